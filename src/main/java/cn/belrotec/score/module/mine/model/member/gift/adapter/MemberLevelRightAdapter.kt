/*
 * Binds each right entry of a member level's vip info. Glide loads the icon from the item's icon
 * reference, and the title and description are set as plain text on every bind.
 */
package cn.belrotec.score.module.mine.model.member.gift.adapter

import android.widget.ImageView

import cn.belrotec.score.R
import cn.belrotec.score.module.mine.model.member.gift.bean.MemberLevelDetailBean

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * describe：会员等级权益
 */

class MemberLevelRightAdapter : BaseQuickAdapter<MemberLevelDetailBean.VipInfoBean.RightBean, BaseViewHolder>
    (R.layout.item_member_level_right_item) {
    override fun convert(holder: BaseViewHolder, item: MemberLevelDetailBean.VipInfoBean.RightBean) {
        // A new options object is built on each bind. With it the view shows team_icon while
        // loading, when icon is null, and after a failed load, rather than staying empty.
        val options1 = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)
        val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
        Glide.with(context).load(item.icon).apply(options1).into(iv_icon)
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_desc,item.desc)
    }
}
