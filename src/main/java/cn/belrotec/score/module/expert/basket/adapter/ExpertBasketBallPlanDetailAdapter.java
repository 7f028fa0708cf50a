/*
 * Binds each match of an expert plan to one list row. The row shows a league and issue header,
 * team names and ranks, the live or final score, and the odds cells for whichever play layout
 * applies, with the expert's picks and the settled outcomes marked. convert drives the binding and
 * uses the label, color and HTML helpers. It then calls setPlaySucc and switchSuccess for result
 * icons, and updatePointView for up to three extra play groups shown in nested lists. The
 * constructor registers the adapter with the shared ClockUtil ticker. onTick uses countTime to
 * repaint only the time and score views on every tenth tick, reading the same bean fields and
 * state codes as convert.
 */
package cn.belrotec.score.module.expert.basket.adapter;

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
import cn.belrotec.score.module.expert.adapter.ExpertRopeMoreSingleAdapter;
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

public class ExpertBasketBallPlanDetailAdapter extends BaseQuickAdapter<ExpertRopeDetailsBean.MatchBean, BaseViewHolder> implements ClockUtil.OnTickListener{

    /**
     * Tick counter shared by successive onTick calls; it climbs to 10, triggers one refresh of the
     * visible rows, then returns to 0.
     */
    private int countTime = 0;
    public ExpertBasketBallPlanDetailAdapter() {
        super(R.layout.item_soccer_cascade_filter);
        // Registration happens once per adapter instance, so onTick runs for every tick the shared
        // clock delivers to this listener.
        ClockUtil.getInstance().addOnTickListener(this);
    }
    /**
     * Sets or resets every view it touches, because rows are recycled between matches. The
     * odds-cell states are cleared before picks are applied so a previous match's marks do not
     * carry over.
     */
    @Override
    protected void convert(BaseViewHolder holder, ExpertRopeDetailsBean.MatchBean item) {
        TextView tvTime = holder.getView(R.id.tv_time);
        View spt_top_ll = holder.getView(R.id.spt_top_ll);
        // When the league lookup returns null, the league name and its color are not set for this
        // bind.
        LeagueBean leagueBean = MatchinfoUtils.getInstance().getBasketLeague_Type(item.getLeague_id());
        if (leagueBean != null) {
            TextView tvSaishi = spt_top_ll.findViewById(R.id.tv_saishi);
            tvSaishi.setText(leagueBean.getName_cn_short());
            tvSaishi.setTextColor(ColorUtils.HextoColor(leagueBean.getColor()));
        }
        ((TextView)spt_top_ll.findViewById(R.id.tv_spt_matchnum)).setText(item.getIssue_num());
        TextView tvTime2 = spt_top_ll.findViewById(R.id.tv_spt_time);
        try {
            // Shows the match time as HH:mm followed by a fixed suffix; if VeDate throws
            // ParseException, the text is left unchanged.
            tvTime2.setText(VeDate.getStringDate(item.getMatch_time(), "HH:mm")+"截止");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        View spt_title_info = holder.getView(R.id.spt_title_info);
        TeamBean teamBean = MatchinfoUtils.getInstance().getBasketTeam_Type(item.getHome_id());
        TextView tvAName = spt_title_info.findViewById(R.id.tv_A_dui);
        TextView tvHost_rank = spt_title_info.findViewById(R.id.tv_spt_host_rank);
        // Any exception in this block, including a null team returned by the lookup, blanks both
        // the home name and the rank text.
        try {
            tvAName.setText(teamBean.getName_nomal());
            // The rank view is hidden when the rank is empty, but its text is still set.
            tvHost_rank.setVisibility(TextUtils.isEmpty(item.getHome_rank()) ? View.GONE : View.VISIBLE);
            tvHost_rank.setText(String.format("主[%s]", item.getHome_rank()));
        } catch (Exception e) {
            tvAName.setText("");
            tvHost_rank.setText("");
        }
        TeamBean awayTeamBean = MatchinfoUtils.getInstance().getBasketTeam_Type(item.getAway_id());
        TextView tvBName = spt_title_info.findViewById(R.id.tv_B_dui);
        TextView away_rank = spt_title_info.findViewById(R.id.tv_spt_away_rank);
        try {
            tvBName.setText(awayTeamBean.getName_nomal());
            away_rank.setVisibility(TextUtils.isEmpty(item.getAway_rank()) ? View.GONE : View.VISIBLE);
            away_rank.setText(String.format("[%s]", item.getAway_rank()));
        } catch (Exception e) {
            tvBName.setText("");
            away_rank.setText("");
        }
        TextView tvVsName = spt_title_info.findViewById(R.id.tv_spt_vs_name);
        // States "1", "2" and "3" are live. State "2" shows a fixed marker instead of a minute, so
        // state "1" with live time 35 shows "35'". Both live cases show the current score in the
        // live color.
        if ("1".equals(item.getMatch_state()) || "2".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {
            tvTime.setText("2".equals(item.getMatch_state())?"中":item.getMatchLiveTime() + "'");
            tvTime.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
            tvVsName.setText(String.format("%s:%s", item.getHome_score(), item.getAway_score() ));
            tvVsName.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
        }else {
            tvTime.setText("");
            // States "-1" and "5" show the final score in the result color; any other state shows
            // "VS". onTick repeats these same rules, so a change to the state codes must be made
            // in both places.
            tvVsName.setTextColor(ContextCompat.getColor(getContext(), "-1".equals(item.getMatch_state()) || "5".equals(item.getMatch_state()) ?R.color.result_score:R.color.live_child_list_normal_text_color));
            tvVsName.setText("-1".equals(item.getMatch_state()) || "5".equals(item.getMatch_state())  ?String.format("%s:%s", item.getHome_score(), item.getAway_score()):"VS")  ;
        }

        View spt_first = holder.getView(R.id.ll_spt_first);
        View spt_next = holder.getView(R.id.ll_spt_next);
        View ll_double_layout = holder.getView(R.id.ll_double_layout);
        View ll_sf_layout = holder.getView(R.id.ll_sf_layout);
        TextView rqspfTextView = spt_next.findViewById(R.id.tv_spt_rqspfrangqiu);

        // Odds strings for the first row (spf) and the handicap row (rqspf). An empty string makes
        // that row's no-odds hint visible further down.
        String spfStr1 = "";
        String spfStr2 = "";
        String spfStr3 = "";
        String rqspfStr1 = "";
        String rqspfStr2 = "";
        String rqspfStr3 = "";

        // Type 6 is the only type with odds for both rows; every other type puts its three odds
        // into the handicap row.
        int type = item.getType();
        int SPF_IS_SHOW = 0;
        int RQSPF_IS_SHOW = 0;
        if (item != null) {
            if (!TextUtils.isEmpty(item.getPlay_chose())) {
                // Only the first character of play_chose decides which row shows. For type 6,
                // "1"-"3" means a first-row pick, so only the first row shows, with odds1-odds3.
                // Anything else shows only the handicap row, with the _r odds. Example: type 6
                // with play_chose "45" shows the handicap row alone.
                String playChose = item.getPlay_chose().substring(0, 1);
                if (type == 6) {
                    if ("1".equals(playChose) || "2".equals(playChose) || "3".equals(playChose)) {
                        SPF_IS_SHOW = 1;
                        RQSPF_IS_SHOW = 0;
                        spfStr1 = item.getOdds1();
                        spfStr2 = item.getOdds2();
                        spfStr3 = item.getOdds3();
                        rqspfStr1 ="";
                        rqspfStr2 = "";
                        rqspfStr3 = "";
                    } else {
                        SPF_IS_SHOW = 0;
                        RQSPF_IS_SHOW = 1;
                        spfStr1 = "";
                        spfStr2 = "";
                        spfStr3 = "";
                        rqspfStr1 = item.getOdds1_r();
                        rqspfStr2 = item.getOdds2_r();
                        rqspfStr3 = item.getOdds3_r();
                    }
                } else {
                    SPF_IS_SHOW = 0;
                    RQSPF_IS_SHOW = 1;
                    spfStr1 = "";
                    spfStr2 = "";
                    spfStr3 = "";
                    rqspfStr1 = item.getOdds1();
                    rqspfStr2 = item.getOdds2();
                    rqspfStr3 = item.getOdds3();
                }
            } else {
                //尚未选择
                if (type == 6) {
                    RQSPF_IS_SHOW = 1;
                    SPF_IS_SHOW = 1;
                    spfStr1 = item.getOdds1();
                    spfStr2 = item.getOdds2();
                    spfStr3 = item.getOdds3();
                    rqspfStr1 = item.getOdds1_r();
                    rqspfStr2 = item.getOdds2_r();
                    rqspfStr3 = item.getOdds3_r();
                } else {
                    RQSPF_IS_SHOW = 1;
                    SPF_IS_SHOW = 0;
                    rqspfStr1 = item.getOdds1();
                    rqspfStr2 = item.getOdds2();
                    rqspfStr3 = item.getOdds3();
                }
            }
        }

        // Pick flags per cell. IT1-IT3 belong to the first row. RT1-RT3 belong to the handicap row
        // and are reused by the double and sf layouts below.
        boolean IT1 = false;
        boolean IT2 = false;
        boolean IT3 = false;
        boolean RT1 = false;
        boolean RT2 = false;
        boolean RT3 = false;
        // Flags are filled only when con is non-null or is_lock is 0. Otherwise they stay false
        // and no cell is marked, although row visibility is set the same way in both branches.
        if (item.getCon() != null || item.getIs_lock() == 0) {
            if (item != null && item.getPlay_chose() != null) {
                int n = item.getPlay_chose().length();
                int i = 0;
                // Each character of play_chose is one pick. For type 6, "1"-"3" mark the first row
                // and "4"-"6" mark the handicap row; for other types, "1"-"3" mark the handicap
                // row. Example: type 6 with "15" sets IT1 and RT2. Any other character, such as
                // '#', sets nothing.
                while (i < n) {
                    String playChose = item.getPlay_chose().substring(i, i + 1);
                    if (type == 6) {
                        if ("1".equals(playChose)) {
                            IT1 = true;
                        }
                        if ("2".equals(playChose)) {
                            IT2 = true;
                        }
                        if ("3".equals(playChose)) {
                            IT3 = true;
                        }
                        if ("4".equals(playChose)) {
                            RT1 = true;
                        }
                        if ("5".equals(playChose)) {
                            RT2 = true;
                        }
                        if ("6".equals(playChose)) {
                            RT3 = true;
                        }
                    } else {
                        if ("1".equals(playChose)) {
                            RT1 = true;
                        }
                        if ("2".equals(playChose)) {
                            RT2 = true;
                        }
                        if ("3".equals(playChose)) {
                            RT3 = true;
                        }
                    }
                    i++;
                }
            }

            spt_first.setVisibility(SPF_IS_SHOW != 0 ? View.VISIBLE : View.GONE);
            spt_next.setVisibility(RQSPF_IS_SHOW != 0 ? View.VISIBLE : View.GONE);
        } else {
            spt_first.setVisibility(SPF_IS_SHOW != 0 ? View.VISIBLE : View.GONE);
            spt_next.setVisibility(RQSPF_IS_SHOW != 0 ? View.VISIBLE : View.GONE);
        }

        if (item != null) {
            TextView tvSptSpfno1 = spt_first.findViewById(R.id.tv_spt_spfno);
            // The first row's no-odds hint depends only on its first odds string being empty.
            tvSptSpfno1.setVisibility(TextUtils.isEmpty(spfStr1) ? View.VISIBLE : View.GONE);
            CheckableTextView cTextViewa1 = spt_first.findViewById(R.id.spt_spf_win_cll);
            cTextViewa1.setText(Html.fromHtml(getHtmlStr(getLeftStr1(type),spfStr1, IT1)));
            // A picked cell becomes selected when getResult finds a positive first result code,
            // and checked otherwise. Both states are cleared first so a recycled view starts
            // unmarked.
            cTextViewa1.setSelected(false);
            cTextViewa1.setChecked(false);
            if (IT1) {
                if (getResult(item.getPlay_succ())) {
                    cTextViewa1.setSelected(IT1);
                } else {
                    cTextViewa1.setChecked(IT1);
                }
            }

            CheckableTextView cTextViewa2 = spt_first.findViewById(R.id.spt_spf_draw_cll);
            // The middle cell goes through getHtmlMidStr, so unpicked values for types 41 and 42
            // get their own color and, for 42, handicap formatting.
            cTextViewa2.setText(Html.fromHtml(getHtmlMidStr(getLeftStr2(type),spfStr2, IT2, type)));
            cTextViewa2.setSelected(false);
            cTextViewa2.setChecked(false);
            if (IT2) {
                if (getResult(item.getPlay_succ())) {
                    cTextViewa2.setSelected(IT2);
                } else {
                    cTextViewa2.setChecked(IT2);
                }
            }

            CheckableTextView cTextViewa3 = spt_first.findViewById(R.id.spt_spf_lose_cll);
            cTextViewa3.setText(Html.fromHtml(getHtmlStr(getLeftStr3(type),spfStr3, IT3)));
            cTextViewa3.setSelected(false);
            cTextViewa3.setChecked(false);
            if (IT3) {
                if (getResult(item.getPlay_succ())) {
                    cTextViewa3.setSelected(IT3);
                } else {
                    cTextViewa3.setChecked(IT3);
                }
            }

            TextView tvSptSpfno2 = spt_next.findViewById(R.id.tv_spt_rqspfno);
            // The handicap row's hint likewise depends only on rqspfStr1 being empty.
            tvSptSpfno2.setVisibility(TextUtils.isEmpty(rqspfStr1) ? View.VISIBLE : View.GONE);
            CheckableTextView ctv_RA1 = spt_next.findViewById(R.id.spt_rqspf_win_cll);
            ctv_RA1.setText(Html.fromHtml(getHtmlStr(getLeftStr1(type),rqspfStr1, RT1)));
            ctv_RA1.setSelected(false);
            ctv_RA1.setChecked(false);
            if (RT1) {
                if (getResult(item.getPlay_succ())) {
                    ctv_RA1.setSelected(RT1);
                } else {
                    ctv_RA1.setChecked(RT1);
                }
            }
            CheckableTextView ctv_RA2 = spt_next.findViewById(R.id.spt_rqspf_draw_cll);
            ctv_RA2.setText(Html.fromHtml(getHtmlMidStr(getLeftStr2(type),rqspfStr2, RT2, type)));
            ctv_RA2.setSelected(false);
            ctv_RA2.setChecked(false);
            if (RT2) {
                if (getResult(item.getPlay_succ())) {
                    ctv_RA2.setSelected(RT2);
                } else {
                    ctv_RA2.setChecked(RT2);
                }
            }
            CheckableTextView ctv_RA3 = spt_next.findViewById(R.id.spt_rqspf_lose_cll);
            ctv_RA3.setText(Html.fromHtml(getHtmlStr(getLeftStr3(type),rqspfStr3, RT3)));
            ctv_RA3.setSelected(false);
            ctv_RA3.setChecked(false);
            if (RT3) {
                if (getResult(item.getPlay_succ())) {
                    ctv_RA3.setSelected(RT3);
                } else {
                    ctv_RA3.setChecked(RT3);
                }
            }
            // The handicap row's left label starts from the per-type default and is replaced only
            // when rang parses to a nonzero number, and only while that row is shown. Example:
            // rang "3.5" gives a two-line label ending in "+3.5" with one fixed color. "-2.5"
            // gives "-2.5" with another color. "0" or a non-number keeps the default label and
            // color.
            try {
                int bgColor = getLeftColor(type);
                String leftStr = getLeftType(type);
                if (RQSPF_IS_SHOW != 0) {
                    try {
                        float rqFloat = Float.parseFloat(item.getRang());
                        if (rqFloat>0) {
                            bgColor = Color.parseColor("#E65353");
                            leftStr = "主\n+" + item.getRang();
                        }else if (rqFloat<0) {
                            bgColor = Color.parseColor("#96C24F");
                            leftStr = "主\n" + item.getRang();
                        }
                    } catch (NumberFormatException e) {
                    }
                }
                rqspfTextView.setBackgroundColor(bgColor);
                rqspfTextView.setText(leftStr);
            } catch (NumberFormatException e) {
            }

            holder.getView(R.id.vw_space);
            // These double and sf cells are cleared here because the branches below only ever set
            // a state when a flag is true.
            for (int id : new int[]{R.id.ct_double_win, R.id.ct_double_draw, R.id.ct_double_lose, R.id.ct_sf_win, R.id.ct_sf_lose}) {
                CheckableTextView cell = holder.getView(id);
                cell.setSelected(false);
                cell.setChecked(false);
            }
            // is_two_way "4" is tested before type 31, so it wins when both hold. It hides both
            // standard rows and shows three two-line cells, fed by the handicap-row strings and
            // the RT flags.
            if ("4".equals(item.getIs_two_way())) {
                spt_first.setVisibility(View.GONE);
                spt_next.setVisibility(View.GONE);
                ll_double_layout.setVisibility(View.VISIBLE);
                ll_sf_layout.setVisibility(View.GONE);

                CheckableTextView ct_double_win =  ll_double_layout.findViewById(R.id.ct_double_win);
                ct_double_win.setText(Html.fromHtml(getHtmlEnterStr("主不败",rqspfStr1, RT1)));
                if (RT1) {
                    if (getResult(item.getPlay_succ())) {
                        ct_double_win.setSelected(RT1);
                    } else {
                        ct_double_win.setChecked(RT1);
                    }
                }

                CheckableTextView ct_double_draw =  ll_double_layout.findViewById(R.id.ct_double_draw);
                ct_double_draw.setText(Html.fromHtml(getHtmlEnterStr("分胜负",rqspfStr2, RT2)));
                if (RT2) {
                    if (getResult(item.getPlay_succ())) {
                        ct_double_draw.setSelected(RT2);
                    } else {
                        ct_double_draw.setChecked(RT2);
                    }
                }

                CheckableTextView ct_double_lose =  ll_double_layout.findViewById(R.id.ct_double_lose);
                ct_double_lose.setText(Html.fromHtml(getHtmlEnterStr("客不败",rqspfStr3, RT3)));
                if (RT3) {
                    if (getResult(item.getPlay_succ())) {
                        ct_double_lose.setSelected(RT3);
                    } else {
                        ct_double_lose.setChecked(RT3);
                    }
                }
            }  else  if (item.getType() == 31) {
                spt_first.setVisibility(View.GONE);
                spt_next.setVisibility(View.GONE);

                ll_double_layout.setVisibility(View.GONE);
                ll_sf_layout.setVisibility(View.VISIBLE);
                CheckableTextView  ct_sf_win =  ll_sf_layout.findViewById(R.id.ct_sf_win);
                ct_sf_win.setText(Html.fromHtml(getHtmlStr("主胜",rqspfStr1, RT1)));
                if (RT1) {
                    if (getResult(item.getPlay_succ())) {
                        ct_sf_win.setSelected(RT1);
                    } else {
                        ct_sf_win.setChecked(RT1);
                    }
                }
                CheckableTextView ct_sf_lose =  ll_sf_layout.findViewById(R.id.ct_sf_lose);
                ct_sf_lose.setText(Html.fromHtml(getHtmlStr("客胜",rqspfStr3, RT3)));
                if (RT3) {
                    if (getResult(item.getPlay_succ())) {
                        ct_sf_lose.setSelected(RT3);
                    } else {
                        ct_sf_lose.setChecked(RT3);
                    }
                }

            }  else {
                // Any other match hides both alternate layouts and keeps the row visibility chosen
                // earlier.
                ll_double_layout.setVisibility(View.GONE);
                ll_sf_layout.setVisibility(View.GONE);
            }

            // Runs after all cells are bound, because it re-enables every cell and then disables
            // the ones whose outcome matches a pick.
            setPlaySucc(holder, type, item.getPlay_succ(), item.getPlay_chose(), item.getIs_two_way());
            try {
                // The header icon comes only from a play_succ that parses as one integer. Negative
                // values map through switchSuccess; zero or positive values hide the icon. A list
                // such as "3#1" fails to parse and also hides it.
                int iResult = switchSuccess(Integer.parseInt(item.getPlay_succ()));
                if (iResult > 0) {
                    holder.setImageResource(R.id.iv_results, iResult);
                }
                holder.setGone(R.id.iv_results, iResult == 0);
            }catch (NumberFormatException e) {
                holder.setGone(R.id.iv_results, true);
            }
        }else  {
            // This branch is never taken for a bound item, since item was already dereferenced
            // above; it only hides the icon.
            holder.setGone(R.id.iv_results, true);
        }
        // Each extra play group is bound only when present, and an absent group's view is not
        // touched. The last argument (1, 2 or 3) selects the tip color in getLeftMoreColor.
        if (item.getPoints() != null) {
            View in_point = holder.getView(R.id.in_point);
            updatePointView(item.getPoints(), in_point, item.getMatch_state(), 1);
        }
        if (item.getGoals() != null) {
            View in_goal = holder.getView(R.id.in_goal);
            updatePointView(item.getGoals(), in_goal, item.getMatch_state(), 2);
        }
        if (item.getHalfandall() != null) {
            View in_half = holder.getView(R.id.in_half);
            updatePointView(item.getHalfandall(), in_half, item.getMatch_state(), 3);
        }
    }

    /**
     * The nested list is configured only while it has no adapter, so a recycled row keeps one grid
     * layout and one divider instead of gaining another on each bind. Every call then replaces the
     * list contents with getMatchList's result.
     */
    private void updatePointView(MorePlayOddsBean bean, View inPoint, String matchState, int position) {
        TextView tvTips = inPoint.findViewById(R.id.tv_tips);
        tvTips.setText(bean.getTit());
        tvTips.setBackgroundColor(getLeftMoreColor(position));
        RecyclerView recyclerView = inPoint.findViewById(R.id.rv_list);
        if (recyclerView.getAdapter() == null) {
            ExpertRopeMoreSingleAdapter mListAdapter = new ExpertRopeMoreSingleAdapter();
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_line));
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setAdapter(mListAdapter);
            mListAdapter.setEmptyView(R.layout.custom_empty_view2);
        }
        ((ExpertRopeMoreSingleAdapter) recyclerView.getAdapter()).setList(getMatchList(bean, matchState));
    }

