package cn.belrotec.score.module.main.bean.basketball;

/**
 * One basketball match of the lists. force is 1 while the user follows the match.
 */
public class BasketBallCellInfo {
    private String id;
    private String match_state;
    private String notes;
    private int plan_total;
    private int force;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMatch_state() {
        return match_state;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getPlan_total() {
        return plan_total;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }
}
