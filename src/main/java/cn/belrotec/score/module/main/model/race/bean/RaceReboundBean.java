package cn.belrotec.score.module.main.model.race.bean;

import java.util.List;

/**
 * One rebound record of the trend charts: the condition met, the history behind it, the
 * predicted picks and, when present, the streak feature shown as a tip.
 */
public class RaceReboundBean {

    private String condition;
    private String hisResult;
    private PredictBean predict;
    private FeatureBean feature;

    public String getCondition() {
        return condition;
    }

    public String getHisResult() {
        return hisResult;
    }

    public PredictBean getPredict() {
        return predict;
    }

    public FeatureBean getFeature() {
        return feature;
    }

    /**
     * The predicted picks as single characters ("胜", "大", "上" ...); second may be empty.
     */
    public static class PredictBean {

        private String first;
        private String second;

        public String getFirst() {
            return first;
        }

        public String getSecond() {
            return second;
        }
    }

    /**
     * streakType 1 shows reboundTips on the colour (#RRGGBB); any other type lists the results of
     * reboundTipsArr one by one.
     */
    public static class FeatureBean {

        private int streakType;
        private String color;
        private String reboundTips;
        private List<String> reboundTipsArr;

        public int getStreakType() {
            return streakType;
        }

        public String getColor() {
            return color;
        }

        public String getReboundTips() {
            return reboundTips;
        }

        public List<String> getReboundTipsArr() {
            return reboundTipsArr;
        }
    }
}
