/*
 * Holds what WinOrLoseAdapter binds for one row: agency name, detail text, icon and the
 * GraphDataBean whose R1 to R3 rates drive the three blocks.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

import com.google.gson.annotations.SerializedName;

public class WinOrLoseBean {
    private String AgencyName;
    private String ForecasDetail;
    /**
     * Also accepts the "GraphData" key. If both keys are present, Gson keeps whichever it reads
     * last, and getGraphData returns this field.
     */
    @SerializedName(value = "GraphDataNew", alternate = "GraphData")
    private GraphDataBean GraphDataNew;

    private String icon;
    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String AgencyName) {
        this.AgencyName = AgencyName;
    }

    public String getForecasDetail() {
        return ForecasDetail;
    }

    public void setForecasDetail(String ForecasDetail) {
        this.ForecasDetail = ForecasDetail;
    }

    public GraphDataBean getGraphData() {
        return GraphDataNew;
    }

    public void setGraphData(GraphDataBean GraphDataNew) {
        this.GraphDataNew = GraphDataNew;
    }

    public String getIcon() {
        return icon;
    }

}
