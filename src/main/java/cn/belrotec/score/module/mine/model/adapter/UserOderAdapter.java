/*
 * Binds each ExpertPersonPlansBean to a row describing one plan and its match. The row shows the
 * title and issue number, plus a league name and color and both team names looked up by id through
 * the MatchinfoUtils singleton. It then shows scores or a vs label depending on match state, a
 * result icon, a priced or free section, the play-type label and two dates. Implementing
 * LoadMoreModule turns on BaseQuickAdapter's load-more support for this list. The final lines hide
 * the read count, buy count and tv_right on every bind, whatever the earlier branches set.
 */
package cn.belrotec.score.module.mine.model.adapter;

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

public class UserOderAdapter extends BaseQuickAdapter<ExpertPersonPlansBean, BaseViewHolder> implements LoadMoreModule {

    public UserOderAdapter() {
        super(R.layout.item_expert_info_latest_saishi);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpertPersonPlansBean recent) {

        baseViewHolder.setGone(R.id.top_info, true);
        baseViewHolder.setText(R.id.tv_content, recent.getTitle());

        // The issue view is gone when the number is null or empty, and the text is set either way.
        baseViewHolder.setGone(R.id.tv_session, TextUtils.isEmpty(recent.getIssue_num()));
        baseViewHolder.setText(R.id.tv_session, recent.getIssue_num());

        LeagueBean matchCodeBean = MatchinfoUtils.getInstance().getLeague_Type(recent.getMatch_info().getLeague_id());
        // With no league found, tv_saishi is left as it is, so a recycled row keeps its earlier
        // text and color.
        if (matchCodeBean != null) {
            baseViewHolder.setText(R.id.tv_saishi, matchCodeBean.getName_nomal());
            baseViewHolder.setTextColor(R.id.tv_saishi, ColorUtils.HextoColor(matchCodeBean.getColor()));
        }
        try {
            // A parse failure is only logged and leaves tv_time unchanged.
            baseViewHolder.setText(R.id.tv_time, VeDate.getStringDate(recent.getMatch_info().getMatch_time(), "MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Match states "0", "-10", "-11" and "-14" show the vs label instead of the score block,
        // and every other state shows the scores.
        if ("0".equals(recent.getMatch_info().getMatch_state())
                || "-10".equals(recent.getMatch_info().getMatch_state())
                || "-11".equals(recent.getMatch_info().getMatch_state())
                || "-14".equals(recent.getMatch_info().getMatch_state())) {
            baseViewHolder.setGone(R.id.ll_state, true);
            baseViewHolder.setVisible(R.id.tv_vs1, true);
        } else {
            baseViewHolder.setGone(R.id.tv_vs1, true);
            baseViewHolder.setVisible(R.id.ll_state, true);
        }

        TeamBean team_HomeId = MatchinfoUtils.getInstance().getTeam_Type(recent.getMatch_info().getHome_id());
        // A null team from the lookup makes getName_nomal throw, and the catch turns that into an
        // empty name.
        try {
            baseViewHolder.setText(R.id.tv_A_dui, team_HomeId.getName_nomal());
        } catch (Exception e) {
            baseViewHolder.setText(R.id.tv_A_dui, "");
        }
        baseViewHolder.setText(R.id.tv_A_score, recent.getMatch_info().getHome_score());
        TeamBean team_AwayId = MatchinfoUtils.getInstance().getTeam_Type(recent.getMatch_info().getAway_id());
        try {
            baseViewHolder.setText(R.id.tv_B_dui, team_AwayId.getName_nomal());
        } catch (Exception e) {
            baseViewHolder.setText(R.id.tv_B_dui, "");
        }
        baseViewHolder.setText(R.id.tv_B_score, recent.getMatch_info().getAway_score());


        int res = switchSuccess(recent.getGuess_succ());
        baseViewHolder.setImageResource(R.id.iv_jieguo, res);

        // prop_num is parsed as an int. Above zero shows the price, e.g. "8" becomes "8球币", while
        // zero or negative shows the free section. Non-numeric text throws NumberFormatException.
        if (Integer.parseInt(recent.getProp_num()) > 0) {
            baseViewHolder.setGone(R.id.fee_layout, true);
            baseViewHolder.setVisible(R.id.charge_layout, true);
            baseViewHolder.setText(R.id.tv_price, String.format("%s球币", recent.getProp_num()));
        } else {
            baseViewHolder.setGone(R.id.charge_layout, true);
            baseViewHolder.setVisible(R.id.fee_layout, true);
            baseViewHolder.setVisible(R.id.tv_buy_num, false);
        }
        // play_type must be a decimal index into C.typeStrList, otherwise parseInt or get throws
        // out of convert.
        String typeName = C.typeStrList.get(Integer.parseInt(recent.getPlay_type()));
        baseViewHolder.setText(R.id.tv_type, typeName);
        try {
            // As with the match time, a parse failure only logs and leaves tv_date as the recycled
            // row had it.
            baseViewHolder.setText(R.id.tv_date, VeDate.getStringDate(recent.getAdd_time(), "yyyy.MM.dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // These run after the price branch, so the view counts stay gone whichever section is
        // shown.
        baseViewHolder.setGone(R.id.tv_fee_chakan, true);
        baseViewHolder.setGone(R.id.tv_buy_num, true);
        baseViewHolder.setGone(R.id.tv_right, true);
    }

    /**
     * Same code-to-icon mapping as ExpterLiveAdapter.switchSuccess: 1 to 6 pick distinct icons and
     * any other value gives expert_pic8.
     */
    private int switchSuccess(int guess_succ) {
        return guess_succ == 1 ? R.drawable.expert_pic2 : guess_succ == 2 ? R.drawable.expert_pic5 : guess_succ == 3
                ? R.drawable.expert_pic4 : guess_succ == 4 ? R.drawable.expert_pic3 : guess_succ == 5 ?
                R.drawable.expert_pic10 : guess_succ == 6 ? R.drawable.expert_pic9 : R.drawable
                .expert_pic8;
    }
}
