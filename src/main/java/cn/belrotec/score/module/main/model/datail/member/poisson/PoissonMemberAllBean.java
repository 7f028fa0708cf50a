/*
 * Groups the three Poisson sections of one payload: the prediction list, the team strength figures
 * and the chart data. Each section has its own bean type, and each page or adapter in this package
 * works from one of them.
 */
package cn.belrotec.score.module.main.model.datail.member.poisson;

public class PoissonMemberAllBean {

    private PoissonPredictBean predict;
    private PoissonStrengthBean strength;
    private PoissonChartBean chart;

    public PoissonPredictBean getPredict() {
        return predict;
    }


    public PoissonStrengthBean getStrength() {
        return strength;
    }

    public void setStrength(PoissonStrengthBean strength) {
        this.strength = strength;
    }

    public PoissonChartBean getChart() {
        return chart;
    }

    public void setChart(PoissonChartBean chart) {
        this.chart = chart;
    }
}
