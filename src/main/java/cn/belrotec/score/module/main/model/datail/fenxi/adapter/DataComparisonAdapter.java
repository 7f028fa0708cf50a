package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.DataComparisonBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Two rows, home then away: matches, goals for and against per match, win and over rates.
 */
public class DataComparisonAdapter extends BaseQuickAdapter<DataComparisonBean.BaseBean, BaseViewHolder> {

    public DataComparisonAdapter() {
        super(R.layout.live_zq_fx_sjdb_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataComparisonBean.BaseBean item) {
        // The home row is drawn in the home colour, the away row in the away colour.
        boolean isHome = getItemPosition(item) == 0;
        helper.setText(R.id.tv_sjdb_name, item.getName());
        helper.setTextColorRes(R.id.tv_sjdb_name, isHome ? R.color.zb_zq_fx_home_color : R.color.zb_zq_fx_away_color);
        helper.setText(R.id.tv_sjdb_count, item.getMatch_num());
        helper.setText(R.id.tv_sjdb_get, item.getGet_avg());
        helper.setText(R.id.tv_sjdb_lose, item.getLose_avg());
        helper.setText(R.id.tv_sjdb_win, item.getWin_per());
        helper.setText(R.id.tv_sjdb_big, item.getBig_per());
    }
}
