package cn.belrotec.score.module.main.model.datail.member.common.bean;

/**
 * The prediction block the model pages share: the outcome shares, the handicap, Europe and
 * over/under odds rows, the model's hit rate (rightPer) and a title that the page sets before
 * showing it.
 */
public class PredictAllBean {
    private PredictBaseBean predict;
    private EuropeOddsBean handicapOdds;
    private EuropeOddsBean europeOdds;
    private EuropeOddsBean overOdds;
    private String rightPer;
    private String titleStr;

    public PredictBaseBean getPredict() {
        return predict;
    }

    public EuropeOddsBean getHandicapOdds() {
        return handicapOdds;
    }

    public EuropeOddsBean getEuropeOdds() {
        return europeOdds;
    }

    public EuropeOddsBean getOverOdds() {
        return overOdds;
    }

    public String getRightPer() {
        return rightPer;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }
}
