/*
 * Holds one agency's forecast entry: a name, detail text, a GraphDataBean and an icon reference.
 * icon has a getter but no setter, so nothing in this class assigns it; only field-level
 * deserialisation can fill it.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

public class BigBallBean {
    private String AgencyName;
    private GraphDataBean GraphData;
    private String ForecasDetail;
    private String icon;

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String AgencyName) {
        this.AgencyName = AgencyName;
    }

    public GraphDataBean getGraphData() {
        return GraphData;
    }

    public void setGraphData(GraphDataBean GraphData) {
        this.GraphData = GraphData;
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
