/*
 * Binds each partner join description entry to a row showing its title and one image loaded with
 * Glide.
 */
package cn.belrotec.score.module.mine.model.partner.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.partner.bean.PartnerJoinUsBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserPartnerJoinAdapter extends BaseQuickAdapter<PartnerJoinUsBean.DescBean, BaseViewHolder> {


    public UserPartnerJoinAdapter() {
        super(R.layout.item_user_parter_join_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, PartnerJoinUsBean.DescBean item) {
        helper.setText(R.id.tv_title, item.getTit());
        ImageView imageView = helper.getView(R.id.iv_img);
        // Only the first URL in the item's image list is shown, so every entry needs at least one
        // image URL. Glide loads it with the adapter's context.
        Glide.with(getContext()).load(item.getImg().get(0)).into(imageView);

    }
}