    /**
     * Marks each option before it is handed to the nested adapter. An option is selected when the
     * group's play_chose contains its typeX as a plain substring, and successful when play_succ
     * does. Both strings must be non-null whenever lst is non-null. A null lst yields null.
     */
    private List getMatchList(MorePlayOddsBean bean, String matchState) {
        if (bean.getLst() == null) return null;
        for (int i = 0; i < bean.getLst().size(); i++) {
            MorePlayOddsBean.LstBean lst = bean.getLst().get(i);
            lst.setbSelect(bean.getPlay_chose().contains(lst.getTypeX()));
            lst.setbSuccess(bean.getPlay_succ().contains(lst.getTypeX()));
            lst.setMatch_state(matchState);
        }
        return bean.getLst();
    }

    /**
     * Builds the cell text for Html.fromHtml. An unpicked cell shows the label and then the value
     * in grey; a picked cell puts both in white, with a leading space.
     */
    private String getHtmlStr(String label,String value, boolean checked) {
        return !checked ? String.format("%s <font color=\"#ADACAC\">%s", label, value) : String.format(" <font color=\"#FFFFFF\">%s %s", label, value);
    }

    /**
     * Same as getHtmlStr, but a <br> puts the value on a second line for the three double-layout
     * cells.
     */
    private String getHtmlEnterStr(String label,String value, boolean checked) {
        return !checked ? String.format("%s <br> <font color=\"#ADACAC\">%s</br>", label, value) : String.format(" <font color=\"#FFFFFF\">%s <br>%s</br>", label, value);
    }

