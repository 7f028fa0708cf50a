package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.widget.LinearLayout

import cn.belrotec.score.module.main.model.datail.member.poisson.PoissonPredictionPage
import cn.belrotec.score.module.mine.model.member.hitrate.bean.StaticPredictAllBean
import cn.belrotec.score.utils.GsonUtils

/**
 * One 静态预测 hit-rate row; a user who may see the model gets its prediction below.
 */
class UserStaticPredictAdapter : UserHitRowAdapter<StaticPredictAllBean.ListBean>() {

    override fun addPage(page: LinearLayout, item: StaticPredictAllBean.ListBean) {
        item.staticPredict?.let {
            // The title travels in the JSON the page reads.
            it.titleStr = "静态预测AI解析"
            page.addView(PoissonPredictionPage(context, GsonUtils.toJson(it)))
        }
    }
}
