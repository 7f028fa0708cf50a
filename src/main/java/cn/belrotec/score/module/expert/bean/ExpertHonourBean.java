package cn.belrotec.score.module.expert.bean;

/**
 * One expert on the honour board: t1 is the honour text (how many titles were won), rank the
 * place worked out on the client from the page.
 */
public class ExpertHonourBean {
    private String headimg;
    private String nick;
    private String t1;
    private int rank;

    public String getHeadimg() {
        return headimg;
    }

    public String getNick() {
        return nick;
    }

    public String getT1() {
        return t1;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
