/*
 * Fills customer-service rows with a title and its content, and alternates the row background
 * between two colours.
 */
package cn.belrotec.score.module.mine.model.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserCustomerBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserCustomerAdapter extends BaseQuickAdapter<UserCustomerBean, BaseViewHolder> {
    public UserCustomerAdapter() {
        super(R.layout.item_user_customer_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCustomerBean item) {
        helper.setText(R.id.tv_type_name, item.getTit());
        helper.setText(R.id.tv_type_con, item.getContant());

        // Header rows are subtracted so that the first data row counts as 0 and gets the even
        // colour. With one header, layout position 1 gives 0 and position 2 gives 1.
        int adapterPosition = helper.getLayoutPosition()-getHeaderLayoutCount();
        if ((adapterPosition % 2 == 0)) {
            helper.setBackgroundResource(R.id.ll_item_parent, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.ll_item_parent, R.color.fragment_data_league_common_item_bg_color);

        }
    }
}
