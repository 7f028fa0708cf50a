/*
 * Fills one pre-match football row per FootballCellInfo: league and team names from MatchinfoUtils
 * lookups, kickoff time, plan count, rank tags, three HTML-coloured odds labels, an extra-info
 * line and a play-type icon. Live-state views such as duration, score, cards, half and corner
 * counts are always set to their not-started form. The odds labels appear only when the stored
 * Schedule_type preference is 1 and the app is not in simple mode. The mixed module is delegated
 * to MatchCommonTools, with a page listener that writes the chosen page back into the item's
 * multipleType.
 */
package cn.belrotec.score.module.main.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.widget.CheckedImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class MatchFeatureAdapter extends BaseQuickAdapter<FootballCellInfo, BaseViewHolder> {

    private static final String TAG = MatchFeatureAdapter.class.getSimpleName();
    private CheckedImageView checkedImageView;

    /**
     * layoutResId is the row layout. It must contain every view id used in convert, including
     * those that MatchCommonTools reads.
     */
    public MatchFeatureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FootballCellInfo item) {

        // The name and colour are set only when the league lookup returns a result. The colour
        // string goes through ColorUtils.HextoColor.
        LeagueBean league = MatchinfoUtils.getInstance().getLeague_Type(item.getLeague_id());
        if (league != null) {
            helper.setText(R.id.event_name, league.getName_cn_short());
            helper.setTextColor(R.id.event_name, ColorUtils.HextoColor(league.getColor()));
        }
        try {
            // Formats match_time as day of month plus 24-hour time. On ParseException the text is
            // not set, and only the stack trace is printed.
            helper.setText(R.id.plan_time, VeDate.getStringDate(item.getMatch_time(), "dd日 HH:mm"));   // 赛事 日期 时间
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Fixed not-started state: duration shows 未, the score shows VS in the disabled colour,
        // and the day, half and corner views are hidden.
        helper.setVisible(R.id.duration_1, false);
        helper.setText(R.id.duration, "未");
        helper.setTextColorRes(R.id.score, R.color.text_color_disable);
        helper.setText(R.id.score, "VS");
        helper.setGone(R.id.plan_day, true);
        helper.setGone(R.id.im_half_count, true);
        helper.setGone(R.id.im_corner_count, true);
        helper.setVisible(R.id.btn_star, item.isShowatten());
        // With zero plans, both the touch area and the count are hidden. In simple mode the count
        // is also hidden, so a total of 3 shows "3方案" only outside simple mode.
        helper.setGone(R.id.v_plan_touch, item.getPlan_total() == 0);
        helper.setGone(R.id.tv_plan_total, item.getPlan_total() == 0 || BaseApplication.simple_app);
        helper.setText(R.id.tv_plan_total, item.getPlan_total() + "方案");
        TeamBean team = MatchinfoUtils.getInstance().getTeam_Type(item.getHome_id());
        //主队信息
        try {
            // Catching Exception also covers a null TeamBean from the lookup, which leaves the
            // name empty.
            helper.setText(R.id.home_team_name, team.getName_cn());// team1
        } catch (Exception e) {
            helper.setText(R.id.home_team_name, "");
        }
        // A rank of 5 shows as "[5]". The tag is hidden only for an exact empty string; a null
        // rank is formatted as "[null]".
        helper.setText(R.id.home_team_rank, String.format("[%s]", item.getHome_rank()));
        helper.setGone(R.id.home_team_rank, "".equals(item.getHome_rank()));
        helper.setGone(R.id.home_team_red, true);
        helper.setGone(R.id.home_team_yellow, true);
        //客队信息
        TeamBean teamAway = MatchinfoUtils.getInstance().getTeam_Type(item.getAway_id());
        try {
            helper.setText(R.id.visite_team_name, teamAway.getName_cn());///team2
        } catch (Exception e) {
            helper.setText(R.id.visite_team_name, "");
        }
        helper.setText(R.id.visite_team_rank, String.format("[%s]", item.getAway_rank()));
        helper.setGone(R.id.visite_team_rank, "".equals(item.getAway_rank()));
        helper.setGone(R.id.visite_team_red, true);
        helper.setGone(R.id.visite_team_yellow, true);
        ((CheckedImageView) helper.getView(R.id.btn_star)).setChecked(item.getForce() == 0 ? false : true);

        // 亚 欧 大 lable
        helper.setGone(R.id.lable_score_container, true);
        // 赛事
        helper.setGone(R.id.icl_schedule, true);
        helper.setText(R.id.lable_type, item.getIssue_num());
        helper.setGone(R.id.lable_type, TextUtils.isEmpty(item.getIssue_num()));
        // Schedule_type defaults to 0. Only the value 1 turns the odds labels on, and simple_app
        // forces them off regardless.
        int schedule_type = (int) SPUtils.get("Schedule_type", 0);
        boolean deploytype = false;
        if (schedule_type == 1) {
            deploytype = true;
        }
        if (BaseApplication.simple_app) {
            deploytype = false;
        }
        helper.setGone(R.id.lable_score_container, !deploytype);
        // Each label's visibility depends on its centre value being non-null, but the text is
        // always built, so every sp entry used here must be non-null. Each number is wrapped in a
        // font tag whose colour comes from ContextCompat.getColor of that entry's colour resource.
        helper.setVisible(R.id.lable_handcap, item.getHandicap_goal() != null);
        helper.setText(R.id.lable_handcap, HtmlCompat.fromHtml(String.format("亚:<font color=\"%s\">%s</font>" +
                " <font color=\"%s\">%s</font>" +
                " <font color=\"%s\">%s</font>",
                ContextCompat.getColor(getContext(), item.getYp_sp_win().getValueColor()), item.getHandicap_home(),
                ContextCompat.getColor(getContext(), item.getYp_pk_goal().getValueColor()), item.getHandicap_goal(),
                ContextCompat.getColor(getContext(), item.getYp_sp_lose().getValueColor()), item.getHandicap_away()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // European odds: home, draw and away, coloured by the win, draw and lose sp entries.
        helper.setVisible(R.id.lable_euro, item.getEurope_draw() != null);
        helper.setText(R.id.lable_euro, HtmlCompat.fromHtml(String.format("欧:<font color=\"%s\">%s</font>" +
                " <font color=\"%s\">%s</font>" +
                " <font color=\"%s\">%s</font>",
                ContextCompat.getColor(getContext(), item.getOp_sp_win().getValueColor()), item.getEurope_home(),
                ContextCompat.getColor(getContext(), item.getOp_sp_draw().getValueColor()), item.getEurope_draw(),
                ContextCompat.getColor(getContext(), item.getOp_sp_lose().getValueColor()), item.getEurope_away()), HtmlCompat.FROM_HTML_MODE_LEGACY));

        // Over/under: up, goal line and down, coloured by the matching sp entries.
        helper.setVisible(R.id.lable_over, item.getOverunder_goal() != null);
        helper.setText(R.id.lable_over, HtmlCompat.fromHtml(String.format("大:<font color=\"%s\">%s</font>" +
                " <font color=\"%s\">%s</font>" +
                " <font color=\"%s\">%s</font>",
                ContextCompat.getColor(getContext(), item.getDx_sp_win().getValueColor()), item.getOverunder_up(),
                ContextCompat.getColor(getContext(), item.getDx_sp_draw().getValueColor()), item.getOverunder_goal(),
                ContextCompat.getColor(getContext(), item.getDx_sp_lose().getValueColor()), item.getOverunder_down()), HtmlCompat.FROM_HTML_MODE_LEGACY));

        // 优先展示 distribution，为空时展示 exterStr
        String exterStr = item.getDistribution();
        // Example: with distribution "" and exterStr "x", the row shows "x". With both empty, the
        // view is hidden.
        boolean gone = TextUtils.isEmpty(item.getDistribution());
        if (gone) {
            gone = TextUtils.isEmpty(item.getExterStr());
            exterStr = item.getExterStr();
        }
        helper.setGone(R.id.tv_extra_time, gone);
        helper.setText(R.id.tv_extra_time, exterStr);

        // add item type
        helper.setGone(R.id.iv_saishi_jt, item.getMultipleType() != 1);
        helper.setGone(R.id.iv_juce_jt, item.getMultipleType() != 2);

        // 玩法图标
        onShowPlayType(item, helper);
        // 新的混合模式
        MatchCommonTools.showMultipBanner(item, helper, getContext(), new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Finds this row's item by identity in the adapter data. Page 0 maps back to type
                // 1 and any other page to type 2, then the arrows and page content are refreshed.
                for (int i = 0; i < getData().size(); i++) {
                    if (item == getData().get(i)) {
                        getData().get(i).setMultipleType(position == 0 ? 1 : 2);
                        MatchCommonTools.showMultipleSimple(item, helper, getContext());
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 特质 标题 扩展展示
     * 视频 > 动画 > 默认
     */
    private void onShowPlayType(FootballCellInfo item, BaseViewHolder helper) {
        boolean l_anim = false, l_right = false, l_video = false;
        // An is_sp of 1 wins even when is_dh is also 1, and exactly one of the three icons ends up
        // visible.
        if (item.getIs_sp() == 1) {
            l_video = true;
        } else if (item.getIs_dh() == 1) {
            l_anim = true;
        } else {
            l_right = true;
        }
        helper.setVisible(R.id.ic_right, l_right);
        helper.setVisible(R.id.ic_anim, l_anim);
        helper.setVisible(R.id.ic_video, l_video);
    }
}
