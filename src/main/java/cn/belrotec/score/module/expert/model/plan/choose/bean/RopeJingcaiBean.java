/*
 * Groups one schedule day: its label, weekday text, match count and the day's matches, plus the
 * home win, draw and loss tally of its finished matches. It holds values only, with no logic.
 */
package cn.belrotec.score.module.expert.model.plan.choose.bean;

import java.util.List;

/**
 * 串关赛程的一天：日期、星期、场数、完场的胜平负统计和当天的比赛。
 */
public class RopeJingcaiBean {
    private String date;
    private String week;
    /**
     * total is set separately from list, so nothing here keeps it equal to the list size.
     */
    private int total;
    private TotalResBean total_res;
    private List<RopeJingcaiBaseBean> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public TotalResBean getTotal_res() {
        return total_res;
    }

    public List<RopeJingcaiBaseBean> getList() {
        return list;
    }

    public void setList(List<RopeJingcaiBaseBean> list) {
        this.list = list;
    }

    /**
     * 当天完场比赛的主队胜、平、负场数。
     */
    public static class TotalResBean {
        private int win;
        private int draw;
        private int loss;

        public int getWin() {
            return win;
        }

        public int getDraw() {
            return draw;
        }

        public int getLoss() {
            return loss;
        }
    }
}
