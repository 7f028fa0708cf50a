package cn.belrotec.score.module.expert.adapter;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * An expert's recent results, one character each ("红", "黑", "走"), drawn as a row of marks. The
 * layout is the caller's (the profile and the list rows use different sizes); it holds tv_rate.
 */
public class ExpertPersonRateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExpertPersonRateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_rate, item);
        // 红 is a hit and 走 a push; anything else (黑) is a miss.
        int color = R.color.expert_lianhong_hei_color;
        if ("红".equals(item)) {
            color = R.color.zb_zq_jqzj_win;
        } else if ("走".equals(item)) {
            color = R.color.zb_zq_jqzj_zou;
        }
        helper.setBackgroundResource(R.id.tv_rate, color);
    }
}
