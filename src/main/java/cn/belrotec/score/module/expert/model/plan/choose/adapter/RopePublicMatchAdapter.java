/*
 * Binds each RopeJingcaiBaseBean to one item_soccer_cascade_filter row of a RecyclerView list.
 * convert fills the shared header (league, issue number, deadline, teams and ranks) and then,
 * based on is_two_way, fills either the single-play block or the combined two-and-one block with
 * odds and selection state. The private helpers turn the numeric play type into labels, colours
 * and small HTML snippets that Html.fromHtml renders into CheckableTextViews. Score, total-goal
 * and half/full panels are filled by updatePointView, which gives each panel a nested three-column
 * grid adapter the first time and then only replaces its list.
 */
package cn.belrotec.score.module.expert.model.plan.choose.adapter;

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
import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RopePublicMatchAdapter extends BaseQuickAdapter<RopeJingcaiBaseBean, BaseViewHolder> {

    /**
     * Every row uses the same layout, so this adapter has a single view type.
     */
    public RopePublicMatchAdapter() {
        super(R.layout.item_soccer_cascade_filter);
    }

    /**
     * Runs on every bind, including for recycled rows, so each view touched here is set on every
     * path rather than left with a previous row's value.
     */
    @Override
    protected void convert(BaseViewHolder helper, RopeJingcaiBaseBean item) {
        // 公共部分
        View child = helper.getView(R.id.spt_top_ll);
        // 联赛id
        LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(item.getLeague_id());
        // League and team names come from the MatchinfoUtils singleton by id, so the row shows
        // only what that cache already holds.
        TextView tv_saishi = child.findViewById(R.id.tv_saishi);
        if (leagueBean != null) {
            tv_saishi.setText(leagueBean.getName_cn_short());
            tv_saishi.setTextColor(ColorUtils.HextoColor(leagueBean.getColor()));
        } else {
            // A league id missing from the cache leaves the name blank instead of showing a
            // previous row's text.
            tv_saishi.setText("");
        }
        // 场次id
        TextView tv_spt_matchnum = child.findViewById(R.id.tv_spt_matchnum);
        tv_spt_matchnum.setText(item.getIssue_num());
        TextView tv_spt_time = child.findViewById(R.id.tv_spt_time);
        try {
            // Shows only the hour and minute of match_time with a deadline suffix; if VeDate
            // cannot parse the time, the label is cleared.
            tv_spt_time.setText(VeDate.getStringDate(item.getMatch_time(), "HH:mm") + "截止");
        } catch (ParseException e) {
            e.printStackTrace();
            tv_spt_time.setText("");
        }

        child = helper.getView(R.id.spt_title_info);
        //主队id
        TeamBean teamBean = MatchinfoUtils.getInstance().getTeam_Type(item.getHome_id());
        TextView tv_A_dui = child.findViewById(R.id.tv_A_dui);
        TextView tv_spt_host_rank = child.findViewById(R.id.tv_spt_host_rank);
        // A null team from the lookup throws inside this try, and the catch clears the name and
        // rank; the visibility set on the next line is skipped in that case.
        try {
            tv_A_dui.setText(teamBean.getName_nomal());
            tv_spt_host_rank.setVisibility(TextUtils.isEmpty(item.getHome_rank()) ? View.GONE : View.VISIBLE);
            // The home rank is wrapped with a home prefix, e.g. rank "3" gives "主[3]"; the away
            // rank below gets brackets only.
            tv_spt_host_rank.setText(String.format("主[%s]", item.getHome_rank()));
        } catch (Exception e) {
            tv_A_dui.setText("");
            tv_spt_host_rank.setText("");
        }
        // 客队id
        teamBean = MatchinfoUtils.getInstance().getTeam_Type(item.getAway_id());
        TextView tv_B_dui = child.findViewById(R.id.tv_B_dui);
        TextView tv_spt_away_rank = child.findViewById(R.id.tv_spt_away_rank);
        try {
            tv_B_dui.setText(teamBean.getName_nomal());
            tv_spt_away_rank.setVisibility(TextUtils.isEmpty(item.getAway_rank()) ? View.GONE : View.VISIBLE);
            tv_spt_away_rank.setText(String.format("[%s]", item.getAway_rank()));
        } catch (Exception e) {
            tv_B_dui.setText("");
            tv_spt_away_rank.setText("");
        }
        // The two setGone calls are complementary: is_two_way equal to "1" shows only the
        // two-and-one block, and any other value, empty included, shows only the single-play
        // block.
        helper.setGone(R.id.spt_twoandone, TextUtils.isEmpty(item.getIs_two_way()) || !"1".equals(item.getIs_two_way()));
        helper.setGone(R.id.spt_one, "1".equals(item.getIs_two_way()));
        {
            // 单一玩法
            child = helper.getView(R.id.spt_one);
            // 指数标题
            TextView titleIndex = child.findViewById(R.id.tv_spt_rqspfrangqiu);
            View twoAndOneView = helper.getView(R.id.spt_twoandone);
            //胜平负
            TextView tv_spt_home_rangqiu = twoAndOneView.findViewById(R.id.tv_spt_home_rangqiu);

            // 是否胜负玩法
            boolean isOneType = "2".equals(item.getIs_two_way());
            // 胜平负
            child = helper.getView(R.id.spt_one);
            // A market counts as picked if any of its three outcomes is checked; when none is, the
            // placeholder view is shown in place of the odds row.
            boolean checkSpf = item.isOdd1_check() || item.isOdd2_check() || item.isOdd3_check();
            //胜平负
            child.findViewById(R.id.tv_spt_spfno).setVisibility(checkSpf ? View.GONE : View.VISIBLE);
            //胜平负 混投
            child.findViewById(R.id.lll_spt_mix_spf).setVisibility(checkSpf ? View.VISIBLE : View.GONE);
            //胜平负
            CheckableTextView spt_spf_odds_0 = child.findViewById(R.id.spt_spf_win_cll);
            spt_spf_odds_0.setText(Html.fromHtml(getHtmlStr(getLeftStr1(item.getType()), item.getOdds1(), item.isOdd1_check())));
            spt_spf_odds_0.setChecked(item.isOdd1_check());
            CheckableTextView spt_spf_odds_1 = child.findViewById(R.id.spt_spf_draw_cll);
            // The middle cell goes through getHtmlMidStr so handicap and win/lose plays can format
            // its value differently from the side cells.
            spt_spf_odds_1.setText(Html.fromHtml(getHtmlMidStr(getLeftStr2(item.getType(), isOneType), item.getOdds2(), item.isOdd2_check(), item.getType(), isOneType)));
            spt_spf_odds_1.setChecked(item.isOdd2_check());
            CheckableTextView spt_spf_odds_2 = child.findViewById(R.id.spt_spf_lose_cll);
            spt_spf_odds_2.setText(Html.fromHtml(getHtmlStr(getLeftStr3(item.getType()), item.getOdds3(), item.isOdd3_check())));
            spt_spf_odds_2.setChecked(item.isOdd3_check());


            // 让球胜平负
            child = helper.getView(R.id.spt_one);
            // Same any-of-three rule as the plain market, applied to the handicap outcomes.
            boolean checkRqspf = item.isOdd1_r_check() || item.isOdd2_r_check() || item.isOdd3_r_check();
            //让球胜平负
            child.findViewById(R.id.tv_spt_rqspfno).setVisibility(checkRqspf ? View.GONE : View.VISIBLE);
            //让球 混投
            child.findViewById(R.id.lll_spt_mix_rqspf).setVisibility(checkRqspf ? View.VISIBLE : View.GONE);
            //让球
            CheckableTextView spt_rqspf_odds_0 = child.findViewById(R.id.spt_rqspf_win_cll);
            spt_rqspf_odds_0.setText(Html.fromHtml(getHtmlStr(getLeftStr1(item.getType()), item.getOdds1_r(), item.isOdd1_r_check())));
            spt_rqspf_odds_0.setChecked(item.isOdd1_r_check());
            CheckableTextView spt_rqspf_odds_1 = child.findViewById(R.id.spt_rqspf_draw_cll);
            // For win/lose plays the middle handicap cell shows the rang value instead of the draw
            // odds.
            spt_rqspf_odds_1.setText(Html.fromHtml(getHtmlMidStr(getLeftStr2(item.getType(), isOneType), isOneType ? item.getRang() : item.getOdds2_r(), item.isOdd2_r_check(), item.getType(), isOneType)));
            spt_rqspf_odds_1.setChecked(item.isOdd2_r_check());
            CheckableTextView spt_rqspf_odds_2 = child.findViewById(R.id.spt_rqspf_lose_cll);
            spt_rqspf_odds_2.setText(Html.fromHtml(getHtmlStr(getLeftStr3(item.getType()), item.getOdds3_r(), item.isOdd3_r_check())));
            spt_rqspf_odds_2.setChecked(item.isOdd3_r_check());
            //是否显示胜平负玩法
            child.findViewById(R.id.ll_spt_first).setVisibility(checkSpf ? View.VISIBLE : View.GONE);
            // The spacer between the two markets is hidden on every bind.
            child.findViewById(R.id.vw_space).setVisibility(View.GONE);
            //是否显示让球胜平负玩法
            child.findViewById(R.id.ll_spt_next).setVisibility(checkRqspf ? View.VISIBLE : View.GONE);

            //混投玩法指数
            int rangqiu = 0;
            int rg = 0;
            String rangqiuStr = "";// 指数标题文字
            String rqsString = "";// 主队一侧选项文字
            String awayString = "";// 客队一侧选项文字
            try {
                // Type-based defaults first; a non-zero handicap below replaces both colour and
                // title whatever the play type.
                rg = getLeftColor(item.getType());
                rangqiuStr = getLeftType(item.getType());
                try {
                    rangqiu = Integer.parseInt(item.getRang());
                } catch (NumberFormatException e) {
                    // 让球数无法解析时按 0 处理
                    rangqiu = 0;
                }
                // Example: rang "1" gives a red title "主\n+1", home side "主不败" and away side "客胜";
                // rang "-1" gives a green "主\n-1", "主胜" and "客不败". With 0 both side labels stay
                // empty.
                if (rangqiu > 0) {
                    // 让球数为正数
                    rg = Color.parseColor("#E65353");
                    rangqiuStr = "主\n" + "+" + rangqiu;//让球显示
                    rqsString = "主不败";
                    awayString = "客胜";
                } else if (rangqiu < 0) {
                    // 让球数为负数
                    rg = Color.parseColor("#96C24F");
                    rangqiuStr = "主\n" + (rangqiu);//让球显示
                    rqsString = "主胜";
                    awayString = "客不败";
                }

                // Win/lose play overrides any handicap title and colour set above.
                if (isOneType) {
                    rg = Color.parseColor("#52C41A");
                    rangqiuStr = "胜负";//标题 头
                }
                titleIndex.setBackgroundColor(rg);
                titleIndex.setText(rangqiuStr);

            } catch (NumberFormatException e) {

            }


            // The results icon is hidden for every row.
            helper.setGone(R.id.iv_results, true);

            // These copies feed the two-and-one block; the plain market and the handicap market
            // each collapse to one cell there.
            String ck_odds1 = item.getOdds1(); // 主胜赔率
            String ck_odds2 = item.getOdds2(); // 平局赔率
            String ck_odds3 = item.getOdds3(); // 主负赔率

            String ck_odds1_r = item.getOdds1_r(); // 让球主胜赔率
            String ck_odds2_r = item.getOdds2_r(); // 让球平局赔率
            String ck_odds3_r = item.getOdds3_r(); // 让球主负赔率

            boolean ck_odds1_check = item.isOdd1_check(); //主胜 赔率 选中
            boolean ck_odds2_check = item.isOdd2_check();
            boolean ck_odds3_check = item.isOdd3_check();

            boolean ck_odds1_r_check = item.isOdd1_r_check();
            boolean ck_odds2_r_check = item.isOdd2_r_check();
            boolean ck_odds3_r_check = item.isOdd3_r_check();

            // 让球数为正数时两个选项交换位置，赔率为空时依次取下一个
            if (rangqiu > 0) {
                spt_spf_odds_1 = twoAndOneView.findViewById(R.id.spt_spf_odds_2);
                // Each cell shows the first non-empty odds among odds1, odds2 and odds3, e.g. "",
                // "3.10", "2.05" gives "3.10"; if the first two are empty, odds3 is used even when
                // empty. The nested check ternary is true when any of the three flags is true.
                spt_spf_odds_1.setText(Html.fromHtml(getHtmlStr(awayString, TextUtils.isEmpty(ck_odds1) ? (TextUtils.isEmpty(ck_odds2) ? ck_odds3 : ck_odds2) : ck_odds1, ck_odds1_check ? ck_odds1_check : (ck_odds2_check ? ck_odds2_check : ck_odds3_check))));
                spt_spf_odds_1.setChecked(ck_odds1_check ? ck_odds1_check : (ck_odds2_check ? ck_odds2_check : ck_odds3_check));
                // With a positive handicap the cells swap: the handicap market takes the left cell
                // with the home label and the plain market moves to the right with the away label.
                spt_rqspf_odds_1 = twoAndOneView.findViewById(R.id.spt_spf_odds_1);
                spt_rqspf_odds_1.setText(Html.fromHtml(getHtmlStr(rqsString, TextUtils.isEmpty(ck_odds1_r) ? (TextUtils.isEmpty(ck_odds2_r) ? ck_odds3_r : ck_odds2_r) : ck_odds1_r, ck_odds1_r_check ? ck_odds1_r_check : (ck_odds2_r_check ? ck_odds2_r_check : ck_odds3_r_check))));
                spt_rqspf_odds_1.setChecked(ck_odds1_r_check ? ck_odds1_r_check : (ck_odds2_r_check ? ck_odds2_r_check : ck_odds3_r_check));
            } else {
                // With zero or a negative handicap the plain market stays left with the home label
                // and the handicap market goes right with the away label; with zero both labels
                // are empty.
                spt_spf_odds_1 = twoAndOneView.findViewById(R.id.spt_spf_odds_1);
                spt_spf_odds_1.setText(Html.fromHtml(getHtmlStr(rqsString, TextUtils.isEmpty(ck_odds1) ? (TextUtils.isEmpty(ck_odds2) ? ck_odds3 : ck_odds2) : ck_odds1, ck_odds1_check ? ck_odds1_check : (ck_odds2_check ? ck_odds2_check : ck_odds3_check))));
                spt_spf_odds_1.setChecked(ck_odds1_check ? ck_odds1_check : (ck_odds2_check ? ck_odds2_check : ck_odds3_check));
                spt_rqspf_odds_1 = twoAndOneView.findViewById(R.id.spt_spf_odds_2);
                spt_rqspf_odds_1.setText(Html.fromHtml(getHtmlStr(awayString, TextUtils.isEmpty(ck_odds1_r) ? (TextUtils.isEmpty(ck_odds2_r) ? ck_odds3_r : ck_odds2_r) : ck_odds1_r, ck_odds1_r_check ? ck_odds1_r_check : (ck_odds2_r_check ? ck_odds2_r_check : ck_odds3_r_check))));
                spt_rqspf_odds_1.setChecked(ck_odds1_r_check ? ck_odds1_r_check : (ck_odds2_r_check ? ck_odds2_r_check : ck_odds3_r_check));
            }
        }

        //比分
        if (item.getPoints() != null) {
            View in_point = helper.getView(R.id.in_point);
            updatePointView(item.getPoints(), in_point);
        }

        //总进球
        if (item.getGoals() != null) {
            View in_goal = helper.getView(R.id.in_goal);
            updatePointView(item.getGoals(), in_goal);
        }

        //半全场
        if (item.getHalfandall() != null) {
            View in_half = helper.getView(R.id.in_half);
            updatePointView(item.getHalfandall(), in_half);
        }
    }

    /**
     * Unselected output keeps the label in default colour and greys only the value; selected
     * output paints label and value white, e.g. "胜", "1.85", false gives "胜 <font
     * color=\"#ADACAC\">1.85".
     */
    private String getHtmlStr(String titleName, String currentNum, boolean isSelect) {
        if (!isSelect) {
            return String.format("%s <font color=\"#ADACAC\">%s", titleName, currentNum);
        } else {
            return String.format(" <font color=\"#FFFFFF\">%s %s", titleName, currentNum);
        }
    }

    private String getHtmlMidStr(String titleName, String currentNum, boolean isSelect, int playType, boolean isOneType) {
        if (!isSelect) {
            // For handicap type 4 and for win/lose plays an unselected value is passed through
            // StringUtils.getHandicapGoal, with the flag set to false only for win/lose; the
            // selected branch shows the raw value.
            if (playType == 4 || isOneType) {
                return String.format("%s <font color=\"%s\">%s", titleName, getMidColor(playType, isOneType), StringUtils.getHandicapGoal(currentNum, !isOneType));
            } else {
                return String.format("%s <font color=\"%s\">%s", titleName, getMidColor(playType, isOneType), currentNum);
            }
        } else {
            return String.format(" <font color=\"#FFFFFF\">%s %s", titleName, currentNum);
        }
    }

    /**
     * Type 4 has no side labels, type 5 uses over/under labels, and every other type uses
     * win/lose.
     */
    private String getLeftStr1(int playType) {
        if (playType == 4) {
            return "";
        } else if (playType == 5) {
            return "大";
        } else {
            return "胜";
        }
    }

    /**
     * The middle label is empty for type 4, type 5 and win/lose plays, so only three-way plays
     * show a draw label.
     */
    private String getLeftStr2(int playType, boolean isOneType) {
        if (playType == 4 || isOneType) {
            return "";
        } else if (playType == 5) {
            return "";
        } else {
            return "平";
        }
    }

    private String getLeftStr3(int playType) {
        if (playType == 4) {
            return "";
        } else if (playType == 5) {
            return "小";
        } else {
            return "负";
        }
    }

    /**
     * Default title text, used only while the handicap is zero and the play is not win/lose.
     */
    private String getLeftType(int playType) {
        if (playType == 4) {
            return "让\n球";
        } else if (playType == 5) {
            return "大\n小";
        } else {
            return "非让球";
        }
    }

    /**
     * Default title background, used under the same conditions as getLeftType.
     */
    private int getLeftColor(int playType) {
        if (playType == 4) {
            return Color.parseColor("#2F54EB");
        } else if (playType == 5) {
            return Color.parseColor("#09AEB4");
        } else {
            return Color.parseColor("#116BCC");
        }
    }

    /**
     * Gold marks the middle value for handicap, over/under and win/lose plays, whose middle cell
     * holds a line or handicap value; three-way plays keep it grey like the side odds.
     */
    private String getMidColor(int playType, boolean isOneType) {
        if (playType == 4 || playType == 5 || isOneType) {
            return "#C19A36";
        } else {
            return "#ADACAC";
        }
    }

    private void updatePointView(MorePlayOddsBean morePlayOddsBean, View child) {
        // An empty play_chose means nothing was picked, so the panel keeps whatever it showed
        // before.
        if (TextUtils.isEmpty(morePlayOddsBean.getPlay_chose())) {
            return;
        }
        TextView textView = child.findViewById(R.id.tv_tips);
        textView.setText(morePlayOddsBean.getTit());
        RecyclerView mRecyclerView = child.findViewById(R.id.rv_list);
        // The grid, adapter and divider are created once per RecyclerView; because rows are
        // recycled, adding the divider on every bind would stack extra decorations.
        if (mRecyclerView.getAdapter() == null) {
            ExpertRopeMoreSingleAdapter childAdapter = new ExpertRopeMoreSingleAdapter();
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            mRecyclerView.setAdapter(childAdapter);
            DividerItemDecoration childdecor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            childdecor.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_line));
            mRecyclerView.addItemDecoration(childdecor);
        }
        // The cast relies on the adapter created above and only swaps the data for this bean.
        ExpertRopeMoreSingleAdapter adapter = (ExpertRopeMoreSingleAdapter) mRecyclerView.getAdapter();
        adapter.setList(getMatchList(morePlayOddsBean));
    }

    /**
     * Keeps only entries whose typeX is one of the "#"-joined codes of play_chose. Matched beans
     * are marked selected in place and are never reset to false here.
     */
    private List getMatchList(MorePlayOddsBean morePlayOddsBean) {
        List matchList = new ArrayList<>();
        List<MorePlayOddsBean.LstBean> oddsBeanList = morePlayOddsBean.getLst();
        // Entries keep the order they have in lst.
        for (int i = 0; i < oddsBeanList.size(); i++) {
            MorePlayOddsBean.LstBean lstBean = oddsBeanList.get(i);
            // Matching uses exact string equality on each "#" piece, e.g. play_chose "1#3" keeps
            // typeX "1" and "3" but not "13"; the split is redone for every entry.
            boolean isSelect = Arrays.asList(morePlayOddsBean.getPlay_chose().split("#")).contains(lstBean.getTypeX());
            if (isSelect) {
                lstBean.setbSelect(isSelect);
                matchList.add(lstBean);
            }
        }
        return matchList;
    }
}
