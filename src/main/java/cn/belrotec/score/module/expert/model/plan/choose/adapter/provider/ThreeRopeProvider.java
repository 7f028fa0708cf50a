/*
 * Binds one match node of the selection tree to the item_soccer_finish_plan row: the league, the
 * issue number and deadline, both teams with their ranks, the score or "VS", and five odds cells
 * with their checked state. The full convert fills every view. The payload convert only redraws
 * the odds cells and the selection summary when the adapter sends REFRE_DATA_PAYLOAD. Clicking the
 * row expands or collapses the node. getHtmlStr and getSelectHtmlStr build small HTML strings that
 * Html.fromHtml renders, and getSelectCount adds up the picks stored on the bean.
 */
package cn.belrotec.score.module.expert.model.plan.choose.adapter.provider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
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

/**
 * Node provider registered under view type 3; all data comes from the RopeJingcaiBaseBean held by
 * a ThreeRopeNode.
 */
public class ThreeRopeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // BaseNodeProvider adapters pick the provider for a node by this number, so it must stay
        // distinct from the view types of the other providers on the same adapter.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_soccer_finish_plan;
    }


    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // The cast comes before the null check, so the check only catches a null item; a node of
        // another type throws ClassCastException.
        ThreeRopeNode firstNode = (ThreeRopeNode) item;
        if (firstNode == null) {
            return;
        }
        // The whole row reads from this bean, and the payload path casts the same way.
        RopeJingcaiBaseBean contentBean = (RopeJingcaiBaseBean) firstNode.getBaseBean();


        //比赛基础信息
        View spt_top_l1_ll = helper.getView(R.id.spt_top_ll);
        // With no league found, the league label is cleared.
        LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(contentBean.getLeague_id());
        // The league lookup goes through the MatchinfoUtils singleton; when it finds a league, the
        // short name is drawn in that league's own hex colour.
        TextView tv_saishi = spt_top_l1_ll.findViewById(R.id.tv_saishi);
        if (leagueBean != null) {
            tv_saishi.setText(leagueBean.getName_cn_short());
            tv_saishi.setTextColor(ColorUtils.HextoColor(leagueBean.getColor()));
        } else {
            tv_saishi.setText("");
        }
        //序号
        TextView tv_spt_matchnum = spt_top_l1_ll.findViewById(R.id.tv_spt_matchnum);
        // The issue number is shown exactly as stored.
        tv_spt_matchnum.setText(contentBean.getIssue_num());
        //比赛时间
        TextView tv_spt_time = spt_top_l1_ll.findViewById(R.id.tv_spt_time);
        // Empty match time or a parse failure gives an empty label.
        try {
            // VeDate reformats the match time to hours and minutes and appends "截止", so a match at
            // 19:35 shows "19:35截止"; an empty time skips parsing entirely.
            tv_spt_time.setText(!TextUtils.isEmpty(contentBean.getMatch_time()) ?
                    (VeDate.getStringDate(contentBean.getMatch_time(),
                            "HH:mm") + "截止") : "");
        } catch (ParseException e) {
            e.printStackTrace();
            tv_spt_time.setText("");
        }
        //球队信息
        View spt_title_info_l1_ll = helper.getView(R.id.spt_title_info);
        //主队
        TeamBean bean_home = MatchinfoUtils.getInstance().getTeam_Type(contentBean.getHome_id());
        TextView spt_title_info_a_tv = spt_title_info_l1_ll.findViewById(R.id.tv_A_dui);
        TextView tv_spt_host_rank = spt_title_info_l1_ll.findViewById(R.id.tv_spt_host_rank);
        // The try also catches a NullPointerException when the home team is not found, and then
        // both name and rank labels are blanked.
        try {
            spt_title_info_a_tv.setText(bean_home.getName_nomal());
            tv_spt_host_rank.setVisibility(TextUtils.isEmpty(contentBean.getHome_rank()) ? View.GONE : View.VISIBLE);
            // An empty rank hides the label but still gets text; rank "5" renders as "主[5]".
            tv_spt_host_rank.setText(String.format("主[%s]", contentBean.getHome_rank()));
        } catch (Exception e) {
            spt_title_info_a_tv.setText("");
            tv_spt_host_rank.setText("");
        }

        //客队
        TeamBean bean_away = MatchinfoUtils.getInstance().getTeam_Type(contentBean.getAway_id());
        TextView spt_title_info_b_tv = spt_title_info_l1_ll.findViewById(R.id.tv_B_dui);
        TextView tv_spt_away_rank = spt_title_info_l1_ll.findViewById(R.id.tv_spt_away_rank);
        try {
            // Same pattern as the home side; the catch covers a missing away team.
            spt_title_info_b_tv.setText(bean_away.getName_nomal());
            tv_spt_away_rank.setVisibility(TextUtils.isEmpty(contentBean.getAway_rank()) ? View.GONE : View.VISIBLE);
            // The away rank has no prefix, so rank "12" renders as "[12]".
            tv_spt_away_rank.setText(String.format("[%s]", contentBean.getAway_rank()));
        } catch (Exception e) {
            spt_title_info_b_tv.setText("");
            tv_spt_away_rank.setText("");
        }
        // By default the centre label is a grey "VS".
        String vsName = "VS";
        int vsColor = Color.parseColor("#898989");
        String match_sate = contentBean.getMatch_state();
        // State "-1" swaps in the score in red, e.g. home 2 and away 1 gives "2 : 1"; every other
        // state keeps "VS". The state must not be null.
        if (match_sate.equals("-1")) {
            vsName = contentBean.getHome_score() + " : " + contentBean.getAway_score();
            vsColor = Color.parseColor("#E65353");
        }
        TextView vsView = spt_title_info_l1_ll.findViewById(R.id.tv_spt_vs_name);
        vsView.setText(vsName);
        vsView.setTextColor(vsColor);


        //赔率
        if (contentBean.getOver_lottery() != null) {
            // setGone(id, true) hides the view, so the leng marker shows only for a nonzero
            // getLeng().
            helper.setGone(R.id.spf_leng, contentBean.getOver_lottery().getLeng() == 0 ? true : false);
            helper.setText(R.id.spf_title, contentBean.getOver_lottery().getTit());
            CheckableTextView spf_text = helper.getView(R.id.spf_odds);
            // The cell text flips between red-on-default and white depending on isbSelect, and
            // setChecked keeps the view's checked state in step with it.
            spf_text.setText(Html.fromHtml(getHtmlStr(contentBean.getOver_lottery().getRes(),
                    contentBean.getOver_lottery().getOdds(), contentBean.getOver_lottery().isbSelect())));
            spf_text.setChecked(contentBean.getOver_lottery().isbSelect());
        }
        if (contentBean.getOver_lottery_rang() != null) {
            helper.setGone(R.id.rqspf_leng, contentBean.getOver_lottery_rang().getLeng() == 0 ? true : false);
            helper.setText(R.id.rqspf_title, contentBean.getOver_lottery_rang().getTit());
            CheckableTextView rq_text = helper.getView(R.id.rq_odds);
            rq_text.setText(Html.fromHtml(getHtmlStr(contentBean.getOver_lottery_rang().getRes(),
                    contentBean.getOver_lottery_rang().getOdds(), contentBean.getOver_lottery_rang().isbSelect())));
            rq_text.setChecked(contentBean.getOver_lottery_rang().isbSelect());
        }

        // The points, goals and half/full blocks are read without null checks, so the bean must
        // always carry all three.
        helper.setGone(R.id.bf_leng, contentBean.getOver_points().getLeng() == 0 ? true : false);
        helper.setText(R.id.bf_title, contentBean.getOver_points().getTit());

        helper.setGone(R.id.zjq_leng, contentBean.getOver_goals().getLeng() == 0 ? true : false);
        helper.setText(R.id.zjq_title, contentBean.getOver_goals().getTit());

        helper.setGone(R.id.bqc_leng, contentBean.getOver_halfandall().getLeng() == 0 ? true : false);
        helper.setText(R.id.bqc_title, contentBean.getOver_halfandall().getTit());

        CheckableTextView bf_text = helper.getView(R.id.bf_odds);
        bf_text.setText(Html.fromHtml(getHtmlStr(contentBean.getOver_points().getRes(),
                contentBean.getOver_points().getOdds(), contentBean.getOver_points().isbSelect())));
        bf_text.setChecked(contentBean.getOver_points().isbSelect());

        CheckableTextView zjq_text = helper.getView(R.id.zjq_odds);
        zjq_text.setText(Html.fromHtml(getHtmlStr(contentBean.getOver_goals().getRes(),
                contentBean.getOver_goals().getOdds(), contentBean.getOver_goals().isbSelect())));
        zjq_text.setChecked(contentBean.getOver_goals().isbSelect());

        CheckableTextView bqc_text = helper.getView(R.id.bqc_odds);
        bqc_text.setText(Html.fromHtml(getHtmlStr(contentBean.getOver_halfandall().getRes(),
                contentBean.getOver_halfandall().getOdds(), contentBean.getOver_halfandall().isbSelect())));
        bqc_text.setChecked(contentBean.getOver_halfandall().isbSelect());

        // The result icon is always hidden in this row.
        helper.setGone(R.id.iv_results, true);
        // The divider is hidden when the market exists and shown when it is absent, which is the
        // reverse of the odds cells.
        helper.setGone(R.id.spf_line, contentBean.getOver_lottery() != null);
        helper.setGone(R.id.rq_line, contentBean.getOver_lottery_rang() != null);
        // Only type 1 hides the spf and rqspf rows and titles for missing markets; other types
        // leave their visibility as previously bound.
        if (contentBean.getType() == 1) {
            helper.setGone(R.id.rl_spf, contentBean.getOver_lottery() == null ? true : false);
            helper.setGone(R.id.spf_title, contentBean.getOver_lottery() == null ? true : false);
            helper.setGone(R.id.rl_rqspf, contentBean.getOver_lottery_rang() == null ? true : false);
            helper.setGone(R.id.rqspf_title, contentBean.getOver_lottery_rang() == null ? true : false);
        }
        // The summary cell shows either the number of picks or the "all options" hint.
        helper.setText(R.id.tv_spt_more, Html.fromHtml(getSelectHtmlStr(getSelectCount(contentBean))));
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        // Each Integer payload equal to REFRE_DATA_PAYLOAD redraws only the odds and summary,
        // leaving the league, time and team views untouched. Other payloads are ignored, and an
        // empty list does nothing.
        for (Object object : payloads) {
            if (object instanceof Integer) {
                if ((int) object == RopeTreeAdapter.REFRE_DATA_PAYLOAD) {
                    ThreeRopeNode firstNode = (ThreeRopeNode) item;
                    RopeJingcaiBaseBean contentBean = (RopeJingcaiBaseBean) firstNode.getBaseBean();
                    // The same null rules apply as in the full bind: spf and rq are optional,
                    // while points, goals and half/full are required.
                    if (contentBean.getOver_lottery() != null) {
                        CheckableTextView spf_text = helper.getView(R.id.spf_odds);
                        spf_text.setText(Html.fromHtml(getHtmlStr(contentBean.getOver_lottery().getRes(),
                                contentBean.getOver_lottery().getOdds(), contentBean.getOver_lottery().isbSelect())));
                        spf_text.setChecked(contentBean.getOver_lottery().isbSelect());
                    }
                    if (contentBean.getOver_lottery_rang() != null) {
                        CheckableTextView rq_text = helper.getView(R.id.rq_odds);
                        rq_text.setText(Html.fromHtml(getHtmlStr(contentBean.getOver_lottery_rang().getRes(),
                                contentBean.getOver_lottery_rang().getOdds(), contentBean.getOver_lottery_rang().isbSelect())));
                        rq_text.setChecked(contentBean.getOver_lottery_rang().isbSelect());
                    }

                    CheckableTextView bf_text = helper.getView(R.id.bf_odds);
                    bf_text.setText(Html.fromHtml(getHtmlStr(contentBean.getOver_points().getRes(),
                            contentBean.getOver_points().getOdds(), contentBean.getOver_points().isbSelect())));
                    bf_text.setChecked(contentBean.getOver_points().isbSelect());

                    CheckableTextView zjq_text = helper.getView(R.id.zjq_odds);
                    zjq_text.setText(Html.fromHtml(getHtmlStr(contentBean.getOver_goals().getRes(),
                            contentBean.getOver_goals().getOdds(), contentBean.getOver_goals().isbSelect())));
                    zjq_text.setChecked(contentBean.getOver_goals().isbSelect());

                    CheckableTextView bqc_text = helper.getView(R.id.bqc_odds);
                    bqc_text.setText(Html.fromHtml(getHtmlStr(contentBean.getOver_halfandall().getRes(),
                            contentBean.getOver_halfandall().getOdds(), contentBean.getOver_halfandall().isbSelect())));
                    bqc_text.setChecked(contentBean.getOver_halfandall().isbSelect());

                    // The summary is recounted because a selection change is what usually triggers
                    // this payload.
                    helper.setText(R.id.tv_spt_more, Html.fromHtml(getSelectHtmlStr(getSelectCount(contentBean))));
                }
            }
        }
    }

    /**
     * With empty odds the result is the empty string, so the cell renders blank whatever isSelect
     * is. Unselected, title "胜" with odds "1.85" gives a red "胜" with "1.85" on the next line;
     * selected draws both in white for the checked background.
     */
    private String getHtmlStr(String title, String odd_str, boolean isSelect) {
        String html = "";
        if (!TextUtils.isEmpty(odd_str)) {
            html = !isSelect ?
                    String.format("<font color=\"#D31611\">%s</font><br>%s</br>", title, odd_str)
                    :
                    String.format("<font color=\"#FFFFFF\">%s<br>%s</br>", title, odd_str);
        }
        return html;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Toggles the node's children with animation and adapter notification, passing
        // EXPAND_COLLAPSE_PAYLOAD so that the parent rebinds through the payload path.
        getAdapter().expandOrCollapse(position, true, true, RopeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD);
    }

    private String getSelectHtmlStr(int select_count) {
        // A count of 3 yields a blue "已选" over "3项"; zero yields a grey "全部" over "选项". The count
        // is never negative.
        if (select_count > 0) {
            return String.format("<font color=\"#007AFF\">已选<br>%s项</font>", select_count);
        } else {
            return String.format(" <font color=\"#ADACAC\">全部<br>选项");
        }
    }

    /**
     * Each of the six boolean win/draw/lose and handicap flags adds one. Each non-empty play_chose
     * string adds the number of its "#"-separated parts.
     */
    private int getSelectCount(RopeJingcaiBaseBean contentBean) {
        int select_count = 0;
        if (contentBean.isOdd1_check()) {//胜
            select_count += 1;
        }
        if (contentBean.isOdd2_check()) {//平
            select_count += 1;
        }
        if (contentBean.isOdd3_check()) {//负
            select_count += 1;
        }
        if (contentBean.isOdd1_r_check()) {//让胜
            select_count += 1;
        }
        if (contentBean.isOdd2_r_check()) {//让平
            select_count += 1;
        }
        if (contentBean.isOdd3_r_check()) {//让负
            select_count += 1;
        }
        if (contentBean.getGoals() != null && contentBean.getGoals().getPlay_chose() != null && !TextUtils.isEmpty(contentBean.getGoals().getPlay_chose())) {
            // String.split drops trailing empty parts, so "1:0#2:1" adds 2 and "1:0#" adds 1, but
            // "#1:0" adds 2 because the leading empty part is kept.
            select_count += contentBean.getGoals().getPlay_chose().split("#").length;
        }
        if (contentBean.getPoints() != null && contentBean.getPoints().getPlay_chose() != null && !TextUtils.isEmpty(contentBean.getPoints().getPlay_chose())) {
            select_count += contentBean.getPoints().getPlay_chose().split("#").length;
        }
        if (contentBean.getHalfandall() != null && contentBean.getHalfandall().getPlay_chose() != null && !TextUtils.isEmpty(contentBean.getHalfandall().getPlay_chose())) {
            select_count += contentBean.getHalfandall().getPlay_chose().split("#").length;
        }
        return select_count;
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity, and
     * returns null when the chain ends at a context that is neither wrapper nor Activity.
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
}
