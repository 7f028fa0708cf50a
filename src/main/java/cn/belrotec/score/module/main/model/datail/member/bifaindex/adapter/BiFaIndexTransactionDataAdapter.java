/*
 * Binds the Betfair list held in LiveBattleSectionEntity wrappers. Each entry's item type picks
 * its layout, and convert casts the wrapped object to the bean for that type: type 200 must hold a
 * BetFaData1Bean and type 202 a BetFaData2Bean, or the cast throws. Headers and title rows are
 * fixed layouts with nothing bound to them. Profits are coloured by their sign, and large trades
 * by whether they are a buy or a sell.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.TransactionDataItemBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The Betfair data list: the header with the first section's column titles, the per-outcome rows
 * (type 200), the second section's titles (201; an entry made without a type shows it too) and the
 * large trades (202).
 */
public class BiFaIndexTransactionDataAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public BiFaIndexTransactionDataAdapter() {
        // The layout passed here is the section header's, used for entries built as headers.
        super(R.layout.item_bifa_transaction_header);
        addItemType(200, R.layout.item_bifa_transaction_data1);
        addItemType(201, R.layout.item_bifa_transaction_title2);
        addItemType(202, R.layout.item_bifa_transaction_data2);
        setNormalLayout(R.layout.item_bifa_transaction_title2);
    }

    /**
     * Nothing is bound here: the header layout holds only its fixed column titles.
     */
    @Override
    protected void convertHeader(BaseViewHolder holder, LiveBattleSectionEntity item) {

    }

    @Override
    protected void convert(BaseViewHolder holder, LiveBattleSectionEntity item) {
        // Types other than 200 and 202, such as the 201 title rows, fall through both branches and
        // keep their layout's static text.
        if (item.getItemType() == 200) {
            TransactionDataItemBean.BetFaData1Bean bean = (TransactionDataItemBean.BetFaData1Bean) item.getObject();
            holder.setText(R.id.tv_type, bean.getType());
            holder.setText(R.id.tv_price, bean.getPrice());
            holder.setText(R.id.tv_volume, bean.getVolume());
            // The percent sign is added here, so a volumePer of 35.2 shows as 35.2%.
            holder.setText(R.id.tv_volume_per, bean.getVolumePer() + "%");
            holder.setText(R.id.tv_profit, bean.getProfit());
            holder.setTextColor(R.id.tv_profit, getSignColor(bean.getProfit()));
            holder.setText(R.id.tv_hot_index, bean.getHotIndex());
            // The divider shows only for beans whose bShowDivider was set to true; the default
            // false hides it.
            holder.setGone(R.id.v_divider, !bean.isbShowDivider());
        } else if (item.getItemType() == 202) {
            TransactionDataItemBean.BetFaData2Bean bean = (TransactionDataItemBean.BetFaData2Bean) item.getObject();
            holder.setText(R.id.tv_time, bean.getTime());
            holder.setText(R.id.tv_type, bean.getType());
            holder.setText(R.id.tv_direction, bean.getDirection());
            // Only the exact text 买 is red; any other direction, null included, is green.
            holder.setTextColor(R.id.tv_direction, "买".equals(bean.getDirection()) ? Color.parseColor("#F34B4A") : Color.parseColor("#6FC382"));
            holder.setText(R.id.tv_price, bean.getPrice());
            holder.setText(R.id.tv_volume, bean.getVolume());
        }
    }

    /**
     * A profit is red, a loss green, zero or no figure the normal text colour.
     */
    private int getSignColor(String value) {
        // A null or empty profit gets the normal text colour without parsing.
        if (TextUtils.isEmpty(value)) {
            return Color.parseColor("#333333");
        }
        try {
            float v = Float.parseFloat(value);
            // Decimals and a leading minus parse: "12.5" is red, "-3" is green, and "0" or "0.00"
            // is grey.
            return v > 0 ? Color.parseColor("#F34B4A") : v < 0 ? Color.parseColor("#6FC382") : Color.parseColor("#333333");
        } catch (NumberFormatException e) {
            // Text that is not a number falls back to the normal colour instead of failing the
            // row.
            return Color.parseColor("#333333");
        }
    }
}
