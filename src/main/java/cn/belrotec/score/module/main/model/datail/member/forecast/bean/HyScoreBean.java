/*
 * Holds one correct-score forecast for display. The agency name, forecast text and icon have
 * getters only. The two team names and ids have setters too, so they can be filled in after the
 * bean is built.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

/**
 * One agency's correct-score forecast. The team names and ids are not in the answer; the page sets
 * them from the match shown.
 */
public class HyScoreBean {
    private String AgencyName;
    private String ForecasDetail;
    private String icon;
    /**
     * These four fields stay null until their setters are called; nothing else in the class writes
     * them.
     */
    private String homeName;
    private String homeId;
    private String awayName;
    private String awayId;

    public String getAgencyName() {
        return AgencyName;
    }

    public String getForecasDetail() {
        return ForecasDetail;
    }

    public String getIcon() {
        return icon;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getAwayId() {
        return awayId;
    }

    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }
}
