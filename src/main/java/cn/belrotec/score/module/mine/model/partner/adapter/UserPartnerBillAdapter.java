/*
 * Binds one partner bill row per PartnerManagerItemBean: nickname, payment, points spent and
 * return, plus the registration date as yyyy/MM/dd. Rows alternate between two background colours.
 * Implementing LoadMoreModule turns on the adapter library's paging support for this list.
 */
package cn.belrotec.score.module.mine.model.partner.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.partner.bean.PartnerManagerItemBean;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class UserPartnerBillAdapter extends BaseQuickAdapter<PartnerManagerItemBean, BaseViewHolder> implements LoadMoreModule {


    public UserPartnerBillAdapter() {
        super(R.layout.item_user_parter_bill_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, PartnerManagerItemBean item) {
        helper.setText(R.id.tv_nick, item.getNick());
        // The pay, points and carry views show user_pay, user_expend and expend_return in that
        // order. The manager adapter maps these fields to its views differently.
        helper.setText(R.id.tv_pay, item.getUser_pay());
        helper.setText(R.id.tv_points, item.getUser_expend());
        helper.setText(R.id.tv_carry, item.getExpend_return());
        try {
            // On a parse failure the date view is cleared, so a recycled row does not keep the
            // previous item's date.
            helper.setText(R.id.tv_reg_time, VeDate.getStringDate(item.getReg_time(), "yyyy/MM/dd"));
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.tv_reg_time, "");
        }


        // Header rows are subtracted so striping starts at the first data row. With one header,
        // layout position 1 gives 0, which is even and gets the first colour, and position 2 gets
        // the second.
        if ((helper.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 0) {
            helper.setBackgroundResource(R.id.ll_parent, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.ll_parent, R.color.fragment_data_league_common_item_bg_color);
        }

    }
}
