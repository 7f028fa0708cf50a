/*
 * Holds one win/draw/loss chart response in the same outer shape as the goal chart holder: a
 * summary block, an isVip flag, the list rows and a rebound list. Its nested summary has a
 * different set of fields, so the two nested RaceChartCountDataBean classes are separate types
 * despite sharing a simple name. Only rebound can be replaced through a setter at the outer level.
 */
package cn.belrotec.score.module.main.model.race.bean;

import java.util.List;

public class RaceChartSpfAllBean {

    /**
     * This is RaceChartSpfAllBean.RaceChartCountDataBean, not the goal chart's class of the same
     * simple name, so code using it must qualify or import the right outer class.
     */
    private RaceChartCountDataBean countData;
    private int isVip;
    private List<RaceChartCommonBean> list;
    /**
     * Defaults to null until setRebound or another writer assigns it.
     */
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
     * Keeps each outcome (win, loss and draw) in four forms: a total as a string, a share as a
     * double, a streak string and a lost-streak string.
     */
    public static class RaceChartCountDataBean {

        private String totalWin;
        /**
         * The percentages are primitive doubles, so an absent value reads as 0.0, while the string
         * totals read as null.
         */
        private double totalWinPer;
        private String totalLoss;
        private double totalLossPer;
        private String totalDraw;
        private double totalDrawPer;
        /**
         * The streak and lost-streak values are text rather than numbers, so comparing or summing
         * them needs parsing first.
         */
        private String streakTotalWin;
        private String streakTotalLoss;
        private String streakTotalDraw;
        private String streakLostTotalWin;
        private String streakLostTotalLoss;
        private String streakLostTotalDraw;

        public String getTotalWin() {
            return totalWin;
        }

        public void setTotalWin(String totalWin) {
            this.totalWin = totalWin;
        }

        public double getTotalWinPer() {
            return totalWinPer;
        }

        public void setTotalWinPer(double totalWinPer) {
            this.totalWinPer = totalWinPer;
        }

        public String getStreakTotalWin() {
            return streakTotalWin;
        }

        public void setStreakTotalWin(String streakTotalWin) {
            this.streakTotalWin = streakTotalWin;
        }

        public String getStreakLostTotalWin() {
            return streakLostTotalWin;
        }

        public void setStreakLostTotalWin(String streakLostTotalWin) {
            this.streakLostTotalWin = streakLostTotalWin;
        }

        public String getTotalDraw() {
            return totalDraw;
        }

        public void setTotalDraw(String totalDraw) {
            this.totalDraw = totalDraw;
        }

        public double getTotalDrawPer() {
            return totalDrawPer;
        }

        public void setTotalDrawPer(double totalDrawPer) {
            this.totalDrawPer = totalDrawPer;
        }

        public String getStreakTotalDraw() {
            return streakTotalDraw;
        }

        public void setStreakTotalDraw(String streakTotalDraw) {
            this.streakTotalDraw = streakTotalDraw;
        }

        public String getStreakLostTotalDraw() {
            return streakLostTotalDraw;
        }

        public void setStreakLostTotalDraw(String streakLostTotalDraw) {
            this.streakLostTotalDraw = streakLostTotalDraw;
        }

        public String getTotalLoss() {
            return totalLoss;
        }

        public void setTotalLoss(String totalLoss) {
            this.totalLoss = totalLoss;
        }

        public double getTotalLossPer() {
            return totalLossPer;
        }

        public void setTotalLossPer(double totalLossPer) {
            this.totalLossPer = totalLossPer;
        }

        public String getStreakTotalLoss() {
            return streakTotalLoss;
        }

        public void setStreakTotalLoss(String streakTotalLoss) {
            this.streakTotalLoss = streakTotalLoss;
        }

        public String getStreakLostTotalLoss() {
            return streakLostTotalLoss;
        }

        public void setStreakLostTotalLoss(String streakLostTotalLoss) {
            this.streakLostTotalLoss = streakLostTotalLoss;
        }
    }
}
