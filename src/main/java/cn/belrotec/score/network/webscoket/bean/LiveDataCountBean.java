package cn.belrotec.score.network.webscoket.bean;

/**
 * One row of a match's technical statistics (kind, e.g. "14" possession) with the home and away
 * values, as the live data page lists them and a push updates them.
 */
public class LiveDataCountBean {
    private int schedule_id;
    private String kind;
    private String home;
    private String away;

    public int getSchedule_id() {
        return schedule_id;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getAway() {
        return away;
    }

    public void setAway(String away) {
        this.away = away;
    }
}
