/*
 * Binds each RightReceiveBean row of the level gift list. The state icon is chosen from status and
 * the type icon from c_type, and the title is set as text. BaseQuickAdapter calls convert for
 * every bound row, and convert uses getTypeDrawable for the type icon.
 */
package cn.belrotec.score.module.mine.model.member.gift.adapter

import cn.belrotec.score.R
import cn.belrotec.score.module.mine.model.member.gift.bean.RightReceiveBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * describe：会员等级权益赠送
 */

class MemberLevelCouponAdapter : BaseQuickAdapter<RightReceiveBean, BaseViewHolder>
    (R.layout.item_member_level_coupon_item) {

    override fun convert(holder: BaseViewHolder, item: RightReceiveBean) {
        // Status 0 and 2 each have their own image; every other value, such as 1 or -3, falls to
        // level_pic4.
        when (item.status){
            0->{
                holder.setImageResource(R.id.iv_state,R.drawable.level_pic5)
            }
            2->{
                holder.setImageResource(R.id.iv_state,R.drawable.level_pic6)
            }

            else->{
                holder.setImageResource(R.id.iv_state,R.drawable.level_pic4)
            }
        }
        holder.setText(R.id.tv_cTitle,item.c_title)
        holder.setImageResource(R.id.iv_type,getTypeDrawable(item.c_type))
    }

   private fun getTypeDrawable(c_type: Int): Int{
        // Only types 2 and 7 have their own icons; any other c_type, such as 5, gets level_pic8.
        when(c_type){
            2->return R.drawable.level_pic2
            7->return R.drawable.level_pic3
            else->return R.drawable.level_pic8
        }
    }
}
