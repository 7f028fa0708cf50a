/*
 * Renders ledger entries of the same bean type as the coin list into load-more rows, each with a
 * type label, a time and a signed amount. The label is the server's type_cn or, when that is
 * empty, a code mapped by getType. Unlike the coin list, getType passes non-numeric codes through
 * unchanged.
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

public class UserDiemoDetailAdapter extends BaseQuickAdapter<UserCoinDetailBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public UserDiemoDetailAdapter() {
        super(R.layout.item_user_deimo_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCoinDetailBean.ListBean item) {
        if (TextUtils.isEmpty(item.getType_cn())) {
            helper.setText(R.id.tv_pay_name, getType(item.getType()));
        } else {
            helper.setText(R.id.tv_pay_name, item.getType_cn());
        }
        // On a parse failure the date text is cleared, so the row does not keep text set for an
        // earlier entry.
        try {
            helper.setText(R.id.tv_pay_date, VeDate.getStringDate(item.getOp_time(), "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            helper.setText(R.id.tv_pay_date, "");
            e.printStackTrace();
        }
        // Zero is treated as a gain and gets a "+" prefix, so "0" becomes "+0"; negatives keep
        // their own sign and take the theme colour.
        if (Float.parseFloat(item.getProp()) >= 0) {
            helper.setTextColor(R.id.tv_deimo, Color.parseColor("#FFFDAC3F"));
            helper.setText(R.id.tv_deimo, "+" + item.getProp());
        } else {
            helper.setText(R.id.tv_deimo, item.getProp());
            int colorAttr = ThemeOfValueUtils.getStringOfColorAttr(helper.itemView.getContext(), R.attr.skin_common_text_color2);
            helper.setTextColor(R.id.tv_deimo, colorAttr);

        }
    }


    /**
     * Returns the input unchanged when it is null, empty or not all digits, so "abc" stays "abc".
     * Codes 1 to 3 get fixed labels and other numbers an empty string. A digit string too large
     * for an int, such as "99999999999", still makes parseInt throw.
     */
    private String getType(String item) {

        String type = "";
        // non-numeric types are shown as they are
        if (TextUtils.isEmpty(item) || !TextUtils.isDigitsOnly(item)) {
            return item;
        }

        int intItem = Integer.parseInt(item);
        switch (intItem) {
            case 1:
                type = "兑换球币";
                break;
            case 2:
                type = "提现";
                break;
            case 3:
                type = "方案收益";
                break;
        }
        return type;
    }

    /**
     * Maps state codes 0 to 3 to fixed labels and anything else to an empty string.
     */
    private String getState(int state) {
        String type;
        switch (state) {
            case 0:
                type = "申请中";
                break;
            case 1:
                type = "已发放";
                break;
            case 2:
                type = "拒绝提现";
                break;
            case 3:
                type = "已审核";
                break;
            default:
                type = "";
                break;
        }
        return type;
    }
}
