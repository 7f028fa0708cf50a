package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.widget.LinearLayout

import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction
import cn.belrotec.score.module.mine.model.member.hitrate.bean.ForecastAllBean
import cn.belrotec.score.utils.GsonUtils

/**
 * One 机构预测 hit-rate row; a user who may see the model gets its prediction below.
 */
class UserHitForecastAdapter : UserHitRowAdapter<ForecastAllBean.ListBean>() {

    override fun addPage(page: LinearLayout, item: ForecastAllBean.ListBean) {
        item.forecast?.let {
            // The title travels in the JSON the page reads.
            it.titleStr = "机构预测AI解析"
            page.addView(MemberCommonPrediction(context, GsonUtils.toJson(it)))
        }
    }
}
