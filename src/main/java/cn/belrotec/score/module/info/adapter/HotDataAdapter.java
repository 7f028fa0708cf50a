package cn.belrotec.score.module.info.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.info.bean.HotDataBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The grid of hot leagues of the data pages: one short league name a cell.
 */
public class HotDataAdapter extends BaseQuickAdapter<HotDataBean, BaseViewHolder> {

    public HotDataAdapter() {
        super(R.layout.item_data_hot_league);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotDataBean item) {
        helper.setText(R.id.tv_league_name, item.getName_cn_short());
    }
}
