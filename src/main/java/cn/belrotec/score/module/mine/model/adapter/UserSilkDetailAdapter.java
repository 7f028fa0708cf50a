package cn.belrotec.score.module.mine.model.adapter;

import android.graphics.Color;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserCoinDetailBean;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

/**
 * Record rows of points, tickets and dragon balls, in the coin ledger's row layout. These records
 * always carry their label (type_cn). LoadMoreModule lets the list page in further records.
 */
public class UserSilkDetailAdapter extends BaseQuickAdapter<UserCoinDetailBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public UserSilkDetailAdapter() {
        super(R.layout.item_coin_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCoinDetailBean.ListBean item) {
        helper.setText(R.id.tv_banlance_type, item.getType_cn());
        try {
            helper.setText(R.id.tv_banlance_time, VeDate.getStringDate(item.getOp_time(), "yyyy-MM-dd    HH:mm"));
        } catch (ParseException e) {
            helper.setText(R.id.tv_banlance_time, "");
            e.printStackTrace();
        }
        // Gains are red with a leading "+"; spendings keep their minus sign in the theme colour.
        if (Float.parseFloat(item.getProp()) >= 0) {
            helper.setTextColor(R.id.tv_balance_change, Color.parseColor("#dd292c"));
            helper.setText(R.id.tv_balance_change, "+" + item.getProp());
        } else {
            helper.setText(R.id.tv_balance_change, item.getProp());
            helper.setTextColor(R.id.tv_balance_change, ThemeOfValueUtils.getStringOfColorAttr(helper.itemView.getContext(), R.attr.skin_common_text_color2));
        }
    }
}
