package cn.belrotec.score.module.main.model.datail.member.falseball.bean;

/**
 * How often each team's past matches went against the odds: the rates in percent (home_r,
 * away_r) and the reasons given for them (home, away).
 */
public class FalseCountBaseBean {
    private String home;
    private String away;
    private int home_r;
    private int away_r;

    public String getHome() {
        return home;
    }

    public String getAway() {
        return away;
    }

    public int getHome_r() {
        return home_r;
    }

    public int getAway_r() {
        return away_r;
    }
}
