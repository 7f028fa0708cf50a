/*
 * Holds one match as read from JSON and works out, from its state and time strings, what the lists
 * sort on and show. It gives a state name from a static code table, a sort rank, the kick-off
 * second, the live-minute text and a progress minute. getProgress builds on getMatchLiveTime,
 * which builds on getMatchStartTime and the ClockUtil clock, so the three always agree. The nine
 * OddsChange holders are final and made with the object. They, multipleType and
 * allMultipleBaseBeanMap are transient, so Java serialization skips them, as a default Gson does.
 */
package cn.belrotec.score.module.main.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.belrotec.score.R;
import cn.belrotec.score.utils.ClockUtil;

/**
 * One football match of the lists, as the match list answers give it. Times are epoch seconds;
 * match_state is the state code (0 not started, 1 first half, 2 half time, 3 second half, 4 extra
 * time, 5 penalties, -1 finished, other negatives called off); force is 1 while the user follows
 * the match. multipleType and allMultipleBaseBeanMap are the row's open panel and its loaded
 * panel data, kept on the client only.
 */
public class FootballCellInfo {
    /**
     * Maps each state code to its short name; filled once when the class loads and only read
     * afterwards, by getMatchStatusName.
     */
    private static final Map<String, String> STATUS_NAMES = new HashMap<>();

    static {
        // Codes and names alternate, so the array must keep an even length, or names[i + 1] runs
        // past its end; a code listed twice would keep the later name.
        String[] names = {"0", "未", "1", "上半场", "2", "中", "3", "下半场", "4", "加时", "5", "点", "-1", "完",
                "-10", "取消", "-11", "待定", "-12", "腰斩", "-13", "中断", "-14", "推迟", "8", "加时", "9", "加时",
                "11", "点球", "12", "全", "13", "延期", "16", "金球", "32", "等待加时赛", "33", "加时赛中场",
                "34", "等待点球决胜", "90", "弃赛", "110", "加时赛后", "120", "点球决胜后"};
        for (int i = 0; i < names.length; i += 2) {
            STATUS_NAMES.put(names[i], names[i + 1]);
        }
    }

    private String id;
    /**
     * Second-half start in epoch seconds; it is read only by getMatchLiveTime, and whether it is
     * empty decides how the minute is counted there.
     */
    private String start_time_3;
    private String handicap_goal;
    private String notes;
    private String league_id;
    /**
     * Kept as text: compared with strings such as "1" in the minute methods and parsed as a number
     * in getCompareState.
     */
    private String match_state;
    private String match_time;
    private String start_time_1;
    private String home_id;
    private String away_id;
    private String home_score;
    private String away_score;
    private String home_score_half;
    private String away_score_half;
    private String home_red;
    private String away_red;
    private String home_yellow;
    private String away_yellow;
    private String home_corner;
    private String away_corner;
    private String home_rank;
    private String away_rank;
    private String handicap_home;
    private String handicap_away;
    private String europe_home;
    private String europe_draw;
    private String europe_away;
    private String overunder_up;
    private String overunder_goal;
    private String overunder_down;
    private String issue_num;
    private String distribution;
    private String exterStr;
    private int is_dh;
    private int is_sp;
    private int lottery_type;
    private int plan_total;
    private int force;
    /**
     * Starts true and has no setter, so only the JSON can turn it off.
     */
    private boolean showatten = true;
    /**
     * Starts as an empty list rather than null.
     */
    private ArrayList<FootballScheduleEvent> footballScheduleEvent = new ArrayList<>();
    private final transient OddsChange yp_sp_win = new OddsChange();
    private final transient OddsChange yp_pk_goal = new OddsChange();
    private final transient OddsChange yp_sp_lose = new OddsChange();
    private final transient OddsChange op_sp_win = new OddsChange();
    private final transient OddsChange op_sp_draw = new OddsChange();
    private final transient OddsChange op_sp_lose = new OddsChange();
    private final transient OddsChange dx_sp_win = new OddsChange();
    private final transient OddsChange dx_sp_draw = new OddsChange();
    private final transient OddsChange dx_sp_lose = new OddsChange();
    /**
     * Client-side only and marked transient, so it is neither read from nor written to JSON.
     */
    private transient int multipleType;
    private transient HashMap<String, Object> allMultipleBaseBeanMap;

    /**
     * Short name of a state code; an unknown or null code gives "待定".
     */
    public static String getMatchStatusName(String status) {
        // A null code also gives "待定", since HashMap.get(null) finds no entry here.
        String name = STATUS_NAMES.get(status);
        return name == null ? "待定" : name;
    }