    /**
     * Unpicked: the value color comes from getMidColor, and for type 42 the value first passes
     * through StringUtils.getHandicapGoal. Picked: white text exactly as in getHtmlStr, with no
     * handicap formatting.
     */
    private String getHtmlMidStr(String label,String value, boolean checked, int type){
        return !checked ? type==42?String.format("%s <font color=\"%s\">%s", label, getMidColor(type), StringUtils.getHandicapGoal(value, true)):String.format("%s <font color=\"%s\">%s", label, getMidColor(type), value) : String.format(" <font color=\"#FFFFFF\">%s %s", label, value);
    }


    /**
     * Default background of the handicap row's left label: one color each for types 42 and 41, and
     * a shared color for all other types. convert may override it from rang.
     */
    private int getLeftColor(int type) {
        int bgColor;
        if (type == 42) {
            bgColor = Color.parseColor("#2F54EB");
        } else if (type == 41) {
            bgColor = Color.parseColor("#09AEB4");
        }else {
            bgColor = Color.parseColor("#116BCC");
        }
        return bgColor;
    }

    /**
     * The argument is the group index from convert (1 points, 2 goals, 3 halfandall); any other
     * value gets the fallback color.
     */
    private int getLeftMoreColor(int type) {
        if (type==1) {
            return Color.parseColor("#660033");
        }else if (type==2) {
            return Color.parseColor("#7B38D7");
        }else if (type==3) {
            return Color.parseColor("#FDAC3F");
        }
        return Color.parseColor("#116BCC");
    }

