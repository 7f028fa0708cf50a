/*
 * Holds one match's detail data, mostly as strings, and derives live display values from it.
 * getMatchLiveSecond picks a start timestamp according to match_state and measures the elapsed
 * seconds against ClockUtil's current time. getMatchLiveTime turns those seconds into a capped
 * minute label, and getProgress turns that label back into an integer. getMatchBasketLiveTime
 * builds a period label from match_state plus remain_time, and getMatchStatusName maps a status
 * code to a display name through a table built on first use and kept in status_name. The
 * time-based values are recomputed from the clock on every call, so a later call gives a newer
 * minute.
 */
package cn.belrotec.score.module.main.model.datail.detailBean;

import android.text.TextUtils;

import cn.belrotec.score.utils.ClockUtil;

import java.util.HashMap;
import java.util.List;

public class LiveDetailBean {

    private String id;
    private String home_id;
    private String away_id;
    private String league_id;
    private String match_time;
    private String home_score;
    private String away_score;
    private String home_red;
    private String away_red;
    private String home_yellow;
    private String away_yellow;
    private String home_corner;
    private String away_corner;
    private String league_round;
    private String kind;
    /**
     * Numeric status code kept as text. The football minute methods compare it as a string, while
     * getMatchBasketLiveTime parses it as an integer.
     */
    private String match_state;
    private int is_attach;
    private String issue_num;
    private String member_type;
    private int plan_total;
    private List<String> live_sp;
    private List<String> live_dh;
    private String analysis_share;
    private String video_share;
    /**
     * Starts null and is filled by getMatchStatusName on its first call. If it already holds a
     * map, that map is used as it is and the built-in table is never added.
     */
    private HashMap<String, String> status_name;
    /**
     * Items of the type MatchUnlimitedWinAdapter binds; this class only offers a getter for them.
     */
    private List<MatchUnlimitedWinBean> unlimitedWin;
    //分配比例
    private String distribution;
    //截止投注时间
    private String deadline;

    private String home_rank;
    private String away_rank;
    //直播剩余时间
    private String remain_time;
    /**
     * start_time_1 and start_time_3 are read as whole seconds and scaled by 1000 against the
     * clock. getMatchLiveSecond uses start_time_1 unless it is empty or "0", and uses start_time_3
     * instead in states 3 and 5 when it is set.
     */
    private String start_time_1;
    private String start_time_3;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public void setStart_time_1(String start_time_1) {
        this.start_time_1 = start_time_1;
    }

    public String getStart_time_1() {
        return start_time_1;
    }

    public String getStart_time_3() {
        return start_time_3;
    }

