package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.poisson.PoissonPredictBean;

import java.util.List;

/**
 * The 静态预测 hit-rate page of a day: the head and the matches, each with the model's reading
 * (staticPredict) when the user may see it.
 */
public class StaticPredictAllBean extends UserHitBaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {
        private PoissonPredictBean staticPredict;

        public PoissonPredictBean getStaticPredict() {
            return staticPredict;
        }
    }
}
