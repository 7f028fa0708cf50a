/*
 * Binds one row per match of an expert's plan: league, issue number, cutoff time, team names with
 * ranks, live or final score, and odds cells highlighted from the match's chosen options and
 * results. convert first fills local odds strings and selection flags from the match type and
 * play_chose. It then draws the two odds rows, or, when is_two_way is "4" or "3", a three-cell or
 * two-cell layout instead. setPlaySucc lays result markers over outcomes listed in play_succ and
 * disables chosen cells that match them. Three optional extra markets go to nested grid lists, and
 * a clock listener refreshes live time and score every tenth tick without rebinding.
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

import java.text.ParseException;
import java.util.List;

/**
 * Each row uses item_soccer_cascade_filter; the adapter also listens to ClockUtil ticks so it can
 * update bound views in place.
 */
public class ExpertPlanDetailAdapter extends BaseQuickAdapter<ExpertRopeDetailsBean.MatchBean, BaseViewHolder> implements ClockUtil.OnTickListener{
    /**
     * Counts ticks since the last refresh of live rows; onTick moves it from 0 up to 10 and back
     * to 0.
     */
    private int countTime = 0;

    /**
     * Registers with the ClockUtil singleton at construction, so onTick can fire before any data
     * is set; with no items its loop simply does nothing.
     */
    public ExpertPlanDetailAdapter() {
        super(R.layout.item_soccer_cascade_filter);
        ClockUtil.getInstance().addOnTickListener(this);
    }

