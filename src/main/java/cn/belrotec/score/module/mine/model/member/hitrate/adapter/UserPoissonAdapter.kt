package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.widget.LinearLayout

import cn.belrotec.score.module.main.model.datail.member.poisson.PoissonPredictionPage
import cn.belrotec.score.module.mine.model.member.hitrate.bean.PoissonAllBean
import cn.belrotec.score.utils.GsonUtils

/**
 * One 泊松攻防 hit-rate row; a user who may see the model gets its prediction below.
 */
class UserPoissonAdapter : UserHitRowAdapter<PoissonAllBean.ListBean>() {

    override fun addPage(page: LinearLayout, item: PoissonAllBean.ListBean) {
        item.poisson?.let {
            // The title travels in the JSON the page reads.
            it.titleStr = "泊松攻防AI解析"
            page.addView(PoissonPredictionPage(context, GsonUtils.toJson(it)))
        }
    }
}
