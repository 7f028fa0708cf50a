/*
 * Renders each PointPricePayBean as a price button row. The lock value decides whether the lock
 * icon shows and whether the button is enabled. prop decides between a formatted amount and the
 * bean's title. For unlocked rows, the click flag picks the selected state and the background.
 */
package cn.belrotec.score.module.expert.model.plan.popwindow;

import android.widget.Button;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PointPricePayAdapter extends BaseQuickAdapter<PointPricePayBean,BaseViewHolder> {
    public PointPricePayAdapter() {
        super(R.layout.item_point_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointPricePayBean item) {
        // lock 0 means unlocked, so the icon is hidden; any other value shows it and disables the
        // button below.
        if (item.getLock() == 0)
            helper.setGone(R.id.iv_lock, false);
        else helper.setGone(R.id.iv_lock, true);
        Button tv_price = helper.getView(R.id.bt_price);
        if (item.getLock() == 0)
            helper.setEnabled(R.id.bt_price, true);
        else helper.setEnabled(R.id.bt_price, false);
        // Example: prop 20 gives "20" followed by the unit suffix; a prop of 0 or below falls back
        // to propTitle.
        if (item.getProp() > 0)
            helper.setText(R.id.bt_price, String.format("%d球币", item.getProp()));
        else helper.setText(R.id.bt_price, item.getPropTitle());
        // This reads back the enabled state set just above, so a locked row always gets the plain
        // background whatever its click flag says.
        if (!tv_price.isEnabled()) {
            helper.setBackgroundResource(R.id.ll_layout_base, R.drawable.shape_point_price_bg);

        } else {
            tv_price.setEnabled(true);
            boolean isClick = item.isClick();
            tv_price.setSelected(isClick);
            if (isClick) {
                helper.setBackgroundResource(R.id.ll_layout_base, R.drawable.shape_point_price_bg1);
            } else {
                helper.setBackgroundResource(R.id.ll_layout_base, R.drawable.shape_point_price_bg);
            }
        }

    }
}
