package cn.belrotec.score.module.main.model.datail.member.rebound;

/**
 * One match of the extreme rebound list: the team on a streak (teamId), how often it rebounded
 * and the tip with its colour, the rebound rates of the same match-up and of the same team with
 * their records, and the trend's rate with its one or two predicted results.
 */
public class ReboundListBean {
    private String id;
    private String teamId;
    private ReboundBean rebound;
    private RecordBean sameMatch;
    private RecordBean sameTeam;
    private TrendBean trend;

    public String getId() {
        return id;
    }

    public String getTeamId() {
        return teamId;
    }

    public ReboundBean getRebound() {
        return rebound;
    }

    public RecordBean getSameMatch() {
        return sameMatch;
    }

    public RecordBean getSameTeam() {
        return sameTeam;
    }

    public TrendBean getTrend() {
        return trend;
    }

    public static class ReboundBean {
        private String reboundNum;
        private String reboundTips;
        private String color;

        public String getReboundNum() {
            return reboundNum;
        }

        public String getReboundTips() {
            return reboundTips;
        }

        public String getColor() {
            return color;
        }
    }

    public static class RecordBean {
        private String reboundPer;
        private String recordTips;

        public String getReboundPer() {
            return reboundPer;
        }

        public String getRecordTips() {
            return recordTips;
        }
    }

    public static class TrendBean {
        private String reboundPer;
        private WinRatePredictBean predict;

        public String getReboundPer() {
            return reboundPer;
        }

        public WinRatePredictBean getPredict() {
            return predict;
        }
    }

    /**
     * The predicted results, 胜, 平 or 负; second is empty when only one is given.
     */
    public static class WinRatePredictBean {
        private String first;
        private String second;

        public String getFirst() {
            return first;
        }

        public String getSecond() {
            return second;
        }
    }
}
