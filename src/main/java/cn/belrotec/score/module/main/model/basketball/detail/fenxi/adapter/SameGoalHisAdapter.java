/*
 * Binds the 相同盘路 sections. Header rows go through BasketTeamHeader; match rows show the date, the
 * score line, the line and its result in colour.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter;

import androidx.annotation.NonNull;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.SameGoalHisBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

/**
 * 相同盘路: for each team a header and its past matches on a close line, with the line and how the
 * team fared against it.
 */
public class SameGoalHisAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    /**
     * BaseSectionQuickAdapter takes the header layout first, so the two arguments are passed in
     * reverse order.
     */
    public SameGoalHisAdapter(int layoutResId, int headLayoutId) {
        super(headLayoutId, layoutResId, null);
    }

    @Override
    protected void convertHeader(@NonNull BaseViewHolder helper, @NonNull LiveBattleSectionEntity item) {
        BasketTeamHeader.bind(helper, (String) item.getObject());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveBattleSectionEntity item) {
        SameGoalHisBean.ItemBean bean = (SameGoalHisBean.ItemBean) item.getObject();
        try {
            // Dates show as yy-MM-dd; one that VeDate cannot parse leaves the cell blank.
            helper.setText(R.id.tv_time, VeDate.getStringDate(bean.getMatch_time(), "yy-MM-dd"));
        } catch (ParseException e) {
            helper.setText(R.id.tv_time, "");
        }
        // Reads like "A 101-98 B", with the home side first.
        helper.setText(R.id.tv_teams, String.format("%s %s-%s %s", bean.getHome_name(), bean.getHome_score(), bean.getAway_score(), bean.getAway_name()));
        helper.setText(R.id.tv_goal, bean.getGoal());
        // Codes 1, 2 and 3 give 赢, 走 and 输; any other code leaves the cell blank but still takes
        // the 走 colour below.
        helper.setText(R.id.tv_result, RecentBasketMatchAdapter.pick(bean.getIswin(), "赢", "走", "输"));
        helper.setTextColorRes(R.id.tv_result, bean.getIswin() == 1 ? R.color.zb_zq_jqzj_win
                : bean.getIswin() == 3 ? R.color.zb_zq_jqzj_lose : R.color.zb_zq_jqzj_zou);
    }
}
