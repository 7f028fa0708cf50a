/*
 * Plain data holder for one match-type entry read by ContestMatchTypeAdapter. It carries title and
 * prize text, a logo URL, and a background given either as an image URL or as a hex colour. It
 * also carries type, open-mode, URL, full-width and share fields. Most fields have both accessors,
 * while type_open_url and color_bg only have getters.
 */
package cn.belrotec.score.module.match.bean;

import cn.belrotec.score.module.mine.model.bean.WxShareBean;

/** @Description 充电赛事*/
public class ContestMatchTypeBean {
    private String play;
    /**
     * A null or empty prize makes the adapter hide its text view.
     */
    private String prize;
    private int type;
    private String type_open;
    private String type_open_url;
    private int width_full;
    private String img_logo;
    /**
     * When null or empty, the adapter falls back to color_bg.
     */
    private String img_bg;
    /**
     * A hex colour string converted by ColorUtils.HextoColor. It is read only when img_bg is
     * empty.
     */
    private String color_bg;
    private String url;

    public String getPlay() {
        return play;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_open() {
        return type_open;
    }

    public void setType_open(String type_open) {
        this.type_open = type_open;
    }

    public String getType_open_url() {
        return type_open_url;
    }

    public int getWidth_full() {
        return width_full;
    }

    public void setWidth_full(int width_full) {
        this.width_full = width_full;
    }

    public String getImg_logo() {
        return img_logo;
    }

    public void setImg_logo(String img_logo) {
        this.img_logo = img_logo;
    }

    public String getImg_bg() {
        return img_bg;
    }

    public void setImg_bg(String img_bg) {
        this.img_bg = img_bg;
    }

    public String getColor_bg() {
        return color_bg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Share data for this entry, declared after the other accessors.
     */
    private WxShareBean wx_share;

    public WxShareBean getWx_share() {
        return wx_share;
    }

    public void setWx_share(WxShareBean wx_share) {
        this.wx_share = wx_share;
    }
}
