/*
 * Carries four strings as plain properties: upodds, goal, downodds and op_time. There is no
 * parsing or validation, so each value keeps the form it was set with and is null until its setter
 * is called.
 */
package cn.belrotec.score.module.main.model.exponential.bean;

public class OverunderFirstBean {

    private String upodds;
    private String goal;
    private String downodds;
    private String op_time;

    public String getUpodds() {
        return upodds;
    }

    public void setUpodds(String upodds) {
        this.upodds = upodds;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getDownodds() {
        return downodds;
    }

    public void setDownodds(String downodds) {
        this.downodds = downodds;
    }

    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }
}
