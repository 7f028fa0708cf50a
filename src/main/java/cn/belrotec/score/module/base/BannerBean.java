package cn.belrotec.score.module.base;

import com.google.gson.annotations.SerializedName;

/**
 * A banner or any tappable item that OpenTypeUtils routes: cover1 and cover2 are its images,
 * openType how it opens (1 in-app web page, 2 browser, 3 app page) and extraBean where to.
 */
public class BannerBean {
    private String cover1;
    private String cover2;
    @SerializedName("open_type")
    private int openType;
    @SerializedName("extra")
    private ExtraBean extraBean;

    public String getCover1() {
        return cover1;
    }

    public String getCover2() {
        return cover2;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public ExtraBean getExtraBean() {
        return extraBean;
    }

    public void setExtraBean(ExtraBean extraBean) {
        this.extraBean = extraBean;
    }
}
