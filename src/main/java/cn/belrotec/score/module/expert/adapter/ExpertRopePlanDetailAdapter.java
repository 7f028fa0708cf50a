/*
 * Binds each match of an expert plan to a card row. The row shows the league, issue number, cutoff
 * time and teams, then the score or "VS" depending on match state, and the plan's odds cells with
 * hit marks. convert reads the lottery's play_chose codes to fill a first odds row, a handicap row
 * or a two-way row. It clears recycled cell state with resetCells, marks picked cells through
 * getResult and setPlaySucc, then fills the result icon and the extra plays through
 * updatePointView. The adapter registers with ClockUtil when built, and onTick uses countTime to
 * redraw live minutes and scores of bound rows every tenth tick.
 */
package cn.belrotec.score.module.expert.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;
import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Every row uses one layout. The class is also the clock's tick listener, so rows shown live are
 * refreshed without a rebind.
 */
public class ExpertRopePlanDetailAdapter extends BaseQuickAdapter<ExpertRopeDetailsBean.MatchBean, BaseViewHolder> implements ClockUtil.OnTickListener {

    /**
     * Ticks counted since the last live refresh. onTick raises it and sets it back to 0 once it
     * reaches 10, so between ticks it stays in 0..9.
     */
    private int countTime = 0;
    /**
     * Registers this adapter with the ClockUtil singleton, so onTick is called from construction
     * on.
     */
    public ExpertRopePlanDetailAdapter(){
        super(R.layout.item_soccer_cascade_filter);
        ClockUtil.getInstance().addOnTickListener(this);
    }