    /**
     * Rows are recycled, so each view this method touches must be set on every bind; option cells
     * are cleared before being re-marked for that reason, and any new branch that sets a view
     * should also set it in its other cases.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpertRopeDetailsBean.MatchBean item) {
        TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        View spt_top_ll = baseViewHolder.getView(R.id.spt_top_ll);
        // League and team details come from the MatchinfoUtils lookups by id, not from the match
        // bean itself; a null league skips the name and colour update.
        LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(item.getLeague_id());
        if (leagueBean != null) {
            TextView tv_saishi = spt_top_ll.findViewById(R.id.tv_saishi);
            tv_saishi.setText(leagueBean.getName_cn_short());
            tv_saishi.setTextColor(ColorUtils.HextoColor(leagueBean.getColor()));
        }

        TextView tv_spt_matchnum = spt_top_ll.findViewById(R.id.tv_spt_matchnum);
        tv_spt_matchnum.setText(item.getIssue_num());
        TextView tv_spt_time = spt_top_ll.findViewById(R.id.tv_spt_time);
        try {
            // If the match time cannot be parsed, the time is left empty.
            tv_spt_time.setText(VeDate.getStringDate(item.getMatch_time(),"HH:mm") + "截止");
        } catch (ParseException e) {
            e.printStackTrace();
            tv_spt_time.setText("");
        }

        View spt_title_info = baseViewHolder.getView(R.id.spt_title_info);
        // If the team lookup gives null, the call on it throws and the catch below blanks both the
        // name and the rank text, as it does for any other failure in that block.
        TeamBean homeTeam = MatchinfoUtils.getInstance().getTeam_Type(item.getHome_id());
        TextView tv_A_dui = spt_title_info.findViewById(R.id.tv_A_dui);
        TextView tv_spt_host_rank = spt_title_info.findViewById(R.id.tv_spt_host_rank);
        try {
            tv_A_dui.setText(homeTeam.getName_nomal());
            // Hidden when there is no rank; otherwise shown as "主[rank]", e.g. rank "3" gives
            // "主[3]".
            tv_spt_host_rank.setVisibility(TextUtils.isEmpty(item.getHome_rank()) ? View.GONE : View.VISIBLE);
            tv_spt_host_rank.setText(String.format("主[%s]", item.getHome_rank()));
        }catch (Exception ignored) {
            tv_A_dui.setText("");
            tv_spt_host_rank.setText("");
        }
        TeamBean awayTeam = MatchinfoUtils.getInstance().getTeam_Type(item.getAway_id());
        TextView tv_B_dui = spt_title_info.findViewById(R.id.tv_B_dui);
        TextView tv_spt_away_rank = spt_title_info.findViewById(R.id.tv_spt_away_rank);
        try {
            tv_B_dui.setText(awayTeam.getName_nomal());
            tv_spt_away_rank.setVisibility(TextUtils.isEmpty(item.getAway_rank()) ? View.GONE : View.VISIBLE);
            tv_spt_away_rank.setText(String.format("[%s]" ,item.getAway_rank()));
        }catch (Exception ignored) {
            tv_B_dui.setText("");
            tv_spt_away_rank.setText("");
        }
        TextView tv_spt_vs_name = spt_title_info.findViewById(R.id.tv_spt_vs_name);
        // States "1", "2" and "3" count as live: the time shows the live minute with a trailing
        // apostrophe (or "中" for state "2") and the score uses the live colour. onTick repeats
        // this same logic, so the two places must change together.
        if ("1".equals(item.getMatch_state()) || "2".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {
            tvTime.setText("2".equals(item.getMatch_state()) ? "中": item.getMatchLiveTime()+"\'");
            tvTime.setTextColor(ContextCompat.getColor(getContext(),R.color.live_score));
            tv_spt_vs_name.setText(String.format("%s:%s", item.getHome_score(), item.getAway_score()));
            tv_spt_vs_name.setTextColor(ContextCompat.getColor(getContext(),R.color.live_score));
        }else {
            // Not live: states "-1" and "5" show the score in the result colour, any other state
            // shows "VS" in the normal colour, and the live time is cleared.
            tv_spt_vs_name.setTextColor(ContextCompat.getColor(getContext(),"-1".equals(item.getMatch_state()) || "5".equals(item.getMatch_state())? R.color.result_score : R.color.live_child_list_normal_text_color));
            tv_spt_vs_name.setText("-1".equals(item.getMatch_state()) || "5".equals(item.getMatch_state())?String.format("%s:%s", item.getHome_score(), item.getAway_score()) : "VS");
            tvTime.setText("");
        }

        View spt_first_ll = baseViewHolder.getView(R.id.ll_spt_first);
        View spt_next_ll = baseViewHolder.getView(R.id.ll_spt_next);
        View double_layout = baseViewHolder.getView(R.id.ll_double_layout);
        View sf_layout = baseViewHolder.getView(R.id.ll_sf_layout);

        // is_spf and is_rq act as 0/1 flags deciding whether the first row (spt_first_ll) and the
        // second row (spt_next_ll) are shown; the six strings hold the three odds of each row. Any
        // string not set below stays empty, which makes that row's "no odds" label visible.
        int is_spf = 0;
        int is_rq = 0;
        String tv_spf_peilv = "";
        String tv_spf_spfpeilv = "";
        String tv_spf_peilv_lose = "";
        String tv_rqspf_peilv_spf = "";
        String tv_rqspf_peilv_draw = "";
        String tv_rqspf_peilv = "";

        // Selection flags: the plain ones mark the first row's three cells and the R ones the
        // second row's; the R flags are also reused by both two-way layouts.
        boolean tvUpSelect = false;
        boolean tvDownSelect = false;
        boolean tvUpSelectR = false;
        boolean tvDownSelectR = false;
        boolean tvMidSelect = false;
        boolean tvMidSelectR = false;

        // Label cell at the left of the second row; its colour and text are set further down from
        // the match type and rang.
        TextView tv_spt_rqspfrangqiu = spt_next_ll.findViewById(R.id.tv_spt_rqspfrangqiu);

        if (item != null) {

            if (!TextUtils.isEmpty(item.getPlay_chose())){
                // the first chosen option decides which odds row is shown
                switch (item.getPlay_chose().substring(0,1)) {
                    case "1":
                    case "2":
                    case "3":
                        // For type 6, a first choice of 1–3 shows only the first row with
                        // odds1..3; for other types the same choice shows only the second row,
                        // still fed from odds1..3.
                        if (item.getType() == 6) {
                            is_spf = 1;
                            is_rq = 0;
                            tv_spf_peilv = item.getOdds1();
                            tv_spf_spfpeilv = item.getOdds2();
                            tv_spf_peilv_lose = item.getOdds3();
                        } else {
                            is_spf = 0;
                            is_rq = 1;
                            tv_rqspf_peilv_spf = item.getOdds1();
                            tv_rqspf_peilv_draw = item.getOdds2();
                            tv_rqspf_peilv = item.getOdds3();
                        }
                        break;
                    // A first choice outside 1–3 (e.g. "4"): type 6 shows only the second row fed
                    // from the _r odds; other types show the second row with the plain odds.
                    default:
                        if (item.getType() == 6) {
                            is_spf = 0;
                            is_rq = 1;
                            tv_rqspf_peilv_spf = item.getOdds1_r();
                            tv_rqspf_peilv_draw = item.getOdds2_r();
                            tv_rqspf_peilv = item.getOdds3_r();
                        } else {
                            is_spf = 0;
                            is_rq = 1;
                            tv_rqspf_peilv_spf = item.getOdds1();
                            tv_rqspf_peilv_draw = item.getOdds2();
                            tv_rqspf_peilv = item.getOdds3();
                        }
                        break;
                }
            } else {
                // Nothing chosen: type 6 shows both rows, plain odds on the first and _r odds on
                // the second; any other type shows only the second row.
                if (item.getType() == 6) {
                    is_spf = 1;
                    is_rq = 1;
                    tv_spf_peilv = item.getOdds1();
                    tv_spf_spfpeilv = item.getOdds2();
                    tv_spf_peilv_lose = item.getOdds3();

                    tv_rqspf_peilv_spf = item.getOdds1_r();
                    tv_rqspf_peilv_draw = item.getOdds2_r();
                    tv_rqspf_peilv = item.getOdds3_r();
                } else {
                    is_spf = 0;
                    is_rq = 1;
                    tv_rqspf_peilv_spf = item.getOdds1();
                    tv_rqspf_peilv_draw = item.getOdds2();
                    tv_rqspf_peilv = item.getOdds3();
                }
            }
        }

        // Selection flags are worked out only when getCon() is non-null or is_lock is 0; otherwise
        // every flag stays false so no cell is highlighted, while row visibility is set the same
        // way in both branches.
        if (item.getCon() != null || item.getIs_lock() == 0) {

            if (item != null && item.getPlay_chose() != null) {
                int len = item.getPlay_chose().length();
                // play_chose is read one character at a time, so each digit is a separate option
                // id and any other character matches no case. Example for type 6: "15" sets
                // tvUpSelect and tvMidSelectR.
                for (int i = 0; i < len; i++) {
                    String id = item.getPlay_chose().substring(i, i+1);
                    switch (item.getType()) {
                        case 6:
                            if ("1".equals(id)) {
                                tvUpSelect = true;
                            }

                            if ("2".equals(id)) {
                                tvMidSelect = true;
                            }

                            if ("3".equals(id)) {
                                tvDownSelect = true;
                            }

                            if ("4".equals(id)) {
                                tvUpSelectR = true;
                            }

                            if ("5".equals(id)) {
                                tvMidSelectR = true;
                            }

                            if ("6".equals(id)) {
                                tvDownSelectR = true;
                            }

                            break;
                        // For types other than 6, ids 1–3 all land on the R flags, matching the
                        // odds choice above that puts these types on the second row.
                        default:
                            if ("1".equals(id)) {
                                tvUpSelectR = true;
                            }

                            if ("2".equals(id)) {
                                tvMidSelectR = true;
                            }

                            if ("3".equals(id)) {
                                tvDownSelectR = true;
                            }
                            break;
                    }
                }
            }

            spt_first_ll.setVisibility(is_spf != 0 ? View.VISIBLE : View.GONE);
            spt_next_ll.setVisibility(is_rq != 0 ? View.VISIBLE : View.GONE);


        } else {
            spt_first_ll.setVisibility(is_spf != 0 ? View.VISIBLE : View.GONE);
            spt_next_ll.setVisibility(is_rq != 0 ? View.VISIBLE : View.GONE);
        }

        if (item != null) {
            TextView tv_spt_spfno = spt_first_ll.findViewById(R.id.tv_spt_spfno);
            // The "no odds" label shows only when the first odds of its row is empty.
            tv_spt_spfno.setVisibility(TextUtils.isEmpty(tv_spf_peilv) ? View.VISIBLE : View.GONE);

            CheckableTextView spt_spf_win_cll = spt_first_ll.findViewById(R.id.spt_spf_win_cll);
            spt_spf_win_cll.setText(Html.fromHtml(getHtmlStr(getLeftStr1(item.getType()), tv_spf_peilv, tvUpSelect)));
            // Both states are cleared first because the view is recycled. A chosen cell is then
            // marked selected when getResult finds a positive first play_succ entry, and checked
            // otherwise; the same pattern repeats for every cell below.
            spt_spf_win_cll.setSelected(false);
            spt_spf_win_cll.setChecked(false);
            if (tvUpSelect) {
                if (getResult(item.getPlay_succ())) {
                    spt_spf_win_cll.setSelected(tvUpSelect);
                } else {
                    spt_spf_win_cll.setChecked(tvUpSelect);
                }
            }

            CheckableTextView spt_spf_draw_cll = spt_first_ll.findViewById(R.id.spt_spf_draw_cll);
            spt_spf_draw_cll.setText(Html.fromHtml(getHtmlMidStr(getLeftStr2(item.getType()), tv_spf_spfpeilv, tvMidSelect, item.getType())));
            spt_spf_draw_cll.setSelected(false);
            spt_spf_draw_cll.setChecked(false);
            if (tvMidSelect) {
                if (getResult(item.getPlay_succ())) {
                    spt_spf_draw_cll.setSelected(tvMidSelect);
                } else {
                    spt_spf_draw_cll.setChecked(tvMidSelect);
                }
            }

            CheckableTextView spt_spf_lose_cll = spt_first_ll.findViewById(R.id.spt_spf_lose_cll);
            spt_spf_lose_cll.setText(Html.fromHtml(getHtmlStr(getLeftStr3(item.getType()), tv_spf_peilv_lose, tvDownSelect)));
            spt_spf_lose_cll.setSelected(false);
            spt_spf_lose_cll.setChecked(false);
            if (tvDownSelect) {
                if (getResult(item.getPlay_succ())) {
                    spt_spf_lose_cll.setSelected(tvDownSelect);
                } else {
                    spt_spf_lose_cll.setChecked(tvDownSelect);
                }
            }


            TextView tv_spt_rqspfno = spt_next_ll.findViewById(R.id.tv_spt_rqspfno);
            tv_spt_rqspfno.setVisibility(TextUtils.isEmpty(tv_rqspf_peilv_spf) ? View.VISIBLE : View.GONE);
            CheckableTextView spt_rqspf_win_cll_r_next = spt_next_ll.findViewById(R.id.spt_rqspf_win_cll);
            // Second-row cells reuse the type-based labels of the first row, but with the R flags
            // and the second row's odds.
            spt_rqspf_win_cll_r_next.setText(Html.fromHtml(getHtmlStr(getLeftStr1(item.getType()), tv_rqspf_peilv_spf, tvUpSelectR)));
            spt_rqspf_win_cll_r_next.setSelected(false);
            spt_rqspf_win_cll_r_next.setChecked(false);
            if (tvUpSelectR) {
                if (getResult(item.getPlay_succ())) {
                    spt_rqspf_win_cll_r_next.setSelected(tvUpSelectR);
                } else {
                    spt_rqspf_win_cll_r_next.setChecked(tvUpSelectR);
                }
            }

            CheckableTextView spt_rqspf_draw_cll_r_next = spt_next_ll.findViewById(R.id.spt_rqspf_draw_cll);
            spt_rqspf_draw_cll_r_next.setText(Html.fromHtml(getHtmlMidStr(getLeftStr2(item.getType()), tv_rqspf_peilv_draw, tvMidSelectR, item.getType())));
            spt_rqspf_draw_cll_r_next.setSelected(false);
            spt_rqspf_draw_cll_r_next.setChecked(false);
            if (tvMidSelectR) {
                if (getResult(item.getPlay_succ())) {
                    spt_rqspf_draw_cll_r_next.setSelected(tvMidSelectR);
                } else {
                    spt_rqspf_draw_cll_r_next.setChecked(tvMidSelectR);
                }
            }

            CheckableTextView spt_rqspf_lose_cll_r_next = spt_next_ll.findViewById(R.id.spt_rqspf_lose_cll);
            spt_rqspf_lose_cll_r_next.setText(Html.fromHtml(getHtmlStr(getLeftStr3(item.getType()), tv_rqspf_peilv, tvDownSelectR)));
            spt_rqspf_lose_cll_r_next.setSelected(false);
            spt_rqspf_lose_cll_r_next.setChecked(false);
            if (tvDownSelectR) {
                if (getResult(item.getPlay_succ())) {
                    spt_rqspf_lose_cll_r_next.setSelected(tvDownSelectR);
                } else {
                    spt_rqspf_lose_cll_r_next.setChecked(tvDownSelectR);
                }
            }
            // Default label comes from the type, e.g. type 5 gives "大\n小" on #09AEB4.
            try {
                int leftColor = getLeftColor(item.getType());
                String leftType = getLeftType(item.getType());

                // Only when the second row is in use does rang override the label: "0.5" gives
                // "主\n+0.5" on #E65353 and "-1" gives "主\n-1" on #96C24F; a zero or non-numeric
                // rang keeps the type defaults.
                if (is_rq != 0) {
                    try {
                        float rang = Float.parseFloat(item.getRang());
                        if (rang > 0) {
                            leftColor = Color.parseColor("#E65353");
                            leftType = "主\n+" + item.getRang();
                        } else if (rang < 0) {
                            leftColor = Color.parseColor("#96C24F");
                            leftType = "主\n" + item.getRang();
                        }
                    } catch (NumberFormatException ignored) {

                    }
                }

                tv_spt_rqspfrangqiu.setBackgroundColor(leftColor);
                tv_spt_rqspfrangqiu.setText(leftType);
            }catch (NumberFormatException ignored) {

            }
            baseViewHolder.getView(R.id.vw_space);
            // is_two_way "4" replaces both rows with a three-cell layout fed from the second-row
            // odds and R flags, so its cells follow the same choice ids as the second row.
            if ("4".equals(item.getIs_two_way())) {
                spt_first_ll.setVisibility(View.GONE);
                spt_next_ll.setVisibility(View.GONE);
                double_layout.setVisibility(View.VISIBLE);
                sf_layout.setVisibility(View.GONE);
                CheckableTextView ct_double_win = double_layout.findViewById(R.id.ct_double_win);
                // getHtmlEnterStr puts a line break between label and odds, so each of these cells
                // shows two lines.
                ct_double_win.setText(Html.fromHtml(getHtmlEnterStr("主不败", tv_rqspf_peilv_spf, tvUpSelectR)));
                ct_double_win.setSelected(false);
                ct_double_win.setChecked(false);
                if (tvUpSelectR) {
                    if (getResult(item.getPlay_succ())) {
                        ct_double_win.setSelected(tvUpSelectR);
                    } else {
                        ct_double_win.setChecked(tvUpSelectR);
                    }
                }

                CheckableTextView ct_double_draw = double_layout.findViewById(R.id.ct_double_draw);
                ct_double_draw.setText(Html.fromHtml(getHtmlEnterStr("分胜负", tv_rqspf_peilv_draw, tvMidSelectR)));
                ct_double_draw.setSelected(false);
                ct_double_draw.setChecked(false);
                if (tvMidSelectR) {
                    if (getResult(item.getPlay_succ())) {
                        ct_double_draw.setSelected(tvMidSelectR);
                    } else {
                        ct_double_draw.setChecked(tvMidSelectR);
                    }
                }

                CheckableTextView ct_double_lose = double_layout.findViewById(R.id.ct_double_lose);
                ct_double_lose.setText(Html.fromHtml(getHtmlEnterStr("客不败", tv_rqspf_peilv, tvDownSelectR)));
                ct_double_lose.setSelected(false);
                ct_double_lose.setChecked(false);
                if (tvDownSelectR) {
                    if (getResult(item.getPlay_succ())) {
                        ct_double_lose.setSelected(tvDownSelectR);
                    } else {
                        ct_double_lose.setChecked(tvDownSelectR);
                    }
                }
            }else if ("3".equals(item.getIs_two_way())) {
                // is_two_way "3" shows a two-cell layout using only the first and third odds with
                // the up and down R flags; the middle odds and flag are not shown here.
                spt_first_ll.setVisibility(View.GONE);
                spt_next_ll.setVisibility(View.GONE);
                double_layout.setVisibility(View.GONE);
                sf_layout.setVisibility(View.VISIBLE);
                //主胜 客胜
                CheckableTextView ct_sf_win = sf_layout.findViewById(R.id.ct_sf_win);
                ct_sf_win.setText(Html.fromHtml(getHtmlStr("主胜", tv_rqspf_peilv_spf, tvUpSelectR)));
                ct_sf_win.setSelected(false);
                ct_sf_win.setChecked(false);
                if (tvUpSelectR) {
                    if (getResult(item.getPlay_succ())) {
                        ct_sf_win.setSelected(tvUpSelectR);
                    } else {
                        ct_sf_win.setChecked(tvUpSelectR);
                    }
                }

                CheckableTextView ct_sf_lose = sf_layout.findViewById(R.id.ct_sf_lose);
                ct_sf_lose.setText(Html.fromHtml(getHtmlStr("客胜", tv_rqspf_peilv, tvDownSelectR)));
                ct_sf_lose.setSelected(false);
                ct_sf_lose.setChecked(false);
                if (tvDownSelectR) {
                    if (getResult(item.getPlay_succ())) {
                        ct_sf_lose.setSelected(tvDownSelectR);
                    } else {
                        ct_sf_lose.setChecked(tvDownSelectR);
                    }
                }
            }else {
                // Any other value hides both extra layouts and keeps the row visibility set
                // earlier.
                double_layout.setVisibility(View.GONE);
                sf_layout.setVisibility(View.GONE);
            }
            // Runs after all cells are drawn, since it re-enables every cell before disabling the
            // chosen ones that match a result.
            setPlaySucc(baseViewHolder, item.getType(), item.getPlay_succ(), item.getPlay_chose(),item.getIs_two_way());
            //赛果
            try {
                // Match-level badge: switchSuccess gives a drawable only for negative play_succ
                // values, so zero or positive hides it; a value such as "1#4" fails parseInt and
                // is hidden through the catch.
                int resId = switchSuccess(Integer.parseInt(item.getPlay_succ()));
                if (resId > 0) {
                    baseViewHolder.setImageResource(R.id.iv_results, resId);
                }
                baseViewHolder.setGone(R.id.iv_results, resId == 0);
            }catch (NumberFormatException ignored){
                baseViewHolder.setGone(R.id.iv_results, true);
            }

        } else {
            baseViewHolder.setGone(R.id.iv_results, true);
        }
        // Each extra market is optional: a null one hides its included layout, otherwise
        // updatePointView fills it, with 1, 2 or 3 choosing the header colour.
        baseViewHolder.setGone(R.id.in_point, item.getPoints() == null);
        if (item.getPoints() != null) {
            View inPointView = baseViewHolder.getView(R.id.in_point);
            updatePointView(item.getPoints(), inPointView, item.getMatch_state(),1);
        }

        baseViewHolder.setGone(R.id.in_goal, item.getGoals() == null);
        if (item.getGoals() != null) {
            View inGoalView = baseViewHolder.getView(R.id.in_goal);
            updatePointView(item.getGoals(), inGoalView, item.getMatch_state(),2);
        }

        baseViewHolder.setGone(R.id.in_half, item.getHalfandall() == null);
        if (item.getHalfandall() != null) {
            View inHalfView = baseViewHolder.getView(R.id.in_half);
            updatePointView(item.getHalfandall(), inHalfView, item.getMatch_state(),3);
        }
    }

    /**
     * Header text and colour come from the odds bean and type. The nested RecyclerView is set up
     * only the first time it has no adapter (3-column grid, divider, empty view); later binds of a
     * recycled row only replace the list, so the divider is not added twice.
     */
    private void updatePointView(MorePlayOddsBean odds, View pointView, String matchState, int type) {
        TextView tvPointTips = pointView.findViewById(R.id.tv_tips);
        tvPointTips.setText(odds.getTit());
        tvPointTips.setBackgroundColor(getLeftMoreColor(type));
        RecyclerView pointRv = pointView.findViewById(R.id.rv_list);
        if (pointRv.getAdapter() == null) {
            ExpertRopeMoreSingleAdapter expertRopeMoreSingleAdapter = new ExpertRopeMoreSingleAdapter();
            pointRv.setLayoutManager(new GridLayoutManager(getContext(),3));
            DividerItemDecoration divider = new DividerItemDecoration(getContext(),
                    DividerItemDecoration.VERTICAL);
            divider.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.divider_line));
            pointRv.addItemDecoration(divider);
            pointRv.setAdapter(expertRopeMoreSingleAdapter);
            expertRopeMoreSingleAdapter.setEmptyView(R.layout.custom_empty_view2);
        }
        ExpertRopeMoreSingleAdapter adapter  = (ExpertRopeMoreSingleAdapter) pointRv.getAdapter();
        adapter.setList(getMatchList(odds, matchState));
    }

    /**
     * Marks each entry in place and returns the same list: selected when play_chose contains its
     * typeX, succeeded when play_succ contains it, and tagged with the match state. Returns null
     * when there is no list.
     */
    private List getMatchList(MorePlayOddsBean odds, String matchState) {
        if (odds.getLst() == null)
            return null;

        for (int i = 0; i < odds.getLst().size(); i++) {
            MorePlayOddsBean.LstBean bean = odds.getLst().get(i);
            // contains is called directly on play_chose and play_succ, so both must be non-null
            // whenever lst is non-null.
            bean.setbSelect(odds.getPlay_chose().contains(bean.getTypeX()));
            bean.setbSuccess(odds.getPlay_succ().contains(bean.getTypeX()));
            bean.setMatch_state(matchState);
        }
        return odds.getLst();
    }

    /**
     * Builds one cell's HTML: unchosen shows the label, then the odds in grey #ADACAC; chosen
     * shows both in white.
     */
    private static String getHtmlStr(String left, String peilv, boolean bIsJade) {
        if (!bIsJade) {
            return  String.format("%s <font color=\"#ADACAC\">%s", left, peilv);
        } else {
            return  String.format(" <font color=\"#FFFFFF\">%s %s", left, peilv);
        }
    }

    /**
     * Same as getHtmlStr but with a line break between label and odds, for the two-line cells of
     * the three-cell layout.
     */
    private static String getHtmlEnterStr(String left, String peilv, boolean bIsJade) {
        if (!bIsJade) {
            return  String.format("%s <br> <font color=\"#ADACAC\">%s</br>", left, peilv);
        } else {
            return  String.format(" <font color=\"#FFFFFF\">%s <br>%s</br>", left, peilv);
        }
    }

    /**
     * Middle-cell variant: unchosen odds take the colour from getMidColor, and for type 4 are
     * first passed through StringUtils.getHandicapGoal(peilv, true); chosen cells ignore the type
     * and use white like getHtmlStr.
     */
    private static String getHtmlMidStr(String left, String peilv, boolean bIsJade, int type) {
        if (!bIsJade) {

            if (type == 4) {
                return  String.format("%s <font color=\"%s\">%s", left, getMidColor(type), StringUtils.getHandicapGoal(peilv, true));
            }

            return  String.format("%s <font color=\"%s\">%s", left, getMidColor(type), peilv);
        } else {
            return  String.format(" <font color=\"#FFFFFF\">%s %s", left, peilv);
        }
    }

    /**
     * Background for the second row's label: #2F54EB for type 4, #09AEB4 for type 5, #116BCC
     * otherwise; a non-zero rang overrides it in convert.
     */
    private int getLeftColor(int type) {
        int color  = Color.parseColor("#116BCC");
        switch (type) {
            case 4:
                color = Color.parseColor("#2F54EB");
                break;
            case 5:
                color = Color.parseColor("#09AEB4");
                break;
        }
        return color;
    }

    /**
     * Header colour for the extra market blocks by the 1, 2 or 3 passed from convert; any other
     * value gets #116BCC.
     */
    private int getLeftMoreColor(int type) {
        int color= Color.parseColor("#116BCC");
        switch (type) {
            case 1:
                color = Color.parseColor("#660033");
                break;
            case 2:
                color = Color.parseColor("#7B38D7");
                break;
            case 3:
                color = Color.parseColor("#FDAC3F");
                break;

        }
        return color;
    }

    /**
     * Restores the neutral state on a recycled row by hiding all eleven result markers and
     * enabling all eleven option cells, so marks from a previous row do not carry over.
     */
    private void resetPlaySucc(BaseViewHolder baseViewHolder) {
        int[] markerIds = {R.id.iv_result_1, R.id.iv_result_2, R.id.iv_result_3, R.id.iv_result_4,
                R.id.iv_result_5, R.id.iv_result_6, R.id.iv_result_13, R.id.iv_result_14,
                R.id.iv_result_15, R.id.iv_result_16, R.id.iv_result_17};
        for (int markerId : markerIds) {
            baseViewHolder.setGone(markerId, true);
        }
        int[] optionIds = {R.id.spt_spf_win_cll, R.id.spt_spf_draw_cll, R.id.spt_spf_lose_cll,
                R.id.spt_rqspf_win_cll, R.id.spt_rqspf_draw_cll, R.id.spt_rqspf_lose_cll,
                R.id.ct_double_win, R.id.ct_double_draw, R.id.ct_double_lose,
                R.id.ct_sf_win, R.id.ct_sf_lose};
        for (int optionId : optionIds) {
            baseViewHolder.setEnabled(optionId, true);
        }
    }

    /**
     * play_succ and play_chose are both '#'-separated lists of integer ids. Each result id that
     * has a marker shows it; if the same id was also chosen, the marker is hidden again and the
     * matching cell is disabled instead. An empty play_succ leaves everything in the reset state.
     */
    private void setPlaySucc(BaseViewHolder baseViewHolder, int type, String succ, String chose, String isTwoWay) {
        resetPlaySucc(baseViewHolder);
        if (TextUtils.isEmpty(succ)) {
            return;
        }

        // Example for type 6, succ "1#4", chose "4": id 1 shows iv_result_1; id 4 shows
        // iv_result_4, matches the choice, so iv_result_4 is hidden and spt_rqspf_win_cll is
        // disabled.
        String[] succArray = succ.split("#");
        int succArrayLen = succArray.length;

        String[] choseArray = chose.split("#");
        int chosArrayLen = choseArray.length;

        for (int i = 0; i < succArrayLen; i++) {
            // Every entry of both lists must parse as an int.
            int idInt = Integer.parseInt(succArray[i]);

            int resId = getResultResourses(type, idInt, isTwoWay);
            if (resId == 0) {
                continue;
            }

            // resId here is a view id, not a drawable, so this reveals a marker view already in
            // the layout.
            baseViewHolder.setVisible(resId, true);

            // Only the first matching choice matters; the break stops further checks for this
            // result id.
            for (int k = 0; k < chosArrayLen; k++) {
                int selectId = Integer.parseInt(choseArray[k]);
                if (idInt == selectId) {
                    baseViewHolder.setGone(resId, true);

                    resId = getTextResourses(type, idInt, isTwoWay);
                    if ( resId != 0) {
                        baseViewHolder.setEnabled(resId, false);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Maps a result id to its marker view. Type 7 shifts ids by 3 onto iv_result_4–6; type 1 with
     * is_two_way "4" shifts by 6 (1–3 become 7–9, iv_result_13–15) and with "3" by 9 (1 and 3
     * become 10 and 12, iv_result_16 and 17). An id with no case, such as 11, returns 0, which the
     * caller skips.
     */
    private int getResultResourses(int type, int id, String isTwoWay) {
        if (type == 7) {
            id += 3;
        }

        if (id != 0) {
            if (type == 1 && !TextUtils.isEmpty(isTwoWay)) {
                if ("4".equals(isTwoWay)) {
                    id += 6;
                }

                if ("3".equals(isTwoWay)) {
                    id += 9;
                }
            }
        }

        switch (id) {
            case 1:
                return R.id.iv_result_1;
            case 2:
                return R.id.iv_result_2;
            case 3:
                return R.id.iv_result_3;
            case 4:
                return R.id.iv_result_4;
            case 5:
                return R.id.iv_result_5;
            case 6:
                return R.id.iv_result_6;
            case 7:
                return R.id.iv_result_13;
            case 8:
                return R.id.iv_result_14;
            case 9:
                return R.id.iv_result_15;
            case 10:
                return R.id.iv_result_16;
            case 12:
                return R.id.iv_result_17;
        }
        return 0;
    }

    /**
     * Maps a result id to the option cell sharing it, with the same shifts as getResultResourses
     * plus one: types below 6 that are not two-way also move by 3, so ids 1–3 address second-row
     * cells (type 4, id 2 gives spt_rqspf_draw_cll). Type 6 uses ids as they are, 1–3 on the first
     * row and 4–6 on the second.
     */
    private int getTextResourses(int type, int id, String isTwoWay) {
        if (type == 7) {
            id += 3;
        }

        if (type < 6) {
            if (!"3".equals(isTwoWay) && !"4".equals(isTwoWay)) {
                id += 3;
            }
        }

        if (id != 0) {
            if (type == 1 && !TextUtils.isEmpty(isTwoWay)) {
                if ("4".equals(isTwoWay)) {
                    id += 6;
                }

                if ("3".equals(isTwoWay)) {
                    id += 9;
                }
            }
        }

        switch (id) {
            case 1:
                return R.id.spt_spf_win_cll;
            case 2:
                return R.id.spt_spf_draw_cll;
            case 3:
                return R.id.spt_spf_lose_cll;
            case 4:
                return R.id.spt_rqspf_win_cll;
            case 5:
                return R.id.spt_rqspf_draw_cll;
            case 6:
                return R.id.spt_rqspf_lose_cll;
            case 7:
                return R.id.ct_double_win;
            case 8:
                return R.id.ct_double_draw;
            case 9:
                return R.id.ct_double_lose;
            case 10:
                return R.id.ct_sf_win;
            case 12:
                return R.id.ct_sf_lose;
        }
        return 0;
    }

    /**
     * True only when play_succ is non-empty and its first '#'-separated entry is a positive
     * integer: "2#5" gives true, "0" or "-1" false. convert uses it to choose selected over
     * checked for chosen cells.
     */
    private boolean getResult(String succ) {
        if (TextUtils.isEmpty(succ)) {
            return false;
        }

        String[] resultArray = succ.split("#");
        return resultArray.length > 0 && Integer.parseInt(resultArray[0]) > 0;


    }

    /**
     * Called by ClockUtil on each tick; only every tenth call touches views. It walks all items
     * and updates time and score text of rows that currently have views, using the same live and
     * finished rules as convert; here the cleared time also gets the text_color_disable colour.
     * Rows without views are handled by convert when bound.
     */
    @Override
    public void onTick() {
        countTime+=1;
        if (countTime == 10) {
            for(int i=0;i<getDefItemCount();i++) {
                TextView tvTime = (TextView)getViewByPosition(i, R.id.tv_time);
                TextView tv_spt_vs_name = (TextView)getViewByPosition(i, R.id.tv_spt_vs_name);
                // rows that are not currently bound have no views to update
                if (tvTime == null || tv_spt_vs_name == null) {
                    continue;
                }

                ExpertRopeDetailsBean.MatchBean bet = getData().get(i);
                if ("1".equals(bet.getMatch_state()) || "3".equals(bet.getMatch_state()) || "2".equals(bet.getMatch_state())) {
                    tvTime.setText("2".equals(bet.getMatch_state()) ? "中": bet.getMatchLiveTime()+"\'");
                    tvTime.setTextColor(ContextCompat.getColor(getContext(),R.color.live_score));
                    tv_spt_vs_name.setText(String.format("%s:%s", bet.getHome_score(), bet.getAway_score()));
                    tv_spt_vs_name.setTextColor(ContextCompat.getColor(getContext(),R.color.live_score));
                }else{
                    tvTime.setText("");
                    tvTime.setTextColor(ContextCompat.getColor(getContext(),R.color.text_color_disable));
                    tv_spt_vs_name.setTextColor(ContextCompat.getColor(getContext(),"-1".equals(bet.getMatch_state()) || "5".equals(bet.getMatch_state())? R.color.result_score:R.color.live_child_list_normal_text_color));
                    tv_spt_vs_name.setText("-1".equals(bet.getMatch_state()) || "5".equals(bet.getMatch_state())?String.format("%s:%s", bet.getHome_score(), bet.getAway_score()) : "VS");
                }

            }
        }
        // Reset once the count reaches 10, so the refresh repeats every ten ticks.
        if(countTime >= 10) {
            countTime = 0;
        }
    }

    /**
     * Label of a row's first cell: "胜" by default, empty for type 4, "大" for type 5.
     */
    private String getLeftStr1(int type) {
        String str = "胜";
        switch (type) {
            case 4:
                str = "";
                break;
            case 5:
                str = "大";
                break;
        }

        return str;
    }

    /**
     * Middle label: "平" by default, empty for both type 4 and type 5.
     */
    private String getLeftStr2(int type) {
        String str = "平";
        switch (type) {
            case 4:
                str = "";
                break;
            case 5:
                str = "";
                break;
        }

        return str;
    }

    /**
     * Last label: "负" by default, empty for type 4, "小" for type 5.
     */
    private String getLeftStr3(int type) {
        String str = "负";
        switch (type) {
            case 4:
                str = "";
                break;
            case 5:
                str = "小";
                break;
        }
        return str;
    }

    /**
     * Default text of the second row's label by type, with "\n" splitting it over two lines; a
     * non-zero rang replaces it in convert.
     */
    private String getLeftType(int type) {
        String str = "非让球";
        switch (type) {
            case 4:
                str = "让\n球";
                break;
            case 5:
                str = "大\n小";
                break;
        }
        return str;
    }

    /**
     * Colour of unchosen middle odds: #C19A36 for types 4 and 5, grey #ADACAC otherwise.
     */
    private static String getMidColor(int type) {
        String str = "#ADACAC";
        switch (type) {
            case 4:
            case 5:
                str = "#C19A36";
                break;
        }
        return str;
    }

    /**
     * Badge for the whole match: publish_cases_pic16 for -10, publish_cases_pic13 for any other
     * negative code, and 0 (no badge) for zero or positive codes.
     */
    private int switchSuccess(int playSuccessCode) {
        int resId = 0;
        if (playSuccessCode < 0) {
            resId = R.drawable.publish_cases_pic13;
            switch (playSuccessCode) {
                case -10:
                    resId = R.drawable.publish_cases_pic16;
                    break;
            }
        }
        return resId;
    }
}
