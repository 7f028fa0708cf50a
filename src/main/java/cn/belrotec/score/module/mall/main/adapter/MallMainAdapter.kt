/*
 * Binds the mall's shop and wallet list rows in one multi-type list adapter that also has
 * load-more support. Each item is a LiveBattleSectionEntity: its itemType picks the row layout
 * registered in init, and its `object` is cast to MallMainWalletBaseBean. convert shares one
 * pricing scheme across both row types. It reads the payType bit flags and payType2 to build an
 * HTML price string, then shows or hides optional labels and images from the bean's strings. Shop
 * rows also size the icon to half the screen width and label discounts through getSaleType.
 */
package cn.belrotec.score.module.mall.main.adapter

import android.graphics.Paint
import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.module.mall.bean.MallMainWalletBaseBean
import cn.belrotec.score.utils.NumberFormatUtils
import cn.belrotec.score.utils.ScreenUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The adapter starts with no data (null), so rows appear only once items are set or added.
 */
class MallMainAdapter : BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(null), LoadMoreModule {
    init {
        // Only these two type values are handled in convert; an item with any other itemType gets
        // no binding from the when block.
        addItemType(MallMainAdapter_CONTENT1, R.layout.item_mall_main_shop_item)
        addItemType(MallMainAdapter_CONTENT2, R.layout.item_mall_main_wallet_item)
    }

