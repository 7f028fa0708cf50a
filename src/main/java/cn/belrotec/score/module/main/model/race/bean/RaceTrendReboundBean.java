package cn.belrotec.score.module.main.model.race.bean;

import java.util.List;

/**
 * Trend rebound of one match (Trend/getTrendRebound): the teams and score, the chart type
 * (1 胜平负, 2 进球数, 3 大小球, 4 上下盘), the match's streak feature and picks, and its rebound
 * records.
 */
public class RaceTrendReboundBean {

    private int type;
    private String homeId;
    private String awayId;
    private String homeScore;
    private String awayScore;
    private String matchState;
    private RaceReboundBean.FeatureBean feature;
    private RaceReboundBean.PredictBean predict;
    private List<RaceReboundBean> list;

    public int getType() {
        return type;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getAwayId() {
        return awayId;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getMatchState() {
        return matchState;
    }

    public RaceReboundBean.FeatureBean getFeature() {
        return feature;
    }

    public RaceReboundBean.PredictBean getPredict() {
        return predict;
    }

    public List<RaceReboundBean> getList() {
        return list;
    }
}
