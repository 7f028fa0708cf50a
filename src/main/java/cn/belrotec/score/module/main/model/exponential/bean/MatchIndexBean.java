/*
 * Holds one display row for MatchIndexAdapter: home odds, goal and away odds as text, a time
 * string, a colour per column, and two visibility flags. It has only plain getters and setters
 * with no checks.
 */
package cn.belrotec.score.module.main.model.exponential.bean;

public class MatchIndexBean {
    /**
     * Odds and goal are kept as display strings; nothing here parses or formats them.
     */
    private String homeOdds;
    private String awayOdds;
    private String goal;
    private String time;
    /**
     * The adapter passes these to setTextColorRes, so they hold colour resource ids; each stays 0
     * until its setter is called.
     */
    private int awayColor;
    private int goalColor;
    private int homeColor;
    private int timeColor;
    /**
     * The defaults give a plain odds row: the goal column is visible and tv_feng is hidden.
     */
    private boolean bShowGoal = true;
    private boolean bShowFeng = false;

    public void setAwayOdds(String awayOdds){
        this.awayOdds = awayOdds;
    }

    public void setGoal(String goal){
        this.goal = goal;
    }

    public void setHomeOdds(String homeOdds){
        this.homeOdds = homeOdds;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHomeOdds() {
        return homeOdds;
    }

    public String getAwayOdds() {
        return awayOdds;
    }

    public String getGoal() {
        return goal;
    }

    public String getTime() {
        return time;
    }

    public int getAwayColor() {
        return awayColor;
    }

    public int getGoalColor() {
        return goalColor;
    }

    public int getHomeColor() {
        return homeColor;
    }

    public int getTimeColor() {
        return timeColor;
    }

    public void setAwayColor(int awayColor) {
        this.awayColor = awayColor;
    }

    public void setGoalColor(int goalColor) {
        this.goalColor = goalColor;
    }

    public void setHomeColor(int homeColor) {
        this.homeColor = homeColor;
    }

    public void setTimeColor(int timeColor) {
        this.timeColor = timeColor;
    }

    public void setbShowGoal(boolean bShowGoal) {
        this.bShowGoal = bShowGoal;
    }

    public boolean isbShowGoal() {
        return bShowGoal;
    }

    public boolean isbShowFeng() {
        return bShowFeng;
    }

    public void setbShowFeng(boolean bShowFeng) {
        this.bShowFeng = bShowFeng;
    }
}
