/*
 * Binds each coupon of a gift bag into an item_home_silkbag_detail row: title and value as given,
 * and the count after an "x", so a c_number of "3" shows "x3".
 */
package cn.belrotec.score.module.home.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.home.bean.HomeSilkBagDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The coupons a gift bag holds: name, value and count.
 */
public class HomeSilkBagDetailAdapter extends BaseQuickAdapter<HomeSilkBagDetailBean.LstBean, BaseViewHolder> {

    public HomeSilkBagDetailAdapter() {
        super(R.layout.item_home_silkbag_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSilkBagDetailBean.LstBean item) {
        helper.setText(R.id.tv_c_title, item.getC_title());
        helper.setText(R.id.tv_c_value, item.getC_value());
        // String.format prints a null count as "xnull".
        helper.setText(R.id.tv_c_number, String.format("x%s", item.getC_number()));
    }
}
