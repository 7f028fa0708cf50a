/*
 * Serializable holder for one record: strings for ids, names, ranks, lottery type and issue
 * number, ints plan_num and play_type, nested odds objects, and the fields selectViewId and
 * bShowTop. Three odds shapes are defined as static nested classes, each pairing its text values
 * with boolean check flags. EuropeoddsBean is used three times here (sf, sx, europeodds) and is
 * also reused by PointReleaseInfoBean. Every accessor stores or returns the field as is, with no
 * checks or copies.
 */
package cn.belrotec.score.module.expert.model.plan.bean;

import java.io.Serializable;

public class PointSaishiInfoBean implements Serializable {

    private String id;
    private String league_id;
    private String league_name;
    private String match_time;
    private String home_id;
    private String away_id;
    /**
     * home_rank and away_rank have getters but no setters in this class.
     */
    private String home_rank;
    private String away_rank;
    private String lottery_type;
    private String issue_num;
    private int plan_num;
    private int play_type;

    /**
     * sf, sx and europeodds are three separate EuropeoddsBean objects; setting one leaves the
     * other two unchanged.
     */
    private EuropeoddsBean sf;
    private EuropeoddsBean sx;

    private EuropeoddsBean europeodds;
    private HandicapBean handicap;
    private OverunderBean overunder;
    /**
     * jc is a JcBean, the same type PointReleaseInfoBean holds in its own jc field.
     */
    private JcBean jc ;

    /**
     * selectViewId and bShowTop are ordinary fields, so they are serialized together with the data
     * around them and read 0 and false until set.
     */
    private int selectViewId;

    private boolean bShowTop;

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

    public String getLeague_name() {
        return league_name;
    }

    /**
     * league_name sits beside league_id; the two are set separately and nothing ties one to the
     * other.
     */
    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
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

    public String getHome_rank() {
        return home_rank;
    }

    public String getAway_rank() {
        return away_rank;
    }

    public String getLottery_type() {
        return lottery_type;
    }

    public void setLottery_type(String lottery_type) {
        this.lottery_type = lottery_type;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    /**
     * plan_num and play_type are ints that default to 0; nothing here limits their range.
     */
    public int getPlan_num() {
        return plan_num;
    }

    public void setPlan_num(int plan_num) {
        this.plan_num = plan_num;
    }

    public int getPlay_type() {
        return play_type;
    }

    public void setPlay_type(int play_type) {
        this.play_type = play_type;
    }

    public EuropeoddsBean getEuropeodds() {
        return europeodds;
    }

    public void setEuropeodds(EuropeoddsBean europeodds) {
        this.europeodds = europeodds;
    }

    public HandicapBean getHandicap() {
        return handicap;
    }

    public void setHandicap(HandicapBean handicap) {
        this.handicap = handicap;
    }

    public OverunderBean getOverunder() {
        return overunder;
    }

    public void setOverunder(OverunderBean overunder) {
        this.overunder = overunder;
    }

    public JcBean getJc() {
        return jc;
    }

    public void setJc(JcBean jc) {
        this.jc = jc;
    }

    public int getSelectViewId() {
        return selectViewId;
    }

    public void setSelectViewId(int selectViewId) {
        this.selectViewId = selectViewId;
    }

    /**
     * The is/set pair keeps the field's lower-case b in its name, isbShowTop and setbShowTop.
     */
    public boolean isbShowTop() {
        return bShowTop;
    }

    public void setbShowTop(boolean bShowTop) {
        this.bShowTop = bShowTop;
    }


    /**
     * getSx and getSf return the stored objects, so edits made through them change this record
     * directly.
     */
    public EuropeoddsBean getSx() {
        return sx;
    }

    public void setSf(EuropeoddsBean sf) {
        this.sf = sf;
    }

    public void setSx(EuropeoddsBean sx) {
        this.sx = sx;
    }

    public EuropeoddsBean getSf() {
        return sf;
    }

    /**
     * Each odds value is a string paired with a boolean check flag for the same outcome; the flags
     * start false and have only getters here.
     */
    public static class EuropeoddsBean implements Serializable{
        private String home;
        private String draw;
        private String away;

        private boolean homeCheck;
        private boolean drawCheck;
        private boolean awayCheck;

        /**
         * home, draw and away are kept as text, so no number format is checked.
         */
        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getDraw() {
            return draw;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public String getAway() {
            return away;
        }

        public void setAway(String away) {
            this.away = away;
        }

        public boolean isHomeCheck() {
            return homeCheck;
        }

        public boolean isDrawCheck() {
            return drawCheck;
        }

        public boolean isAwayCheck() {
            return awayCheck;
        }
    }

    /**
     * HandicapBean has check flags for home and away only, none for goal, and like the others they
     * have getters but no setters.
     */
    public static class HandicapBean implements Serializable{
        private String home;
        private String goal;
        private String away;

        private boolean homeCheck;
        private boolean awayCheck;

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getGoal() {
            return goal;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public String getAway() {
            return away;
        }

        public void setAway(String away) {
            this.away = away;
        }

        public boolean isHomeCheck() {
            return homeCheck;
        }

        public boolean isAwayCheck() {
            return awayCheck;
        }
    }

    /**
     * OverunderBean carries a check flag for each of up, goal and down, three in all, unlike
     * HandicapBean's two.
     */
    public static class OverunderBean implements Serializable {
        private String up;
        private String goal;
        private String down;

        private boolean upCheck;
        private boolean downCheck;
        private boolean goalCheck;

        public String getUp() {
            return up;
        }

        public void setUp(String up) {
            this.up = up;
        }

        public String getGoal() {
            return goal;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public String getDown() {
            return down;
        }

        public void setDown(String down) {
            this.down = down;
        }

        public boolean isUpCheck() {
            return upCheck;
        }

        public boolean isDownCheck() {
            return downCheck;
        }

        public boolean isGoalCheck() {
            return goalCheck;
        }
    }
}
