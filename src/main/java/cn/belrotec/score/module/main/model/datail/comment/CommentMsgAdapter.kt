/*
 * Binds one comment row: Glide loads the avatar with the default profile image for loading,
 * missing and failed images, then the writer, time, text, like count and the delete-or-report
 * label are set. The replies carried in item.reply are rebuilt as HTML-styled TextViews inside
 * ll_reply on every bind. The "see all" line shows only while reply_num is larger than the replies
 * present. formatTime turns add_time into "MM-dd HH:mm" text through VeDate, or into an empty
 * string when parsing fails.
 */
package cn.belrotec.score.module.main.model.datail.comment

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat

import cn.belrotec.score.R
import cn.belrotec.score.utils.VeDate

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.ParseException

/**
 * The comments of a match: writer, time, text and likes, the replies loaded so far under each,
 * and the actions (reply, like, delete one's own or report another's).
 */
class CommentMsgAdapter : BaseQuickAdapter<CommentMsgBean, BaseViewHolder>(R.layout.item_comment_msg), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CommentMsgBean) {
        val options = RequestOptions().placeholder(R.drawable.expert_defaultprofile)
            .fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile)
        Glide.with(context).load(item.headimg).apply(options).into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_nick, item.nick)
        holder.setText(R.id.tv_time, formatTime(item.add_time))
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_like, "赞 ${item.like_num}")
        // is_like 1 colours the count blue; any other value, 0 included, gets the normal text
        // colour.
        holder.setTextColorRes(R.id.tv_like, if (item.is_like == 1) R.color.bg_blue else R.color.common_text_color2)
        // Own comments can be deleted, the others reported.
        holder.setText(R.id.tv_more, if (item.is_mine == 1) "删除" else "举报")

        val llReply = holder.getView<LinearLayout>(R.id.ll_reply)
        // Rows are recycled, so reply views left from an earlier comment must be cleared before
        // this comment's replies are added.
        llReply.removeAllViews()
        val replies = item.reply ?: mutableListOf()
        for (reply in replies) {
            val tv = TextView(context)
            tv.setTextColor(context.resources.getColor(R.color.common_text_color1))
            tv.textSize = 13f
            // Names and content are HTML-escaped, so a < or & typed by a user shows as text and is
            // not read as markup. With nick A, reply_nick B and content hi, the line reads "A 回复
            // B：hi" with both names in blue. An empty reply_nick drops the 回复 part.
            val target = if (TextUtils.isEmpty(reply.reply_nick)) "" else " 回复 <font color=\"#2D7CF6\">${TextUtils.htmlEncode(reply.reply_nick.orEmpty())}</font>"
            tv.text = HtmlCompat.fromHtml("<font color=\"#2D7CF6\">${TextUtils.htmlEncode(reply.nick.orEmpty())}</font>$target：${TextUtils.htmlEncode(reply.content.orEmpty())}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            llReply.addView(tv)
        }
        holder.setGone(R.id.ll_reply, replies.isEmpty())
        // The rest of the replies are loaded on a tap.
        holder.setText(R.id.tv_reply_more, "查看全部${item.reply_num}条回复")
        // reply_num 5 with two replies loaded shows the line; reply_num 2 with two loaded, or
        // reply_num 0, hides it.
        holder.setGone(R.id.tv_reply_more, item.reply_num <= replies.size)
    }

    private fun formatTime(time: String?): String {
        return try {
            VeDate.getStringDate(time, "MM-dd HH:mm")
        } catch (e: ParseException) {
            ""
        }
    }
}
