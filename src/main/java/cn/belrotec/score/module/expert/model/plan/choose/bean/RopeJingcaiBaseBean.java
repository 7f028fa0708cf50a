/*
 * Holds one match of the parlay schedule: teams, time and state, the result and handicap odds, the
 * extra-play odds, the finished results and the user's picks. The six check flags record which
 * result and handicap odds are picked. The single-plan builder sets at most one _r flag and puts
 * the picked play's odds in the _r slots, and the preview turns the first set flag into a 1..3
 * pick. Equality and hash code use only the match id, so lists and hash sets treat two beans of
 * one match as the same entry, whatever their picks or odds.
 */
package cn.belrotec.score.module.expert.model.plan.choose.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;
import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;

/**
 * 串关赛程中的一场比赛：赔率、各玩法的选择和完场赛果。
 * type 0 is 竞彩 and 1 北单 (北单 keeps its odds in the _r slots); the oddN_check flags are the
 * picks and oddsAry the odds of the picks that RopeCalcUtil builds for the bonus. Two beans of the
 * same match (same id) are equal, so a fresh copy from the server replaces the chosen one.
 */
public class RopeJingcaiBaseBean implements Serializable {
    /**
     * The only field equals and hashCode look at; the preview parses it to int for its requests.
     */
    private String id; // 比赛ID
    private String issue_num; // 期号
    private String league_id;
    private String league_name;
    private String home_id;
    private String away_id;
    private String home_rank;
    private String away_rank;
    private String home_score;
    private String away_score;
    /**
     * Text as received; the single-plan builder copies it from the release info.
     */
    private String match_time;
    private String match_state; // 比赛状态，-1 已完场
    private String is_two_way; // 两路挑战 1是 0否
    /**
     * Text; the single-plan builder copies play_let into it.
     */
    private String rang; // 让球数
    /**
     * All six odds are text, so callers parse them. The single-plan builder falls back to a bonus
     * of 2 when the picked one is null or not a number.
     */
    private String odds1; // 胜平负赔率
    private String odds2;
    private String odds3;
    private String odds1_r; // 让球胜平负赔率
    private String odds2_r;
    private String odds3_r;
    private MorePlayOddsBean points; // 比分
    private MorePlayOddsBean goals; // 总进球
    private MorePlayOddsBean halfandall; // 半全场
    /**
     * Reuses the lottery type nested in ExpertRopeDetailsBean, so both data shapes share it.
     */
    private ExpertRopeDetailsBean.MatchBean.LotteryBean lottery; // 投注部分
    private OverEndedBaseBean over_lottery; // 完场赛果：胜平负
    private OverEndedBaseBean over_lottery_rang; // 让球胜平负
    private OverEndedBaseBean over_goals; // 总进球
    private OverEndedBaseBean over_points; // 比分
    private OverEndedBaseBean over_halfandall; // 半全场
    /**
     * In the single-plan preview this holds the play type copied from the editor, not 0 or 1.
     */
    private int type;

    /**
     * Picks on the result odds; several may be set at once, and none is required.
     */
    private boolean odd1_check;
    private boolean odd2_check;
    private boolean odd3_check;
    /**
     * Picks on the handicap (_r) odds. The preview reads them in the order 1, 2, 3 and sends the
     * first one set.
     */
    private boolean odd1_r_check;
    private boolean odd2_r_check;
    private boolean odd3_r_check;
    /**
     * Starts empty and has no setter. getOddsAry hands out this same list, so callers fill and
     * clear it in place.
     */
    private List<Double> oddsAry = new ArrayList<>();

