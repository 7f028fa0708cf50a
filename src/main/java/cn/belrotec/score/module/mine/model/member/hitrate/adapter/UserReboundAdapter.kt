package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.widget.LinearLayout

import cn.belrotec.score.module.main.model.datail.member.rebound.ExtremeReboundPage
import cn.belrotec.score.module.mine.model.member.hitrate.bean.ReboundAllBean
import cn.belrotec.score.utils.GsonUtils

/**
 * One 极限反弹 hit-rate row; a user who may see the model gets its rebound analysis below.
 */
class UserReboundAdapter : UserHitRowAdapter<ReboundAllBean.ListBean>() {

    override fun addPage(page: LinearLayout, item: ReboundAllBean.ListBean) {
        item.rebound?.let {
            page.addView(ExtremeReboundPage(context, GsonUtils.toJson(it)))
        }
    }
}
