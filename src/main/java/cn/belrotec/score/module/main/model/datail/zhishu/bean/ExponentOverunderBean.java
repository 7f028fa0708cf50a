/*
 * Holds one company's over/under row as eight strings. ExponentOverunderAdapter shows each opening
 * first_ value beside its current one and colours the current over and under odds by comparing
 * them with the opening ones. The line (goal) is shown there without colour.
 */
package cn.belrotec.score.module.main.model.datail.zhishu.bean;

/**
 * One company's over/under (大小球) for the match: opening over odds, line and under odds, and the
 * current ones.
 */
public class ExponentOverunderBean {

    /**
     * Only the company id and name lack setters; the six odds fields can each be replaced by a
     * caller.
     */
    private String company_id;
    private String company_name;
    private String first_upodds;
    private String first_goal;
    private String first_downodds;
    private String upodds;
    private String goal;
    private String downodds;

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getFirst_upodds() {
        return first_upodds;
    }

    public void setFirst_upodds(String first_upodds) {
        this.first_upodds = first_upodds;
    }

    public String getFirst_goal() {
        return first_goal;
    }

    public void setFirst_goal(String first_goal) {
        this.first_goal = first_goal;
    }

    public String getFirst_downodds() {
        return first_downodds;
    }

    public void setFirst_downodds(String first_downodds) {
        this.first_downodds = first_downodds;
    }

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
}
