/*
 * Binds one odds row per item. The mark cell shows the item's tips text on a background colored
 * from its hex color string. The win, draw and loss cells render their values as HTML. The item's
 * res code picks which one of the three cells is drawn in red.
 */
package cn.belrotec.score.module.main.model.datail.member.teamtrend.adapter

import android.graphics.Color
import android.text.Html

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.teamtrend.bean.TrendOddsInfoBean
import cn.belrotec.score.utils.ColorUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TrendOddsInfoAdapter : BaseQuickAdapter<TrendOddsInfoBean.OddsBean, BaseViewHolder>(R.layout.item_trend_odds_info_item) {
    override fun convert(holder: BaseViewHolder, item: TrendOddsInfoBean.OddsBean) {
        holder.setText(R.id.tv_mark, item.mark.tips)
        holder.setBackgroundColor(R.id.tv_mark, ColorUtils.HextoColor(item.mark.color))

        // Both colors are parsed again on every bind. Red marks the cell that res selects, and
        // dark gray is used for every other cell.
        val red = Color.parseColor("#F05766")
        val score = Color.parseColor("#333333")

        holder.setText(R.id.tv_win, Html.fromHtml(item.win))
        // The res codes map as 1 to win, 2 to draw and 3 to loss. For example, res 2 turns only
        // the draw cell red and leaves win and loss gray. Any other value leaves all three cells
        // gray.
        holder.setTextColor(R.id.tv_win, if (item.res == 1) red else score)
        holder.setText(R.id.tv_draw, Html.fromHtml(item.draw))
        holder.setTextColor(R.id.tv_draw, if (item.res == 2) red else score)
        holder.setText(R.id.tv_loss, Html.fromHtml(item.loss))
        holder.setTextColor(R.id.tv_loss, if (item.res == 3) red else score)
    }
}