    /**
     * Rewrites a recycled row for one match in a fixed order. First it works out the odds strings
     * and the row visibility flags, then the pick flags. resetCells clears old cell states before
     * any cell is marked. The result icon and the extra plays are set last.
     */
    @Override
    protected void convert(BaseViewHolder helper, ExpertRopeDetailsBean.MatchBean item) {
        View spt_top_ll, spt_title_info, spt_one_more, ll_spt_first, ll_spt_next, spt_twoandone;
        TextView tv_saishi, tv_spt_matchnum, tv_spt_time, tv_A_dui, tv_spt_host_rank, tv_B_dui, tv_spt_away_rank, tv_time, tv_spt_vs_name;
        CheckableTextView spt_spf_win_cll, spt_spf_draw_cll, spt_spf_lose_cll, spt_rqspf_win_cll, spt_rqspf_draw_cll, spt_rqspf_lose_cll;
        CheckableTextView oddsView1, oddsView2;
        TextView tv_spt_spfno, tv_spt_rqspfno, tv_spt_rqspfrangqiu, tv_spt_home_rangqiu;
        LeagueBean leagueBean;
        TeamBean teamBean;
        boolean bSfirst, bSnext;
        // Odds start empty, so a row that gets no odds renders empty text and shows its
        // placeholder view.
        String spfodds1 = "", spfodds2 = "", spfodds3 = "", rqspfodds1 = "", rqspfodds2 = "", rqspfodds3 = "";
        String drawLabel, shownOdds;
        float rang1 = 0;
        tv_time = helper.getView(R.id.tv_time);
        spt_top_ll = helper.getView(R.id.spt_top_ll);
        leagueBean = MatchinfoUtils.getInstance().getLeague_Type(item.getLeague_id());
        if(leagueBean != null){
            tv_saishi = spt_top_ll.findViewById(R.id.tv_saishi);
            tv_saishi.setText(leagueBean.getName_cn_short());
            tv_saishi.setTextColor(ColorUtils.HextoColor(leagueBean.getColor()));
        }
        tv_spt_matchnum = spt_top_ll.findViewById(R.id.tv_spt_matchnum);
        tv_spt_matchnum.setText(item.getIssue_num());
        tv_spt_time = spt_top_ll.findViewById(R.id.tv_spt_time);
        // If the date conversion throws, the failure is only logged and the cutoff text is not
        // set.
        try {
            tv_spt_time.setText(VeDate.getStringDate(item.getMatch_time(), "HH:mm") + "截止");
        }catch (Exception e){
            e.printStackTrace();
        }
        spt_title_info = helper.getView(R.id.spt_title_info);
        teamBean = MatchinfoUtils.getInstance().getTeam_Type(item.getHome_id());
        tv_A_dui = spt_title_info.findViewById(R.id.tv_A_dui);
        tv_spt_host_rank = spt_title_info.findViewById(R.id.tv_spt_host_rank);
        // A null team from getTeam_Type makes getName_nomal throw. The catch then blanks both the
        // name and the rank.
        try {
            tv_A_dui.setText(teamBean.getName_nomal());
            tv_spt_host_rank.setVisibility(TextUtils.isEmpty(item.getHome_rank()) ? View.GONE : View.VISIBLE);
            // The rank is formatted even when its view is hidden. For example, rank "3" gives
            // "主[3]".
            tv_spt_host_rank.setText(String.format("主[%s]", item.getHome_rank()));
        }catch (Exception e) {
            tv_A_dui.setText("");
            tv_spt_host_rank.setText("");
        }
        teamBean = MatchinfoUtils.getInstance().getTeam_Type(item.getAway_id());
        tv_B_dui = spt_title_info.findViewById(R.id.tv_B_dui);
        tv_spt_away_rank = spt_title_info.findViewById(R.id.tv_spt_away_rank);
        try {
            tv_B_dui.setText(teamBean.getName_nomal());
            tv_spt_away_rank.setVisibility(TextUtils.isEmpty(item.getAway_rank()) ? View.GONE : View.VISIBLE);
            tv_spt_away_rank.setText(String.format("[%s]", item.getAway_rank()));
        } catch (Exception e){
            tv_B_dui.setText("");
            tv_spt_away_rank.setText("");
        }
        tv_spt_vs_name = spt_title_info.findViewById(R.id.tv_spt_vs_name);
        // States "1", "2" and "3" count as live. State "2" shows "中" in place of a minute, and the
        // others show the live minute with an apostrophe, such as "67'". The score is drawn in the
        // live colour.
        if ("1".equals(item.getMatch_state()) || "2".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {
            tv_time.setText("2".equals(item.getMatch_state()) ? "中" : item.getMatchLiveTime() + "'");
            tv_time.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
            tv_spt_vs_name.setText(String.format("%s:%s", item.getHome_score(), item.getAway_score()));
            tv_spt_vs_name.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
        } else {
            // States "-1" and "5" show the final score in the result colour. Any other state shows
            // "VS" in the normal colour and clears the minute.
            tv_spt_vs_name.setTextColor(ContextCompat.getColor(getContext(), "-1".equals(item.getMatch_state()) || "5".equals(item.getMatch_state()) ? R.color.result_score : R.color.live_child_list_normal_text_color));
            tv_spt_vs_name.setText("-1".equals(item.getMatch_state()) || "5".equals(item.getMatch_state()) ? String.format("%s:%s", item.getHome_score(), item.getAway_score()) : "VS");
            tv_time.setText("");
        }

        // An is_two_way of "1" shows only the two-way block and hides spt_one. Any other value,
        // empty included, hides the two-way block and shows spt_one.
        helper.setGone(R.id.spt_twoandone, (TextUtils.isEmpty(item.getIs_two_way()) || !"1".equals(item.getIs_two_way())) ? true : false);
        helper.setGone(R.id.spt_one, "1".equals(item.getIs_two_way()) ? true : false);
        ll_spt_first = helper.getView(R.id.ll_spt_first);
        ll_spt_next =  helper.getView(R.id.ll_spt_next);
        tv_spt_rqspfrangqiu = ll_spt_next.findViewById(R.id.tv_spt_rqspfrangqiu);
        spt_twoandone = helper.getView(R.id.spt_twoandone);
        tv_spt_home_rangqiu = spt_twoandone.findViewById(R.id.tv_spt_home_rangqiu);
        // bSfirst marks the "1" case and bSnext the "2" case. bSnext later puts the handicap value
        // in the middle odds slot and labels the handicap row "胜负".
        bSfirst = "1".equals(item.getIs_two_way()) ? true : false;
        bSnext = "2".equals(item.getIs_two_way()) ? true : false;
        boolean bSfirstVisibility = false, bSnextVisibility = false;
        if (item.getLottery() != null) {
            // With picks present and is_two_way not "1", only the rows whose codes were picked get
            // odds and become visible. For type 6, codes 1–3 belong to the first row and 4–6 to
            // the handicap row: "1#5" shows both rows, "2" shows only the first. Other types put
            // any code into the handicap row, using odds1..odds3 with rang as the middle value
            // when bSnext.
            if (!TextUtils.isEmpty(item.getLottery().getPlay_chose()) && !bSfirst) {
                String strs[];
                strs = item.getLottery().getPlay_chose().split("#");
                for (int j = 0; j < strs.length; j++) {
                    String strj = strs[j];
                    if (item.getType() == 6) {
                        if ("1".equals(strj) || "2".equals(strj) || "3".equals(strj)) {
                            spfodds1 = item.getLottery().getOdds1();
                            spfodds2 = item.getLottery().getOdds2();
                            spfodds3 = item.getLottery().getOdds3();
                            bSfirstVisibility = true;
                        }
                        if ("4".equals(strj) || "5".equals(strj) || "6".equals(strj)) {
                            rqspfodds1 = item.getLottery().getOdds1_r();
                            rqspfodds2 = item.getLottery().getOdds2_r();
                            rqspfodds3 = item.getLottery().getOdds3_r();
                            bSnextVisibility = true;
                        }
                    } else {
                        rqspfodds1 = item.getLottery().getOdds1();
                        rqspfodds2 = bSnext ? item.getLottery().getRang() : item.getLottery().getOdds2();
                        rqspfodds3 = item.getLottery().getOdds3();
                        bSnextVisibility = true;
                    }
                }
            } else {
                // With no picks, or with is_two_way "1", the handicap row is always shown. Type 6
                // fills both odds sets and also shows the first row.
                if (item.getType() == 6) {
                    spfodds1 = item.getLottery().getOdds1();
                    spfodds2 = item.getLottery().getOdds2();
                    spfodds3 = item.getLottery().getOdds3();
                    bSfirstVisibility = true;
                    rqspfodds1 = item.getLottery().getOdds1_r();
                    rqspfodds2 = item.getLottery().getOdds2_r();
                    rqspfodds3 = item.getLottery().getOdds3_r();
                } else {
                    rqspfodds1 = item.getLottery().getOdds1();
                    rqspfodds2 = item.getLottery().getOdds2();
                    rqspfodds3 = item.getLottery().getOdds3();
                }
                bSnextVisibility = true;
            }
        } else {
            // Without a lottery all six odds are empty and both visibility flags stay false, so
            // both rows are hidden.
            rqspfodds1 = "";
            rqspfodds2 = "";
            rqspfodds3 = "";
            spfodds1 = "";
            spfodds2 = "";
            spfodds3 = "";
        }
        drawLabel = "";
        shownOdds = "";
        boolean bspfPlay1 = false, bspfPlay2 = false, bspfPlay3 = false, brqspfPlay1 = false, brqspfPlay2 = false, brqspfPlay3 = false;
        // Picks are revealed when con is set or is_lock is 0. Locked rows get the same row
        // visibility, but every pick flag stays false, so no cell is highlighted.
        if (item.getCon() != null || item.getIs_lock() == 0) {
            ll_spt_first.setVisibility(bSfirstVisibility ? View.VISIBLE : View.GONE);
            ll_spt_next.setVisibility(bSnextVisibility ? View.VISIBLE : View.GONE);

            if (item.getLottery() != null) {
                // Scans play_chose one character at a time, so the "#" separators match nothing.
                // For type 6, "1#6" sets bspfPlay1 and brqspfPlay3. For other types, codes 1–3
                // mark the handicap row.
                for (int j = 0; j < item.getLottery().getPlay_chose().length(); j++) {
                    String choseCode = item.getLottery().getPlay_chose().substring(j, j + 1);
                    if (item.getType() == 6) {
                        if ("1".equals(choseCode)) bspfPlay1 = true;
                        if ("2".equals(choseCode)) bspfPlay2 = true;
                        if ("3".equals(choseCode)) bspfPlay3 = true;
                        if ("4".equals(choseCode)) brqspfPlay1 = true;
                        if ("5".equals(choseCode)) brqspfPlay2 = true;
                        if ("6".equals(choseCode)) brqspfPlay3 = true;
                    } else {
                        if ("1".equals(choseCode)) brqspfPlay1 = true;
                        if ("2".equals(choseCode)) brqspfPlay2 = true;
                        if ("3".equals(choseCode)) brqspfPlay3 = true;
                    }
                }
            }

        } else {

            ll_spt_first.setVisibility(bSfirstVisibility ? View.VISIBLE : View.GONE);
            ll_spt_next.setVisibility(bSnextVisibility ? View.VISIBLE : View.GONE);
        }
        // Must run before any cell is marked. Row views are recycled, so without it a cell
        // selected or disabled for an earlier match would keep that state.
        resetCells(helper);
        if (item.getLottery() != null) {
            drawLabel = getLeftStr2(item.getType(), bSnext);
            tv_spt_spfno = ll_spt_first.findViewById(R.id.tv_spt_spfno);
            // The placeholder appears only when the first odds value of the row is empty.
            tv_spt_spfno.setVisibility(TextUtils.isEmpty(spfodds1) ? View.VISIBLE : View.GONE);
            spt_spf_win_cll = ll_spt_first.findViewById(R.id.spt_spf_win_cll);
            // Labels depend on type: "胜"/"负" for most types, "大"/"小" for type 5 and none for type
            // 4. A picked cell renders all its text white, while an unpicked cell shows grey odds.
            spt_spf_win_cll.setText(Html.fromHtml(getHtmlStr(getLeftStr1(item.getType()), spfodds1, bspfPlay1)));
            // A picked cell is set selected when getResult says the first play_succ code is
            // positive, and checked otherwise. Unpicked cells stay as resetCells left them.
            if (bspfPlay1) {
                if (getResult(item.getLottery().getPlay_succ())) {
                    spt_spf_win_cll.setSelected(bspfPlay1);
                } else {
                    spt_spf_win_cll.setChecked(bspfPlay1);
                }
            }
            spt_spf_draw_cll = ll_spt_first.findViewById(R.id.spt_spf_draw_cll);
            // The middle cell goes through getHtmlMidStr, so for type 4 or the bSnext case its
            // odds are rendered through getHandicapGoal.
            spt_spf_draw_cll.setText(Html.fromHtml(getHtmlMidStr(drawLabel, spfodds2, bspfPlay2, item.getType(), bSnext)));
            if (bspfPlay2) {
                if (getResult(item.getLottery().getPlay_succ())) {
                    spt_spf_draw_cll.setSelected(bspfPlay2);
                } else {
                    spt_spf_draw_cll.setChecked(bspfPlay2);
                }
            }
            spt_spf_lose_cll = ll_spt_first.findViewById(R.id.spt_spf_lose_cll);
            spt_spf_lose_cll.setText(Html.fromHtml(getHtmlStr(getLeftStr3(item.getType()), spfodds3, bspfPlay3)));
            if (bspfPlay3) {
                if (getResult(item.getLottery().getPlay_succ())) {
                    spt_spf_lose_cll.setSelected(bspfPlay3);
                } else {
                    spt_spf_lose_cll.setChecked(bspfPlay3);
                }
            }
            tv_spt_rqspfno = ll_spt_next.findViewById(R.id.tv_spt_rqspfno);
            // Same placeholder rule as the first row, keyed on the first handicap odds value.
            tv_spt_rqspfno.setVisibility(TextUtils.isEmpty(rqspfodds1) ? View.VISIBLE : View.GONE);
            spt_rqspf_win_cll = ll_spt_next.findViewById(R.id.spt_rqspf_win_cll);
            spt_rqspf_win_cll.setText(Html.fromHtml(getHtmlStr(getLeftStr1(item.getType()), rqspfodds1, brqspfPlay1)));
            if (brqspfPlay1) {
                if (getResult(item.getLottery().getPlay_succ())) {
                    spt_rqspf_win_cll.setSelected(brqspfPlay1);
                } else {
                    spt_rqspf_win_cll.setChecked(brqspfPlay1);
                }
            }
            spt_rqspf_draw_cll = ll_spt_next.findViewById(R.id.spt_rqspf_draw_cll);
            // The label comes from getLeftStr2 again rather than drawLabel. Both calls get the same
            // arguments.
            spt_rqspf_draw_cll.setText(Html.fromHtml(getHtmlMidStr(getLeftStr2(item.getType(), bSnext), rqspfodds2, brqspfPlay2, item.getType(), bSnext)));
            if (brqspfPlay2) {
                if (getResult(item.getLottery().getPlay_succ())) {
                    spt_rqspf_draw_cll.setSelected(brqspfPlay2);
                } else {
                    spt_rqspf_draw_cll.setChecked(brqspfPlay2);
                }
            }
            spt_rqspf_lose_cll = ll_spt_next.findViewById(R.id.spt_rqspf_lose_cll);
            spt_rqspf_lose_cll.setText(Html.fromHtml(getHtmlStr(getLeftStr3(item.getType()), rqspfodds3, brqspfPlay3)));
            if (brqspfPlay3) {
                if (getResult(item.getLottery().getPlay_succ())) {
                    spt_rqspf_lose_cll.setSelected(brqspfPlay3);
                } else {
                    spt_rqspf_lose_cll.setChecked(brqspfPlay3);
                }
            }

            // The handicap is parsed only when the handicap row is visible. Otherwise rang1 stays
            // 0 and the type defaults from getLeftColor and getLeftType are kept.
            rang1 = 0;
            int leftColor1 = getLeftColor(item.getType());
            String leftType = getLeftType(item.getType());
            String leftstr_1 = "", leftstr_2 = "";
            if (bSnextVisibility) {
                try {
                    rang1 = Float.parseFloat(item.getLottery().getRang());
                } catch (NumberFormatException e) {
                    // an unparsable handicap is shown as no handicap
                    rang1 = 0;
                }
                // For rang "1" (1.0), the label is red, reads "主\n+1" and the two-way texts are
                // "主不负"/"客胜". For rang "-0.5", the label is green, reads "主\n-0.5" and the texts
                // are "主胜"/"客不负". A rang of "0" keeps the default colour and leaves both texts
                // empty.
                if (rang1 > 0) {
                    leftColor1 = Color.parseColor("#E65353");
                    leftType = "主\n+" + item.getLottery().getRang();
                    leftstr_1 = "主不负";
                    leftstr_2 = "客胜";
                } else if (rang1 < 0) {
                    leftColor1 = Color.parseColor("#96C24F");
                    leftType = "主\n" + item.getLottery().getRang();
                    leftstr_1 = "主胜";
                    leftstr_2 = "客不负";
                }
            }

            // The two-way "2" case overrides whatever colour and label the handicap chose.
            if (bSnext) {
                leftColor1 = Color.parseColor("#52C41A");
                leftType = "胜负";
            }
            tv_spt_rqspfrangqiu.setBackgroundColor(leftColor1);
            tv_spt_rqspfrangqiu.setText(leftType);

            // A positive handicap swaps the two-way slots: the first-row odds go to odds_2 with
            // "客胜" and the handicap odds to odds_1 with "主不负". Otherwise the first-row odds go to
            // odds_1 and the handicap odds to odds_2. Each slot shows the first non-empty of odds1
            // and odds2, or else odds3. For example, "", "3.10", "2.05" shows "3.10". The chained
            // ternary passed as the select flag is true when any of the three flags is.
            if (rang1 > 0) {
                oddsView1 = spt_twoandone.findViewById(R.id.spt_spf_odds_2);
                shownOdds = TextUtils.isEmpty(spfodds1) ? (TextUtils.isEmpty(spfodds2) ? spfodds3 : spfodds2) : spfodds1;
                oddsView1.setText(Html.fromHtml(getHtmlStr(leftstr_2, shownOdds, bspfPlay1 ? bspfPlay1 : bspfPlay2 ? bspfPlay2 : bspfPlay3 ? bspfPlay3 : false)));
                if (bspfPlay1 || bspfPlay2 || bspfPlay3) {
                    if (getResult(item.getLottery().getPlay_succ())) {
                        oddsView1.setSelected(true);
                    } else {
                        oddsView1.setChecked(true);
                    }
                }

                oddsView2 = spt_twoandone.findViewById(R.id.spt_spf_odds_1);
                shownOdds = TextUtils.isEmpty(rqspfodds1) ? (TextUtils.isEmpty(rqspfodds2) ? rqspfodds3 : rqspfodds2) : rqspfodds1;
                oddsView2.setText(Html.fromHtml(getHtmlStr(leftstr_1, shownOdds, brqspfPlay1 ? brqspfPlay1 : brqspfPlay2 ? brqspfPlay2 : brqspfPlay3 ? brqspfPlay3 : false)));
                if (brqspfPlay1 || brqspfPlay2 || brqspfPlay3) {
                    if (getResult(item.getLottery().getPlay_succ())) {
                        oddsView2.setSelected(true);
                    } else {
                        oddsView2.setChecked(true);
                    }
                }
            } else {
                oddsView1 = spt_twoandone.findViewById(R.id.spt_spf_odds_1);
                shownOdds = TextUtils.isEmpty(spfodds1) ? (TextUtils.isEmpty(spfodds2) ? spfodds3 : spfodds2) : spfodds1;
                oddsView1.setText(Html.fromHtml(getHtmlStr(leftstr_1, shownOdds, bspfPlay1 ? bspfPlay1 : bspfPlay2 ? bspfPlay2 : bspfPlay3 ? bspfPlay3 : false)));
                if (bspfPlay1 || bspfPlay2 || bspfPlay3) {
                    if (getResult(item.getLottery().getPlay_succ())) {
                        oddsView1.setSelected(true);
                    } else {
                        oddsView1.setChecked(true);
                    }
                }

                oddsView2 = spt_twoandone.findViewById(R.id.spt_spf_odds_2);
                shownOdds = TextUtils.isEmpty(rqspfodds1) ? (TextUtils.isEmpty(rqspfodds2) ? rqspfodds3 : rqspfodds2) : rqspfodds1;
                oddsView2.setText(Html.fromHtml(getHtmlStr(leftstr_2, shownOdds, brqspfPlay1 ? brqspfPlay1 : brqspfPlay2 ? brqspfPlay2 : brqspfPlay3 ? brqspfPlay3 : false)));
                if (brqspfPlay1 || brqspfPlay2 || brqspfPlay3) {
                    if (getResult(item.getLottery().getPlay_succ())) {
                        oddsView2.setSelected(true);
                    } else {
                        oddsView2.setChecked(true);
                    }
                }
            }
            helper.getView(R.id.vw_space);
            // Runs after the cells are marked, so it can show the hit icons that resetCells hid
            // and disable the matching cells.
            setPlaySucc(helper, item.getType(), item.getLottery().getPlay_succ(), item.getLottery().getPlay_chose(), item.getIs_two_way());
        } else {
            // The match-state check just below sets this icon's visibility again in every case.
            helper.setGone(R.id.iv_results, true);
        }

        // The icon is chosen from the match state. "-12" gives pic13, "-10" gives pic16, and "1"
        // gives 0, which hides it. A state that is not a number is caught and also hides the icon.
        try {
            int successRes = switchSuccess(Integer.parseInt(item.getMatch_state()));
            if(successRes > 0){
                helper.setImageResource(R.id.iv_results, successRes);
            }
            helper.setGone(R.id.iv_results, successRes == 0);
        } catch (NumberFormatException e) {
            helper.setGone(R.id.iv_results, true);
        }
        boolean isVisiable = false;

        // Each extra play present fills its own include view, with 1, 2 or 3 choosing the tab
        // colour. ll_more is hidden only when all three are absent.
        if(item.getPoints() != null){
            isVisiable = true;
            spt_one_more = helper.getView(R.id.in_point);
            updatePointView(item.getPoints(), spt_one_more, item.getMatch_state(), 1);
        }
        if(item.getGoals() != null){
            isVisiable = true;
            spt_one_more = helper.getView(R.id.in_goal);
            updatePointView(item.getGoals(), spt_one_more, item.getMatch_state(), 2);
        }
        if(item.getHalfandall() != null){
            isVisiable = true;
            spt_one_more = helper.getView(R.id.in_half);
            updatePointView(item.getHalfandall(), spt_one_more, item.getMatch_state(), 3);
        }
        helper.setGone(R.id.ll_more, !isVisiable);

    }
    /**
     * Fills one extra-play block: its title, a type-coloured tab and a three-column list of
     * options marked by getMatchList.
     */
    private void updatePointView(MorePlayOddsBean morePlayOdds, View spt_one_more, String match_state, int type){
        TextView  tv_tips = spt_one_more.findViewById(R.id.tv_tips);
        tv_tips.setText(morePlayOdds.getTit());
        tv_tips.setBackgroundColor(getLeftMoreColor(type));
        RecyclerView rv_list = spt_one_more.findViewById(R.id.rv_list);
        // The list adapter is created once per RecyclerView. A recycled row keeps its adapter,
        // layout manager and divider, so later binds only swap the data and dividers are not added
        // twice.
        if(rv_list.getAdapter() ==null) {
            ExpertRopeMoreSingleAdapter adapter = new ExpertRopeMoreSingleAdapter();
            rv_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_line));
            rv_list.addItemDecoration(itemDecoration);
            rv_list.setAdapter(adapter);
            adapter.setEmptyView(R.layout.custom_empty_view2);
        }
        ((ExpertRopeMoreSingleAdapter)rv_list.getAdapter()).setList(getMatchList(morePlayOdds, match_state));
    }
    /**
     * Marks each option in place and returns the same list it changed, or null when the bean has
     * no list.
     */
    private List getMatchList(MorePlayOddsBean morePlayOdds, String match_state){
        if(morePlayOdds.getLst()==null) return null;
        // A negative state with no hits (empty or "0" play_succ) is passed to the items as "1".
        // For example, "-1" with play_succ "0" becomes "1", while "-10" with play_succ "2" stays
        // "-10".
        if (!TextUtils.isEmpty(match_state) && Integer.parseInt(match_state) < 0 &&
                (TextUtils.isEmpty(morePlayOdds.getPlay_succ()) || "0".equals(morePlayOdds.getPlay_succ()))){
            match_state = "1";
        }
        for(int j=0;j<morePlayOdds.getLst().size();j++){
            MorePlayOddsBean.LstBean lstBean = morePlayOdds.getLst().get(j);
            // String.contains matches substrings, so an option typeX of "1" also counts as chosen
            // or hit in "11#3".
            lstBean.setbSelect(morePlayOdds.getPlay_chose().contains(lstBean.getTypeX()));
            lstBean.setbSuccess(morePlayOdds.getPlay_succ().contains(lstBean.getTypeX()));
            lstBean.setMatch_state(match_state);
        }
        return morePlayOdds.getLst();
    }
    /**
     * Builds the HTML for a side cell. ("胜", "1.85", false) gives the plain label followed by grey
     * odds, while a picked cell wraps both label and odds in white.
     */
    private String getHtmlStr(String leftstr, String str, boolean bSelect) {
        String hstr = "";
        if (!bSelect) {
            hstr = String.format("%s <font color=\"#ADACAC\">%s", leftstr, str);
        } else {
            hstr = String.format(" <font color=\"#FFFFFF\">%s %s", leftstr, str);
        }
        return hstr;
    }

    /**
     * Like getHtmlStr, but an unpicked middle cell colours its odds with getMidColor. For type 4
     * or the bSnext case, it converts the odds with getHandicapGoal, passing !bSnext as its flag.
     */
    private String getHtmlMidStr(String leftstr, String str, boolean bSelect, int type, boolean bSnext) {
        String hstr = "";
        if (!bSelect) {
            if (type != 4 && !bSnext) {
                hstr = String.format("%s <font color=\"%s\">%s", leftstr, getMidColor(type, bSnext), str);
            } else {
                hstr = String.format("%s <font color=\"%s\">%s", leftstr, getMidColor(type, bSnext), StringUtils.getHandicapGoal(str, !bSnext));
            }
        } else {
            hstr = String.format(" <font color=\"#FFFFFF\">%s %s", leftstr, str);
        }
        return hstr;
    }
    /**
     * Default background of the handicap row label, used when neither a handicap nor the two-way
     * "2" case overrides it. Type 4 and type 5 each have their own colour, and every other type
     * shares one.
     */
    private int getLeftColor(int type){
        if(type == 4){
            return Color.parseColor("#2F54EB");
        }else if(type == 5){
            return Color.parseColor("#09AEB4");
        }else{
            return Color.parseColor("#116BCC");
        }
    }
    /**
     * Tab colour for the extra plays. convert passes 1 for points, 2 for goals and 3 for
     * halfandall. Any other value gets the default colour.
     */
    private int getLeftMoreColor(int position){
        if(position == 1){
            return Color.parseColor("#660033");
        }else if(position == 2){
            return Color.parseColor("#7B38D7");
        }else if(position == 3){
            return Color.parseColor("#FDAC3F");
        }else{
            return Color.parseColor("#116BCC");
        }
    }
    /**
     * Walks each hit code in play_succ. A hit with an icon has that icon shown. A hit that is also
     * in play_chose has its icon hidden again and its text cell disabled.
     */
    private void setPlaySucc(BaseViewHolder helper, int type, String play_succ, String playChose, String is_two_way) {
        if (TextUtils.isEmpty(play_succ)) return;
        String[] strs = play_succ.split("#");
        int len = strs.length;
        String[] chose = playChose.split("#");
        int choseLen = chose.length;
        for (int j = 0; j < len; j++) {
            int pn = Integer.parseInt(strs[j]);
            int resId = getResultResourses(type, pn, is_two_way);
            // Codes outside 1–6 after the type 7 shift map to no icon and are skipped.
            if (resId == 0) continue;
            helper.setVisible(resId, true);
            // For example, type 6, not two-way, play_succ "1#4" and play_chose "1": icon 1 is
            // shown, then hidden, and the win cell is disabled. Icon 4 stays visible.
            for (int k = 0; k < choseLen; k++) {
                if (pn == Integer.parseInt(chose[k])) {
                    helper.setGone(resId, true);
                    helper.setEnabled(getTextResourses(type, pn, is_two_way), false);
                    break;
                }
            }
        }
    }

    /**
     * Maps a play code to its result icon. Type 7 codes move up by 3, so code 1 maps to icon 4.
     * Non-two-way rows use one icon per code, while two-way "1" rows collapse codes 1–3 into odds
     * icon 1 and 4–6 into odds icon 2. Any other code returns 0.
     */
    private int getResultResourses(int type, int playnum, String is_two_way) {
        if (type == 7)
            playnum += 3;
        switch (playnum) {
            case 1:
                return !"1".equals(is_two_way) ? R.id.iv_result_1 : R.id.iv_result_odds_1;
            case 2:
                return !"1".equals(is_two_way) ? R.id.iv_result_2 : R.id.iv_result_odds_1;
            case 3:
                return !"1".equals(is_two_way) ? R.id.iv_result_3 : R.id.iv_result_odds_1;
            case 4:
                return !"1".equals(is_two_way) ? R.id.iv_result_4 : R.id.iv_result_odds_2;
            case 5:
                return !"1".equals(is_two_way) ? R.id.iv_result_5 : R.id.iv_result_odds_2;
            case 6:
                return !"1".equals(is_two_way) ? R.id.iv_result_6 : R.id.iv_result_odds_2;
            default:
                return 0;
        }
    }

    /**
     * Maps a play code to the cell that setPlaySucc disables. Type 7 and every type below 6 move
     * codes up by 3. So type 6 code 2 gives the first-row draw cell, while type 4 code 2 and type
     * 7 code 2 both become 5, the handicap draw cell. Two-way "1" rows map 1–3 to odds_1 and 4–6
     * to odds_2.
     */
    private int getTextResourses(int type, int playnum, String is_two_way) {
        if (type == 7)
            playnum += 3;

        playnum = type < 6 ? (playnum + 3) : playnum;
        switch (playnum) {
            case 1:
                return !"1".equals(is_two_way) ? R.id.spt_spf_win_cll : R.id.spt_spf_odds_1;
            case 2:
                return !"1".equals(is_two_way) ? R.id.spt_spf_draw_cll : R.id.spt_spf_odds_1;
            case 3:
                return !"1".equals(is_two_way) ? R.id.spt_spf_lose_cll : R.id.spt_spf_odds_1;
            case 4:
                return !"1".equals(is_two_way) ? R.id.spt_rqspf_win_cll : R.id.spt_spf_odds_2;
            case 5:
                return !"1".equals(is_two_way) ? R.id.spt_rqspf_draw_cll : R.id.spt_spf_odds_2;
            case 6:
                return !"1".equals(is_two_way) ? R.id.spt_rqspf_lose_cll : R.id.spt_spf_odds_2;
            default:
                return 0;
        }
    }

    /**
     * Looks only at the first "#"-separated code. "2#5" gives true, "0#1" gives false, and an
     * empty string gives false.
     */
    private boolean getResult(String pSucc) {
        boolean bResult = false;
        if (TextUtils.isEmpty(pSucc)) {
            return bResult;
        }
        String strs[];
        strs = pSucc.split("#");
        if (strs.length > 0 && Integer.parseInt(strs[0]) > 0) {
            bResult = true;
        } else {
            bResult = false;
        }
        return bResult;
    }

    /**
     * Returns all eight odds cells to unselected, unchecked and enabled, and hides all eight
     * result icons, so each bind starts from the same clean state.
     */
    private void resetCells(BaseViewHolder helper) {
        int[] cells = {R.id.spt_spf_win_cll, R.id.spt_spf_draw_cll, R.id.spt_spf_lose_cll, R.id.spt_rqspf_win_cll,
                R.id.spt_rqspf_draw_cll, R.id.spt_rqspf_lose_cll, R.id.spt_spf_odds_1, R.id.spt_spf_odds_2};
        for (int id : cells) {
            CheckableTextView cell = helper.getView(id);
            cell.setSelected(false);
            cell.setChecked(false);
            cell.setEnabled(true);
        }
        int[] icons = {R.id.iv_result_1, R.id.iv_result_2, R.id.iv_result_3, R.id.iv_result_4,
                R.id.iv_result_5, R.id.iv_result_6, R.id.iv_result_odds_1, R.id.iv_result_odds_2};
        for (int id : icons) {
            helper.setGone(id, true);
        }
    }

    /**
     * Only every tenth tick does any work, which limits how often the rows are redrawn.
     */
    @Override
    public void onTick() {
        if(++ countTime == 10){

            // Positions whose views are not found return null and are skipped. The match is read
            // from getData on each pass, so changes to a bean's state and score appear without a
            // rebind.
            for(int i=0; i< getDefItemCount(); i++){

                TextView tv_time = (TextView)getViewByPosition(i, R.id.tv_time);
                TextView tv_spt_vs_name = (TextView)getViewByPosition(i, R.id.tv_spt_vs_name);
                if (tv_time == null || tv_spt_vs_name == null) continue;
                ExpertRopeDetailsBean.MatchBean item = getData().get(i);
                if ("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state()) || "2".equals(item.getMatch_state())) {
                    tv_time.setText("2".equals(item.getMatch_state()) ? "中" : item.getMatchLiveTime() + "'");
                    tv_time.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                    tv_spt_vs_name.setText(String.format("%s:%s", item.getHome_score(), item.getAway_score()));
                    tv_spt_vs_name.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                } else {
                    tv_time.setText("");
                    // Non-live rows also get the disabled time colour here, which convert does not
                    // set.
                    tv_time.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_disable));
                    tv_spt_vs_name.setTextColor(ContextCompat.getColor(getContext(), "-1".equals(item.getMatch_state()) || "5".equals(item.getMatch_state()) ? R.color.result_score : R.color.live_child_list_normal_text_color));
                    tv_spt_vs_name.setText("-1".equals(item.getMatch_state()) || "5".equals(item.getMatch_state()) ? String.format("%s:%s", item.getHome_score(), item.getAway_score()) : "VS");
                }
            }
        }
        // Sets the counter back to 0 after the refresh tick, so the next refresh comes ten ticks
        // later.
        if(countTime >= 10){
            countTime = 0;
        }
    }
    /**
     * Left label of the win cell: none for type 4, "大" for type 5 and "胜" otherwise.
     */
    private String getLeftStr1(int type){
        if(type == 4){
            return "";
        }else if(type == 5){
            return "大";
        }else{
            return "胜";
        }
    }
    /**
     * Label of the middle cell, empty for type 4, type 5 or when the flag is true. Convert passes
     * bSnext as that flag, so only the other cases get "平".
     */
    private String getLeftStr2(int type, boolean is_two_way){
        if(type == 4 || is_two_way){
            return  "";
        }else if(type == 5){
            return  "";
        }else{
            return "平";
        }
    }
    /**
     * Left label of the lose cell: none for type 4, "小" for type 5 and "负" otherwise.
     */
    private String getLeftStr3(int type){
        if(type == 4){
            return "";
        }else if(type == 5){
            return "小";
        }else{
            return "负";
        }
    }
    /**
     * Default text of the handicap row label, with a line break so it stacks in two lines for
     * types 4 and 5.
     */
    private String getLeftType(int type){
        if(type == 4){
            return  "让\n球";
        }else if(type == 5){
            return  "大\n小";
        }else{
            return "非让球";
        }
    }
    /**
     * Colour of the unpicked middle odds: gold for types 4 and 5 or the bSnext case, grey
     * otherwise.
     */
    private String getMidColor(int type, boolean bSnext){
        if (type == 4 || type == 5 || bSnext)
            return "#C19A36";
        else
            return "#ADACAC";
    }
    /**
     * Any state of -10 or below gets pic13, with exactly -10 getting pic16 instead. Every other
     * state returns 0, which convert treats as no icon.
     */
    private int switchSuccess(int success) {
        int success_id=0;
        if (success <= -10) {
            success_id = R.drawable.publish_cases_pic13;
            if (success == -10) {
                success_id = R.drawable.publish_cases_pic16;
            }
        }
        return success_id;
    }

}