    /**
     * 发布页的编辑、删除按钮；从方案带入的比赛设为 false。
     */
    private boolean bShowEditBtn = true;
    /**
     * Defaults to false until a caller sets it.
     */
    private boolean bShowMember;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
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

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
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

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getMatch_state() {
        return match_state;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public String getIs_two_way() {
        return is_two_way;
    }

    public void setIs_two_way(String is_two_way) {
        this.is_two_way = is_two_way;
    }

    public String getRang() {
        return rang;
    }

    public void setRang(String rang) {
        this.rang = rang;
    }

    public String getOdds1() {
        return odds1;
    }

    public void setOdds1(String odds1) {
        this.odds1 = odds1;
    }

    public String getOdds2() {
        return odds2;
    }

    public void setOdds2(String odds2) {
        this.odds2 = odds2;
    }

    public String getOdds3() {
        return odds3;
    }

    public void setOdds3(String odds3) {
        this.odds3 = odds3;
    }

    public String getOdds1_r() {
        return odds1_r;
    }

    public void setOdds1_r(String odds1_r) {
        this.odds1_r = odds1_r;
    }

    public String getOdds2_r() {
        return odds2_r;
    }

    public void setOdds2_r(String odds2_r) {
        this.odds2_r = odds2_r;
    }

    public String getOdds3_r() {
        return odds3_r;
    }

    public void setOdds3_r(String odds3_r) {
        this.odds3_r = odds3_r;
    }

    public MorePlayOddsBean getPoints() {
        return points;
    }

    public void setPoints(MorePlayOddsBean points) {
        this.points = points;
    }

    public MorePlayOddsBean getGoals() {
        return goals;
    }

    public void setGoals(MorePlayOddsBean goals) {
        this.goals = goals;
    }

    public MorePlayOddsBean getHalfandall() {
        return halfandall;
    }

    public void setHalfandall(MorePlayOddsBean halfandall) {
        this.halfandall = halfandall;
    }

    public ExpertRopeDetailsBean.MatchBean.LotteryBean getLottery() {
        return lottery;
    }

    public void setLottery(ExpertRopeDetailsBean.MatchBean.LotteryBean lottery) {
        this.lottery = lottery;
    }

    public OverEndedBaseBean getOver_lottery() {
        return over_lottery;
    }

    public void setOver_lottery(OverEndedBaseBean over_lottery) {
        this.over_lottery = over_lottery;
    }

    public OverEndedBaseBean getOver_lottery_rang() {
        return over_lottery_rang;
    }

    public void setOver_lottery_rang(OverEndedBaseBean over_lottery_rang) {
        this.over_lottery_rang = over_lottery_rang;
    }

    public OverEndedBaseBean getOver_goals() {
        return over_goals;
    }

    public void setOver_goals(OverEndedBaseBean over_goals) {
        this.over_goals = over_goals;
    }

    public OverEndedBaseBean getOver_points() {
        return over_points;
    }

    public void setOver_points(OverEndedBaseBean over_points) {
        this.over_points = over_points;
    }

    public OverEndedBaseBean getOver_halfandall() {
        return over_halfandall;
    }

    public void setOver_halfandall(OverEndedBaseBean over_halfandall) {
        this.over_halfandall = over_halfandall;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isOdd1_check() {
        return odd1_check;
    }

    public void setOdd1_check(boolean odd1_check) {
        this.odd1_check = odd1_check;
    }

    public boolean isOdd2_check() {
        return odd2_check;
    }

    public void setOdd2_check(boolean odd2_check) {
        this.odd2_check = odd2_check;
    }

    public boolean isOdd3_check() {
        return odd3_check;
    }

    public void setOdd3_check(boolean odd3_check) {
        this.odd3_check = odd3_check;
    }

    public boolean isOdd1_r_check() {
        return odd1_r_check;
    }

    public void setOdd1_r_check(boolean odd1_r_check) {
        this.odd1_r_check = odd1_r_check;
    }

    public boolean isOdd2_r_check() {
        return odd2_r_check;
    }

    public void setOdd2_r_check(boolean odd2_r_check) {
        this.odd2_r_check = odd2_r_check;
    }

    public boolean isOdd3_r_check() {
        return odd3_r_check;
    }

    public void setOdd3_r_check(boolean odd3_r_check) {
        this.odd3_r_check = odd3_r_check;
    }

    /**
     * Returns the live list, not a copy, so changes by the caller stay in the bean.
     */
    public List<Double> getOddsAry() {
        return oddsAry;
    }

    public boolean isbShowEditBtn() {
        return bShowEditBtn;
    }

    public void setbShowEditBtn(boolean bShowEditBtn) {
        this.bShowEditBtn = bShowEditBtn;
    }

    public boolean isbShowMember() {
        return bShowMember;
    }

    public void setbShowMember(boolean bShowMember) {
        this.bShowMember = bShowMember;
    }

    /**
     * Any object of this class or a subclass with the same id is equal, whatever its picks or
     * odds. Two beans whose ids are both null are equal too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RopeJingcaiBaseBean)) return false;
        // Objects.equals compares null ids without throwing.
        return Objects.equals(id, ((RopeJingcaiBaseBean) o).id);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the same id gives the same hash, and a null id hashes to 0.
        return Objects.hashCode(id);
    }
}
