/*
 * Binds one match row of a rope-plan tree to a card showing the league, issue number, deadline,
 * both teams with ranks, a handicap badge and two rows of three selectable odds (plain and
 * handicap). The full convert fills every view from the node's RopeJingcaiBaseBean. The payload
 * convert redraws only the six odds cells and the selection label when the adapter sends
 * REFRE_DATA_PAYLOAD. The check flags and play_chose strings on the bean are the shared state that
 * getSelectCount totals for that label. A click expands or collapses the row through the owning
 * adapter.
 */
package cn.belrotec.score.module.expert.model.plan.choose.adapter.provider;

import android.annotation.SuppressLint;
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
import cn.belrotec.score.module.expert.adapter.provider.SecondHotNode;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.CheckableTextView;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopeTreeAdapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;
import java.util.List;

//绳方案子节点
public class SecondRopeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // View type 2 is how the node adapter routes items to this provider, so it must not clash
        // with other providers on the same adapter.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_soccer_cascade_plan;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        // The cast assumes every node routed here is a SecondHotNode wrapping a
        // RopeJingcaiBaseBean; anything else throws ClassCastException.
        RopeJingcaiBaseBean baseBean = (RopeJingcaiBaseBean) ((SecondHotNode) item).getBaseBean();
        View top_ll = helper.getView(R.id.spt_top_ll);
        // The league lookup by id can return null for an unknown league, in which case the league
        // label is cleared.
        LeagueBean league_type = MatchinfoUtils.getInstance().getLeague_Type(baseBean.getLeague_id());
        TextView tv_saishi = top_ll.findViewById(R.id.tv_saishi);
        if (league_type != null) {
            tv_saishi.setText(league_type.getName_cn_short());
            tv_saishi.setTextColor(ColorUtils.HextoColor(league_type.getColor()));
        } else {
            tv_saishi.setText("");
        }
        TextView tv_spt_matchnum = top_ll.findViewById(R.id.tv_spt_matchnum);
        tv_spt_matchnum.setText(baseBean.getIssue_num());
        TextView textView = top_ll.findViewById(R.id.tv_spt_time);
        try {
            // The time is shown as hours and minutes followed by 截止, for example "20:30截止". An
            // empty time clears the field. If parsing fails, the field is also cleared.
            textView.setText(!TextUtils.isEmpty(baseBean.getMatch_time()) ? VeDate.getStringDate(baseBean.getMatch_time(), "HH:mm") + "截止" : "");
        } catch (ParseException e) {
            e.printStackTrace();
            textView.setText("");
        }

        View titleinfo = helper.getView(R.id.spt_title_info);

        TeamBean team_type = MatchinfoUtils.getInstance().getTeam_Type(baseBean.getHome_id());
        TextView tv_A_dui = titleinfo.findViewById(R.id.tv_A_dui);
        TextView tv_spt_host_rank = titleinfo.findViewById(R.id.tv_spt_host_rank);

        // When getTeam_Type returns null, the call to getName_nomal throws, and the catch clears
        // both the name and the rank text.
        try {
            tv_A_dui.setText(team_type.getName_nomal());
            // The rank is hidden when empty and otherwise shown as 主[rank], so "5" becomes "主[5]".
            tv_spt_host_rank.setVisibility(TextUtils.isEmpty(baseBean.getHome_rank()) ? View.GONE : View.VISIBLE);
            tv_spt_host_rank.setText(String.format("主[%s]", baseBean.getHome_rank()));
        } catch (Exception e) {
            tv_A_dui.setText("");
            tv_spt_host_rank.setText("");
        }


        TeamBean team_type1 = MatchinfoUtils.getInstance().getTeam_Type(baseBean.getAway_id());
        TextView tv_B_dui = titleinfo.findViewById(R.id.tv_B_dui);
        TextView tv_spt_away_rank = titleinfo.findViewById(R.id.tv_spt_away_rank);
        try {
            tv_B_dui.setText(team_type1.getName_nomal());
            tv_spt_away_rank.setVisibility(TextUtils.isEmpty(baseBean.getAway_rank()) ? View.GONE : View.VISIBLE);
            // The away rank has no prefix, so "12" becomes "[12]".
            tv_spt_away_rank.setText(String.format("[%s]", baseBean.getAway_rank()));
        } catch (Exception e) {
            tv_B_dui.setText("");
            tv_spt_away_rank.setText("");
        }
        View spt_one = helper.getView(R.id.spt_one);
        TextView tv_spt_rqspfrangqiu = spt_one.findViewById(R.id.tv_spt_rqspfrangqiu);
        // These defaults stay in place when the handicap is zero, missing or not numeric; a
        // missing or non-numeric value is swallowed by the catch below.
        String rq = "非让球";

        int backgroundColor = Color.parseColor("#ACABAB");
        try {
            // The sign of the handicap picks the badge, for example "1" gives red "主\n+1", "-1"
            // gives green "主\n-1", and "0" keeps the grey 非让球.
            float rang = Float.parseFloat(baseBean.getRang());
            if (rang > 0) {
                backgroundColor = Color.parseColor("#E65353");
                rq = "主\n+" + baseBean.getRang();
            } else if (rang < 0) {
                backgroundColor = Color.parseColor("#96C24F");
                rq = "主" + "\n" + baseBean.getRang();
            }
        } catch (NumberFormatException | NullPointerException e) {

        }
        // Two-way matches replace whatever the handicap chose with a green 胜负 badge.
        if ("2".equals(baseBean.getIs_two_way())) {
            backgroundColor = Color.parseColor("#52C41A");
            rq = "胜负";
        }
        tv_spt_rqspfrangqiu.setBackgroundColor(backgroundColor);
        tv_spt_rqspfrangqiu.setText(rq);

        // The odds row is shown if at least one of the three odds is non-empty; only when all
        // three are empty is the placeholder text shown instead.
        boolean visible_spfwin_plan2 = !(TextUtils.isEmpty(baseBean.getOdds1()) && TextUtils.isEmpty(baseBean.getOdds2()) && TextUtils.isEmpty(baseBean.getOdds3()));
        TextView tv_spt_spfno = spt_one.findViewById(R.id.tv_spt_spfno);
        tv_spt_spfno.setVisibility(visible_spfwin_plan2 ? View.GONE : View.VISIBLE);
        LinearLayout lll_spt_mix_spf = spt_one.findViewById(R.id.lll_spt_mix_spf);
        lll_spt_mix_spf.setVisibility(visible_spfwin_plan2 ? View.VISIBLE : View.GONE);
        CheckableTextView spt_spf_win_cll = spt_one.findViewById(R.id.spt_spf_win_cll);
        spt_spf_win_cll.setText(Html.fromHtml(getHtmlStr("胜", baseBean.getOdds1(), baseBean.isOdd1_check())));
        spt_spf_win_cll.setChecked(baseBean.isOdd1_check());
        CheckableTextView spt_spf_draw_cll = spt_one.findViewById(R.id.spt_spf_draw_cll);
        // In two-way mode the middle cell carries the handicap value instead of the draw odds, and
        // getHtmlMidStr formats it differently.
        String rang = "2".equals(baseBean.getIs_two_way()) ? baseBean.getRang() : baseBean.getOdds2();
        spt_spf_draw_cll.setText(Html.fromHtml(getHtmlMidStr("平", rang, baseBean.isOdd2_check(), baseBean.getIs_two_way())));
        spt_spf_draw_cll.setChecked(baseBean.isOdd2_check());
        CheckableTextView spt_spf_lose_cll = spt_one.findViewById(R.id.spt_spf_lose_cll);
        spt_spf_lose_cll.setText(Html.fromHtml(getHtmlStr("负", baseBean.getOdds3(), baseBean.isOdd3_check())));
        spt_spf_lose_cll.setChecked(baseBean.isOdd3_check());
        // The handicap row follows the same visibility rule, using the _r odds.
        boolean visible_rqspf_plan2 = !(TextUtils.isEmpty(baseBean.getOdds1_r()) && TextUtils.isEmpty(baseBean.getOdds2_r()) && TextUtils.isEmpty(baseBean.getOdds3_r()));
        TextView tv_spt_rqspfno = spt_one.findViewById(R.id.tv_spt_rqspfno);
        tv_spt_rqspfno.setVisibility(visible_rqspf_plan2 ? View.GONE : View.VISIBLE);
        LinearLayout lll_spt_mix_rqspf = spt_one.findViewById(R.id.lll_spt_mix_rqspf);
        lll_spt_mix_rqspf.setVisibility(visible_rqspf_plan2 ? View.VISIBLE : View.GONE);
        CheckableTextView spt_rqspf_win_cll = spt_one.findViewById(R.id.spt_rqspf_win_cll);
        spt_rqspf_win_cll.setText(Html.fromHtml(getHtmlStr("胜", baseBean.getOdds1_r(), baseBean.isOdd1_r_check())));
        spt_rqspf_win_cll.setChecked(baseBean.isOdd1_r_check());
        CheckableTextView spt_rqspf_draw_cll = spt_one.findViewById(R.id.spt_rqspf_draw_cll);
        String rang2 = "2".equals(baseBean.getIs_two_way()) ? baseBean.getRang() : baseBean.getOdds2_r();
        spt_rqspf_draw_cll.setText(Html.fromHtml(getHtmlMidStr("平", rang2, baseBean.isOdd2_r_check(), baseBean.getIs_two_way())));
        spt_rqspf_draw_cll.setChecked(baseBean.isOdd2_r_check());
        CheckableTextView spt_rqspf_lose_cll = spt_one.findViewById(R.id.spt_rqspf_lose_cll);
        spt_rqspf_lose_cll.setText(Html.fromHtml(getHtmlStr("负", baseBean.getOdds3_r(), baseBean.isOdd3_r_check())));
        spt_rqspf_lose_cll.setChecked(baseBean.isOdd3_r_check());
        LinearLayout ll_spt_first = spt_one.findViewById(R.id.ll_spt_first);
        // This block is visible only for beans whose type is 0.
        ll_spt_first.setVisibility(baseBean.getType() == 0 ? View.VISIBLE : View.GONE);
        spt_one.findViewById(R.id.vw_space);
        helper.setGone(R.id.iv_results, true);

        // The label reflects the total of every selection on the bean, including goal, points and
        // half/full-time choices, not just the six cells.
        helper.setText(R.id.tv_spt_more, Html.fromHtml(getSelectHtmlStr(getSelectCount(baseBean))));
        // The member label and the more label are shown exclusively: isbShowMember true shows the
        // member label and hides the more label.
        helper.setGone(R.id.tv_member, !baseBean.isbShowMember());
        helper.setGone(R.id.tv_spt_more, baseBean.isbShowMember());
    }

    /**
     * A positive count gives blue "已选<br>3项" for 3; zero gives the grey 全部<br>选项 text.
     */
    private String getSelectHtmlStr(int count) {
        return count > 0 ? String.format("<font color=\"#007AFF\">已选<br>%s项</font>", count) : String.format(" <font color=\"#ADACAC\">全部<br>选项");
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item, @NotNull List<?> payloads) {
        // Only an Integer payload equal to REFRE_DATA_PAYLOAD does anything; other payloads leave
        // the view as is. This body repeats the odds binding of the full convert, so both must be
        // changed together.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == RopeTreeAdapter.REFRE_DATA_PAYLOAD) {
                RopeJingcaiBaseBean baseBean = (RopeJingcaiBaseBean) ((SecondHotNode) item).getBaseBean();
                View spt_one = helper.getView(R.id.spt_one);
                CheckableTextView spt_spf_win_cll = spt_one.findViewById(R.id.spt_spf_win_cll);
                spt_spf_win_cll.setText(Html.fromHtml(getHtmlStr("胜", baseBean.getOdds1(), baseBean.isOdd1_check())));
                spt_spf_win_cll.setChecked(baseBean.isOdd1_check());
                CheckableTextView spt_spf_draw_cll = spt_one.findViewById(R.id.spt_spf_draw_cll);
                String rang = "2".equals(baseBean.getIs_two_way()) ? baseBean.getRang() : baseBean.getOdds2();
                spt_spf_draw_cll.setText(Html.fromHtml(getHtmlMidStr("平", rang, baseBean.isOdd2_check(), baseBean.getIs_two_way())));
                spt_spf_draw_cll.setChecked(baseBean.isOdd2_check());
                CheckableTextView spt_spf_lose_cll = spt_one.findViewById(R.id.spt_spf_lose_cll);
                spt_spf_lose_cll.setText(Html.fromHtml(getHtmlStr("负", baseBean.getOdds3(), baseBean.isOdd3_check())));
                spt_spf_lose_cll.setChecked(baseBean.isOdd3_check());


                CheckableTextView spt_rqspf_win_cll = spt_one.findViewById(R.id.spt_rqspf_win_cll);
                spt_rqspf_win_cll.setText(Html.fromHtml(getHtmlStr("胜", baseBean.getOdds1_r(), baseBean.isOdd1_r_check())));
                spt_rqspf_win_cll.setChecked(baseBean.isOdd1_r_check());
                CheckableTextView spt_rqspf_draw_cll = spt_one.findViewById(R.id.spt_rqspf_draw_cll);
                String rang2 = "2".equals(baseBean.getIs_two_way()) ? baseBean.getRang() : baseBean.getOdds2_r();
                spt_rqspf_draw_cll.setText(Html.fromHtml(getHtmlMidStr("平", rang2, baseBean.isOdd2_r_check(), baseBean.getIs_two_way())));
                spt_rqspf_draw_cll.setChecked(baseBean.isOdd2_r_check());
                CheckableTextView spt_rqspf_lose_cll = spt_one.findViewById(R.id.spt_rqspf_lose_cll);
                spt_rqspf_lose_cll.setText(Html.fromHtml(getHtmlStr("负", baseBean.getOdds3_r(), baseBean.isOdd3_r_check())));
                spt_rqspf_lose_cll.setChecked(baseBean.isOdd3_r_check());
                // The label is recomputed here because toggling a cell changes the selection
                // count.
                helper.setText(R.id.tv_spt_more, Html.fromHtml(getSelectHtmlStr(getSelectCount(baseBean))));
            }
        }
    }

    /**
     * Unchecked cells show the label and grey odds, such as ("胜", "1.85", false) giving "胜 <font
     * color=\"#ADACAC\">1.85"; checked cells render both label and odds in white.
     */
    private String getHtmlStr(String winOrlose, String odds, boolean check) {
        return !check ? String.format("%s <font color=\"#ADACAC\">%s", winOrlose, odds) : String.format(" <font color=\"#FFFFFF\">%s %s", winOrlose, odds);
    }

    /**
     * There are three cases. Unchecked two-way cells show no label and the value passed through
     * StringUtils.getHandicapGoal in gold. Other unchecked cells show the label and grey odds.
     * Checked cells show the label and the raw value in white, without getHandicapGoal even in
     * two-way mode.
     */
    private String getHtmlMidStr(String drawOrlose, String odds, boolean check, String is_two) {
        return !check ? ("2".equals(is_two) ? String.format("%s <font color=\"#C19A36\">%s", "", StringUtils.getHandicapGoal(odds, false)) : String.format("%s <font color=\"#ADACAC\">%s", drawOrlose, odds)) : String.format(" <font color=\"#FFFFFF\">%s %s", drawOrlose, odds);
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // Passing EXPAND_COLLAPSE_PAYLOAD lets the adapter rebind the row partially rather than
        // fully after toggling its children.
        BaseNodeAdapter adapter = getAdapter();
        adapter.expandOrCollapse(position, true, true, RopeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD);
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until an Activity is found, returning
     * null if the chain ends first.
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
     * Each checked cell adds one, and each non-empty play_chose string adds its number of
     * '#'-separated parts, so "1#3#5" adds 3.
     */
    private int getSelectCount(RopeJingcaiBaseBean baseBean) {
        int count = baseBean.isOdd1_check() ? 1 : 0;
        if (baseBean.isOdd2_check()) {
            count = count + 1;
        }
        if (baseBean.isOdd3_check()) {
            count = count + 1;
        }
        if (baseBean.isOdd1_r_check()) {
            count = count + 1;
        }
        if (baseBean.isOdd2_r_check()) {
            count = count + 1;
        }
        if (baseBean.isOdd3_r_check()) {
            count = count + 1;
        }
        // The emptiness check matters because splitting an empty string yields one element, which
        // would otherwise count as one choice.
        if (null != baseBean.getGoals() && null != baseBean.getGoals().getPlay_chose() && !TextUtils.isEmpty(baseBean.getGoals().getPlay_chose())) {
            count = count + baseBean.getGoals().getPlay_chose().split("#").length;
        }
        if (null != baseBean.getPoints() && null != baseBean.getPoints().getPlay_chose() && !TextUtils.isEmpty(baseBean.getPoints().getPlay_chose())) {
            count = count + baseBean.getPoints().getPlay_chose().split("#").length;
        }
        if (null != baseBean.getHalfandall() && null != baseBean.getHalfandall().getPlay_chose() && !TextUtils.isEmpty(baseBean.getHalfandall().getPlay_chose())) {
            count = count + baseBean.getHalfandall().getPlay_chose().split("#").length;
        }
        return count;
    }
}
