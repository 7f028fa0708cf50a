package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.widget.LinearLayout

import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction
import cn.belrotec.score.module.mine.model.member.hitrate.bean.LotterySameAllBean
import cn.belrotec.score.utils.GsonUtils

/**
 * One 竞彩同奖 hit-rate row; a user who may see the model gets its prediction below.
 */
class UserHitLotterySameAdapter : UserHitRowAdapter<LotterySameAllBean.ListBean>() {

    override fun addPage(page: LinearLayout, item: LotterySameAllBean.ListBean) {
        item.lotterySame?.let {
            // The title travels in the JSON the page reads.
            it.titleStr = "竞彩同奖AI解析"
            page.addView(MemberCommonPrediction(context, GsonUtils.toJson(it)))
        }
    }
}
