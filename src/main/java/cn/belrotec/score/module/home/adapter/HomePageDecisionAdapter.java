/*
 * Binds HomePagePolicyBean items into decision-package rows. Besides icon, type and price, it
 * fills the description, a day count and two corner label pairs, and toggles views by isvip and by
 * price. The constructor flag fixes, per adapter, whether the shop checkbox is visible. Its
 * selected state follows each item and can be refreshed alone through ITEM_BUY_SHOP_PAYLOAD.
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

public class HomePageDecisionAdapter extends BaseQuickAdapter<HomePagePolicyBean,BaseViewHolder> {

    /**
     * Set once in the constructor and false by default. When false, the checkbox is invisible but
     * still takes up space, because setVisible is used rather than setGone.
     */
    private boolean bShowBuyShop = false;

    public HomePageDecisionAdapter(boolean bShowBuyShop) {
        super(R.layout.item_layout_member_decision_item);
        this.bShowBuyShop = bShowBuyShop;
    }

    public HomePageDecisionAdapter() {
        super(R.layout.item_layout_member_decision_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePagePolicyBean item) {
        ImageView iv = helper.getView(R.id.iv_left_bg);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.decision_pic3)
                .fallback(R.drawable.decision_pic3)
                .error(R.drawable.decision_pic3);
        Glide.with(helper.itemView.getContext()).load(item.getIcon()).apply(requestOptions).into(iv);
        helper.setText(R.id.tv_type, item.getTypecn());
        helper.setText(R.id.tv_price, item.getPrice() + "元/月");

        // isvip 0 hides the day block and the open label; isvip 1 hides the purchase count.
        helper.setGone(R.id.ll_limit_day, item.getIsvip() == 0);
        helper.setGone(R.id.tv_count_buy, item.getIsvip() == 1);
        helper.setGone(R.id.tv_open, item.getIsvip() == 0);
        // The test label shows only when the price text is exactly "0"; "0.0" or null hide it.
        helper.setGone(R.id.tv_test, !"0".equals(item.getPrice()));
        // The same dayleft value fills both the day text and the purchase-count text; isvip
        // decides which of them stays visible.
        helper.setText(R.id.tv_limit_day, item.getDayleft()+"");
        helper.setText(R.id.tv_count_buy, item.getDayleft()+ "人购买");

        helper.setText(R.id.tv_desc, item.getDesc());
        // getTl and getTr must be non-null here, or binding throws a NullPointerException.
        helper.setText(R.id.tv_tl_1, item.getTl().getC());
        helper.setText(R.id.tv_tl_2, item.getTl().getT());

        helper.setText(R.id.tv_tr_1, item.getTr().getC());
        helper.setText(R.id.tv_tr_2, item.getTr().getT());

        ImageView imgCheckBox = helper.getView(R.id.cb_decision_shop);
        imgCheckBox.setSelected(item.isCbCheckShop());
        helper.setVisible(R.id.cb_decision_shop,bShowBuyShop);
    }

    /**
     * Payload tag checked by the partial bind below; it has the same value as
     * HomeBuyVipInfoAdapter's constant but is a separate field.
     */
    public static int ITEM_BUY_SHOP_PAYLOAD = 100;

    @Override
    protected void convert(BaseViewHolder helper, HomePagePolicyBean item, List<?> payloads) {
        // Only the checkbox selection is redone; the visibility set from bShowBuyShop in the full
        // bind is left as it was.
        for (Object object : payloads) {
            if ((Integer) object == ITEM_BUY_SHOP_PAYLOAD){ //更新商店
                ImageView imgCheckBox = helper.getView(R.id.cb_decision_shop);
                imgCheckBox.setSelected(item.isCbCheckShop());
            }
        }

    }
}
