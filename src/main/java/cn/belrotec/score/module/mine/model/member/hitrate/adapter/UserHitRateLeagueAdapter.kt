package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import cn.belrotec.score.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The leagues the model covered, as tags across the hit-rate page's head.
 */
class UserHitRateLeagueAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hit_rate_league) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
    }
}
