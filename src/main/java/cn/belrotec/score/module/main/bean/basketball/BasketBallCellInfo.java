/*
 * Holds one basketball match's fields as strings, except the two int counters, with getters for
 * every field and setters only for id, match_state, remain_time, both scores, notes and force, so
 * the other fields keep whatever value they were filled with.
 */
package cn.belrotec.score.module.main.bean.basketball;

import java.util.List;

/**
 * One basketball match of the lists. force is 1 while the user follows the match. match_state is
 * 0 before the start, 1 to 4 the quarters, 50 half time, 5 to 7 overtime, -1 finished; quarters
 * holds the [home, away] points of each period played.
 */
public class BasketBallCellInfo {
    private String id;
    private String league_id;
    private String match_time;
    private String match_state;
    private String remain_time;
    private String home_id;
    private String away_id;
    /**
     * Scores are kept as strings, so any arithmetic on them needs parsing first, and an empty or
     * missing score has no numeric value.
     */
    private String home_score;
    private String away_score;
    /**
     * getQuarters hands out this list itself, not a copy, so a change made through it changes this
     * match; with no setter, the list is only ever what the object was filled with.
     */
    private List<List<String>> quarters;
    private String notes;
    private int plan_total;
    /**
     * Unlike the string state fields, force is an int, so it compares against 1 directly.
     */
    private int force;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeague_id() {
        return league_id;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getMatch_state() {
        return match_state;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public String getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
    }

    public String getHome_id() {
        return home_id;
    }

    public String getAway_id() {
        return away_id;
    }

    public String getHome_score() {
        return home_score;
    }

    public void setHome_score(String home_score) {
        this.home_score = home_score;
    }

    public String getAway_score() {
        return away_score;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }

    public List<List<String>> getQuarters() {
        return quarters;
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
