/*
 * Eight string fields read through getters; the company id and name are read-only, while each of
 * the six odds fields also has a setter, so a caller can change a value after the object is built.
 */
package cn.belrotec.score.module.main.model.datail.zhishu.bean;

/**
 * One company's handicap (亚盘) for the match: opening home odds, line and away odds, and the current
 * ones.
 */
public class ExponentHandicapBean {

    private String company_id;
    private String company_name;
    /**
     * Each first_ field is the opening counterpart of the field without the prefix, e.g.
     * first_goal and goal; both are strings, so numeric comparisons need parsing first.
     */
    private String first_home;
    private String first_goal;
    private String first_away;
    private String home;
    private String goal;
    private String away;

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getFirst_home() {
        return first_home;
    }

    public void setFirst_home(String first_home) {
        this.first_home = first_home;
    }

    public String getFirst_goal() {
        return first_goal;
    }

    public void setFirst_goal(String first_goal) {
        this.first_goal = first_goal;
    }

    public String getFirst_away() {
        return first_away;
    }

    public void setFirst_away(String first_away) {
        this.first_away = first_away;
    }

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
}
