package cn.belrotec.score.module.main.model.datail.zhibo.LiveBean;

/**
 * One event of a match (比赛事件): its kind (1 goal, 2 red card, 3 yellow card, 20 corner ...), the
 * side (if_home "1" home), the minute, the players, the score after a goal (sc) and the running
 * number of a corner.
 */
public class LiveMilestoneBean {

    private String event_id;
    private String kind;
    private String if_home;
    private String happen_time;
    private String player_name;
    private String player2_name;
    private String sc;
    private int cornerNum;

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getIf_home() {
        return if_home;
    }

    public void setIf_home(String if_home) {
        this.if_home = if_home;
    }

    public String getHappen_time() {
        return happen_time;
    }

    public void setHappen_time(String happen_time) {
        this.happen_time = happen_time;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getPlayer2_name() {
        return player2_name;
    }

    public void setPlayer2_name(String player2_name) {
        this.player2_name = player2_name;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public int getCornerNum() {
        return cornerNum;
    }

    public void setCornerNum(int cornerNum) {
        this.cornerNum = cornerNum;
    }
}