    /**
     * Sort rank of the state: 3 while the match is on (states 1 to 5), 2 before it starts, 1
     * once finished, 0 when called off.
     */
    public int getCompareState() {
        // A null or empty state counts as 0, while a non-numeric state throws
        // NumberFormatException.
        int state = TextUtils.isEmpty(match_state) ? 0 : Integer.parseInt(match_state);
        // Any positive code ranks 3, so "3" and "110" give 3; "0" gives 2, "-1" gives 1, and "-10"
        // gives 0.
        return state > 0 ? 3 : state == 0 ? 2 : state == -1 ? 1 : 0;
    }

    /**
     * Kick-off in epoch seconds: start_time_1, or match_time while that is empty or "0".
     */
    public int getMatchStartTime() {
        // match_time is used while start_time_1 is empty or "0".
        String time = TextUtils.isEmpty(start_time_1) || "0".equals(start_time_1) ? match_time : start_time_1;
        try {
            // If both fields are empty or not numbers, the parse fails and the result is 0.
            return Integer.parseInt(time);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Match minute for display, counted from kick-off (or from the second-half start in states 3
     * and 5 when start_time_3 is set) and rounded up: "45+" past 45 in the first half, "90+" past
     * 90 later on, "" outside play.
     */
    public String getMatchLiveTime() {
        // The second-half start is used only in states 3 and 5; otherwise the minute counts from
        // kick-off.
        String time = ("3".equals(match_state) || "5".equals(match_state)) && !TextUtils.isEmpty(start_time_3)
                ? start_time_3 : String.valueOf(getMatchStartTime());
        long start;
        try {
            start = Long.parseLong(time);
        } catch (NumberFormatException e) {
            start = 0;
        }
        // The start in seconds is scaled to the clock's milliseconds, and the difference is taken
        // back to whole seconds.
        long seconds = (ClockUtil.getInstance().getCurrentMills() - start * 1000) / 1000;
        // 600 s after the start gives ceil(10.0) + 1 = 11, and 601 s gives 12, so the count at the
        // start is 1, not 0.
        int minute = (int) Math.ceil(seconds / 60.0) + 1;
        if ("1".equals(match_state)) {
            // At 2950 s, the minute is ceil(49.17) + 1 = 51, which shows as "45+".
            return minute > 45 ? "45+" : "" + minute;
        } else if ("3".equals(match_state) || "4".equals(match_state) || "5".equals(match_state)) {
            // With start_time_3 set, 10 minutes into the second half gives 11 + 45 = 56; without
            // it, 70 minutes from kick-off gives 71 - 15 = 56, taking off the break.
            minute = TextUtils.isEmpty(start_time_3) ? minute - 15 : minute + 45;
            return minute > 90 ? "90+" : "" + minute;
        }
        // Not started, half time, finished, called off and any other code give "".
        return "";
    }

    /**
     * Minute from 0 to 90 for the progress bar: 45 at half time, 90 once finished.
     */
    public int getProgress() {
        String minute = getMatchLiveTime();
        if (minute.isEmpty()) {
            // With no live minute, half time gives 45, finished gives 90 and any other state gives
            // 0.
            return "2".equals(match_state) ? 45 : "-1".equals(match_state) ? 90 : 0;
        }
        // The "+" is removed, so "45+" gives 45 and "90+" gives 90; no lower bound is applied.
        return Integer.parseInt(minute.replace("+", ""));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHandicap_goal() {
        return handicap_goal;
    }

    public void setHandicap_goal(String handicap_goal) {
        this.handicap_goal = handicap_goal;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public boolean isShowatten() {
        return showatten;
    }

    /**
     * Returns the list itself, so a caller that adds to it changes this match.
     */
    public ArrayList<FootballScheduleEvent> getFootballScheduleEvent() {
        return footballScheduleEvent;
    }

    public int getMultipleType() {
        return multipleType;
    }

    public void setMultipleType(int multipleType) {
        this.multipleType = multipleType;
    }

    /**
     * Stays null until setAllMultipleBaseBeanMap is called.
     */
    public HashMap<String, Object> getAllMultipleBaseBeanMap() {
        return allMultipleBaseBeanMap;
    }

    public void setAllMultipleBaseBeanMap(HashMap<String, Object> allMultipleBaseBeanMap) {
        this.allMultipleBaseBeanMap = allMultipleBaseBeanMap;
    }

    public String getLeague_id() {
        return league_id;
    }

    public String getMatch_state() {
        return match_state;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getStart_time_1() {
        return start_time_1;
    }

    public void setStart_time_1(String start_time_1) {
        this.start_time_1 = start_time_1;
    }

    public void setStart_time_3(String start_time_3) {
        this.start_time_3 = start_time_3;
    }

    public String getHome_id() {
        return home_id;
    }

    public String getAway_id() {
        return away_id;
    }

    public String getHome_score() {
        return home_score;
    }

    public void setHome_score(String home_score) {
        this.home_score = home_score;
    }

    public String getAway_score() {
        return away_score;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }

    public String getHome_score_half() {
        return home_score_half;
    }

    public String getAway_score_half() {
        return away_score_half;
    }

    public String getHome_red() {
        return home_red;
    }

    public void setHome_red(String home_red) {
        this.home_red = home_red;
    }

    public String getAway_red() {
        return away_red;
    }

    public void setAway_red(String away_red) {
        this.away_red = away_red;
    }

    public String getHome_yellow() {
        return home_yellow;
    }

    public void setHome_yellow(String home_yellow) {
        this.home_yellow = home_yellow;
    }

    public String getAway_yellow() {
        return away_yellow;
    }

    public void setAway_yellow(String away_yellow) {
        this.away_yellow = away_yellow;
    }

    public String getHome_corner() {
        return home_corner;
    }

    public void setHome_corner(String home_corner) {
        this.home_corner = home_corner;
    }

    public String getAway_corner() {
        return away_corner;
    }

    public void setAway_corner(String away_corner) {
        this.away_corner = away_corner;
    }

    public String getHome_rank() {
        return home_rank;
    }

    public String getAway_rank() {
        return away_rank;
    }

    public String getHandicap_home() {
        return handicap_home;
    }

    public void setHandicap_home(String handicap_home) {
        this.handicap_home = handicap_home;
    }

    public String getHandicap_away() {
        return handicap_away;
    }

    public void setHandicap_away(String handicap_away) {
        this.handicap_away = handicap_away;
    }

    public String getEurope_home() {
        return europe_home;
    }

    public void setEurope_home(String europe_home) {
        this.europe_home = europe_home;
    }

    public String getEurope_draw() {
        return europe_draw;
    }

    public void setEurope_draw(String europe_draw) {
        this.europe_draw = europe_draw;
    }

    public String getEurope_away() {
        return europe_away;
    }

    public void setEurope_away(String europe_away) {
        this.europe_away = europe_away;
    }

    public String getOverunder_up() {
        return overunder_up;
    }

    public void setOverunder_up(String overunder_up) {
        this.overunder_up = overunder_up;
    }

    public String getOverunder_goal() {
        return overunder_goal;
    }

    public void setOverunder_goal(String overunder_goal) {
        this.overunder_goal = overunder_goal;
    }

    public String getOverunder_down() {
        return overunder_down;
    }

    public void setOverunder_down(String overunder_down) {
        this.overunder_down = overunder_down;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public String getDistribution() {
        return distribution;
    }

    public String getExterStr() {
        return exterStr;
    }

    public int getIs_dh() {
        return is_dh;
    }

    public int getIs_sp() {
        return is_sp;
    }

    public int getLottery_type() {
        return lottery_type;
    }

    public int getPlan_total() {
        return plan_total;
    }

    public OddsChange getYp_sp_win() {
        return yp_sp_win;
    }

    public OddsChange getYp_pk_goal() {
        return yp_pk_goal;
    }

    public OddsChange getYp_sp_lose() {
        return yp_sp_lose;
    }

    public OddsChange getOp_sp_win() {
        return op_sp_win;
    }

    public OddsChange getOp_sp_draw() {
        return op_sp_draw;
    }

    public OddsChange getOp_sp_lose() {
        return op_sp_lose;
    }

    public OddsChange getDx_sp_win() {
        return dx_sp_win;
    }

    public OddsChange getDx_sp_draw() {
        return dx_sp_draw;
    }

    public OddsChange getDx_sp_lose() {
        return dx_sp_lose;
    }

    /**
     * How one odds value (asian handicap yp, european op, over/under dx) last moved, as the colour
     * resource it is drawn in: the plain text colour, as no odds push moves it yet.
     */
    public static class OddsChange {
        /**
         * Set only here and never changed, since the class has no setter.
         */
        private int valueColor = R.color.live_child_list_normal_text_color;

        public int getValueColor() {
            return valueColor;
        }
    }
}
