package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

import java.util.List;

/**
 * 伤停信息: the injured and suspended players of each team.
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
    }
}
