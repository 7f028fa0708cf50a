package cn.belrotec.score.module.main.model.datail.comment.report

import cn.belrotec.score.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The reasons a comment can be reported for, one row each.
 */
class CommentReportAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_comment_report) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_report_type, item)
    }
}
