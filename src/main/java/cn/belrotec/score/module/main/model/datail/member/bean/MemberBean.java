/*
 * Holds a match string and one BuyMemberBean per member feature, read through getters. Four fields
 * use Gson's @SerializedName, so the JSON keys "Match", "Warning", "PlayerValue" and "GetDiscrete"
 * map to lower-camel fields. Every other field has no annotation, so under Gson's default naming
 * its JSON key must equal the field name exactly, as with "Forecast" or "getKelly".
 */
package cn.belrotec.score.module.main.model.datail.member.bean;

import com.google.gson.annotations.SerializedName;

public class MemberBean {

    @SerializedName("Match")
    private String match;
    /**
     * Forecast, Trade, BetFa and Suspend keep capitalised names because each name is itself the
     * key; renaming one of these fields stops it from being filled.
     */
    private BuyMemberBean Forecast;
    private BuyMemberBean Trade;
    private BuyMemberBean BetFa;
    @SerializedName("Warning")
    private BuyMemberBean warning;
    @SerializedName("PlayerValue")
    private BuyMemberBean playerValue;
    @SerializedName("GetDiscrete")
    private BuyMemberBean getDiscrete;
    private BuyMemberBean Suspend;
    /**
     * Fields from here on have get as part of their data name, which is why their accessors read
     * getGetTeamTrend, getGetRebound and so on.
     */
    private BuyMemberBean getTeamTrend;
    private BuyMemberBean getKelly;
    //相似盘口

    private BuyMemberBean getSameOdds;
    //百家乐

    private BuyMemberBean getBaccara;

    private BuyMemberBean getRebound;

    private BuyMemberBean getAllPrototype;

    private BuyMemberBean getJcSame;

    private BuyMemberBean getFeature;

    private BuyMemberBean getStaticPredict;
    /**
     * 泊松算法
     */
    private BuyMemberBean getPoisson;

    /**
     * 泊松算法
     */
    public BuyMemberBean getGetPoisson() {
        return getPoisson;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public BuyMemberBean getForecast() {
        return Forecast;
    }

    public BuyMemberBean getTrade() {
        return Trade;
    }

    public BuyMemberBean getBetFa() {
        return BetFa;
    }

    public BuyMemberBean getWarning() {
        return warning;
    }

    public void setWarning(BuyMemberBean warning) {
        this.warning = warning;
    }

    public BuyMemberBean getPlayerValue() {
        return playerValue;
    }

    public void setPlayerValue(BuyMemberBean playerValue) {
        this.playerValue = playerValue;
    }

    public BuyMemberBean getGetDiscrete() {
        return getDiscrete;
    }

    public void setGetDiscrete(BuyMemberBean getDiscrete) {
        this.getDiscrete = getDiscrete;
    }

    public BuyMemberBean getGetSameOdds() {
        return getSameOdds;
    }

    public BuyMemberBean getGetBaccara() {
        return getBaccara;
    }

    public void setGetSameOdds(BuyMemberBean getSameOdds) {
        this.getSameOdds = getSameOdds;
    }

    public BuyMemberBean getGetJcSame() {
        return getJcSame;
    }

    public BuyMemberBean getGetFeature() {
        return getFeature;
    }

    public BuyMemberBean getGetStaticPredict() {
        return getStaticPredict;
    }

    public BuyMemberBean getGetRebound() {
        return getRebound;
    }

    public BuyMemberBean getGetAllPrototype() {
        return getAllPrototype;
    }

    public BuyMemberBean getGetTeamTrend() {
        return getTeamTrend;
    }
    public BuyMemberBean getSuspend() {
        return Suspend;
    }

    /**
     * Breaks the getGet pattern: getKelly() returns the field getKelly, so renaming this accessor
     * would not change the JSON key.
     */
    public BuyMemberBean getKelly() {
        return getKelly;
    }

}
