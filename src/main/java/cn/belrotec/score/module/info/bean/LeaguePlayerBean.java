package cn.belrotec.score.module.info.bean;

/**
 * A player's row of a league ranking (goals, assists or market value): rank, name, team and the
 * ranked value.
 */
public class LeaguePlayerBean {
    private String rank;
    private String name;
    private String team_id;
    private String value;

    public String getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getValue() {
        return value;
    }
}
