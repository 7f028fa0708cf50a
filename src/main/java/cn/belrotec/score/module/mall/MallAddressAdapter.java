/*
 * Binds each address bean to item_mall_oder_address_item, showing the receiver, the phone and the
 * combined address field.
 */
package cn.belrotec.score.module.mall;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mall.bean.MallOderAddressBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The user's delivery addresses to choose from, each with its edit button.
 */
public class MallAddressAdapter extends BaseQuickAdapter<MallOderAddressBean, BaseViewHolder> {

    public MallAddressAdapter() {
        super(R.layout.item_mall_oder_address_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallOderAddressBean item) {
        helper.setText(R.id.tv_receiver, item.getReceiver());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_address, item.getAddress());
        // The default tag shows only when defaultX is exactly "1"; a null or other value hides it.
        helper.setGone(R.id.tv_default, !"1".equals(item.getDefaultX()));
    }
}
