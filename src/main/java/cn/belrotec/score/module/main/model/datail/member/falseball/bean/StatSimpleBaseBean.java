package cn.belrotec.score.module.main.model.datail.member.falseball.bean;

/**
 * One figure of a team's record line: its title (t), its rate (r) and the colour to show it in
 * (c, hex; empty for the normal colour).
 */
public class StatSimpleBaseBean {
    private String t;
    private String r;
    private String c;

    public String getT() {
        return t;
    }

    public String getR() {
        return r;
    }

    public String getC() {
        return c;
    }
}