    /**
     * All result icons are first hidden and all eleven odds cells enabled, so state from a
     * recycled row is cleared even when play_succ is empty. Each "#"-separated result code is then
     * mapped to an icon and shown. If the same code appears in PlayChose, the icon is hidden again
     * and the matching text cell is disabled. In effect, icons mark only outcomes that were not
     * picked.
     */
    private void setPlaySucc(BaseViewHolder holder, int type, String PlaySucc, String PlayChose,String isTwoWay) {
        for (int id : new int[]{R.id.iv_result_1, R.id.iv_result_2, R.id.iv_result_3, R.id.iv_result_4, R.id.iv_result_5, R.id.iv_result_6, R.id.iv_result_13, R.id.iv_result_14, R.id.iv_result_15, R.id.iv_result_16, R.id.iv_result_17}) {
            holder.setGone(id, true);
        }
        for (int id : new int[]{R.id.spt_spf_win_cll, R.id.spt_spf_draw_cll, R.id.spt_spf_lose_cll, R.id.spt_rqspf_win_cll, R.id.spt_rqspf_draw_cll, R.id.spt_rqspf_lose_cll, R.id.ct_double_win, R.id.ct_double_draw, R.id.ct_double_lose, R.id.ct_sf_win, R.id.ct_sf_lose}) {
            holder.setEnabled(id, true);
        }
        if (TextUtils.isEmpty(PlaySucc)) {
            return;
        }
        // When play_succ is non-empty, both strings must be non-null and every "#"-separated entry
        // must be an integer, since Integer.parseInt is called on each.
        String[] succArr = PlaySucc.split("#");
        int succCount = succArr.length;
        int i = 0;
        String[] choseArr = PlayChose.split("#");
        int length2 = choseArr.length;
        while (i < succCount) {
            int iPlaySucc = Integer.parseInt(succArr[i]);
            int img = getResultResourses(type, iPlaySucc,isTwoWay);
            if (img != 0) {
                holder.setVisible(img, true);
                int resTextPlaySucc = getTextResourses(type, iPlaySucc,isTwoWay);
                // Example: play_succ "1", play_chose "1#4", type 6. The code maps to iv_result_1
                // and spt_spf_win_cll; "1" is in the picks, so the icon hides and the cell is
                // disabled.
                for (int j = 0; j < length2; j++) {
                    if (iPlaySucc == Integer.parseInt(choseArr[j])) {
                        holder.setGone(img, true);
                        if (resTextPlaySucc != 0){
                            holder.setEnabled(resTextPlaySucc, false);
                        }
                        break;
                    }
                }
            }
            i++;
        }
    }

