/*
 * Shows one forecast per row, with the medium line displayed only when it has text.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ForecastMediumBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ForecastMediumAdapter extends BaseQuickAdapter<ForecastMediumBean, BaseViewHolder> {
    public ForecastMediumAdapter() {
        super(R.layout.live_zq_fx_yqfx_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, ForecastMediumBean item) {
        // Passing false to setGone makes the subtitle visible again, which a recycled holder needs
        // after an empty item hid it.
        if(!TextUtils.isEmpty(item.getMedium())){
            helper.setGone(R.id.tv_subtitle, false);
            helper.setText(R.id.tv_subtitle, item.getMedium());
        }else {
            helper.setGone(R.id.tv_subtitle, true);
        }

        helper.setText(R.id.tv_forecast, item.getForecast());
    }
}
