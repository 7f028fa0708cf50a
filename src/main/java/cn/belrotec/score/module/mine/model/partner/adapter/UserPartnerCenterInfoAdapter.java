/*
 * Fills each partner center info cell with an item's info text and title.
 */
package cn.belrotec.score.module.mine.model.partner.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.partner.bean.PartnerCenterInfoItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserPartnerCenterInfoAdapter extends BaseQuickAdapter<PartnerCenterInfoItemBean, BaseViewHolder> {

    public UserPartnerCenterInfoAdapter() {
        super(R.layout.item_user_parter_main_info_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, PartnerCenterInfoItemBean item) {
        // Both fields are set again on every bind, so a recycled cell never keeps an earlier
        // item's text.
        helper.setText(R.id.tv_info, item.getInfo());
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