    /**
     * Maps a result code to an icon id by shifting it into one shared numbering: 1-6 for the two
     * standard rows, 7-9 for the double layout, and 10 and 12 for the sf layout. Type 7 and types
     * 41 and 42 shift by 3, and 41 and 42 are then treated as types 5 and 4. Type 31 becomes type
     * 1 with is_two_way "3". Codes with no case, such as 11, return 0.
     */
    private int getResultResourses(int type, int succArr, String isTwoWay) {
        if (type == 7) {
            succArr += 3;
        }

        if(type == 31){
            type = 1;
            isTwoWay = "3";
        }
        if (type == 41) {
            type = 5;
            succArr += 3;
        }
        if (type == 42) {
            type = 4;
            succArr += 3;
        }

        // Example: type 31 with code 3 gives 3+9 = 12, i.e. iv_result_17. Type 1 with is_two_way
        // "4" and code 2 gives 2+6 = 8, i.e. iv_result_14.
        if (succArr != 0 && type == 1 && !TextUtils.isEmpty(isTwoWay)) {
            if("4".equals(isTwoWay)){
                succArr = succArr+6;
            }
            if("3".equals(isTwoWay)){
                succArr = succArr+9;
            }
        }

        switch (succArr) {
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
            default:
                break;
        }
        return 0;
    }

