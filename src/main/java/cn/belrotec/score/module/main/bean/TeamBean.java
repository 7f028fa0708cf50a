package cn.belrotec.score.module.main.bean;

/**
 * A team as the update lists give it; logo is an image URL.
 */
public class TeamBean {
    private String id;
    private String logo;
    private String name_big;
    private String name_cn;
    private String name_nomal;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName_big() {
        return name_big;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getName_nomal() {
        return name_nomal;
    }
}
