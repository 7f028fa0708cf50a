package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.widget.LinearLayout

import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction
import cn.belrotec.score.module.mine.model.member.hitrate.bean.FeatureAllBean
import cn.belrotec.score.utils.GsonUtils

/**
 * One 战绩特征 hit-rate row; a user who may see the model gets its prediction below.
 */
class UserHitFeatureAdapter : UserHitRowAdapter<FeatureAllBean.ListBean>() {

    override fun addPage(page: LinearLayout, item: FeatureAllBean.ListBean) {
        item.feature?.let {
            // The title travels in the JSON the page reads.
            it.titleStr = "战绩特征AI解析"
            page.addView(MemberCommonPrediction(context, GsonUtils.toJson(it)))
        }
    }
}
