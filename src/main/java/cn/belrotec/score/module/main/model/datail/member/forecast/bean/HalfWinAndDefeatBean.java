/*
 * Holds one agency's half-time forecast entry: name, detail text, icon and graph data, with icon
 * readable but not settable.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

import com.google.gson.annotations.SerializedName;

public class HalfWinAndDefeatBean {

    private String AgencyName;
    private String ForecasDetail;
    /**
     * Gson fills this field from either the "GraphDataNew" or the "GraphData" key and writes it
     * back under "GraphDataNew". The accessors below keep the getGraphData and setGraphData names
     * for this field.
     */
    @SerializedName(value = "GraphDataNew", alternate = {"GraphData"})
    private GraphDataBean GraphDataNew;
    private String icon;

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String AgencyName) {
        this.AgencyName = AgencyName;
    }

    public GraphDataBean getGraphData() {
        return GraphDataNew;
    }

    public void setGraphData(GraphDataBean GraphDataNew) {
        this.GraphDataNew = GraphDataNew;
    }

    public String getForecasDetail() {
        return ForecasDetail;
    }

    public void setForecasDetail(String ForecasDetail) {
        this.ForecasDetail = ForecasDetail;
    }

    public String getIcon() {
        return icon;
    }

}
