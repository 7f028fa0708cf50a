/*
 * Carries four strings as plain properties: home, goal, away and op_time. There is no parsing or
 * checking, so each value keeps whatever form it was set with and is null until its setter runs.
 */
package cn.belrotec.score.module.main.model.exponential.bean;

public class HandicapFirstBean {

    private String home;
    private String goal;
    private String away;
    private String op_time;

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getAway() {
        return away;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }
}
