package cn.belrotec.score.module.expert.bean;

import java.util.List;

/**
 * An expert's (or user's) settled plans grouped by league (Expert/getLeagueDistribution): nick and
 * total, the number of settled plans, for the summary line, and one row per league.
 */
public class ExpertLeagueDistributionBean {
    private String nick;
    private String total;
    private List<LeagueBean> list;

    public String getNick() {
        return nick;
    }

    public String getTotal() {
        return total;
    }

    public List<LeagueBean> getList() {
        return list;
    }

    /**
     * One league: plan count, hits (c_red), misses (c_black) and pushes (c_draw), with the hit
     * rate and the return rate already formatted.
     */
    public static class LeagueBean {
        private String league_name;
        private String c_plan;
        private String c_red;
        private String c_black;
        private String c_draw;
        private String r_succ;
        private String r_return;

        public String getLeague_name() {
            return league_name;
        }

        public String getC_plan() {
            return c_plan;
        }

        public String getC_red() {
            return c_red;
        }

        public String getC_black() {
            return c_black;
        }

        public String getC_draw() {
            return c_draw;
        }

        public String getR_succ() {
            return r_succ;
        }

        public String getR_return() {
            return r_return;
        }
    }
}