    public void setStart_time_3(String start_time_3) {
        this.start_time_3 = start_time_3;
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

    public String getHome_red() {
        return home_red;
    }

    public String getAway_red() {
        return away_red;
    }

    public String getHome_yellow() {
        return home_yellow;
    }

    public String getAway_yellow() {
        return away_yellow;
    }

    public void setHome_red(String home_red) {
        this.home_red = home_red;
    }

    public void setAway_red(String away_red) {
        this.away_red = away_red;
    }

    public void setHome_yellow(String home_yellow) {
        this.home_yellow = home_yellow;
    }

    public void setAway_yellow(String away_yellow) {
        this.away_yellow = away_yellow;
    }

    public String getHome_corner() {
        return home_corner;
    }

    public String getAway_corner() {
        return away_corner;
    }

    public void setHome_corner(String home_corner) {
        this.home_corner = home_corner;
    }

    public void setAway_corner(String away_corner) {
        this.away_corner = away_corner;
    }

    public String getLeague_round() {
        return league_round;
    }

    public void setLeague_round(String league_round) {
        this.league_round = league_round;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getMatch_state() {
        return match_state;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public int getIs_attach() {
        return is_attach;
    }

    public void setIs_attach(int is_attach) {
        this.is_attach = is_attach;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public String getMember_type() {
        return member_type;
    }

    public int getPlan_total() {
        return plan_total;
    }

    public void setLive_sp(List<String> live_sp) {
        this.live_sp = live_sp;
    }

    public List<String> getLive_sp() {
        return live_sp;
    }

    public String getVideo_share() {
        return video_share;
    }

    public String getAnalysis_share() {
        return analysis_share;
    }

    public void setLive_dh(List<String> live_dh) {
        this.live_dh = live_dh;
    }

    public List<String> getLive_dh() {
        return live_dh;
    }

    public String getDeadline() {
        return deadline;
    }

    public List<MatchUnlimitedWinBean> getUnlimitedWin() {
        return unlimitedWin;
    }

    public String getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
    }

    public String getDistribution() {
        return distribution;
    }

    public String getHome_rank() {
        return home_rank;
    }

    public String getAway_rank() {
        return away_rank;
    }

    public String getMatchLiveTime() {
        int temp = 1;
        // The minutes are rounded up and then 1 is added. So 600 elapsed seconds gives 10 + 1 =
        // 11, 601 seconds gives 11 + 1 = 12, and a count of 0 seconds reads 1.
        int i = (int) Math.ceil(getMatchLiveSecond() / 60) + temp;//向上取整
        String result = "";
        // In state "1" the count turns into the label "45+" once it passes 45.
        if ("1".equals(match_state)) {
            result = i > 45 ? "45+" : ("" + i);
        } else if ("3".equals(match_state) || "4".equals(match_state) || "5".equals(match_state)) {
            // When start_time_3 is set, 45 is added; in states 3 and 5 the seconds are then
            // measured from start_time_3, so 300 seconds gives 6 + 45 = 51. When it is empty, 15
            // is taken off instead, so 3600 seconds gives 61 - 15 = 46. Any count above 90 shows
            // as "90+".
            i = TextUtils.isEmpty(start_time_3) ? (i - 15) : (i + 45);
            result = i > 90 ? "90+" : ("" + i);
        }
        // Every other state gives an empty string, which getProgress maps to a fixed value.
        return result;
    }

    public String getMatchBasketLiveTime() {
        // Throws NumberFormatException when match_state is null or not an integer, unlike the
        // football methods, which only compare text.
        int status = Integer.parseInt(match_state);
        StringBuffer str = new StringBuffer();
        // A zero or negative code returns an empty string. A positive code with no case below
        // still gets the space and remain_time appended, but no period label.
        if (status > 0) {
            switch (status) {
                case 1:
                    str.append("第一节");
                    break;
                case 50:
                    str.append("中场");
                    break;
                case 2:
                    str.append("第二节");
                    break;
                case 3:
                    str.append("第三节");
                    break;
                case 4:
                    str.append("第四节");
                    break;
                case 5:
                    str.append("第一节加时");
                    break;
                case 6:
                    str.append("第二节加时");
                    break;
                case 7:
                    str.append("第三节加时");
                    break;
            }
            str.append(" ");
            str.append(remain_time);
        }
        return str.toString();
    }

    public double getMatchLiveSecond() {
        // The start time falls back to match_time when start_time_1 is empty or "0". In states 3
        // and 5, a non-empty start_time_3 overrides both.
        String time = start_time_1;
        if (TextUtils.isEmpty(time) || "0".equals(time)) {
            time = match_time;
        }
        if (("3".equals(match_state) || "5".equals(match_state)) && !TextUtils.isEmpty(start_time_3)) {
            time = start_time_3;
        }
        long current = ClockUtil.getInstance().getCurrentMills();
        long matchTime = 0;
        try {
            // A null or unparsable time leaves matchTime at 0. The result is then the whole clock
            // reading in seconds, so the minute labels reach their caps.
            matchTime = Long.parseLong(time);
        } catch (NumberFormatException e) {
        }
        // Long division drops the fraction. With a clock reading of 1000600500 and a time of
        // "1000000", the result is 600000500 / 1000 rounded down... that is, 600500 / 1000 = 600,
        // not 600.5.
        return (current - matchTime * 1000) / 1000;
    }

    public int getProgress() {
        String matchLiveTime = getMatchLiveTime();
        // An empty label comes from a state that getMatchLiveTime does not count. State "2" then
        // maps to 45, "-1" maps to 90, and every other state maps to 0.
        if ("".equals(matchLiveTime)) {
            if ("2".equals(match_state)) {
                matchLiveTime = "45";
            } else {
                if ("-1".equals(match_state)) {
                    matchLiveTime = "90";
                } else {
                    matchLiveTime = "0";
                }
            }
        } else if ("45+".equals(matchLiveTime)) {
            matchLiveTime = "45";
        } else if ("90+".equals(matchLiveTime)) {
            matchLiveTime = "90";
        }
        return Integer.parseInt(matchLiveTime);
    }

    /**
     * 获取比赛状态
     */
    public String getMatchStatusName(String status) {
        // The table is built once, with 24 codes, and then reused through the status_name field on
        // later calls.
        if (status_name == null) {
            status_name = new HashMap<>(25);
            status_name.put("0", "未");
            status_name.put("1", "上半场");
            status_name.put("2", "中");
            status_name.put("3", "下半场");
            status_name.put("4", "加时");
            status_name.put("5", "点");
            status_name.put("-1", "完");
            status_name.put("-10", "取消");
            status_name.put("-11", "待定");
            status_name.put("-12", "腰斩");
            status_name.put("-13", "中断");
            status_name.put("-14", "推迟");
            status_name.put("8", "加时");
            status_name.put("9", "加时");
            status_name.put("11", "点球");
            status_name.put("12", "全");
            status_name.put("13", "延期");
            status_name.put("16", "金球");
            status_name.put("32", "等待加时赛");
            status_name.put("33", "加时赛中场");
            status_name.put("34", "等待点球决胜");
            status_name.put("90", "弃赛");
            status_name.put("110", "加时赛后");
            status_name.put("120", "点球决胜后");
        }
        // Unknown codes and a null status fall back to "待定", the same text the table gives for
        // "-11".
        if (!status_name.containsKey(status)) {
            return "待定";
        } else {
            return status_name.get(status);
        }
    }
}
