/*
 * Holds what a WeChat share sends: a title, a description, an icon URL and the invite link. Each
 * of these has a plain getter and setter, so the object can be filled one field at a time.
 */
package cn.belrotec.score.module.mine.model.bean;

import java.io.Serializable;

/**
 * What a WeChat share sends: title, description, icon URL and the link (invite_url).
 */
public class WxShareBean implements Serializable {
    /**
     * Every field is a String, which is itself Serializable, so the whole object can be serialized
     * without extra handling.
     */
    private String title;
    private String desc;
    private String icon;
    private String invite_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }
}
