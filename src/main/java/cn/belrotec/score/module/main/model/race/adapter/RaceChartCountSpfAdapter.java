/*
 * Binds each summary card's bean to the item layout. The bean already holds resolved colour values
 * and three ready strings, and convert only copies them into the views.
 */
package cn.belrotec.score.module.main.model.race.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.race.bean.RaceChartCountSpfBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The three summary cards of the outcome charts, one per outcome column.
 */
public class RaceChartCountSpfAdapter extends BaseQuickAdapter<RaceChartCountSpfBean, BaseViewHolder> {

    public RaceChartCountSpfAdapter() {
        super(R.layout.item_race_chart_count_spf);
    }

    @Override
    protected void convert(BaseViewHolder helper, RaceChartCountSpfBean item) {
        // Both colours go through the colour-int setters, so the bean must hold ARGB values rather
        // than resource ids. Only the first line takes the outcome colour.
        helper.setBackgroundColor(R.id.ll_count_bg, item.getStreakBgColor());
        helper.setText(R.id.tv_streak_1, item.getStreakStr1());
        helper.setTextColor(R.id.tv_streak_1, item.getStreakColor());
        helper.setText(R.id.tv_streak_2, item.getStreakStr2());
        helper.setText(R.id.tv_streak_3, item.getStreakStr3());
    }
}
