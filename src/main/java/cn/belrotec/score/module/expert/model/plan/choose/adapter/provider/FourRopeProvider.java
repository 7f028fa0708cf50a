/*
 * Binds one match row of view type 4 in the rope tree from the RopeJingcaiBaseBean held by a
 * FourHotNode. A full bind fills the league, issue number, cut-off time, both teams with ranks,
 * the handicap label, two odds cells and a selection count. A bind with REFRE_DATA_PAYLOAD redoes
 * only the two odds cells and the count, so it relies on the header, teams and visibility set by
 * an earlier full bind. Both paths pick odds the same way and format them through getHtmlStr. The
 * count comes from getSelectCount, which reads the bean's check flags and chosen-play strings.
 */
package cn.belrotec.score.module.expert.model.plan.choose.adapter.provider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.CheckableTextView;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopeTreeAdapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

public class FourRopeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Must stay distinct from the types of the other providers on the same adapter;
        // FirstRopeProvider returns 1.
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_soccer_twoandone_plan;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // Both casts assume a FourHotNode that holds a RopeJingcaiBaseBean; any other node or bean
        // throws ClassCastException here.
        RopeJingcaiBaseBean homeBean = (RopeJingcaiBaseBean) ((FourHotNode) item).getBaseBean();
        //0顶部id
        View spt_top_ll = helper.getView(R.id.spt_top_ll);
        // When no league matches the id, the league label is cleared.
        LeagueBean league_type = MatchinfoUtils.getInstance().getLeague_Type(homeBean.getLeague_id());
        TextView tv_saishi = spt_top_ll.findViewById(R.id.tv_saishi);
        if (league_type != null) {
            // The league's short name is drawn in the league's own colour, which ColorUtils
            // converts from its hex string.
            tv_saishi.setText(league_type.getName_cn_short());
            tv_saishi.setTextColor(ColorUtils.HextoColor(league_type.getColor()));
        } else {
            tv_saishi.setText("");
        }
        TextView tv_spt_matchnum = spt_top_ll.findViewById(R.id.tv_spt_matchnum);
        tv_spt_matchnum.setText(homeBean.getIssue_num());
        TextView tv_spt_time = spt_top_ll.findViewById(R.id.tv_spt_time);
        // A ParseException is logged and clears the time text, as does an empty or null time.
        try {
            if (!TextUtils.isEmpty(homeBean.getMatch_time())) {
                // VeDate reformats the stored time to hours and minutes and the cut-off suffix is
                // appended, so a time at 19:30 shows as "19:30截止".
                tv_spt_time.setText(VeDate.getStringDate(homeBean.getMatch_time(), "HH:mm") + "截止");
            } else {
                tv_spt_time.setText("");
            }
        } catch (ParseException e) {
            e.printStackTrace();
            tv_spt_time.setText("");
        }

        //1 title_info_id
        View spt_title_info = helper.getView(R.id.spt_title_info);
        // When getTeam_Type returns null, the name call on the first line of the try throws. The
        // catch then clears the name and rank before the rank's visibility is set.
        TeamBean team_a = MatchinfoUtils.getInstance().getTeam_Type(homeBean.getHome_id());
        TextView tv_A_dui = spt_title_info.findViewById(R.id.tv_A_dui);
        TextView tv_spt_host_rank = spt_title_info.findViewById(R.id.tv_spt_host_rank);
        try {
            tv_A_dui.setText(team_a.getName_nomal());
            // The rank is hidden when empty or null, but its text is still formatted; rank "3"
            // gives "主[3]".
            tv_spt_host_rank.setVisibility(TextUtils.isEmpty(homeBean.getHome_rank()) ? View.GONE : View.VISIBLE);
            tv_spt_host_rank.setText(String.format("主[%s]", homeBean.getHome_rank()));
        } catch (Exception ennn) {
            tv_A_dui.setText("");
            tv_spt_host_rank.setText("");
        }
        // The away side follows the same pattern with its own lookup, and its rank uses "[%s]"
        // without the home prefix, for example "[12]".
        TeamBean team_b = MatchinfoUtils.getInstance().getTeam_Type(homeBean.getAway_id());
        TextView tv_B_dui = spt_title_info.findViewById(R.id.tv_B_dui);
        TextView tv_spt_away_rank = spt_title_info.findViewById(R.id.tv_spt_away_rank);
        try {
            tv_B_dui.setText(team_b.getName_nomal());
            tv_spt_away_rank.setVisibility(TextUtils.isEmpty(homeBean.getAway_rank()) ? View.GONE : View.VISIBLE);
            tv_spt_away_rank.setText(String.format("[%s]", homeBean.getAway_rank()));
        } catch (Exception ennn) {
            tv_B_dui.setText("");
            tv_spt_away_rank.setText("");
        }

        //2 first_id
        View ll_spt_first = helper.getView(R.id.ll_spt_first);
        //让球
        TextView tv_spt_home_rangqiu = ll_spt_first.findViewById(R.id.tv_spt_home_rangqiu);
        String topString_1 = "";
        String bottomString_1 = "";
        int handicap = 0;
        try {
            // If getRang does not parse, handicap stays 0. The labels stay empty and the background and
            // "非让球" text are skipped. A positive value gives "主不败" on top and "客胜" below. A
            // negative value gives "主胜" on top and "客不败" below. Zero leaves both labels empty.
            handicap = Integer.parseInt(homeBean.getRang());
            int bgColor = Color.parseColor("#116BCC");
            if (handicap > 0) {
                topString_1 = "主不败";
                bottomString_1 = "客胜";
            } else if (handicap < 0) {
                topString_1 = "主胜";
                bottomString_1 = "客不败";
            } else {//平
                topString_1 = "";
                bottomString_1 = "";
            }
            // Zero also reaches this point, so a handicap of 0 still gets the colour and the "非让球"
            // label.
            tv_spt_home_rangqiu.setBackgroundColor(bgColor);
            tv_spt_home_rangqiu.setText("非让球");
        } catch (NumberFormatException nue) {
        }
        //1 胜平负
        boolean bspf = false;
        // Only the three plain odds decide this. A row that has only handicap odds (the _r fields)
        // still counts as having no 胜平负 and shows tv_spt_spfno.
        if (!TextUtils.isEmpty(homeBean.getOdds1()) || !TextUtils.isEmpty(homeBean.getOdds2()) || !TextUtils.isEmpty(homeBean.getOdds3())) {
            bspf = true;
        }
        //胜平负
        TextView tv_spt_spfno = ll_spt_first.findViewById(R.id.tv_spt_spfno);
        // When bspf is true, the mixed odds layout shows and the no-odds text is hidden; when all
        // three plain odds are empty it is the other way round.
        tv_spt_spfno.setVisibility(bspf ? View.GONE : View.VISIBLE);

        LinearLayout lll_spt_mix_spf = ll_spt_first.findViewById(R.id.lll_spt_mix_spf);
        lll_spt_mix_spf.setVisibility(bspf ? View.VISIBLE : View.GONE);

        String home_spf = "", away_spf = "";
        boolean home_spf_check = false, away_spf_check = false;
        // In each group of three, a later non-empty odd overwrites an earlier one, so the last
        // non-empty of 1, 2, 3 wins along with its own check flag. For example, odds1 and odds3
        // set gives odds3. When handicap > 0 the top cell shows handicap odds and the bottom cell shows
        // plain odds. Otherwise the two are swapped. The payload 111 refresh repeats this logic
        // and has to stay identical.
        if (handicap > 0) {
            if (!TextUtils.isEmpty(homeBean.getOdds1())) {
                home_spf = homeBean.getOdds1();
                home_spf_check = homeBean.isOdd1_check();
            }
            if (!TextUtils.isEmpty(homeBean.getOdds2())) {
                home_spf = homeBean.getOdds2();
                home_spf_check = homeBean.isOdd2_check();
            }
            if (!TextUtils.isEmpty(homeBean.getOdds3())) {
                home_spf = homeBean.getOdds3();
                home_spf_check = homeBean.isOdd3_check();
            }
            String away_rang = "";
            boolean away_rang_check = false;
            if (!TextUtils.isEmpty(homeBean.getOdds1_r())) {
                away_rang = homeBean.getOdds1_r();
                away_rang_check = homeBean.isOdd1_r_check();
            }
            if (!TextUtils.isEmpty(homeBean.getOdds2_r())) {
                away_rang = homeBean.getOdds2_r();
                away_rang_check = homeBean.isOdd2_r_check();
            }
            if (!TextUtils.isEmpty(homeBean.getOdds3_r())) {
                away_rang = homeBean.getOdds3_r();
                away_rang_check = homeBean.isOdd3_r_check();
            }
            // The top cell pairs 主不败 with the handicap pick. setChecked mirrors the same flag that
            // getHtmlStr used, so the checked look and the white text agree.
            CheckableTextView spt_spf_odds_1 = ll_spt_first.findViewById(R.id.spt_spf_odds_1);
            spt_spf_odds_1.setText(Html.fromHtml(getHtmlStr(topString_1, away_rang, away_rang_check)));
            spt_spf_odds_1.setChecked(away_rang_check);
            CheckableTextView spt_spf_odds_2 = ll_spt_first.findViewById(R.id.spt_spf_odds_2);
            spt_spf_odds_2.setText(Html.fromHtml(getHtmlStr(bottomString_1, home_spf, home_spf_check)));
            spt_spf_odds_2.setChecked(home_spf_check);
        } else {
            // With handicap 0 or unparsed, topString_1 and bottomString_1 are empty, so both cells
            // show only odds.
            if (!TextUtils.isEmpty(homeBean.getOdds1())) {
                away_spf = homeBean.getOdds1();
                away_spf_check = homeBean.isOdd1_check();
            }
            if (!TextUtils.isEmpty(homeBean.getOdds2())) {
                away_spf = homeBean.getOdds2();
                away_spf_check = homeBean.isOdd2_check();
            }
            if (!TextUtils.isEmpty(homeBean.getOdds3())) {
                away_spf = homeBean.getOdds3();
                away_spf_check = homeBean.isOdd3_check();
            }
            String home_rang = "";
            boolean home_rang_check = false;
            if (!TextUtils.isEmpty(homeBean.getOdds1_r())) {
                home_rang = homeBean.getOdds1_r();
                home_rang_check = homeBean.isOdd1_r_check();
            }
            if (!TextUtils.isEmpty(homeBean.getOdds2_r())) {
                home_rang = homeBean.getOdds2_r();
                home_rang_check = homeBean.isOdd2_r_check();
            }
            if (!TextUtils.isEmpty(homeBean.getOdds3_r())) {
                home_rang = homeBean.getOdds3_r();
                home_rang_check = homeBean.isOdd3_r_check();
            }
            // home_spf is overwritten by the handicap pick. In this branch the bottom cell
            // therefore shows handicap odds with their own flag, while the plain pick stays in
            // away_spf for the top cell.
            home_spf = home_rang;
            home_spf_check = home_rang_check;
            CheckableTextView spt_spf_odds_1 = ll_spt_first.findViewById(R.id.spt_spf_odds_1);
            spt_spf_odds_1.setText(Html.fromHtml(getHtmlStr(topString_1, away_spf, away_spf_check)));
            spt_spf_odds_1.setChecked(away_spf_check);
            CheckableTextView spt_spf_odds_2 = ll_spt_first.findViewById(R.id.spt_spf_odds_2);
            spt_spf_odds_2.setText(Html.fromHtml(getHtmlStr(bottomString_1, home_spf, home_spf_check)));
            spt_spf_odds_2.setChecked(home_spf_check);
        }

        //3 results
        helper.setGone(R.id.iv_results, true);

        //4 已选N项
        helper.setText(R.id.tv_spt_more, Html.fromHtml(getSelectHtmlStr(getSelectCount(homeBean))));
        //会员
        helper.setGone(R.id.tv_member, !homeBean.isbShowMember());
        // With isbShowMember true, the member label shows and the selection count is hidden; false
        // gives the reverse. After a full bind exactly one of the two is visible.
        helper.setGone(R.id.tv_spt_more, homeBean.isbShowMember());
    }

    /**
     * A count above zero gives a blue "已选<br>N项", so 3 gives "已选<br>3项"; zero gives the grey
     * "全部<br>选项".
     */
    private String getSelectHtmlStr(int num) {
        return num > 0 ? String.format("<font color=\"#007AFF\">已选<br>%s项</font>", num) : String.format(" <font color=\"#ADACAC\">全部<br>选项");
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        // Each payload is checked in turn, and only REFRE_DATA_PAYLOAD triggers a redraw. Other
        // payloads leave the row as it is, such as EXPAND_COLLAPSE_PAYLOAD, which onClick passes
        // to the adapter.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == RopeTreeAdapter.REFRE_DATA_PAYLOAD) {
                //增量刷新，更新选中状态
                RopeJingcaiBaseBean homeBean = (RopeJingcaiBaseBean) ((FourHotNode) data).getBaseBean();

                // Only the odds cells and the count are redrawn. The header, teams, 胜平负
                // visibility, handicap label background and member visibility keep what the full
                // bind set.
                View ll_spt_first = helper.getView(R.id.ll_spt_first);
                //让球
                String topString_1 = "";
                String bottomString_1 = "";
                // A failed parse leaves handicap at 0, so the rows fall into the else branch with empty
                // labels, the same as in the full bind.
                int handicap = 0;
                try {
                    handicap = Integer.parseInt(homeBean.getRang());
                    if (handicap > 0) {
                        topString_1 = "主不败";
                        bottomString_1 = "客胜";
                    } else if (handicap < 0) {
                        topString_1 = "主胜";
                        bottomString_1 = "客不败";
                    } else {//平
                        topString_1 = "";
                        bottomString_1 = "";
                    }
                } catch (NumberFormatException nue) {
                }
                //胜平负
                String home_spf = "", away_spf = "";
                boolean home_spf_check = false, away_spf_check = false;
                if (handicap > 0) {
                    if (!TextUtils.isEmpty(homeBean.getOdds1())) {
                        home_spf = homeBean.getOdds1();
                        home_spf_check = homeBean.isOdd1_check();
                    }
                    if (!TextUtils.isEmpty(homeBean.getOdds2())) {
                        home_spf = homeBean.getOdds2();
                        home_spf_check = homeBean.isOdd2_check();
                    }
                    if (!TextUtils.isEmpty(homeBean.getOdds3())) {
                        home_spf = homeBean.getOdds3();
                        home_spf_check = homeBean.isOdd3_check();
                    }
                    String away_rang = "";
                    boolean away_rang_check = false;
                    if (!TextUtils.isEmpty(homeBean.getOdds1_r())) {
                        away_rang = homeBean.getOdds1_r();
                        away_rang_check = homeBean.isOdd1_r_check();
                    }
                    if (!TextUtils.isEmpty(homeBean.getOdds2_r())) {
                        away_rang = homeBean.getOdds2_r();
                        away_rang_check = homeBean.isOdd2_r_check();
                    }
                    if (!TextUtils.isEmpty(homeBean.getOdds3_r())) {
                        away_rang = homeBean.getOdds3_r();
                        away_rang_check = homeBean.isOdd3_r_check();
                    }
                    CheckableTextView spt_spf_odds_1 = ll_spt_first.findViewById(R.id.spt_spf_odds_1);
                    spt_spf_odds_1.setText(Html.fromHtml(getHtmlStr(topString_1, away_rang, away_rang_check)));
                    spt_spf_odds_1.setChecked(away_rang_check);
                    CheckableTextView spt_spf_odds_2 = ll_spt_first.findViewById(R.id.spt_spf_odds_2);
                    spt_spf_odds_2.setText(Html.fromHtml(getHtmlStr(bottomString_1, home_spf, home_spf_check)));
                    spt_spf_odds_2.setChecked(home_spf_check);
                } else {
                    if (!TextUtils.isEmpty(homeBean.getOdds1())) {
                        away_spf = homeBean.getOdds1();
                        away_spf_check = homeBean.isOdd1_check();
                    }
                    if (!TextUtils.isEmpty(homeBean.getOdds2())) {
                        away_spf = homeBean.getOdds2();
                        away_spf_check = homeBean.isOdd2_check();
                    }
                    if (!TextUtils.isEmpty(homeBean.getOdds3())) {
                        away_spf = homeBean.getOdds3();
                        away_spf_check = homeBean.isOdd3_check();
                    }
                    String home_rang = "";
                    boolean home_rang_check = false;
                    if (!TextUtils.isEmpty(homeBean.getOdds1_r())) {
                        home_rang = homeBean.getOdds1_r();
                        home_rang_check = homeBean.isOdd1_r_check();
                    }
                    if (!TextUtils.isEmpty(homeBean.getOdds2_r())) {
                        home_rang = homeBean.getOdds2_r();
                        home_rang_check = homeBean.isOdd2_r_check();
                    }
                    if (!TextUtils.isEmpty(homeBean.getOdds3_r())) {
                        home_rang = homeBean.getOdds3_r();
                        home_rang_check = homeBean.isOdd3_r_check();
                    }
                    home_spf = home_rang;
                    home_spf_check = home_rang_check;
                    CheckableTextView spt_spf_odds_1 = ll_spt_first.findViewById(R.id.spt_spf_odds_1);
                    spt_spf_odds_1.setText(Html.fromHtml(getHtmlStr(topString_1, away_spf, away_spf_check)));
                    spt_spf_odds_1.setChecked(away_spf_check);
                    CheckableTextView spt_spf_odds_2 = ll_spt_first.findViewById(R.id.spt_spf_odds_2);
                    spt_spf_odds_2.setText(Html.fromHtml(getHtmlStr(bottomString_1, home_spf, home_spf_check)));
                    spt_spf_odds_2.setChecked(home_spf_check);
                }
                // The count is recomputed from the same flags the odds cells were drawn from, so
                // one refresh shows a toggled check in both places. Member visibility is not
                // re-applied here.
                helper.setText(R.id.tv_spt_more, Html.fromHtml(getSelectHtmlStr(getSelectCount(homeBean))));
            }
        }
    }

    /**
     * A checked cell turns both tip and odds white, with a leading space. An unchecked cell leaves
     * the tip in the default colour and greys the odds, so ("主胜", "1.85", false) gives "主胜 <font
     * color=\"#ADACAC\">1.85".
     */
    private String getHtmlStr(String tip, String odds, boolean check) {
        if (check) {
            return String.format(" <font color=\"#FFFFFF\">%s %s", tip, odds);
        } else {
            return String.format("%s <font color=\"#ADACAC\">%s", tip, odds);
        }
    }


    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Forwards the click to the adapter's expandOrCollapse with EXPAND_COLLAPSE_PAYLOAD.
        // FourHotNode reports no children, and this provider's payload bind does not react to that
        // payload.
        getAdapter().expandOrCollapse(position, true, true, RopeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD);
    }

    /**
     * Walks the context chain through getBaseContext until it meets an Activity. It returns null
     * when the chain reaches a context that is not a ContextWrapper without finding one. A context
     * that wraps an Activity returns it on the second pass.
     */
    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }


    /**
     * Adds one for each of the six checked odds flags. It then adds the number of '#'-separated
     * entries in each non-empty play_chose of goals, points and halfandall; a null object, or a
     * null or empty string, adds nothing. For example, odd1 and odd2_r checked plus goals "1#3#5"
     * gives 2 + 3 = 5.
     */
    private int getSelectCount(RopeJingcaiBaseBean homeBean) {
        int select_num = 0;
        select_num = homeBean.isOdd1_check() ? select_num + 1 : select_num;
        select_num = homeBean.isOdd2_check() ? select_num + 1 : select_num;
        select_num = homeBean.isOdd3_check() ? select_num + 1 : select_num;
        select_num = homeBean.isOdd1_r_check() ? select_num + 1 : select_num;
        select_num = homeBean.isOdd2_r_check() ? select_num + 1 : select_num;
        select_num = homeBean.isOdd3_r_check() ? select_num + 1 : select_num;
        // String.split drops trailing empty parts, so "1#3#" counts 2. A leading "#" as in "#1"
        // yields an empty first entry and also counts 2.
        select_num = null != homeBean.getGoals() && null != homeBean.getGoals().getPlay_chose() && !TextUtils.isEmpty(homeBean.getGoals().getPlay_chose()) ? select_num + homeBean.getGoals().getPlay_chose().split("#").length : select_num;
        select_num = null != homeBean.getPoints() && null != homeBean.getPoints().getPlay_chose() && !TextUtils.isEmpty(homeBean.getPoints().getPlay_chose()) ? select_num + homeBean.getPoints().getPlay_chose().split("#").length : select_num;
        select_num = null != homeBean.getHalfandall() && null != homeBean.getHalfandall().getPlay_chose() && !TextUtils.isEmpty(homeBean.getHalfandall().getPlay_chose()) ? select_num + homeBean.getHalfandall().getPlay_chose().split("#").length : select_num;
        return select_num;
    }
}
