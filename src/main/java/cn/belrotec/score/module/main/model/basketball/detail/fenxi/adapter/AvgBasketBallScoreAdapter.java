/*
 * Fills one list row per round entry with the home side's three score fields, the round name and
 * the away side's three score fields, blanking a side whose data is absent, then alternates the
 * row background by data position.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.BasketCommonRoundBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AvgBasketBallScoreAdapter extends BaseQuickAdapter<BasketCommonRoundBean, BaseViewHolder> {

    public AvgBasketBallScoreAdapter() {
        super(R.layout.item_live_lq_fx_item_pjds);
    }

    @Override
    protected void convert(BaseViewHolder helper, BasketCommonRoundBean item) {
        if (item.getHome() != null) {
            helper.setText(R.id.tv_fenxi_zq_home_1, item.getHome().getScore_home());
            helper.setText(R.id.tv_fenxi_zq_home_2, item.getHome().getScore_away());
            helper.setText(R.id.tv_fenxi_zq_home_3, item.getHome().getScore_full());
        } else {
            helper.setText(R.id.tv_fenxi_zq_home_1, "");
            helper.setText(R.id.tv_fenxi_zq_home_2, "");
            helper.setText(R.id.tv_fenxi_zq_home_3, "");
        }
        helper.setText(R.id.tv_fenxi_zq_round_name, item.getRoundName());
        if (item.getAway() != null) {
            helper.setText(R.id.tv_fenxi_zq_away_1, item.getAway().getScore_home());
            helper.setText(R.id.tv_fenxi_zq_away_2, item.getAway().getScore_away());
            helper.setText(R.id.tv_fenxi_zq_away_3, item.getAway().getScore_full());
        } else {
            helper.setText(R.id.tv_fenxi_zq_away_1, "");
            helper.setText(R.id.tv_fenxi_zq_away_2, "");
            helper.setText(R.id.tv_fenxi_zq_away_3, "");
        }
        // Header rows are subtracted so striping follows data order; with one header, layout
        // position 2 gives index 1, which is odd and gets the tab background colour.
        if ((helper.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 1) {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.fragment_data_league_common_item_bg_color);
        }
    }
}
