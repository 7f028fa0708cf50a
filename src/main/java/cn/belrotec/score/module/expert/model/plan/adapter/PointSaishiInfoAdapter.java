/*
 * Binds one match entry per list row into the item_soccer_plan_filter layout for a
 * BaseQuickAdapter list. For each item, convert fills the league, issue number and deadline
 * header, then the home and away names and ranks looked up through MatchinfoUtils. It then shows
 * or hides each odds row according to which odds objects are non-null. Each odds cell is rendered
 * through getHtmlStr or getHtmlEnterStr and is checked when its view id equals the item's selected
 * view id, so the selection is held in the bean rather than in the views. Because rows are
 * recycled, the labels a bind touches get explicit empty fallbacks instead of keeping a previous
 * item's text.
 */
package cn.belrotec.score.module.expert.model.plan.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.model.plan.bean.JcBean;
import cn.belrotec.score.module.expert.model.plan.bean.PointSaishiInfoBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

/**
 * Has no state of its own; each row's look depends only on the PointSaishiInfoBean passed to
 * convert.
 */
public class PointSaishiInfoAdapter extends BaseQuickAdapter<PointSaishiInfoBean, BaseViewHolder> {
    /**
     * Every item uses the single item_soccer_plan_filter layout, and convert toggles its sections
     * per item.
     */
    public PointSaishiInfoAdapter() {
        super(R.layout.item_soccer_plan_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointSaishiInfoBean item) {
        // A null item leaves the recycled row exactly as the previous bind left it.
        if (item == null) {
            return;
        }

        // The same isbShowTop flag is passed to setGone for the title, the more label and the
        // header row, so the three switch together.
        helper.setGone(R.id.spt_title_info, item.isbShowTop());
        helper.setGone(R.id.tv_spt_more, item.isbShowTop());
        helper.setGone(R.id.spt_top_ll, item.isbShowTop());
        View spt_top_ll = helper.getView(R.id.spt_top_ll);
        // League lookup is by id through the MatchinfoUtils singleton; both the short name and the
        // text color come from the found LeagueBean.
        LeagueBean leagueBean = MatchinfoUtils
                .getInstance().getLeague_Type(item.getLeague_id());
        // With no league found, the league label is cleared.
        TextView tv_saishi = spt_top_ll.findViewById(R.id.tv_saishi);
        // Only the found case sets a text color; the else branch clears the text but keeps
        // whatever color the view already had.
        if (leagueBean != null) {
            tv_saishi.setText(leagueBean.getName_cn_short());
            tv_saishi.setTextColor(ColorUtils.HextoColor(leagueBean.getColor()));
        } else {
            tv_saishi.setText("");
        }
        TextView tv_spt_matchnum = spt_top_ll.findViewById(R.id.tv_spt_matchnum);
        tv_spt_matchnum.setText(item.getIssue_num());

        TextView tv_spt_time = spt_top_ll.findViewById(R.id.tv_spt_time);
        // The pattern HH:mm is passed to VeDate.getStringDate, and 截止 is appended to its result.
        try {
            // An empty match time or a ParseException clears the label.
            tv_spt_time.setText(!TextUtils.isEmpty(item.getMatch_time()) ? VeDate.getStringDate(item.getMatch_time(), "HH:mm") + "截止" : "");
        } catch (ParseException e) {
            e.printStackTrace();
            tv_spt_time.setText("");
        }

        View spt_title_info = helper.getView(R.id.spt_title_info);
        TeamBean home_team = MatchinfoUtils
                .getInstance().getTeam_Type(item.getHome_id());
        TextView tv_A_dui = spt_title_info.findViewById(R.id.tv_A_dui);
        TextView tv_spt_host_rank = spt_title_info.findViewById(R.id.tv_spt_host_rank);
        // If getTeam_Type returns null, the call on it throws, and the broad catch blanks both
        // labels; rank visibility then stays as it was.
        try {
            tv_A_dui.setText(home_team.getName_nomal());
            // Visibility depends only on emptiness: home_rank "3" shows "主[3]", while an empty or
            // null rank hides the view, so the formatted "主[null]" text is never visible.
            tv_spt_host_rank.setVisibility(TextUtils.isEmpty(item.getHome_rank())  ? View.GONE : View.VISIBLE);
            tv_spt_host_rank.setText(String.format("主[%s]", item.getHome_rank()));
        } catch (Exception e) {
            tv_A_dui.setText("");
            tv_spt_host_rank.setText("");
        }

        TeamBean away_team = MatchinfoUtils
                .getInstance().getTeam_Type(item.getAway_id());
        TextView tv_B_dui = spt_title_info.findViewById(R.id.tv_B_dui);
        TextView tv_spt_away_rank = spt_title_info.findViewById(R.id.tv_spt_away_rank);
        // Follows the same pattern as the home side, but the away rank is shown bare in brackets;
        // for example "5" gives "[5]".
        try {
            tv_B_dui.setText(away_team.getName_nomal());
            tv_spt_away_rank.setVisibility(TextUtils.isEmpty(item.getAway_rank()) ? View.GONE : View.VISIBLE);
            tv_spt_away_rank.setText(String.format("[%s]", item.getAway_rank()));
        } catch (Exception e) {
            tv_B_dui.setText("");
            tv_spt_away_rank.setText("");
        }

        View spt_one = helper.getView(R.id.spt_one);
        LinearLayout ll_spt_first = spt_one.findViewById(R.id.ll_spt_first);
        LinearLayout ll_spt_next = spt_one.findViewById(R.id.ll_spt_next);
        // The ll_spt_next row, filled below from the odds1_r..odds3_r values of jc, appears only
        // when jc is non-null.
        ll_spt_next.setVisibility(item.getJc() != null ? View.VISIBLE : View.GONE);

        LinearLayout ll_overunder_layout = spt_one.findViewById(R.id.ll_overunder_layout);
        // Each optional market row is shown exactly when its bean is non-null, and the fill blocks
        // below use the same null checks, so a shown row is filled on this bind.
        ll_overunder_layout.setVisibility(item.getOverunder() != null ? View.VISIBLE : View.GONE);
        LinearLayout ll_handicap_layout = spt_one.findViewById(R.id.ll_handicap_layout);
        ll_handicap_layout.setVisibility(item.getHandicap() != null ? View.VISIBLE : View.GONE);
        LinearLayout ll_double_layout = spt_one.findViewById(R.id.ll_double_layout);
        ll_double_layout.setVisibility(item.getSx() != null ? View.VISIBLE : View.GONE);
        LinearLayout ll_sf_layout = spt_one.findViewById(R.id.ll_sf_layout);
        ll_sf_layout.setVisibility(item.getSf() != null ? View.VISIBLE : View.GONE);

        boolean showFirst = true;
        if (item.getJc() != null) {
            // With jc present, the first row stays possible only if at least one of odds1..odds3
            // is non-empty; for example odds1 "", odds2 null and odds3 "" give false.
            showFirst = !TextUtils.isEmpty(item.getJc().getOdds1()) || !TextUtils.isEmpty(item.getJc().getOdds2()) || !TextUtils.isEmpty(item.getJc().getOdds3());
            try {
                TextView tv_spt_rqspfrangqiu = spt_one.findViewById(R.id.tv_spt_rqspfrangqiu);
                // Integer.parseInt also throws NumberFormatException on null, so a missing rang
                // falls into the same catch.
                int rangqiu_num = Integer.parseInt(item.getJc().getRang());
                int numcolor = Color.parseColor("#ACABAB");
                String rang_str = "非让球";
                // Worked cases: rang "1" gives "主\n+1" on #E65353, "-2" gives "主\n-2" on #96C24F,
                // and "0" keeps the 非让球 text on #ACABAB; the minus sign comes from the number
                // itself.
                if (rangqiu_num > 0) {
                    numcolor = Color.parseColor("#E65353");
                    rang_str = "主\n+" + rangqiu_num;
                } else if (rangqiu_num < 0) {
                    numcolor = Color.parseColor("#96C24F");
                    rang_str = "主\n" + rangqiu_num;
                }
                tv_spt_rqspfrangqiu.setBackgroundColor(numcolor);
                tv_spt_rqspfrangqiu.setText(rang_str);
            } catch (NumberFormatException e) {
                // rang is not a number: leave the label unchanged
            }
        }
        // Europeodds must also be non-null here; when jc is null, showFirst stays true, so the row
        // then depends on europeodds alone.
        ll_spt_first.setVisibility(showFirst && item.getEuropeodds() != null ? View.VISIBLE : View.GONE);

        // 足彩投注
        if (item.getJc() != null) {
            // jc takes precedence over europeodds for the first row, because both write the same
            // spt_spf_* views and the europeodds block runs only when jc is null.
            JcBean jcBean = item.getJc();
            // 非让球
            CheckableTextView spt_spf_win_cll = spt_one.findViewById(R.id.spt_spf_win_cll);
            // A cell is checked when the item's stored selected id equals the cell's view id, and
            // setChecked runs for each cell, so a recycled view drops a check left over from
            // another item.
            boolean winLlCHeck = item.getSelectViewId() == spt_spf_win_cll.getId();
            spt_spf_win_cll.setText(Html.fromHtml(getHtmlStr("胜", jcBean.getOdds1(), winLlCHeck)));
            spt_spf_win_cll.setChecked(winLlCHeck);
            CheckableTextView spt_spf_draw_cll = spt_one.findViewById(R.id.spt_spf_draw_cll);
            boolean drawLlCheck = item.getSelectViewId() == spt_spf_draw_cll.getId();
            spt_spf_draw_cll.setText(Html.fromHtml(getHtmlStr("平", jcBean.getOdds2(), drawLlCheck)));
            spt_spf_draw_cll.setChecked(drawLlCheck);
            CheckableTextView spt_spf_lose_cll = spt_one.findViewById(R.id.spt_spf_lose_cll);
            boolean loseLLCHeck = item.getSelectViewId() == spt_spf_lose_cll.getId();
            spt_spf_lose_cll.setText(Html.fromHtml(getHtmlStr("负", jcBean.getOdds3(), loseLLCHeck)));
            spt_spf_lose_cll.setChecked(loseLLCHeck);
            // 让球
            CheckableTextView spt_rqspf_win_cll = spt_one.findViewById(R.id.spt_rqspf_win_cll);
            boolean winrqCheck = item.getSelectViewId() == spt_rqspf_win_cll.getId();
            // The second row reuses the 胜/平/负 labels with the odds1_r..odds3_r values.
            spt_rqspf_win_cll.setText(Html.fromHtml(getHtmlStr("胜", jcBean.getOdds1_r(), winrqCheck)));
            spt_rqspf_win_cll.setChecked(winrqCheck);
            CheckableTextView spt_rqspf_draw_cll = spt_one.findViewById(R.id.spt_rqspf_draw_cll);
            boolean drawrqCheck = item.getSelectViewId() == spt_rqspf_draw_cll.getId();
            spt_rqspf_draw_cll.setText(Html.fromHtml(getHtmlStr("平", jcBean.getOdds2_r(), drawrqCheck)));
            spt_rqspf_draw_cll.setChecked(drawrqCheck);
            CheckableTextView spt_rqspf_lose_cll = spt_one.findViewById(R.id.spt_rqspf_lose_cll);
            boolean loserqCheck = item.getSelectViewId() == spt_rqspf_lose_cll.getId();
            spt_rqspf_lose_cll.setText(Html.fromHtml(getHtmlStr("负", jcBean.getOdds3_r(), loserqCheck)));
            spt_rqspf_lose_cll.setChecked(loserqCheck);
        }

        // This is the fallback source for the first row, mapping home, draw and away odds onto the
        // same three cells.
        if (item.getJc() == null && item.getEuropeodds() != null) {
            PointSaishiInfoBean.EuropeoddsBean sptJcBean = item.getEuropeodds();
            // 非让球
            CheckableTextView spt_spf_win_cll = spt_one.findViewById(R.id.spt_spf_win_cll);
            boolean winLlCHeck = item.getSelectViewId() == spt_spf_win_cll.getId();
            spt_spf_win_cll.setText(Html.fromHtml(getHtmlStr("胜", sptJcBean.getHome(), winLlCHeck)));
            spt_spf_win_cll.setChecked(winLlCHeck);
            CheckableTextView spt_spf_draw_cll = spt_one.findViewById(R.id.spt_spf_draw_cll);
            boolean drawLlCheck = item.getSelectViewId() == spt_spf_draw_cll.getId();
            spt_spf_draw_cll.setText(Html.fromHtml(getHtmlStr("平", sptJcBean.getDraw(), drawLlCheck)));
            spt_spf_draw_cll.setChecked(drawLlCheck);
            CheckableTextView spt_spf_lose_cll = spt_one.findViewById(R.id.spt_spf_lose_cll);
            boolean loseLLCHeck = item.getSelectViewId() == spt_spf_lose_cll.getId();
            spt_spf_lose_cll.setText(Html.fromHtml(getHtmlStr("负", sptJcBean.getAway(), loseLLCHeck)));
            spt_spf_lose_cll.setChecked(loseLLCHeck);
        }

        //大小投注更新
        if (item.getOverunder() != null) {
            PointSaishiInfoBean.OverunderBean sptBean = item.getOverunder();
            CheckableTextView ct_overunder_win = spt_one.findViewById(R.id.ct_overunder_win);
            boolean winLlCHeck = item.getSelectViewId() == ct_overunder_win.getId();
            ct_overunder_win.setText(Html.fromHtml(getHtmlStr("大", sptBean.getUp(), winLlCHeck)));
            ct_overunder_win.setChecked(winLlCHeck);

            CheckableTextView ct_overunder_draw = spt_one.findViewById(R.id.ct_overunder_draw);
            // The middle cell shows the goal line as plain text and is never checked or compared
            // with the selection.
            ct_overunder_draw.setText(sptBean.getGoal());
            CheckableTextView ct_overunder_lose = spt_one.findViewById(R.id.ct_overunder_lose);
            boolean loseLLCHeck = item.getSelectViewId() == ct_overunder_lose.getId();
            ct_overunder_lose.setText(Html.fromHtml(getHtmlStr("小", sptBean.getDown(), loseLLCHeck)));
            ct_overunder_lose.setChecked(loseLLCHeck);
        }
        // 让球投注
        if (item.getHandicap() != null) {
            PointSaishiInfoBean.HandicapBean sptBean = item.getHandicap();
            CheckableTextView tv_handicap_win = spt_one.findViewById(R.id.ct_handicap_win);
            boolean winLlCHeck = item.getSelectViewId() == tv_handicap_win.getId();
            // Handicap cells get an empty label, so the unchecked form is just a space followed by
            // the gray odds, for example " <font color=\"#ADACAC\">0.92".
            tv_handicap_win.setText(Html.fromHtml(getHtmlStr("", sptBean.getHome(), winLlCHeck)));
            tv_handicap_win.setChecked(winLlCHeck);
            CheckableTextView ct_handicap_draw = spt_one.findViewById(R.id.ct_handicap_draw);
            // The goal line goes through StringUtils.getHandicapGoal with true instead of being
            // shown raw as in the over/under row.
            ct_handicap_draw.setText(StringUtils.getHandicapGoal(sptBean.getGoal(), true));
            CheckableTextView ct_handicap_lose = spt_one.findViewById(R.id.ct_handicap_lose);
            boolean loseLLCHeck = item.getSelectViewId() == ct_handicap_lose.getId();
            ct_handicap_lose.setText(Html.fromHtml(getHtmlStr("", sptBean.getAway(), loseLLCHeck)));
            ct_handicap_lose.setChecked(loseLLCHeck);
        }

        //双选 sx 主不败..
        if (item.getSx() != null) {
            PointSaishiInfoBean.EuropeoddsBean sptBean = item.getSx();
            CheckableTextView ct_double_win = spt_one.findViewById(R.id.ct_double_win);
            boolean winLlCHeck = item.getSelectViewId() == ct_double_win.getId();
            // getHtmlEnterStr places each label above its odds on a separate line.
            ct_double_win.setText(Html.fromHtml(getHtmlEnterStr("主不败", sptBean.getHome(), winLlCHeck)));
            ct_double_win.setChecked(winLlCHeck);

            CheckableTextView ct_double_draw = spt_one.findViewById(R.id.ct_double_draw);
            boolean drawLLCHeck = item.getSelectViewId() == ct_double_draw.getId();
            ct_double_draw.setText(Html.fromHtml(getHtmlEnterStr("分胜负", sptBean.getDraw(), drawLLCHeck)));
            ct_double_draw.setChecked(drawLLCHeck);

            CheckableTextView ct_double_lose = spt_one.findViewById(R.id.ct_double_lose);
            boolean loseLLCHeck = item.getSelectViewId() == ct_double_lose.getId();
            ct_double_lose.setText(Html.fromHtml(getHtmlEnterStr("客不败", sptBean.getAway(), loseLLCHeck)));
            ct_double_lose.setChecked(loseLLCHeck);
        }

        // The sf row has only two cells, home and away, with no middle value.
        if (item.getSf() != null) {
            PointSaishiInfoBean.EuropeoddsBean sfBean = item.getSf();
            CheckableTextView ct_sf_win = spt_one.findViewById(R.id.ct_sf_win);
            boolean winLlCHeck = item.getSelectViewId() == ct_sf_win.getId();
            ct_sf_win.setText(Html.fromHtml(getHtmlStr("主胜", sfBean.getHome(), winLlCHeck)));
            ct_sf_win.setChecked(winLlCHeck);
            CheckableTextView ct_sf_lose = spt_one.findViewById(R.id.ct_sf_lose);
            boolean loseLLCHeck = item.getSelectViewId() == ct_sf_lose.getId();
            ct_sf_lose.setText(Html.fromHtml(getHtmlStr("客胜", sfBean.getAway(), loseLLCHeck)));
            ct_sf_lose.setChecked(loseLLCHeck);
        }
        // iv_results receives setGone(true) on every bind, independent of the item.
        helper.setGone(R.id.iv_results, true);
    }


    /**
     * Builds the HTML for one odds cell. Unchecked, the label keeps the view's own color and only
     * the odds take the gray font; for example ("胜", "2.10", false) gives "胜 <font
     * color=\"#ADACAC\">2.10". Checked, the whole text, label included, sits inside a white font
     * with a leading space.
     */
    private String getHtmlStr(String s, String number, boolean isCheck) {
        return !isCheck ? String.format("%s <font color=\"#ADACAC\">%s", s, number) :
                String.format(" <font color=\"#FFFFFF\">%s %s", s, number);
    }

    /**
     * This is the two-line variant of getHtmlStr, where <br> moves the odds under the label. For
     * example ("主不败", "1.30", false) gives the label, a break, then 1.30 in gray, and the checked
     * form puts both lines in white.
     */
    private String getHtmlEnterStr(String s, String number, boolean isCheck) {
        return !isCheck ? String.format("%s <br> <font color=\"#ADACAC\">%s</br>", s, number) :
                String.format(" <font color=\"#FFFFFF\">%s <br>%s</br>", s, number);
    }

}
