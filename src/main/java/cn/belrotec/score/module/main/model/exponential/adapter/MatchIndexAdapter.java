/*
 * Renders one odds row per MatchIndexBean: home odds, goal line and away odds, each with its own
 * text colour, plus a time column. Backgrounds alternate between rows, and one flag swaps the
 * whole odds block for the tv_feng view.
 */
package cn.belrotec.score.module.main.model.exponential.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.exponential.bean.MatchIndexBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MatchIndexAdapter extends BaseQuickAdapter<MatchIndexBean, BaseViewHolder> {
    public MatchIndexAdapter() {
        super(R.layout.item_match_index_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MatchIndexBean bean) {
        holder.setText(R.id.tv_1, bean.getHomeOdds());
        // The bean's colour fields are read as colour resource ids, not ARGB values.
        holder.setTextColorRes(R.id.tv_1, bean.getHomeColor());
        holder.setText(R.id.tv_2, bean.getGoal());
        holder.setTextColorRes(R.id.tv_2, bean.getGoalColor());
        holder.setGone(R.id.tv_2, !bean.isbShowGoal());
        holder.setText(R.id.tv_3, bean.getAwayOdds());
        holder.setTextColorRes(R.id.tv_3, bean.getAwayColor());
        holder.setText(R.id.tv_4, bean.getTime());
        // tv_feng and ll_odds are shown one at a time: bShowFeng true hides the odds block and
        // shows tv_feng, and false does the reverse.
        holder.setGone(R.id.tv_feng, !bean.isbShowFeng());
        holder.setGone(R.id.ll_odds, bean.isbShowFeng());

        // Header views are subtracted so striping starts at the first data row; with one header,
        // layout position 1 gives 0 and takes the first colour, and position 2 takes the second.
        if ((holder.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 0) {
            holder.setBackgroundResource(R.id.ll_container, R.color.bottom_main_tab_bg);
        } else {
            holder.setBackgroundResource(R.id.ll_container, R.color.fragment_data_league_common_item_bg_color);
        }
    }
}
