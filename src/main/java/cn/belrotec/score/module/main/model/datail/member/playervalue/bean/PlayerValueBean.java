package cn.belrotec.score.module.main.model.datail.member.playervalue.bean;

import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictAllBean;

/**
 * The 超级身价 model of a match: the prediction and the four analyses of the teams' strength
 * (强弱, 和值, 商比 and 联合), any of which may be missing.
 */
public class PlayerValueBean {
    private PredictAllBean predict;
    private BaseValueBean baseValue;

    public PredictAllBean getPredict() {
        return predict;
    }

    public BaseValueBean getBaseValue() {
        return baseValue;
    }

    public static class BaseValueBean {
        private TeamDataBean diff;
        private TeamDataBean sum;
        private TeamDataBean ratio;
        private TeamDataBean union;

        public TeamDataBean getDiff() {
            return diff;
        }

        public TeamDataBean getSum() {
            return sum;
        }

        public TeamDataBean getRatio() {
            return ratio;
        }

        public TeamDataBean getUnion() {
            return union;
        }
    }
}
