/*
 * Fills each row of the item_user_order_item layout from one plan order, showing its title, play,
 * formatted time and signed coin amount. BaseQuickAdapter calls convert once for each row it
 * binds, and LoadMoreModule lets the list append further pages of orders.
 */
package cn.belrotec.score.module.mine.model.adapter;

import android.graphics.Color;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserOrderPlanBean;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

/**
 * Order rows: the plan, its play, when, and the coins (spent on the bought tab, earned on the sold
 * one). LoadMoreModule pages in further orders.
 */
public class UserOderNewAdapter extends BaseQuickAdapter<UserOrderPlanBean.ListDTO, BaseViewHolder> implements LoadMoreModule {

    public UserOderNewAdapter() {
        super(R.layout.item_user_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOrderPlanBean.ListDTO item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_play, item.getPlay_short());
        // If add_time cannot be parsed, the time is set to blank so that a reused row never keeps
        // an earlier order's time.
        try {
            helper.setText(R.id.tv_time, VeDate.getStringDate(item.getAdd_time(), "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            helper.setText(R.id.tv_time, "");
        }
        // Only type 1 (sold) gets "+" in red, e.g. coins "10" gives "+10球币". Any other type, such
        // as 0 (bought), gets "-" in dark grey.
        boolean sold = item.getType() == 1;
        helper.setText(R.id.tv_coins, String.format("%s%s球币", sold ? "+" : "-", item.getCoins()));
        helper.setTextColor(R.id.tv_coins, sold ? Color.parseColor("#dd292c") : Color.parseColor("#333333"));
    }
}
