package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

/**
 * One media forecast (舆论观点): the medium and what it forecasts.
 */
public class ForecastMediumBean {

    private String medium;
    private String forecast;

    public String getMedium() {
        return medium;
    }

    public String getForecast() {
        return forecast;
    }
}
