package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.content.Context
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction
import cn.belrotec.score.module.mine.model.member.hitrate.bean.PlayValueAllBean
import cn.belrotec.score.utils.GsonUtils

/**
 * One 超级身价 hit-rate row; a user who may see the model gets its prediction below, made in the
 * screen's context (the screen hands its fragment manager too).
 */
class UserHitPlayValueAdapter(private val screen: Context, fragmentManager: FragmentManager) :
    UserHitRowAdapter<PlayValueAllBean.ListBean>() {

    override fun addPage(page: LinearLayout, item: PlayValueAllBean.ListBean) {
        item.playValue?.let {
            // The title travels in the JSON the page reads.
            it.titleStr = "超级身价AI解析"
            page.addView(MemberCommonPrediction(screen, GsonUtils.toJson(it)))
        }
    }
}
