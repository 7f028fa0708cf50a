/*
 * Turns each result string of a list into one coloured cell: a text mark on tv_rate with a
 * matching background colour resource.
 */
package cn.belrotec.score.module.main.model.datail.zhuanjia.Adapter;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * An expert's last results, one mark each: "1" 红 (won), "2" 走 (push), "3" 黑 (lost).
 */
public class ExpertLiveRateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExpertLiveRateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // "1".equals(item) is written this way so a null item does not throw.
        if ("1".equals(item)) {
            holder.setText(R.id.tv_rate, "红");
            holder.setBackgroundResource(R.id.tv_rate, R.color.live_zq_team_win_text_color);
        } else if ("2".equals(item)) {
            holder.setText(R.id.tv_rate, "走");
            holder.setBackgroundResource(R.id.tv_rate, R.color.zb_zq_jqzj_zou);
        } else {
            holder.setText(R.id.tv_rate, "黑");
            holder.setBackgroundResource(R.id.tv_rate, R.color.expert_lianhong_hei_color);
        }
    }
}
