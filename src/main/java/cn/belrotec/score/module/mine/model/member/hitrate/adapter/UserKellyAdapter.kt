package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.widget.LinearLayout

import cn.belrotec.score.module.main.model.datail.member.kellyindex.KellyIndexPredictionPage
import cn.belrotec.score.module.mine.model.member.hitrate.bean.KellyHitAllBean
import cn.belrotec.score.utils.GsonUtils

/**
 * One 凯利指数 hit-rate row; a user who may see the model gets its prediction below.
 */
class UserKellyAdapter : UserHitRowAdapter<KellyHitAllBean.ListBean>() {

    override fun addPage(page: LinearLayout, item: KellyHitAllBean.ListBean) {
        item.kelly?.let {
            // The title travels in the JSON the page reads.
            it.titleStr = "凯利指数AI解析"
            page.addView(KellyIndexPredictionPage(context, GsonUtils.toJson(it)))
        }
    }
}
