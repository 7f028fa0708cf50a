package cn.belrotec.score.module.main.model.datail.zhuanjia.Bean;

import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictAllBean;

import java.util.List;

/**
 * How the experts' plans on a match are spread (方案分布): fbtype 1 means the user may not see it,
 * 2 that fb holds one row per pick (its name, how many plans and their share in percent); with
 * the AI reading of it (prediction).
 */
public class ExperDristationBean {

    private int fbtype;
    private List<FbBean> fb;
    private PredictAllBean prediction;

    public int getFbtype() {
        return fbtype;
    }

    public void setFbtype(int fbtype) {
        this.fbtype = fbtype;
    }

    public List<FbBean> getFb() {
        return fb;
    }

    public PredictAllBean getPrediction() {
        return prediction;
    }

    public static class FbBean {

        private String name;
        private int num;
        private int per;

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public int getPer() {
            return per;
        }
    }
}
