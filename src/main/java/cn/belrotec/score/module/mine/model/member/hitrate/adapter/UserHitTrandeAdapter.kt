package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.widget.LinearLayout

import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction
import cn.belrotec.score.module.mine.model.member.hitrate.bean.TradeAllBean
import cn.belrotec.score.utils.GsonUtils

/**
 * One 竞彩热度 hit-rate row; a user who may see the model gets its prediction below.
 */
class UserHitTrandeAdapter : UserHitRowAdapter<TradeAllBean.ListBean>() {

    override fun addPage(page: LinearLayout, item: TradeAllBean.ListBean) {
        item.trade?.let {
            // The title travels in the JSON the page reads.
            it.titleStr = "竞彩热度AI解析"
            page.addView(MemberCommonPrediction(context, GsonUtils.toJson(it)))
        }
    }
}
