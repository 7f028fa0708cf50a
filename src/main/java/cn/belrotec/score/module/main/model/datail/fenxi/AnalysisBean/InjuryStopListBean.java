/*
 * Read-only data for the injury section: there are getters but no setters, so both lists are
 * filled from outside and a list stays null when nothing sets it.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

/**
 * Injured and suspended players (伤停信息) of the home and the away team.
 */
public class InjuryStopListBean {

    private List<PlayerBean> home;
    private List<PlayerBean> away;

    public List<PlayerBean> getHome() {
        return home;
    }

    public List<PlayerBean> getAway() {
        return away;
    }

    /**
     * One player, with name, position and reason kept as text.
     */
    public static class PlayerBean {

        private String player_name;
        private String position;
        private String reason;

        public String getPlayer_name() {
            return player_name;
        }

        public String getPosition() {
            return position;
        }

        public String getReason() {
            return reason;
        }
    }
}
