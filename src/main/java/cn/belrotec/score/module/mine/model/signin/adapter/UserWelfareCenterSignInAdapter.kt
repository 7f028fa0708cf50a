/*
 * Renders the welfare-center sign-in items as LiveBattleSectionEntity objects in two layouts,
 * which init registers as view types 1 and 2. Both types wrap a
 * UserWelfareCenterSignInBean.CouponBean and bind the same fields: an icon, the center text, a
 * value, a count prefixed with x, and a sign marker. The marker shows only when isbSign() is true.
 * Type 2 differs only in loading the icon at a fixed 26dp size, converted to pixels.
 */
package cn.belrotec.score.module.mine.model.signin.adapter

import android.widget.ImageView
import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.module.mine.model.signin.bean.UserWelfareCenterSignInBean
import cn.belrotec.score.utils.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserWelfareCenterSignInAdapter
    : BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(null) {

    // No layout is registered here for item types other than 1 and 2, and convert binds nothing
    // for them.
    init {
        addItemType(1, R.layout.item_welfare_center_signin_item1)
        addItemType(2, R.layout.item_welfare_center_signin_item2)
    }

    override fun convert(holder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        if (liveBattleSectionEntity.itemType == 1) {
            // The cast assumes getObject() holds a CouponBean; any other object throws
            // ClassCastException.
            val bean = liveBattleSectionEntity.getObject() as UserWelfareCenterSignInBean.CouponBean

            var imageView = holder.getView<ImageView>(R.id.iv_c_image_icon)
            Glide.with(context).load(bean.c_image_icon).into(imageView)

            holder.setText(R.id.tv_c_center, bean.c_center)
            holder.setText(R.id.tv_c_value, bean.c_value)
            // With a c_number of 3 the text reads "x3"; %s also prints "null" for a null value.
            holder.setText(R.id.tv_c_number, java.lang.String.format("x%s", bean.c_number))

            // setVisible switches between visible and invisible, so the marker keeps its space in
            // the layout when hidden.
            holder.setVisible(R.id.iv_sign, bean.isbSign())

        }

        if (liveBattleSectionEntity.itemType == 2) {
            val bean = liveBattleSectionEntity.getObject() as UserWelfareCenterSignInBean.CouponBean

            var imageView = holder.getView<ImageView>(R.id.iv_c_image_icon)
            // override makes Glide load a 26dp square, with dip2px converting 26dp to pixels for
            // the screen's density.
            Glide.with(context).load(bean.c_image_icon).override(ScreenUtils.dip2px(context, 26)).into(imageView)

            holder.setText(R.id.tv_c_center, bean.c_center)
            holder.setText(R.id.tv_c_value, bean.c_value)
            holder.setText(R.id.tv_c_number, java.lang.String.format("x%s", bean.c_number))

            holder.setVisible(R.id.iv_sign, bean.isbSign())
        }
    }
}
