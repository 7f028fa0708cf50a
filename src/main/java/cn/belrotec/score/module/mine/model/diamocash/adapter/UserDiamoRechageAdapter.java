package cn.belrotec.score.module.mine.model.diamocash.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Grid of exchange choices, each showing what it gives (price) and what it takes (num); the row
 * layout is the caller's.
 */
public class UserDiamoRechageAdapter extends BaseQuickAdapter<UserRechangeBean, BaseViewHolder> {

    public UserDiamoRechageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRechangeBean item) {
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_num, item.getNum());
        // The "all" choice has no price line.
        helper.setGone(R.id.tv_price, item.getPrice() == null);
    }
}
