package cn.belrotec.score.module.main.model.datail.member.poisson;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The goal-probability chart: the goal counts on the x axis and, for each, the home and away
 * teams' probabilities in percent.
 */
public class PoissonChartBean {
    @SerializedName("x_avis")
    private List<String> xAvis;
    @SerializedName("y_avis")
    private YAvisBean yAvis;

    public List<String> getXAvis() {
        return xAvis;
    }

    public YAvisBean getYAvis() {
        return yAvis;
    }

    public static class YAvisBean {
        private List<String> home;
        private List<String> away;

        public List<String> getHome() {
            return home;
        }

        public List<String> getAway() {
            return away;
        }
    }
}
