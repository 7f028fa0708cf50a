package cn.belrotec.score.module.main.model.datail.member.common.bean;

/**
 * One odds row of a prediction: the win, draw and loss values as the server formats them.
 */
public class EuropeOddsBean {
    private String win;
    private String draw;
    private String loss;

    public String getWin() {
        return win;
    }

    public String getDraw() {
        return draw;
    }

    public String getLoss() {
        return loss;
    }
}
