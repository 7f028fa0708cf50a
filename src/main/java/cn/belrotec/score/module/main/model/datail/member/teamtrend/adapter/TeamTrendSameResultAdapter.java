/*
 * Binds each same-trend summary to one row. The three count strings fill the value views, and the
 * item's single colour both tints the row background and colours the three title views, so the
 * colour is set in one place per row.
 */
package cn.belrotec.score.module.main.model.datail.member.teamtrend.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.teamtrend.bean.SameTrendCountBean;
import cn.belrotec.score.utils.ColorUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TeamTrendSameResultAdapter extends BaseQuickAdapter<SameTrendCountBean.TeamTrendSameResultBean, BaseViewHolder> {

    public TeamTrendSameResultAdapter() {
        super(R.layout.item_team_trend_same_result_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SameTrendCountBean.TeamTrendSameResultBean item) {
        // The background uses the colour passed through ColorUtils.changeAlpha with 21, while the
        // three titles below use the colour unchanged.
        helper.setBackgroundColor(R.id.ll_streak, ColorUtils.changeAlpha(item.getBgColor(), 21));
        helper.setText(R.id.tv_streak_1_2, item.getSameTrend());
        helper.setText(R.id.tv_streak_2_2, item.getSameLeague());
        helper.setText(R.id.tv_streak_3_2, item.getSameRange());
        helper.setTextColor(R.id.tv_streak_1, item.getBgColor());
        helper.setTextColor(R.id.tv_streak_2, item.getBgColor());
        helper.setTextColor(R.id.tv_streak_3, item.getBgColor());
    }
}
