/*
 * Holds one goal-chart response: a summary block, an isVip flag, the rows bound by the list
 * adapters and a list of RaceReboundBean. Two nested holders carry the summary figures and a type
 * label paired with its goal count strings. Every class here only stores and returns values and
 * computes nothing.
 */
package cn.belrotec.score.module.main.model.race.bean;

import java.util.List;

public class RaceChartGoalAllBean {

    private RaceChartCountDataBean countData;
    /**
     * Only rebound has a setter at this level; isVip reads as 0 and the other fields as null until
     * something assigns them.
     */
    private int isVip;
    /**
     * These are the same RaceChartCommonBean rows that RaceChartCommonGoalAdapter binds.
     */
    private List<RaceChartCommonBean> list;
    private List<RaceReboundBean> rebound;

    public List<RaceChartCommonBean> getList() {
        return list;
    }

    public RaceChartCountDataBean getCountData() {
        return countData;
    }

    public int getIsVip() {
        return isVip;
    }

    public List<RaceReboundBean> getRebound() {
        return rebound;
    }

    public void setRebound(List<RaceReboundBean> rebound) {
        this.rebound = rebound;
    }

    /**
     * Summary figures for the goal chart: total goals as an int and as display text, over/under
     * text, and three string lists for goal, streak and lost-streak counts.
     */
    public static class RaceChartCountDataBean {

        private int totalGoal;
        private String totalGoalStr;
        private String overunderPer;
        private String overunderStr;
        /**
         * The counts are kept as strings, so any arithmetic on them needs parsing first.
         */
        private List<String> goalNum;
        private List<String> streakNum;
        private List<String> streakLostNum;

        public int getTotalGoal() {
            return totalGoal;
        }

        public void setTotalGoal(int totalGoal) {
            this.totalGoal = totalGoal;
        }

        public String getTotalGoalStr() {
            return totalGoalStr;
        }

        public void setTotalGoalStr(String totalGoalStr) {
            this.totalGoalStr = totalGoalStr;
        }

        public String getOverunderPer() {
            return overunderPer;
        }

        public void setOverunderPer(String overunderPer) {
            this.overunderPer = overunderPer;
        }

        public String getOverunderStr() {
            return overunderStr;
        }

        public void setOverunderStr(String overunderStr) {
            this.overunderStr = overunderStr;
        }

        public List<String> getGoalNum() {
            return goalNum;
        }

        public void setGoalNum(List<String> goalNum) {
            this.goalNum = goalNum;
        }

        public List<String> getStreakLostNum() {
            return streakLostNum;
        }

        public void setStreakLostNum(List<String> streakLostNum) {
            this.streakLostNum = streakLostNum;
        }

        public List<String> getStreakNum() {
            return streakNum;
        }

        public void setStreakNum(List<String> streakNum) {
            this.streakNum = streakNum;
        }
    }

    /**
     * Pairs a type label with its list of goal count strings; no field of the outer class uses
     * this type.
     */
    public static class RaceChartGoalDataBean {

        private String typeStr;
        private List<String> goalNum;

        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }

        public List<String> getGoalNum() {
            return goalNum;
        }

        public void setGoalNum(List<String> goalNum) {
            this.goalNum = goalNum;
        }
    }
}
