package cn.belrotec.score.module.info.adapter;

/**
 * One team's row of a standings table: rank, played, won/drawn/lost, goals for and against,
 * points, and color_num (-1 for no zone colour).
 */
public class TotalScoreBean {
    private String team_id;
    private String rank;
    private String match;
    private String win;
    private String draw;
    private String loss;
    private String get;
    private String lose;
    private String score;
    private String color_num;

    public String getTeam_id() {
        return team_id;
    }

    public String getRank() {
        return rank;
    }

    public String getMatch() {
        return match;
    }

    public String getWin() {
        return win;
    }

    public String getDraw() {
        return draw;
    }

    public String getLoss() {
        return loss;
    }

    public String getGet() {
        return get;
    }

    public String getLose() {
        return lose;
    }

    public String getScore() {
        return score;
    }

    public String getColor_num() {
        return color_num;
    }
}
