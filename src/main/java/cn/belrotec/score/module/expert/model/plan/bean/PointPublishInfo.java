/*
 * Serializable holder of five int fields, seven string fields and one nested PointReleaseInfoBean,
 * each reached through a plain getter and setter with no validation. Fields can be filled in any
 * order, and unset ones read as 0 or null.
 */
package cn.belrotec.score.module.expert.model.plan.bean;

import java.io.Serializable;

public class PointPublishInfo implements Serializable {

    private int plan_type;
    private int play_type;
    /**
     * is_lock is an int rather than a boolean, so any value can be stored and the class gives none
     * of them a meaning.
     */
    private int is_lock;
    private int play_chose;
    private int prop_num;
    private String con;
    /**
     * The three odds are kept as strings, so no number format is enforced here and any parsing is
     * up to the reader.
     */
    private String odds1;
    private String odds2;
    private String odds3;
    private String play_let;
    private String title;
    private PointReleaseInfoBean pointReleaseInfo;

    public void setPlan_type(int plan_type) {
        this.plan_type = plan_type;
    }

    public int getPlan_type() {
        return plan_type;
    }

    public int getPlay_type() {
        return play_type;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public int getPlay_chose() {
        return play_chose;
    }

    public int getProp_num() {
        return prop_num;
    }

    public String getCon() {
        return con;
    }

    public String getOdds1() {
        return odds1;
    }

    public String getOdds2() {
        return odds2;
    }

    public String getOdds3() {
        return odds3;
    }

    public String getPlay_let() {
        return play_let;
    }

    public String getTitle() {
        return title;
    }

    public void setCon(String con) {
        this.con = con;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public void setOdds1(String odds1) {
        this.odds1 = odds1;
    }

    public void setOdds2(String odds2) {
        this.odds2 = odds2;
    }

    public void setOdds3(String odds3) {
        this.odds3 = odds3;
    }

    public void setPlay_chose(int play_chose) {
        this.play_chose = play_chose;
    }

    public void setPlay_let(String play_let) {
        this.play_let = play_let;
    }

    public void setPlay_type(int play_type) {
        this.play_type = play_type;
    }

    public void setProp_num(int prop_num) {
        this.prop_num = prop_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PointReleaseInfoBean getPointReleaseInfo() {
        return pointReleaseInfo;
    }

    /**
     * Stores the reference it is given, so later changes to that PointReleaseInfoBean show through
     * getPointReleaseInfo.
     */
    public void setPointReleaseInfo(PointReleaseInfoBean pointReleaseInfo) {
        this.pointReleaseInfo = pointReleaseInfo;
    }
}
