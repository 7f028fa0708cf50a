/*
 * A two-type list adapter for LiveBattleSectionEntity rows. Type 1 rows show a RightObjectBean: a
 * VIP icon loaded with Glide and content text tinted with the bean's color. Every other row's
 * object is treated as a String and shown as coupon text.
 */
package cn.belrotec.score.module.mine.model.member.gift.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.mine.model.member.gift.bean.RightObjectBean;
import cn.belrotec.score.utils.ColorUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserVipGiftCenterDetailObjectAdapter extends BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public UserVipGiftCenterDetailObjectAdapter() {
        // Item type numbers map to layouts. convert relies on type 1 meaning the object row.
        addItemType(1, R.layout.item_vip_gift_detail_object_item);
        addItemType(2, R.layout.item_vip_gift_detail_object_sub_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveBattleSectionEntity item) {
        if (item.getItemType() == 1) {
            // Casts without checking. A type-1 row must carry a RightObjectBean, and any other row
            // a String, or a ClassCastException is thrown.
            RightObjectBean rightObjectBean = (RightObjectBean) item.getObject();
            ImageView ivVipIcon = (ImageView) holder.getView(R.id.iv_vip_icon);
            Glide.with(getContext()).load(rightObjectBean.getVip_icon()).into(ivVipIcon);
            holder.setText(R.id.tv_content, rightObjectBean.getContent());
            // The text color comes from the bean's color string, converted by
            // ColorUtils.HextoColor.
            holder.setTextColor(R.id.tv_content, ColorUtils.HextoColor(rightObjectBean.getColor()));
        } else {
            String viewType = (String) item.getObject();
            holder.setText(R.id.tv_coupon, viewType);
        }
    }
}
