package cn.belrotec.score.module.expert.bean;

/**
 * A ranked expert with one total figure, the podium form of the older rank lists.
 */
public class ExpertRankBean {
    private String headimg;
    private String nick;
    private String total;

    public String getHeadimg() {
        return headimg;
    }

    public String getNick() {
        return nick;
    }

    public String getTotal() {
        return total;
    }
}
