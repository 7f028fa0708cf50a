/*
 * Binds each ExpertPersonPlansBean to one row in a load-more list of an expert's plans. convert
 * first fills the match block. It resolves league and team names from the ids in match_info
 * through MatchinfoUtils, then adds the date, the scores and the choice between "vs" and scores.
 * Next it sets the result icon from switchSuccess, the paid or free layout, the play type, the
 * post time and the read and buy counts. Last it picks text colours based on isUser_plan. The
 * match-block values start as empty strings and are written in finally, so a failed lookup still
 * renders a consistent row.
 */
package cn.belrotec.score.module.expert.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class ExpertPersonDetailAdapter extends BaseQuickAdapter<ExpertPersonPlansBean, BaseViewHolder> implements LoadMoreModule {
    public ExpertPersonDetailAdapter() {
        super(R.layout.item_expert_info_latest_saishi);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpertPersonPlansBean bean) {
        // The top_info section is hidden for every row this adapter binds.
        holder.setGone(R.id.top_info, true);
        holder.setText(R.id.tv_content, bean.getTitle());
        // TextUtils.isEmpty treats null as empty, so a missing issue number hides its view as
        // well.
        holder.setGone(R.id.tv_session, TextUtils.isEmpty(bean.getIssue_num()));
        holder.setText(R.id.tv_session, bean.getIssue_num());
        String league_name = "", tea_name1 = "", tea_name2 = "", match_time = "", score1 = "", score2 = "";
        LeagueBean leagueBean;
        TeamBean teamBean;
        // score_state: 1 shows "vs", 0 shows the score, -1 hides both (no match info)
        int color = 0, score_state = -1;
        // Any exception in this block is swallowed, and finally writes whatever was filled so far.
        // For example, if the away lookup throws, the league, time and home values are kept and
        // the away values stay "".
        try {
            if (bean.getMatch_info() != null) {
                leagueBean = MatchinfoUtils.getInstance().getLeague_Type(bean.getMatch_info().getLeague_id());
                if (leagueBean != null) {
                    league_name = leagueBean.getName_nomal();
                    // When the league lookup returns null, the text colour stays 0, which as a
                    // colour int is fully transparent.
                    color = ColorUtils.HextoColor(leagueBean.getColor());
                }
                try {
                    // A date parse failure leaves match_time as "" but does not stop the team and
                    // score lookups.
                    match_time = VeDate.getStringDate(bean.getMatch_info().getMatch_time(), "MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Only these four match_state strings select "vs" mode. Any other value, including
                // null, selects score mode, because equals is called on the literal.
                if ("0".equals(bean.getMatch_info().getMatch_state()) || "-10".equals(bean.getMatch_info().getMatch_state())
                        || "-11".equals(bean.getMatch_info().getMatch_state()) || "-14".equals(bean.getMatch_info().getMatch_state()))
                    score_state = 1;
                else
                    score_state = 0;
                teamBean = MatchinfoUtils.getInstance().getTeam_Type(bean.getMatch_info().getHome_id());
                try {
                    // The inner try keeps a null team lookup from skipping the later score and
                    // away-team steps.
                    tea_name1 = teamBean.getName_nomal();
                } catch (Exception ex) {
                }
                score1 = bean.getMatch_info().getHome_score();
                teamBean = MatchinfoUtils.getInstance().getTeam_Type(bean.getMatch_info().getAway_id());
                try {
                    tea_name2 = teamBean.getName_nomal();
                } catch (Exception ex) {
                }
                score2 = bean.getMatch_info().getAway_score();
            }
        } catch (Exception e) {
        } finally {
            holder.setText(R.id.tv_saishi, league_name);
            holder.setTextColor(R.id.tv_saishi, color);
            holder.setText(R.id.tv_time, match_time);
            holder.setText(R.id.tv_A_dui, tea_name1);
            holder.setText(R.id.tv_A_score, score1);
            holder.setText(R.id.tv_B_dui, tea_name2);
            holder.setText(R.id.tv_B_score, score2);
            if (score_state == 1) {
                holder.setGone(R.id.ll_state, true);
                holder.setVisible(R.id.tv_vs1, true);
            } else if (score_state == 0) {
                holder.setGone(R.id.tv_vs1, true);
                holder.setVisible(R.id.ll_state, true);
            } else {
                holder.setGone(R.id.tv_vs1, true);
                holder.setVisible(R.id.ll_state, false);
            }
        }

        holder.setImageResource(R.id.iv_jieguo, switchSuccess(bean.getGuess_succ()));

        // prop_num must parse as a decimal integer. This parse sits outside the try, so a
        // non-numeric value throws out of convert.
        int price = Integer.parseInt(bean.getProp_num());
        if (price > 0) {
            holder.setGone(R.id.fee_layout, true);
            holder.setVisible(R.id.charge_layout, true);
            // For example, a prop_num of "20" shows the charge layout with "20球币" and the buy
            // count. A value of "0" or lower shows the free layout instead.
            holder.setText(R.id.tv_price, String.format("%s球币", bean.getProp_num()));
            holder.setVisible(R.id.tv_buy_num, true);
        } else {
            holder.setGone(R.id.charge_layout, true);
            holder.setVisible(R.id.fee_layout, true);
            holder.setVisible(R.id.tv_buy_num, false);
        }
        // play_type is parsed to an int and used directly as an index into typeStrList, so it must
        // lie within that list's range.
        holder.setText(R.id.tv_type, C.typeStrList.get(Integer.parseInt(bean.getPlay_type())));
        try {
            holder.setText(R.id.tv_date, VeDate.getStringDate(bean.getAdd_time(), "yyyy.MM.dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
            // The date is cleared on failure so that a reused row does not keep the previous
            // item's date.
            holder.setText(R.id.tv_date, "");
        }
        holder.setText(R.id.tv_fee_chakan, String.format("%s 阅读", bean.getTotal_read()));
        holder.setText(R.id.tv_buy_num, String.format("%s 购买", bean.getTotal_pay()));
        if (bean.isUser_plan()) {
            // For the user's own plan, tv_right is shown and ll_const_info is enabled only when
            // the plan is paid.
            holder.setGone(R.id.tv_right, price > 0 ? false : true);
            holder.setEnabled(R.id.ll_const_info, price > 0 ? true : false);
            holder.setTextColorRes(R.id.tv_date, R.color.fragment_user_point_text1_color);
            holder.setTextColorRes(R.id.tv_fee_chakan, R.color.fragment_user_point_text1_color);
            holder.setTextColorRes(R.id.tv_buy_num, R.color.fragment_user_point_text1_color);
        } else {
            // For other plans, tv_right is always hidden and the three text views use a fixed
            // grey.
            holder.setGone(R.id.tv_right, true);
            holder.setTextColor(R.id.tv_date, Color.parseColor("#969696"));
            holder.setTextColor(R.id.tv_fee_chakan, Color.parseColor("#969696"));
            holder.setTextColor(R.id.tv_buy_num, Color.parseColor("#969696"));
        }
    }

    /**
     * Maps guess_succ values 1 to 6 to six different drawables. Any other value, including 0 or a
     * negative number, falls through to expert_pic8.
     */
    private int switchSuccess(int guess_succ) {
        if (guess_succ == 1)
            return R.drawable.expert_pic2;
        else if (guess_succ == 2)
            return R.drawable.expert_pic5;
        else if (guess_succ == 3)
            return R.drawable.expert_pic4;
        else if (guess_succ == 4)
            return R.drawable.expert_pic3;
        else if (guess_succ == 5)
            return R.drawable.expert_pic10;
        else if (guess_succ == 6)
            return R.drawable.expert_pic9;
        else
            return R.drawable.expert_pic8;
    }
}
