package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictAllBean;

import java.util.List;

/**
 * The 离散分析 hit-rate page of a day: the head and the matches, each with the model's reading
 * (discrete) when the user may see it.
 */
public class DiscreteAllBean extends UserHitBaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {
        private PredictAllBean discrete;

        public PredictAllBean getDiscrete() {
            return discrete;
        }
    }
}
