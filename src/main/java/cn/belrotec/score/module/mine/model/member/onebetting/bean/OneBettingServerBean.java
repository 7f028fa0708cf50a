/*
 * Holds one bet's settings: sport, play type, handicap text, up to three odds strings, points, id
 * and contest attributes, all as plain mutable fields. Only is_two_way and play_type have getters;
 * the other fields, play_chose included, are written through setters alone and have no accessor in
 * this class.
 */
package cn.belrotec.score.module.mine.model.member.onebetting.bean;

public class OneBettingServerBean {
    private int sport_type;
    private int play_type;
    private String play_let;
    private String odds1;
    private String odds2;
    private String odds3;
    private int points;
    private int id;
    private int is_two_way;
    private int contest_life;
    private int contest_type;

    public void setPlay_chose(int play_chose) {
        this.play_chose = play_chose;
    }

    /**
     * Declared after its setter, which Java allows because field order has no effect on access, so
     * setPlay_chose above writes this field.
     */
    private int play_chose;

    public void setPlay_type(int play_type) {
        this.play_type = play_type;
    }

    public void setIs_two_way(int is_two_way) {
        this.is_two_way = is_two_way;
    }

    /**
     * One of only two getters, along with getPlay_type; callers can read back no other field
     * through this class.
     */
    public int getIs_two_way() {
        return is_two_way;
    }

    public int getPlay_type() {
        return play_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setContest_life(int contest_life) {
        this.contest_life = contest_life;
    }

    public void setContest_type(int contest_type) {
        this.contest_type = contest_type;
    }

    public void setOdds1(String odds1) {
        this.odds1 = odds1;
    }

    public void setOdds2(String odds2) {
        this.odds2 = odds2;
    }

    public void setOdds3(String odds3) {
        this.odds3 = odds3;
    }

    public void setPlay_let(String play_let) {
        this.play_let = play_let;
    }

    public void setSport_type(int sport_type) {
        this.sport_type = sport_type;
    }
}
