package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.widget.LinearLayout

import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction
import cn.belrotec.score.module.mine.model.member.hitrate.bean.BeFaAllBean
import cn.belrotec.score.utils.GsonUtils

/**
 * One 庄家盈亏 hit-rate row; a user who may see the model gets its prediction below.
 */
class UserHitBeFaAdapter : UserHitRowAdapter<BeFaAllBean.ListBean>() {

    override fun addPage(page: LinearLayout, item: BeFaAllBean.ListBean) {
        item.betFa?.let {
            // The title travels in the JSON the page reads.
            it.titleStr = "庄家盈亏AI解析"
            page.addView(MemberCommonPrediction(context, GsonUtils.toJson(it)))
        }
    }
}
