/*
 * Agency entry whose graph data is a plain list of strings rather than a GraphDataBean, and which
 * has no forecast detail. As in the other forecast beans, icon can be read but not set.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

import java.util.List;

public class OtherTypeBean {
    private String AgencyName;
    private String icon;
    private List<String> GraphData;

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String AgencyName) {
        this.AgencyName = AgencyName;
    }

    public List<String> getGraphData() {
        return GraphData;
    }

    public void setGraphData(List<String> GraphData) {
        this.GraphData = GraphData;
    }

    public String getIcon() {
        return icon;
    }

}
