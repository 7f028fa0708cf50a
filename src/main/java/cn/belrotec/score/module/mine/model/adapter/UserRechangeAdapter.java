/*
 * Binds each recharge option into a row. It shows the coin amount with a "球币" suffix, the price
 * after a "¥" sign and a gift-points line that is prefixed with "会员" when a VIP icon exists. A
 * slanted discount label is shown when discount text is present. Each optional part is hidden when
 * its source field is empty.
 */
package cn.belrotec.score.module.mine.model.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;
import cn.belrotec.score.widget.SlantedTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserRechangeAdapter extends BaseQuickAdapter<UserRechangeBean, BaseViewHolder> {
    public UserRechangeAdapter() {
        super(R.layout.item_rechange_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRechangeBean item) {
        helper.setText(R.id.tv_num, item.getNum() + "球币");
        helper.setText(R.id.tv_price, "¥" + item.getPrice());
        helper.setGone(R.id.ll_silk, TextUtils.isEmpty(item.getGift_points()));
        ImageView iv_vip_icon = helper.getView(R.id.iv_vip_icon);
        // The icon load is requested even when the URL is empty, and the view is hidden right
        // after in that case.
        Glide.with(getContext()).load(item.getVip_icon()).into(iv_vip_icon);
        helper.setGone(R.id.iv_vip_icon, TextUtils.isEmpty(item.getVip_icon()));
        // The row that holds this text is hidden when gift points are empty, so a "null" produced
        // by concatenation does not show.
        String silk = "+" + item.getGift_points() + "个积分";
        if (!TextUtils.isEmpty(item.getVip_icon())) {
            helper.setText(R.id.tv_silk, "会员" + silk);
        } else {
            helper.setText(R.id.tv_silk, silk);
        }
        SlantedTextView st_zhe = helper.getView(R.id.st_zhe);
        // The null check lets a layout without this view bind without failing.
        if (st_zhe != null) {
            st_zhe.setText(item.getDiscount_show());
        }
        helper.setGone(R.id.st_zhe, TextUtils.isEmpty(item.getDiscount_show()));

    }
}
