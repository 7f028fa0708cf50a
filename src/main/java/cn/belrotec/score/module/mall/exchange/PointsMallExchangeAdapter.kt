/*
 * Binds one order bean to a list row: title, price text, quantity with properties, icon, and a
 * status label chosen by orderStatus. Mixing in LoadMoreModule gives the adapter the
 * loadMoreModule that the activity uses for paging.
 */
package cn.belrotec.score.module.mall.exchange

import android.text.TextUtils
import android.widget.ImageView
import cn.belrotec.score.R
import cn.belrotec.score.module.mall.bean.MallMainWalletBaseBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PointsMallExchangeAdapter :
    BaseQuickAdapter<MallMainWalletBaseBean, BaseViewHolder>(R.layout.item_mall_exchange_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MallMainWalletBaseBean) {
        holder.setText(R.id.tv_title, item.title)
        // When orderType is "1", the row shows points with the 积分 unit; any other value shows
        // price with the 球币 unit.
        val unit = if (item.orderType == "1") "积分" else "球币"
        val num = if (item.orderType == "1") item.points else item.price
        val unit2 = if (item.payType2 == "1") "龙珠" else ""
        val text =
            if (!TextUtils.isEmpty(unit2)) String.format("%s%s+%s%s", num, unit, item.payPrice2, unit2) else String.format("%s%s", num, unit)
        // When isSaleRecharge is "1", the price text is replaced by the gift label.
        holder.setText(R.id.tv_point, if (item.isSaleRecharge == "1") "活动赠品" else text)
        var prop = "数量：${item.num}"
        // Each property is appended as " key: value" after the quantity, as in "数量：2 颜色: 红". A
        // null propInfo leaves only the quantity.
        item.propInfo?.forEach {
            prop = "$prop ${it.key}: ${it.value}"
        }
        holder.setText(R.id.tv_prop, prop)
        val imageView = holder.getView<ImageView>(R.id.iv_icon)
        val options = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)
        // The same drawable is shown while loading, when the icon is null, and when loading fails.
        Glide.with(context).load(item.icon).apply(options).into(imageView)

        /**
         * 0待发货；1已发货；2已完成；3已取消；4待支付；
         */
        holder.setGone(R.id.tv_shipped, item.orderStatus != "1")
        // Each status label is hidden unless orderStatus equals its own code, from 0 to 5. So at
        // most one label shows, and a value outside that range hides them all.
        holder.setGone(R.id.tv_unshipped, item.orderStatus != "0")
        holder.setGone(R.id.tv_finished, item.orderStatus != "2")
        holder.setGone(R.id.tv_cancel, item.orderStatus != "3")
        holder.setGone(R.id.tv_nopay, item.orderStatus != "4")
        holder.setGone(R.id.tv_nophone, item.orderStatus != "5")
    }
}
