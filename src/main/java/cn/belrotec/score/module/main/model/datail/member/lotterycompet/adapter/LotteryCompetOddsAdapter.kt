/*
 * Binds each odds row of a past match. It writes the three odds as text, then sets their colours,
 * which colorOf resolves.
 */
package cn.belrotec.score.module.main.model.datail.member.lotterycompet.adapter

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.LotteryCompetBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The odds rows of one past match. A colour left unset (0, a single row) shows the normal text
 * colour.
 */
class LotteryCompetOddsAdapter : BaseQuickAdapter<LotteryCompetBean.LstBean.OddsBean, BaseViewHolder>(R.layout.live_zq_hy_jctj_odds_item) {

    override fun convert(holder: BaseViewHolder, item: LotteryCompetBean.LstBean.OddsBean) {
        holder.setText(R.id.tv_win, item.win)
        holder.setText(R.id.tv_draw, item.draw)
        holder.setText(R.id.tv_lost, item.lost)
        holder.setTextColorRes(R.id.tv_win, colorOf(item.winColor))
        holder.setTextColorRes(R.id.tv_draw, colorOf(item.drawColor))
        holder.setTextColorRes(R.id.tv_lost, colorOf(item.lostColor))
    }

    /**
     * A non-zero value is passed to setTextColorRes as a colour resource id. The colour setters on
     * OddsBean must therefore receive R.color ids, not ARGB values, and 0 falls back to
     * common_text_color1.
     */
    private fun colorOf(color: Int): Int {
        return if (color == 0) R.color.common_text_color1 else color
    }
}
