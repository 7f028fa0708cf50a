package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.zhuanjia.Bean.ExperDristationBean;

import java.util.List;

/**
 * The 专家分布 hit-rate page of a day: the head and the matches, each with the model's reading
 * (expertDistribution) when the user may see it.
 */
public class DistributionAllBean extends UserHitBaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {
        private ExperDristationBean expertDistribution;

        public ExperDristationBean getExpertDistribution() {
            return expertDistribution;
        }
    }
}