    /**
     * Maps a result code to the odds cell it belongs to, using the same numbering as
     * getResultResourses. The shifts differ, so the icon and the cell for one code can land on
     * different numbers. Types 41 and 42 get no direct shift here but pick one up below as types 5
     * and 4.
     */
    private int getTextResourses(int type, int succArr, String isTwoWay) {
        if (type == 7) {
            succArr += 3;
        }

        if(type == 31){
            type = 1;
            isTwoWay = "3";
        }
        if (type == 42) {
            type = 4;
        }
        if (type == 41) {
            type = 5;
        }

        // Types below 6 without is_two_way "3" or "4" are moved to the handicap row. Example: type
        // 1, empty is_two_way, code 1 gives 4, i.e. spt_rqspf_win_cll. Type 6 with code 1 stays 1,
        // i.e. spt_spf_win_cll.
        if (type<6 && !"3".equals(isTwoWay) && !"4".equals(isTwoWay)) {
            succArr += 3;
        }

        // Example: type 31 with code 3 skips the shift above because is_two_way became "3"; 3+9 =
        // 12 gives ct_sf_lose.
        if (succArr != 0 && type == 1 && !TextUtils.isEmpty(isTwoWay)) {
            if("4".equals(isTwoWay)){
                succArr = succArr+6;
            }
            if("3".equals(isTwoWay)){
                succArr = succArr+9;
            }
        }

        switch (succArr) {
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
            default:
                break;
        }
        return 0;
    }

