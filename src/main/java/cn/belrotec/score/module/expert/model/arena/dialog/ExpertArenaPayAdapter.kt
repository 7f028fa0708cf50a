/*
 * Binds a mixed list of purchase options for the arena pay dialog. Each LiveBattleSectionEntity
 * carries an itemType that picks one of three layouts and the bean class stored in its object
 * field. convert switches on that type, casts the payload, writes the labels and prices into the
 * view holder, and loads the logo or icon with Glide. The type number and the payload class must
 * match, because each branch casts without checking.
 */
package cn.belrotec.score.module.expert.model.arena.dialog

import android.text.TextUtils
import android.widget.ImageView

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.utils.NumberFormatUtils

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExpertArenaPayAdapter : BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(null) {
    init {
        // Types 1 and 2 use literal numbers while the third uses ITEM_SHEEP, so code that builds
        // entities must use these same values.
        addItemType(1, R.layout.item_expert_arena_pay_select_point_item)
        addItemType(2, R.layout.item_expert_arena_pay_select_shop_item)
        addItemType(ITEM_SHEEP, R.layout.item_expert_arena_pay_select_sheep_item)
    }


    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        when (item.itemType) {
            1 -> {
                val pointsBean = item.`object` as ExpertArenaPayAllBean.PointsBean
                holder.setText(R.id.tv_price_original, "多送${pointsBean.price_original}%")
                holder.setText(R.id.tv_num, "${pointsBean.num}积分")
                holder.setText(R.id.tv_price, "${pointsBean.price}")
                val ivLogo = holder.getView<ImageView>(R.id.iv_logo)
                Glide.with(context).load(pointsBean.logo).into(ivLogo)
            }
            2 -> {
                val shopsBean = item.`object` as ExpertArenaPayAllBean.ShopsBean
                holder.setText(R.id.tv_gift_ticket, "送${shopsBean.gift_ticket}张大奖赛门票")
                holder.setText(R.id.tv_price_original, "再送${shopsBean.gift_points}积分")
                holder.setText(R.id.tv_num, shopsBean.title)
                holder.setText(R.id.tv_price, "${shopsBean.price}")
                val ivLogo = holder.getView<ImageView>(R.id.iv_logo)
                Glide.with(context).load(shopsBean.logo).into(ivLogo)
            }
            ITEM_SHEEP -> {
                val sheepBean = item.`object` as ExpertArenaPayAllBean.SheepBean
                // A non-empty send_prop_cn replaces the generated ticket text entirely, so
                // send_prop is shown only when that field is empty.
                holder.setText(
                    R.id.tv_gift_ticket,
                    if (TextUtils.isEmpty(sheepBean.send_prop_cn)) "送${sheepBean.send_prop}张大奖赛门票" else {
                        sheepBean.send_prop_cn
                    }
                )
                holder.setText(R.id.tv_num, sheepBean.title)
                // Digit-only points go through NumberFormatUtils.formatNum and anything else is
                // shown raw. If either path throws, the exception is swallowed and tv_price keeps
                // its previous text.
                try {
                    if (TextUtils.isDigitsOnly(sheepBean.points))
                        holder.setText(R.id.tv_price, NumberFormatUtils.formatNum(sheepBean.points, false))
                    else
                        holder.setText(R.id.tv_price, sheepBean.points)
                } catch (ex: Exception) {
                }
                // Falls back to the fixed points label when points_cn is empty.
                holder.setText(
                    R.id.tv_price_ti,
                    if (!TextUtils.isEmpty(sheepBean.points_cn)) sheepBean.points_cn else "积分"
                )

                val ivLogo = holder.getView<ImageView>(R.id.iv_logo)
                Glide.with(context).load(sheepBean.icon).into(ivLogo)
            }


        }
    }

    companion object {
        const val ITEM_SHEEP = 3
    }
}
