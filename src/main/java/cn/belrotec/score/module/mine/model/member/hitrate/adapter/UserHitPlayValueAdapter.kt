package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.widget.LinearLayout

import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction
import cn.belrotec.score.module.mine.model.member.hitrate.bean.PlayValueAllBean
import cn.belrotec.score.utils.GsonUtils

/**
 * One 超级身价 hit-rate row; a user who may see the model gets its prediction below.
 */
class UserHitPlayValueAdapter : UserHitRowAdapter<PlayValueAllBean.ListBean>() {

    override fun addPage(page: LinearLayout, item: PlayValueAllBean.ListBean) {
        item.playValue?.let {
            // The title travels in the JSON the page reads.
            it.titleStr = "超级身价AI解析"
            page.addView(MemberCommonPrediction(context, GsonUtils.toJson(it)))
        }
    }
}
