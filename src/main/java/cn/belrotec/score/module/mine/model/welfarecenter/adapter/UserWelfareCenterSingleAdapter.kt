/*
 * Binds one coupon per row: Glide loads the icon URL into the image view, the name and value go to
 * their text views, and the count is shown as "x" plus the number only when it is greater than
 * one.
 */
package cn.belrotec.score.module.mine.model.welfarecenter.adapter

import android.widget.ImageView

import cn.belrotec.score.R
import cn.belrotec.score.module.mine.model.welfarecenter.bean.UserWelfareCenterSingleBean

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserWelfareCenterSingleAdapter : BaseQuickAdapter<UserWelfareCenterSingleBean.CouponBean, BaseViewHolder>(R.layout.item_welfare_center_single_item) {
    override fun convert(holder: BaseViewHolder, item: UserWelfareCenterSingleBean.CouponBean) {
        val view = holder.getView<ImageView>(R.id.iv_c_image_icon)
        Glide.with(context)
            .load(item.c_image_icon)
            .into(view)
        holder.setText(R.id.tv_c_center, item.c_center)
        holder.setText(R.id.tv_c_value, item.c_value)
        // A count of "3" displays "x3", while "1" is still set but hidden by the next line; a
        // count that is not an integer string makes toInt throw.
        holder.setText(R.id.tv_c_number, String.format("x%s", item.c_number))
        holder.setVisible(R.id.tv_c_number, item.c_number.toInt()>1)
    }
}
