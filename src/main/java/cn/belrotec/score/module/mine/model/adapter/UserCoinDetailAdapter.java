/*
 * Renders coin ledger entries into rows that support load-more paging. Each row shows a type
 * label, a formatted time and a signed amount. The label is the server text when present;
 * otherwise getType maps a numeric type code to one.
 */
package cn.belrotec.score.module.mine.model.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserCoinDetailBean;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class UserCoinDetailAdapter extends BaseQuickAdapter<UserCoinDetailBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public UserCoinDetailAdapter() {
        super(R.layout.item_coin_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCoinDetailBean.ListBean item) {
        // The server-supplied type_cn wins, and the local code table is used only for rows that
        // lack it.
        if (TextUtils.isEmpty(item.getType_cn())) {
            helper.setText(R.id.tv_banlance_type, getType(item.getType()));
        } else {
            helper.setText(R.id.tv_banlance_type, item.getType_cn());
        }
        // If op_time fails to parse, the trace is printed and the time is left blank.
        try {
            helper.setText(R.id.tv_banlance_time, VeDate.getStringDate(item.getOp_time(), "yyyy-MM-dd    HH:mm"));
        } catch (ParseException e) {
            helper.setText(R.id.tv_banlance_time, "");
            e.printStackTrace();
        }

        // Zero counts as a gain: prop "0" is shown as "+0" in the fixed colour, while "-5" keeps
        // its own sign and takes the theme's secondary text colour. A non-numeric prop makes
        // parseFloat throw NumberFormatException.
        if (Float.parseFloat(item.getProp()) >= 0) {
            helper.setTextColor(R.id.tv_balance_change, Color.parseColor("#dd292c"));
            helper.setText(R.id.tv_balance_change, "+" + item.getProp());
        } else {
            helper.setText(R.id.tv_balance_change, item.getProp());
            int colorAttr = ThemeOfValueUtils.getStringOfColorAttr(helper.itemView.getContext(), R.attr.skin_common_text_color2);
            helper.setTextColor(R.id.tv_balance_change, colorAttr);
        }
    }

    /**
     * Maps codes 1 to 5 to fixed labels and any other number to an empty string, so "3" yields the
     * recharge label. The code must be an integer string, since parseInt throws on anything else.
     */
    private String getType(String item) {

        String type;
        int intItem = Integer.parseInt(item);
        switch (intItem) {
            case 1:
                type = "消耗";
                break;
            case 2:
                type = "返还";
                break;
            case 3:
                type = "充值";
                break;
            case 4:
                type = "钻石兑换";
                break;
            case 5:
                type = "签到";
                break;
            default:
                type = "";
                break;
        }
        return type;
    }
}
