package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

import java.util.List;

/**
 * 伤停信息: the injured and suspended players of each team; the members' page also has the day
 * each is expected back.
 */
public class SuspendListBean {
    private List<PlayerBean> home;
    private List<PlayerBean> away;

    public List<PlayerBean> getHome() {
        return home;
    }

    public List<PlayerBean> getAway() {
        return away;
    }

    public static class PlayerBean {
        private String player;
        private String position;
        private String reason;
        private String status;
        private String back_date;

        public String getPlayer() {
            return player;
        }

        public String getPosition() {
            return position;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public String getBack_date() {
            return back_date;
        }
    }
}