    /**
     * unit and unit2 are locals, so they reset to their defaults on every bind. For example,
     * payType "2" gives 2 and 1 = 0, so the row uses price with "元". payType "3" keeps "积分" and
     * uses points.
     */
    override fun convert(holder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        var unit2 = "龙珠"
        var unit = "积分"
        when (liveBattleSectionEntity.itemType) {
            MallMainAdapter_CONTENT2 -> { // 钱包列表
                val mallMainWalletBaseBean = liveBattleSectionEntity.`object` as MallMainWalletBaseBean
                holder.setText(R.id.tv_title, mallMainWalletBaseBean.title)
                // In Kotlin the infix `and` binds tighter than `!=`, so this tests bit 1 of
                // payType. A payType that isn't numeric makes parseInt throw
                // NumberFormatException.
                if (Integer.parseInt(mallMainWalletBaseBean.payType) and 1 != 1) {
                    unit = "元"
                }
                // The second price part is kept only when payType2 is exactly 1; clearing unit2 is
                // what later switches off the "+payPrice2" suffix.
                if (Integer.parseInt(mallMainWalletBaseBean.payType2) != 1) {
                    unit2 = ""
                }
                val pointsStr: String
                if (Integer.parseInt(mallMainWalletBaseBean.payType) and 1 == 1) {
                    //积分支付
                    if (mallMainWalletBaseBean.points.length > 8) {
                        // Points strings longer than 8 characters are passed through
                        // NumberFormatUtils.formatNum before the unit is appended in nested small
                        // tags.
                        pointsStr = String.format("%s<small><small>%s</small></small>", NumberFormatUtils.formatNum(mallMainWalletBaseBean.points, false), unit)
                    } else {
                        pointsStr = String.format("%s<small><small>%s</small></small>", mallMainWalletBaseBean.points, unit)
                    }
                } else {
                    //现金支付
                    pointsStr = String.format("%s<small><small>%s</small></small>", mallMainWalletBaseBean.price, unit)
                }
                // With unit2 set, the text becomes, for example,
                // "100<small><small>积分</small></small>+5<small><small>龙珠</small></small>", which
                // Html.fromHtml renders with shrunken units.
                if (!TextUtils.isEmpty(unit2)) {
                    val format = String.format("%s+%s<small><small>%s</small></small>", pointsStr, mallMainWalletBaseBean.payPrice2, unit2)
                    holder.setText(R.id.tv_points, Html.fromHtml(format))
                } else {
                    val format = String.format("%s", pointsStr)
                    holder.setText(R.id.tv_points, Html.fromHtml(format))
                }
                val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
                // The same options give both the icon and the corner badge the team_icon drawable
                // on a null URL or a load error.
                val options: RequestOptions = RequestOptions().fallback(R.drawable.team_icon).error(R.drawable.team_icon)
                Glide.with(context).load(mallMainWalletBaseBean.icon).apply(options).into(iv_icon)

                val iv_give_pic = holder.getView<ImageView>(R.id.iv_give_pic) //角标

                Glide.with(context).load(mallMainWalletBaseBean.givePic).apply(options).into(iv_give_pic)
                // The badge view stays hidden when givePic is empty, even though Glide was still
                // asked to load into it.
                holder.setVisible(R.id.iv_give_pic, !TextUtils.isEmpty(mallMainWalletBaseBean.givePic)) // 角标

                holder.setText(R.id.tv_shop_limit_desc, mallMainWalletBaseBean.shopLimitDesc)
                holder.setGone(R.id.tv_shop_limit_desc, TextUtils.isEmpty(mallMainWalletBaseBean.shopLimitDesc))

                holder.setText(R.id.tv_shop_send_desc, mallMainWalletBaseBean.shopSendDesc)
                holder.setGone(R.id.tv_shop_send_desc, TextUtils.isEmpty(mallMainWalletBaseBean.shopSendDesc))

                // A bubble text of "首充" is never shown as text. For bubbleStr "首充" with bubbleNum
                // "0", bubbleStr and bubbleNum both end up hidden. iv_right_img then shows
                // wallet_pic3 and stays visible, because bubbleStr itself is not empty.
                val bubbleStr = if (mallMainWalletBaseBean.bubbleStr == "首充") "" else mallMainWalletBaseBean.bubbleStr
                holder.setText(R.id.tv_bubbleStr, bubbleStr)
                holder.setGone(R.id.tv_bubbleStr, TextUtils.isEmpty(bubbleStr))
                val bubbleNum = if (!TextUtils.isEmpty(bubbleStr) || "0" != mallMainWalletBaseBean.bubbleNum) mallMainWalletBaseBean.bubbleNum else ""
                holder.setText(R.id.tv_bubbleNum, bubbleNum)
                holder.setGone(R.id.tv_bubbleNum, TextUtils.isEmpty(bubbleNum) || "0" == mallMainWalletBaseBean.bubbleNum)
                holder.setImageResource(R.id.iv_right_img, if (mallMainWalletBaseBean.bubbleStr == "首充" && "0" == mallMainWalletBaseBean.bubbleNum) {
                    R.drawable.wallet_pic3
                } else R.drawable.wallet_pic2)
                // The right image is removed only when there is no bubble text at all and the
                // number is "0"; otherwise it shows wallet_pic2, unless the first-charge case
                // above applies.
                holder.setGone(R.id.iv_right_img, TextUtils.isEmpty(mallMainWalletBaseBean.bubbleStr) && "0" == mallMainWalletBaseBean.bubbleNum)
                // isVip is parsed as an integer; the VIP tag shows only for values above 0.
                holder.setGone(R.id.st_vip, Integer.parseInt(mallMainWalletBaseBean.isVip) <= 0)
            }
            MallMainAdapter_CONTENT1 -> { // 商城列表
                val mallMainWalletBaseBean = liveBattleSectionEntity.`object` as MallMainWalletBaseBean
                holder.setText(R.id.tv_title, mallMainWalletBaseBean.title)
                // Shop rows use the same bit-1 test, but the fallback unit here is "球币" instead of
                // "元".
                if (Integer.parseInt(mallMainWalletBaseBean.payType) and 1 != 1) {
                    unit = "球币"
                }
                if (Integer.parseInt(mallMainWalletBaseBean.payType2) != 1) {
                    unit2 = ""
                }
                val pointsStr: String
                if (Integer.parseInt(mallMainWalletBaseBean.payType) and 1 == 1) {
                    //积分支付
                    if (mallMainWalletBaseBean.points.length > 8) {
                        pointsStr = String.format("%s<small><small>%s</small></small>", NumberFormatUtils.formatNum(mallMainWalletBaseBean.points, false), unit)
                    } else {
                        pointsStr = String.format("%s<small><small>%s</small></small>", mallMainWalletBaseBean.points, unit)
                    }
                } else {
                    //纯球币
                    pointsStr = String.format("%s<small><small>%s</small></small>", mallMainWalletBaseBean.price, unit)
                }

                if (!TextUtils.isEmpty(unit2)) {
                    val format = String.format("%s+%s<small><small>%s</small></small>", pointsStr, mallMainWalletBaseBean.payPrice2, unit2)
                    holder.setText(R.id.tv_points, Html.fromHtml(format))
                } else {
                    val format = String.format("%s", pointsStr)
                    holder.setText(R.id.tv_points, Html.fromHtml(format))
                }
                val tvPriceHint = holder.getView<TextView>(R.id.tv_originPrice)
                tvPriceHint.text = mallMainWalletBaseBean.originPrice + "球币"
                // Assigning flags replaces every existing paint flag with anti-aliasing plus
                // strike-through, which draws the original price crossed out.
                tvPriceHint.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                holder.setGone(R.id.tv_originPrice, Integer.parseInt(mallMainWalletBaseBean.payType) and 1 == 1)
                // This call decides the final visibility: the original price shows only when
                // payType bit 1 is clear and payType2 equals 0.
                holder.setGone(R.id.tv_originPrice, (Integer.parseInt(mallMainWalletBaseBean.payType) and 1 == 1) || Integer.parseInt(mallMainWalletBaseBean.payType2) != 0)
                val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
                val options: RequestOptions = RequestOptions().fallback(R.drawable.team_icon).error(R.drawable.team_icon)

                // 赋值限高
                if (mallMainWalletBaseBean.height != null && mallMainWalletBaseBean.width != null) {
                    val layoutParams = iv_icon.layoutParams
                    val screenWidth = ScreenUtils.getScreenWidth(context)
                    val gapPx = ScreenUtils.dip2px(context, 10)
                    val halfWidth = (screenWidth - gapPx) / 2
                    val iconScale = java.lang.Float.parseFloat(mallMainWalletBaseBean.height) / java.lang.Float.parseFloat(mallMainWalletBaseBean.width)
                    layoutParams.width = halfWidth
                    layoutParams.height = (layoutParams.width * iconScale).toInt()
                    iv_icon.layoutParams = layoutParams
                }

                Glide.with(context).load(mallMainWalletBaseBean.icon).apply(options).into(iv_icon)

                // Any discountType of 0 or below hides the whole sale label block; a non-numeric
                // value throws.
                holder.setGone(R.id.ll_sale_type, Integer.parseInt(mallMainWalletBaseBean.discountType) <= 0)
                holder.setText(R.id.tv_sale_type, getSaleType(mallMainWalletBaseBean.discountType))
                // Bit 2 of payType switches the button text to the flash-sale wording; otherwise
                // it shows the redeem wording.
                holder.setText(R.id.tv_changer, if (Integer.parseInt(mallMainWalletBaseBean.payType) and 2 == 2) "抢购>" else "立即兑换>")

            }
        }
    }

    /**
     * Bits are checked in the order 1, 2, 4, and the first set bit wins. For example, "6" skips
     * bit 1 (6 and 1 = 0) and returns "优惠" for bit 2. A value with none of these bits set returns
     * an empty string.
     */
    private fun getSaleType(discountType: String): String {
        return if (Integer.parseInt(discountType) and 1 == 1) {
            "秒杀"
        } else if (Integer.parseInt(discountType) and 2 == 2) {
            "优惠"
        } else if (Integer.parseInt(discountType) and 4 == 4) {
            "限时"
        } else ""
    }

    /**
     * These values are the itemType keys that link each entity to its layout in init and its
     * branch in convert.
     */
    companion object {
        const val MallMainAdapter_CONTENT1 = 200 // 商城列表
        const val MallMainAdapter_CONTENT2 = 201 // 钱包列表
    }
}
