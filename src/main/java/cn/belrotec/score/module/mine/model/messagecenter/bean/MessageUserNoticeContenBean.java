package cn.belrotec.score.module.mine.model.messagecenter.bean;

/**
 * One notice (Notice/getSysNotice, Notice/getUserNotice): its title, time ("yyyy-MM-dd HH:mm:ss")
 * and html content; an award notice has no content but n_award.
 */
public class MessageUserNoticeContenBean {

    private String n_title;
    private String n_con;
    private String op_time;
    private NAwardBean n_award;

    public String getN_title() {
        return n_title;
    }

    public String getN_con() {
        return n_con;
    }

    public String getOp_time() {
        return op_time;
    }

    public NAwardBean getN_award() {
        return n_award;
    }

    /**
     * An award: type 1 and 3 weekly, others monthly ("3" a web page at strurl, "4" the short card);
     * the period (year, month, week), the board (type_play, type_plan), the rank and the prize
     * (prop dragon balls).
     */
    public static class NAwardBean {
        private String type;
        private String strurl;
        private String year;
        private String month;
        private String week;
        private String rank;
        private String prop;
        private String type_play;
        private String type_plan;

        public String getType() {
            return type;
        }

        public String getStrurl() {
            return strurl;
        }

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public String getWeek() {
            return week;
        }

        public String getRank() {
            return rank;
        }

        public String getProp() {
            return prop;
        }

        public String getType_play() {
            return type_play;
        }

        public String getType_plan() {
            return type_plan;
        }
    }
}
