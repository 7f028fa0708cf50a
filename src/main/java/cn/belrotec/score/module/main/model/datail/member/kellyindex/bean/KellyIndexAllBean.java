/*
 * Per-company Kelly index record that Gson fills from JSON. It holds the company id and name, a
 * return value, and the first and current win, draw and loss Kelly values, all kept as strings. It
 * also holds a list of KellyDataBean detail rows. Numbers stay as text, so callers must parse them
 * and handle null or non-numeric values themselves.
 */
package cn.belrotec.score.module.main.model.datail.member.kellyindex.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KellyIndexAllBean {
    private String companyId;
    private String companyName;
    /**
     * "return" is a Java keyword, so the JSON key "return" is mapped onto the field returnX
     * through Gson's SerializedName annotation. Renaming the field is safe, but changing the
     * annotation value breaks the mapping.
     */
    @SerializedName("return")
    private String returnX;
    /**
     * The first* fields hold the initial win, draw and loss values. The fields without that prefix
     * below hold the current ones.
     */
    private String firstWinKelly;
    private String firstDrawKelly;
    private String firstLossKelly;
    private String winKelly;
    private String drawKelly;
    private String lossKelly;
    /**
     * Stays null when the JSON has no "data" key, so callers iterating it must check for null.
     */
    private List<KellyDataBean> data;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getReturnX() {
        return returnX;
    }

    public void setReturnX(String returnX) {
        this.returnX = returnX;
    }

    public String getFirstWinKelly() {
        return firstWinKelly;
    }

    public void setFirstWinKelly(String firstWinKelly) {
        this.firstWinKelly = firstWinKelly;
    }

    public String getFirstDrawKelly() {
        return firstDrawKelly;
    }

    public void setFirstDrawKelly(String firstDrawKelly) {
        this.firstDrawKelly = firstDrawKelly;
    }

    public String getFirstLossKelly() {
        return firstLossKelly;
    }

    public void setFirstLossKelly(String firstLossKelly) {
        this.firstLossKelly = firstLossKelly;
    }

    public String getWinKelly() {
        return winKelly;
    }

    public void setWinKelly(String winKelly) {
        this.winKelly = winKelly;
    }

    public String getDrawKelly() {
        return drawKelly;
    }

    public void setDrawKelly(String drawKelly) {
        this.drawKelly = drawKelly;
    }

    public String getLossKelly() {
        return lossKelly;
    }

    public void setLossKelly(String lossKelly) {
        this.lossKelly = lossKelly;
    }

    public List<KellyDataBean> getData() {
        return data;
    }

    public void setData(List<KellyDataBean> data) {
        this.data = data;
    }
}
