/*
 * Binds a sectioned stats list. Header rows show the first home-win, draw and away-win odds, and
 * item rows show home/away win, draw and loss counts and percentages. getTextColor highlights
 * whichever of the three percentages is the largest.
 */
package cn.belrotec.score.module.main.model.datail.member.recordaspect

import android.graphics.Color

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecordAapectAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(R.layout.live_zq_hy_jxtz_header) {

    init {
        addItemType(1,R.layout.live_zq_hy_jxtz_item)
    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        var bean: RecordAapectBean.AdvInfoBean.EuropeOddsBean = item.`object` as RecordAapectBean.AdvInfoBean.EuropeOddsBean
        helper.setText(R.id.tv_win,bean.first_homewin)
        helper.setText(R.id.tv_draw,bean.first_draw)
        helper.setText(R.id.tv_loss,bean.first_awaywin)
    }

    override fun convert(holder: BaseViewHolder, value: LiveBattleSectionEntity) {
        var bean = value.`object` as RecordAapectBean.AdvInfoBean.HomeAwayHisResultBean
        holder.setText(R.id.tv_type,bean.title)
        holder.setText(R.id.tv_num_win,"" + bean.num.win + "场")
        holder.setText(R.id.tv_num_draw,"" + bean.num.draw + "场")
        holder.setText(R.id.tv_num_lose,"" + bean.num.loss + "场")
        holder.setText(R.id.tv_win_per,"" + bean.per.win_per + "%")
        holder.setText(R.id.tv_draw_per, (bean.per.draw_per+"") + "%")
        holder.setText(R.id.tv_loss_per,(bean.per.loss_per+"") + "%")
        holder.setTextColor(R.id.tv_win_per, getTextColor(bean.per
                .win_per.toString(), bean.per.win_per.toString(), bean.per.draw_per.toString(), bean.per.loss_per.toString()))
        holder.setTextColor(R.id.tv_draw_per, getTextColor(bean.per
                .draw_per.toString(), bean.per.win_per.toString(), bean.per.draw_per.toString(), bean.per.loss_per.toString()))
        holder.setTextColor(R.id.tv_loss_per, getTextColor(bean.per
                .loss_per.toString(), bean.per.win_per.toString(), bean.per.draw_per.toString(), bean.per.loss_per.toString()))

    }
    /**
     * Removes any "%" by keeping the text before it, then parses all four values as floats; a
     * value that is not a number throws. If all three are equal, every one is grey. Otherwise v1
     * becomes the larger of win and draw, then v3 the overall maximum. For 50, 30 and 20 the
     * maximum is 50, so only 50 is red. If two values tie for the maximum, both are red.
     */
    private fun getTextColor(per:String, winPer:String, drawPer:String, lossPer:String):Int {
        val item1 = winPer.split("%")
        val item2 = drawPer.split("%")
        val item3 = lossPer.split("%")
        val item = per.split("%")
        var v1 = item1[0].toFloat()
        var v2 = item2[0].toFloat();
        var v3 = item3[0].toFloat()
        val perValue = item[0].toFloat();

        if (v1 == v2 && v2 == v3) {
            return Color.parseColor("#898989")
        }
        v1 = if (v1 > v2) v1 else v2
        v3 = if(v1 > v3) v1 else v3;
        return if (v3 == perValue) {
            Color.parseColor("#F34B4A");
        } else {
            Color.parseColor("#898989");
        }
    }
}
