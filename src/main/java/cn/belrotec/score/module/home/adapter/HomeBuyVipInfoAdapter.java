/*
 * Binds HomePagePolicyBean items into VIP purchase rows. A full bind loads the icon through Glide
 * and fills the type, the price and the views that depend on isvip. A partial bind carrying
 * ITEM_BUY_SHOP_PAYLOAD refreshes only the checkbox selection, so toggling a choice does not
 * reload the image or the text.
 */
package cn.belrotec.score.module.home.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.home.bean.HomePagePolicyBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeBuyVipInfoAdapter extends BaseQuickAdapter<HomePagePolicyBean,BaseViewHolder> {

    /**
     * Payload value that selects the checkbox-only refresh in the three-argument convert.
     */
    public static int ITEM_BUY_SHOP_PAYLOAD = 100;
    public HomeBuyVipInfoAdapter() {
        super(R.layout.item_layout_member_buy_vip_info_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePagePolicyBean item) {
        ImageView iv = helper.getView(R.id.iv_left_bg);
        // The same drawable serves as placeholder while loading, as fallback when the icon is
        // null, and as error image when loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.decision_pic3)
                .fallback(R.drawable.decision_pic3)
                .error(R.drawable.decision_pic3);
        Glide.with(helper.itemView.getContext()).load(item.getIcon()).apply(requestOptions).into(iv);
        helper.setText(R.id.tv_type, item.getTypecn());
        helper.setText(R.id.tv_price, item.getPrice() + "元/月");

        // isvip 0 hides the limit-day block and isvip 1 hides the purchase count; any other value
        // leaves both shown.
        helper.setGone(R.id.ll_limit_day, item.getIsvip() == 0);
        helper.setGone(R.id.tv_count_buy, item.getIsvip() == 1);
        ImageView imgCheckBox = helper.getView(R.id.cb_decision_shop);
        imgCheckBox.setSelected(item.isCbCheckShop());
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePagePolicyBean item, List<?> payloads) {
        // Each payload must be a non-null Integer because of the cast and unboxing. Values other
        // than ITEM_BUY_SHOP_PAYLOAD leave the row unchanged.
        for (Object object : payloads) {
            if ((Integer) object == ITEM_BUY_SHOP_PAYLOAD){ //更新商店
                ImageView imgCheckBox = helper.getView(R.id.cb_decision_shop);
                imgCheckBox.setSelected(item.isCbCheckShop());
            }
        }
    }
}
