/*
 * Binds one partner management row per PartnerManagerItemBean: nickname, spending, return, level,
 * and registration and last login dates on two lines. Rows alternate between two background
 * colours. LoadMoreModule turns on the adapter library's paging support, as in the bill adapter.
 */
package cn.belrotec.score.module.mine.model.partner.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.partner.bean.PartnerManagerItemBean;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class UserPartnerMangerAdapter extends BaseQuickAdapter<PartnerManagerItemBean, BaseViewHolder> implements LoadMoreModule {


    public UserPartnerMangerAdapter() {
        super(R.layout.item_user_parter_manger_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, PartnerManagerItemBean item) {
        helper.setText(R.id.tv_nick, item.getNick());
        // Here the pay view shows user_expend and the points view shows expend_return, while the
        // bill adapter puts user_pay and user_expend in these slots.
        helper.setText(R.id.tv_pay, item.getUser_expend());
        helper.setText(R.id.tv_points, item.getExpend_return());
        try {
            // Registration and last login dates share one view on two lines; if either fails to
            // parse, the whole view is cleared.
            helper.setText(R.id.tv_time, VeDate.getStringDate(item.getReg_time(), "yyyy/MM/dd")+"\n"+VeDate.getStringDate(item.getLogin_time(), "yyyy/MM/dd"));
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.tv_time, "");
        }
        // The level is set outside the try block, so it still appears when a date fails to parse.
        helper.setText(R.id.tv_level, item.getLevel());


        // Same striping rule as the bill adapter: the header count is subtracted so the first data
        // row, at index 0, always gets the first colour.
        if ((helper.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 0) {
            helper.setBackgroundResource(R.id.ll_parent, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.ll_parent, R.color.fragment_data_league_common_item_bg_color);
        }

    }
}
