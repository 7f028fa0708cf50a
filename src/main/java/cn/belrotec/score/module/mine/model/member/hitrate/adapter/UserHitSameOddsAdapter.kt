package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.view.View
import android.widget.LinearLayout

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction
import cn.belrotec.score.module.mine.model.member.hitrate.bean.SameOddsAllBean
import cn.belrotec.score.utils.GsonUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One 同赔制导 hit-rate row: the company read, which opens the company picker, and for a user who
 * may see the model the prediction from that company's same odds.
 */
class UserHitSameOddsAdapter : UserHitRowAdapter<SameOddsAllBean.ListBean>() {

    override fun convert(holder: BaseViewHolder, item: SameOddsAllBean.ListBean) {
        super.convert(holder, item)
        holder.getView<View>(R.id.tv_filter_company).visibility = if (item.sameOddsInfo == null) View.GONE else View.VISIBLE
        holder.setText(R.id.tv_filter_company, item.sameOddsInfo?.companyName)
    }

    override fun addPage(page: LinearLayout, item: SameOddsAllBean.ListBean) {
        item.sameOddsInfo?.predict?.let {
            it.titleStr = "同赔制导AI解析"
            page.addView(MemberCommonPrediction(context, GsonUtils.toJson(it)))
        }
    }
}
