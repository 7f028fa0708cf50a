/*
 * Carries four strings as plain properties: home win, draw and away win values plus an op_time.
 * There is no parsing or validation, so each value stays exactly as set and is null until its
 * setter is called.
 */
package cn.belrotec.score.module.main.model.exponential.bean;

public class EuropeoddsFirstBean {

    private String homewin;
    private String draw;
    private String awaywin;
    private String op_time;

    public String getHomewin() {
        return homewin;
    }

    public void setHomewin(String homewin) {
        this.homewin = homewin;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getAwaywin() {
        return awaywin;
    }

    public void setAwaywin(String awaywin) {
        this.awaywin = awaywin;
    }

    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }
}
