/*
 * Carries four strings (type, odds, tips, tit) and an int tipsColor in a mutable bean whose
 * accessors store and return values unchanged. Here type is a String, not an int as in
 * OverEndedBaseBean.
 */
package cn.belrotec.score.module.expert.model.plan.choose.bean;

public class RopePublishPlanOddsBean {

    private String type;
    private String odds;
    private String tips;
    private String tit;
    /**
     * Defaults to 0 until setTipsColor runs; the string fields default to null.
     */
    private int tipsColor;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOdds() {
        return odds;
    }

    public String getTips() {
        return tips;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public String getTit() {
        return tit;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTit(String tit) {
        this.tit = tit;
    }

    public int getTipsColor() {
        return tipsColor;
    }

    public void setTipsColor(int tipsColor) {
        this.tipsColor = tipsColor;
    }
}
