package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.poisson.PoissonPredictBean;

import java.util.List;

/**
 * The 球队走势 hit-rate page of a day: the head and the matches, each with the model's reading
 * (teamTrend, its prediction) when the user may see it.
 */
public class TeamTrendHitAllBean extends UserHitBaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {
        private TeamTrendBean teamTrend;

        public TeamTrendBean getTeamTrend() {
            return teamTrend;
        }
    }

    public static class TeamTrendBean {
        private PoissonPredictBean predict;

        public PoissonPredictBean getPredict() {
            return predict;
        }
    }
}
