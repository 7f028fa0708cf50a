package cn.belrotec.score.module.expert.model.rankPoint;

/**
 * One row of a points board. power is the 战力值, points the 总积分, net the 净胜分; c_plan and
 * r_succ the plans counted and their hit rate. tab, set on the client, is the board tab the row
 * was asked for (0 战力值, 1 净胜分, 2 总积分, in the order the server numbers them). show_dog marks
 * an expert with news since the viewer last opened the profile.
 */
public class ExpertPointRankBean {
    private String user_id;
    private String rank;
    private String headimg;
    private String nick;
    private String power;
    private String points;
    private String net;
    private String c_plan;
    private String r_succ;
    private int show_dog;
    private int tab;

    public String getUser_id() {
        return user_id;
    }

    public String getRank() {
        return rank;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getNick() {
        return nick;
    }

    public String getPower() {
        return power;
    }

    public String getPoints() {
        return points;
    }

    public String getNet() {
        return net;
    }

    public String getC_plan() {
        return c_plan;
    }

    public String getR_succ() {
        return r_succ;
    }

    public int getShow_dog() {
        return show_dog;
    }

    public void setShow_dog(int show_dog) {
        this.show_dog = show_dog;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
