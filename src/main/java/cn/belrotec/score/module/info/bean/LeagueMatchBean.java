package cn.belrotec.score.module.info.bean;

/**
 * A match of a league's season: round, kick-off (epoch seconds), teams, score and state
 * (0 not started, -1 finished, others in play).
 */
public class LeagueMatchBean {
    private String id;
    private String league_round;
    private String match_time;
    private String home_id;
    private String away_id;
    private String home_score;
    private String away_score;
    private String match_state;

    public String getId() {
        return id;
    }

    public String getLeague_round() {
        return league_round;
    }

    public String getMatch_time() {
        return match_time;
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

    public String getAway_score() {
        return away_score;
    }

    public String getMatch_state() {
        return match_state;
    }
}
