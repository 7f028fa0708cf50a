/*
 * Bundles a prediction with strength and chart beans from the poisson package. predict has only a
 * getter, so in this class it can be filled only by field-level deserialisation, while strength
 * and chart also have setters.
 */
package cn.belrotec.score.module.main.model.datail.member.kellyindex;

import cn.belrotec.score.module.main.model.datail.member.poisson.PoissonChartBean;
import cn.belrotec.score.module.main.model.datail.member.poisson.PoissonStrengthBean;

public class KellyIndexMemberAllBean {
    private KellyIndexPredictBean predict;

    private PoissonStrengthBean strength;
    private PoissonChartBean chart;

    public KellyIndexPredictBean getPredict() {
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
