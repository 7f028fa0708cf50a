/*
 * Gathers the partner center data: two PartnerCountBean figure sets under the keys last and this,
 * promotion texts, a poster list, a plan string and an invite object. Each field has a getter and
 * a setter. The bean holds no logic, so any checks on missing or empty values fall to callers.
 */
package cn.belrotec.score.module.mine.model.partner.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartnerCenterInfoBean {

    /**
     * last and thisX share one type, so both are read through the same PartnerCountBean getters.
     */
    private PartnerCountBean last;
    /**
     * "this" is a Java keyword and cannot be a field name, so Gson maps the JSON key "this" onto
     * thisX in both directions.
     */
    @SerializedName("this")
    private PartnerCountBean thisX;
    private String promotion_link;
    private String promotion_tech;
    /**
     * Kept as plain strings with no wrapper type; the list is null, not empty, when never set.
     */
    private List<String> promotion_poster;
    private String plan;

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public PartnerCountBean getThisX() {
        return thisX;
    }

    public void setThisX(PartnerCountBean thisX) {
        this.thisX = thisX;
    }

    public PartnerCountBean getLast() {
        return last;
    }

    public void setLast(PartnerCountBean last) {
        this.last = last;
    }

    public String getPromotion_link() {
        return promotion_link;
    }

    public void setPromotion_link(String promotion_link) {
        this.promotion_link = promotion_link;
    }

    public String getPromotion_tech() {
        return promotion_tech;
    }

    public void setPromotion_tech(String promotion_tech) {
        this.promotion_tech = promotion_tech;
    }

    public List<String> getPromotion_poster() {
        return promotion_poster;
    }

    public void setPromotion_poster(List<String> promotion_poster) {
        this.promotion_poster = promotion_poster;
    }

    /**
     * Declared apart from the other promotion fields but sits in the same object, next to
     * promotion_poster.
     */
    private PromotionPosterBean promotion_invite;

    public PromotionPosterBean getPromotion_invite() {
        return promotion_invite;
    }

    public void setPromotion_invite(PromotionPosterBean promotion_invite) {
        this.promotion_invite = promotion_invite;
    }
}
