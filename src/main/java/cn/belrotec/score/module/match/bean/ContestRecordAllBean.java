/*
 * Response holder for the record screen. It carries the rows that ContestRecordAdapter binds and
 * two FinalRankBean values, one for rank and one for reward. Both values share the same rank and
 * tips shape.
 */
package cn.belrotec.score.module.match.bean;

import java.util.List;

/** @Description 充电排行*/
public class ContestRecordAllBean {
    /**
     * Rows bound one-to-one by ContestRecordAdapter.
     */
    private List<LstBean> lst;
    private FinalRankBean final_rank;//排名
    /**
     * Uses the same type as final_rank, so the reward is also carried as rank and tips strings.
     */
    private FinalRankBean final_reward;//奖励

    public List<LstBean> getLst() {
        return lst;
    }

    public void setLst(List<LstBean> lst) {
        this.lst = lst;
    }

    public FinalRankBean getFinal_rank() {
        return final_rank;
    }

    public void setFinal_rank(FinalRankBean final_rank) {
        this.final_rank = final_rank;
    }

    public FinalRankBean getFinal_reward() {
        return final_reward;
    }

    public void setFinal_reward(FinalRankBean final_reward) {
        this.final_reward = final_reward;
    }

    /**
     * A single record row kept entirely as strings. The adapter decides per value whether it can
     * be formatted or parsed.
     */
    public static class LstBean {

        /**
         * Exposed only through getPlanid, with no setter.
         */
        private String id;
        private String num;
        private String play_chose;
        private String points;
        /**
         * The adapter parses this as a float to choose the text colour, and only values above zero
         * get the highlight colour.
         */
        private String points_succ;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPlay_chose() {
            return play_chose;
        }

        public void setPlay_chose(String play_chose) {
            this.play_chose = play_chose;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getPoints_succ() {
            return points_succ;
        }

        public void setPoints_succ(String points_succ) {
            this.points_succ = points_succ;
        }

        /**
         * Returns the id field under a different name.
         */
        public String getPlanid() {
            return id;
        }
    }

    /**
     * A rank string with an accompanying tips string, used for both the final rank and the final
     * reward.
     */
    public static class FinalRankBean {

        private String rank;
        private String tips;

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

    }
}
