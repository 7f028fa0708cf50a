package cn.belrotec.score.module.mine.model.member.hitrate.bean;

/**
 * One match of a hit-rate list: its ids, league, issue number, time (epoch seconds), state
 * ("-1" finished) and scores, the lottery types it is on (bits: 1 竞彩, 2 传统足彩, 4 北京单场),
 * is_vip 1 when the user may see the model's reading, the model's hit rate (rightPer), isRight
 * 1 when the model called it right, and the two tags shown under the teams.
 */
public class UserHitListBaseBean {
    private String id;
    private String league_id;
    private String home_id;
    private String away_id;
    private String issue_num;
    private String match_time;
    private String match_state;
    private String home_score;
    private String away_score;
    private String home_score_half;
    private String away_score_half;
    private String lottery_type;
    private int is_vip;
    private String rightPer;
    private int isRight;
    private TagBean tag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getAway_id() {
        return away_id;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getMatch_state() {
        return match_state;
    }

    public String getHome_score() {
        return home_score;
    }

    public String getAway_score() {
        return away_score;
    }

    public String getHome_score_half() {
        return home_score_half;
    }

    public String getAway_score_half() {
        return away_score_half;
    }

    public String getLottery_type() {
        return lottery_type;
    }

    public void setLottery_type(String lottery_type) {
        this.lottery_type = lottery_type;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getRightPer() {
        return rightPer;
    }

    public int getIsRight() {
        return isRight;
    }

    public TagBean getTag() {
        return tag;
    }

    public static class TagBean {
        private TagItemBean left;
        private TagItemBean right;

        public TagItemBean getLeft() {
            return left;
        }

        public TagItemBean getRight() {
            return right;
        }
    }

    public static class TagItemBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
