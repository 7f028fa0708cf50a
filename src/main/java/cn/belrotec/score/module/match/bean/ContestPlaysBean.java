/*
 * Serializable data holder for one contest play row bound by ContestPlaysAdapter. Its counts drive
 * the progress segments, its text fields fill the row, and its image URLs feed the logo and button
 * images. The nested KeyMoneyBean must also be Serializable, or serializing an instance with
 * key_money set would fail. Most fields have both accessors, while king_type, plan_type and
 * play_type only have getters.
 */
package cn.belrotec.score.module.match.bean;

import java.io.Serializable;

/** @Description 竞赛对象*/
public class ContestPlaysBean implements Serializable {

    /**
     * The adapter compares this to "contestOwn" to choose the type icon.
     */
    private String type_open;
    private String play;
    private int contest_type;
    private int king_type;
    private int plan_type;
    private String play_type;
    /**
     * play_need, play_my and play_need_min are ints passed together to
     * SegmentedView.setSegmentProperty.
     */
    private int play_need;
    private int play_need_min;
    /**
     * Unlike play_my, this is a string, so it is displayed exactly as received.
     */
    private String play_has;
    private int play_my;
    private String prize;
    private String key;
    /**
     * Only the value 1 shows the VIP marker.
     */
    private int key_vip;
    private String rule;
    private String img_logo;//图标
    private String img_btn;//按钮
    /**
     * The caption "报名" both selects the brown text colour and shows the secondary section.
     */
    private String img_btn_tips;//按钮文字
    private String issue;
    /**
     * May be null, in which case the adapter skips the amount and its icon.
     */
    private KeyMoneyBean key_money;

    public String getType_open() {
        return type_open;
    }

    public void setType_open(String type_open) {
        this.type_open = type_open;
    }

    public String getPlay() {
        return play;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public int getContest_type() {
        return contest_type;
    }

    public void setContest_type(int contest_type) {
        this.contest_type = contest_type;
    }

    public int getKing_type() {
        return king_type;
    }

    public int getPlan_type() {
        return plan_type;
    }

    public String getPlay_type() {
        return play_type;
    }

    public int getPlay_need() {
        return play_need;
    }

    public void setPlay_need(int play_need) {
        this.play_need = play_need;
    }

    public int getPlay_need_min() {
        return play_need_min;
    }

    public void setPlay_need_min(int play_need_min) {
        this.play_need_min = play_need_min;
    }

    public String getPlay_has() {
        return play_has;
    }

    public void setPlay_has(String play_has) {
        this.play_has = play_has;
    }

    public int getPlay_my() {
        return play_my;
    }

    public void setPlay_my(int play_my) {
        this.play_my = play_my;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getKey_vip() {
        return key_vip;
    }

    public void setKey_vip(int key_vip) {
        this.key_vip = key_vip;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getImg_logo() {
        return img_logo;
    }

    public void setImg_logo(String img_logo) {
        this.img_logo = img_logo;
    }

    public String getImg_btn() {
        return img_btn;
    }

    public void setImg_btn(String img_btn) {
        this.img_btn = img_btn;
    }

    public String getImg_btn_tips() {
        return img_btn_tips;
    }

    public void setImg_btn_tips(String img_btn_tips) {
        this.img_btn_tips = img_btn_tips;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public KeyMoneyBean getKey_money() {
        return key_money;
    }

    public void setKey_money(KeyMoneyBean key_money) {
        this.key_money = key_money;
    }

    /**
     * Amount text and icon URL for the secondary button section. It is Serializable because the
     * enclosing bean is.
     */
    public static class KeyMoneyBean implements Serializable {

        private String icon;
        private String num;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