    /**
     * True only when the first "#"-separated code is a positive integer. Examples: "3#1" is true
     * and "-1" is false. Empty or null is false, and "#" splits to no parts, so it is false too. A
     * non-numeric first part throws NumberFormatException.
     */
    private boolean getResult(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        String[] split = s.split("#");
        return !(split.length <= 0 || Integer.parseInt(split[0]) <= 0);
    }

    /**
     * Called by ClockUtil. Ticks 1-9 only count; on the tenth, every bound row whose views exist
     * gets its time and score repainted from the current bean, and the counter then returns to 0.
     */
    @Override
    public void onTick() {
        if (++countTime == 10) {
            for (int i = 0; i < getDefItemCount(); i++) {
                TextView tvTime = (TextView) getViewByPosition(i, R.id.tv_time);
                TextView tvVsName = (TextView) getViewByPosition(i, R.id.tv_spt_vs_name);
                // rows that are not laid out currently have no views
                if (tvTime == null || tvVsName == null) {
                    continue;
                }
                // The data index equals the adapter position used for the view lookups above, so
                // the bean and the views belong to the same row.
                ExpertRopeDetailsBean.MatchBean item = getData().get(i);
                if ("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state()) || "2".equals(item.getMatch_state())) {
                    tvTime.setText("2".equals(item.getMatch_state())?"中":item.getMatchLiveTime() + "'");
                    tvTime.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                    tvVsName.setText(String.format("%s:%s", item.getHome_score(), item.getAway_score()));
                    tvVsName.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                } else {
                    // Unlike convert, the non-live branch here also sets the time color to the
                    // disabled color.
                    tvTime.setText("");
                    tvTime.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_disable));
                    tvVsName.setTextColor(ContextCompat.getColor(getContext(), "-1".equals(item.getMatch_state()) || "5".equals(item.getMatch_state())?R.color.result_score:R.color.live_child_list_normal_text_color));
                    tvVsName.setText("-1".equals(item.getMatch_state()) || "5".equals(item.getMatch_state())?String.format("%s:%s", item.getHome_score(), item.getAway_score()):"VS");
                }
            }
        }
        // After the refresh tick, countTime is 10, so this puts it back to 0.
        if (countTime >= 10) {
            countTime = 0;
        }
    }

    /**
     * Label for the first cell of a row. Types 42 and the default share a label, and type 41 has
     * its own.
     */
    private String getLeftStr1(int type) {
        String leftStr;
        if (type == 42) {
            leftStr = "胜";
        } else if (type == 41) {
            leftStr = "大";
        }else {
            leftStr = "胜";
        }
        return leftStr;
    }

    /**
     * Types 41 and 42 get an empty middle label, so their middle cell shows only the value.
     */
    private String getLeftStr2(int type) {
        String leftStr;
        if (type == 42) {
            leftStr = "";
        } else if (type == 41) {
            leftStr = "";
        }else {
            leftStr = "平";
        }
        return leftStr;
    }

    /**
     * Label for the third cell, paired with getLeftStr1 by type.
     */
    private String getLeftStr3(int type) {
        String leftStr;
        if (type == 42) {
            leftStr = "负";
        } else if (type == 41) {
            leftStr = "小";
        }else {
            leftStr = "负";
        }
        return leftStr;
    }

    /**
     * Default left label of the handicap row, used when rang gives no nonzero number. Types 42 and
     * 41 use two-line labels.
     */
    private String getLeftType(int type) {
        String leftStr;
        if (type == 42) {
            leftStr = "让\n分";
        } else if (type == 41) {
            leftStr = "总\n分";
        }else {
            leftStr = "非让球";
        }
        return leftStr;
    }

    /**
     * Only types 41 and 42 get a distinct middle-value color; all others use the same grey as
     * unpicked values in getHtmlStr.
     */
    private String getMidColor(int type) {
        if (type == 42 || type == 41) {
            return "#C19A36";
        } else {
            return "#ADACAC";
        }
    }
    /**
     * Header icon for a single result code. Negative values give the first drawable, except -10,
     * which gives the second. Zero or positive values return 0, which convert treats as hide.
     */
    private int switchSuccess(int value) {
        if (value < 0) {
            int res = R.drawable.publish_cases_pic13;
            if (value == -10) {
                res = R.drawable.publish_cases_pic16;
            }
            return res;
        }
        return 0;
    }
}
