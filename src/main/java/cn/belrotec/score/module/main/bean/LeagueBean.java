package cn.belrotec.score.module.main.bean;

/**
 * A league as the update lists give it. is_super "1" marks a first-class league, is_hot "1" a
 * hot one; color is the league's hex colour.
 */
public class LeagueBean {
    private String id;
    private String color;
    private String is_hot;
    private String is_super;
    private String letter_first;
    private String name_cn_short;
    private String name_nomal;

    public String getId() {
        return id;
    }

    public String getColor() {
        return color;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public String getIs_super() {
        return is_super;
    }

    public String getLetter_first() {
        return letter_first;
    }

    public String getName_cn_short() {
        return name_cn_short;
    }

    public String getName_nomal() {
        return name_nomal;
    }
}
