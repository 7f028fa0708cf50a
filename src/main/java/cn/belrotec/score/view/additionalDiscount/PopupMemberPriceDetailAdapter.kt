/*
 * Binds each UserPayVipBean.SecondDisBean to one row of the member price detail popup, showing its
 * condition and its discount amount.
 */
package cn.belrotec.score.view.additionalDiscount

import cn.belrotec.score.R
import cn.belrotec.score.module.mine.model.bean.UserPayVipBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PopupMemberPriceDetailAdapter  :
    BaseQuickAdapter<UserPayVipBean.SecondDisBean, BaseViewHolder>(R.layout.item_popup_member_prize_detail) {

    override fun convert(holder: BaseViewHolder, item: UserPayVipBean.SecondDisBean) {
        holder.setText(R.id.tv_condition,item.condition)
        // The amount is shown after a minus sign and a yuan sign, so a discount_amount of 5
        // displays as -¥5.
        holder.setText(R.id.tv_discount_amount,"-¥" + item.discount_amount)
    }
}
