package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.poisson.PoissonPredictBean;

import java.util.List;

/**
 * The 泊松攻防 hit-rate page of a day: the head and the matches, each with the model's reading
 * (poisson) when the user may see it.
 */
public class PoissonAllBean extends UserHitBaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {
        private PoissonPredictBean poisson;

        public PoissonPredictBean getPoisson() {
            return poisson;
        }
    }
}
