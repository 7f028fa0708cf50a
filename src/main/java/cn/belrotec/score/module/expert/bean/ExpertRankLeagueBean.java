package cn.belrotec.score.module.expert.bean;

import java.util.List;

/**
 * The leagues of the league board (Rank/getPlanLeague), best return first: each with its settled
 * plans and their return rate.
 */
public class ExpertRankLeagueBean {
    private List<LeagueBean> list;

    public List<LeagueBean> getList() {
        return list;
    }

    public static class LeagueBean {
        private String league_id;
        private String league_name;
        private String c_plan;
        private String r_return;

        public String getLeague_id() {
            return league_id;
        }

        public String getLeague_name() {
            return league_name;
        }

        public String getC_plan() {
            return c_plan;
        }

        public String getR_return() {
            return r_return;
        }
    }
}
