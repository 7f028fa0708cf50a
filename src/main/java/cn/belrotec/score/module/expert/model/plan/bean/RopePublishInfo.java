/*
 * Serializable holder shaped like PointPublishInfo but with fewer fields: ints plan_type,
 * play_type, is_lock, prop_num and odds1; strings con, play_let and title; and a
 * RopeReleaseInfoBean and a PointBounsBean held by reference. All accessors store or return values
 * as given.
 */
package cn.belrotec.score.module.expert.model.plan.bean;

import cn.belrotec.score.module.expert.model.plan.choose.bean.PointBounsBean;

import java.io.Serializable;

public class RopePublishInfo implements Serializable {

    private int plan_type;
    private int play_type;
    private int is_lock;
    private int prop_num;
    /**
     * odds1 is an int here, whereas PointPublishInfo keeps its odds1 as a string.
     */
    private int odds1;
    private String con;
    private String play_let;
    private String title;
    private RopeReleaseInfoBean ropeReleaseInfoBean;
    private PointBounsBean pointBounsBean;

    public int getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(int plan_type) {
        this.plan_type = plan_type;
    }

    public int getPlay_type() {
        return play_type;
    }

    public void setPlay_type(int play_type) {
        this.play_type = play_type;
    }

    public String getTitle() {
        return title;
    }

    public void setCon(String con) {
        this.con = con;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getProp_num() {
        return prop_num;
    }

    public void setProp_num(int prop_num) {
        this.prop_num = prop_num;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public String getPlay_let() {
        return play_let;
    }

    public void setPlay_let(String play_let) {
        this.play_let = play_let;
    }

    public int getOdds1() {
        return odds1;
    }

    public void setOdds1(int odds1) {
        this.odds1 = odds1;
    }

    public String getCon() {
        return con;
    }

    public RopeReleaseInfoBean getRopeReleaseInfoBean() {
        return ropeReleaseInfoBean;
    }

    /**
     * Writes the same ropeReleaseInfoBean field as setRopeReleaseInfoBean, so whichever of the two
     * is called last decides what getRopeReleaseInfoBean returns.
     */
    public void setPointReleaseInfo(RopeReleaseInfoBean ropeReleaseInfoBean) {
        this.ropeReleaseInfoBean = ropeReleaseInfoBean;
    }

    public PointBounsBean getPointBounsBean() {
        return pointBounsBean;
    }

    public void setRopeReleaseInfoBean(RopeReleaseInfoBean ropeReleaseInfoBean) {
        this.ropeReleaseInfoBean = ropeReleaseInfoBean;
    }

    /**
     * Stores the reference it is given, and getPointBounsBean returns that same object, or null if
     * this was never called.
     */
    public void setPointBounsBean(PointBounsBean pointBounsBean) {
        this.pointBounsBean = pointBounsBean;
    }
}
