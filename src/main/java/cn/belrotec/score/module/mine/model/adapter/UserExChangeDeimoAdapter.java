/*
 * Binds each recharge entry to an item_rechange_item row, showing its amount followed by 球币 and
 * its price prefixed with ¥.
 */
package cn.belrotec.score.module.mine.model.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserExChangeDeimoAdapter extends BaseQuickAdapter<UserRechangeBean, BaseViewHolder> {

    /**
     * The row layout is fixed here, and convert only fills its two text views.
     */
    public UserExChangeDeimoAdapter() {
        super(R.layout.item_rechange_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRechangeBean item) {
        helper.setText(R.id.tv_num, item.getNum() + "球币");
        helper.setText(R.id.tv_price, "¥" + item.getPrice());
    }
}
