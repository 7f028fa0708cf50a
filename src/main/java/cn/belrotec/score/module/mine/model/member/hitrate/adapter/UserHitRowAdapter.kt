package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout

import cn.belrotec.score.R
import cn.belrotec.score.module.mine.model.member.hitrate.bean.UserHitListBaseBean
import cn.belrotec.score.utils.ColorUtils
import cn.belrotec.score.utils.MatchinfoUtils
import cn.belrotec.score.utils.VeDate

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.ParseException

/**
 * The hit-rate row shared by the models' lists (item_user_hit_profit_item), as the team-trend and
 * warning adapters bind it: league, issue, teams, time and score, the result icon, the tags, and
 * either the model's hit rate or the renew block. A user who may see the model gets its reading
 * below, which each model's adapter adds in addPage.
 */
abstract class UserHitRowAdapter<T : UserHitListBaseBean> : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_user_hit_profit_item) {

    /**
     * Adds the model's reading of the match to the row's page area; only called when is_vip is 1.
     */
    protected abstract fun addPage(page: LinearLayout, item: T)

    override fun convert(holder: BaseViewHolder, item: T) {
        val league = item.league_id?.let { MatchinfoUtils.getInstance().getLeague_Type(it) }
        if (league != null) {
            holder.setText(R.id.tv_type_saishi, league.name_nomal)
            holder.setTextColor(R.id.tv_type_saishi, ColorUtils.HextoColor(league.color))
        } else {
            holder.setText(R.id.tv_type_saishi, "")
        }
        holder.setText(R.id.tv_issue_num, item.issue_num)

        val options = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)
        val home = item.home_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        if (home != null) {
            Glide.with(context).load(home.logo).apply(options).into(holder.getView<ImageView>(R.id.iv_A_dui))
            holder.setText(R.id.tv_A_dui, home.name_nomal)
        } else {
            Glide.with(context).load(R.drawable.team_icon).into(holder.getView<ImageView>(R.id.iv_A_dui))
            holder.setText(R.id.tv_A_dui, "")
        }
        val away = item.away_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        if (away != null) {
            Glide.with(context).load(away.logo).apply(options).into(holder.getView<ImageView>(R.id.iv_B_dui))
            holder.setText(R.id.tv_B_dui, away.name_nomal)
        } else {
            Glide.with(context).load(R.drawable.team_icon).into(holder.getView<ImageView>(R.id.iv_B_dui))
            holder.setText(R.id.tv_B_dui, "")
        }

        try {
            holder.setText(R.id.tv_time, VeDate.getStringDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            holder.setText(R.id.tv_time, "")
            e.printStackTrace()
        }
        holder.setText(R.id.tv_half_score, String.format("(%s : %s)", item.home_score_half, item.away_score_half))
        // Finished and running states show the score, the others "VS".
        val played = "-1" == item.match_state || "2" == item.match_state || "5" == item.match_state
        holder.setText(R.id.tv_score, if (played) String.format("%s : %s", item.home_score, item.away_score) else "VS")
        holder.setTextColorRes(R.id.tv_score, if (played) R.color.result_score else R.color.common_text_color2)

        holder.setGone(R.id.ll_buyvip, item.is_vip == 1)
        holder.setGone(R.id.ll_match_rate, item.is_vip != 1)
        holder.setText(R.id.tv_rate, if (TextUtils.isEmpty(item.rightPer)) "--%" else item.rightPer + "%")
        holder.setText(R.id.tv_match_rate, if (TextUtils.isEmpty(item.rightPer)) "--%" else item.rightPer + "%")

        holder.setGone(R.id.ll_left_tag, null == item.tag?.left)
        holder.setGone(R.id.ll_right_tag, null == item.tag?.right)
        item.tag?.left?.let {
            holder.setText(R.id.tv_left_key, it.key)
            holder.setText(R.id.tv_left_value, it.value)
        }
        item.tag?.right?.let {
            holder.setText(R.id.tv_right_key, it.key)
            holder.setText(R.id.tv_right_value, it.value)
        }

        try {
            val drawableId = if ("-1" == item.match_state) {
                if (item.isRight == 1) R.drawable.publish_cases_pic6 else R.drawable.publish_cases_pic7
            } else {
                switchSuccess(item.match_state.toInt())
            }
            holder.setImageResource(R.id.iv_results, drawableId)
            holder.setGone(R.id.iv_results, drawableId == 0)
        } catch (ignored: NumberFormatException) {
            holder.setGone(R.id.iv_results, true)
        }

        holder.getView<LinearLayout>(R.id.ll_page).run {
            // Rows are recycled, so an earlier reading is removed first.
            removeAllViews()
            if (item.is_vip == 1) {
                addPage(this, item)
            }
        }
    }

    /**
     * States -10 to -14 (postponed, abandoned and the like) have their own icons; others none.
     */
    private fun switchSuccess(state: Int): Int {
        return when (state) {
            -10 -> R.drawable.publish_cases_pic16
            -11 -> R.drawable.publish_cases_pic19
            -12 -> R.drawable.publish_cases_pic20
            -13 -> R.drawable.publish_cases_pic21
            -14 -> R.drawable.publish_cases_pic13
            else -> 0
        }
    }
}
