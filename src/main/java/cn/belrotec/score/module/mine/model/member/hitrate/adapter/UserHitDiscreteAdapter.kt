package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.widget.LinearLayout

import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction
import cn.belrotec.score.module.mine.model.member.hitrate.bean.DiscreteAllBean
import cn.belrotec.score.utils.GsonUtils

/**
 * One 离散分析 hit-rate row; a user who may see the model gets its prediction below.
 */
class UserHitDiscreteAdapter : UserHitRowAdapter<DiscreteAllBean.ListBean>() {

    override fun addPage(page: LinearLayout, item: DiscreteAllBean.ListBean) {
        item.discrete?.let {
            // The title travels in the JSON the page reads.
            it.titleStr = "离散分析AI解析"
            page.addView(MemberCommonPrediction(context, GsonUtils.toJson(it)))
        }
    }
}
