/*
 * Fills one row of the item_user_hit_profit_item layout from a TeamTrendHitAllBean.ListBean each
 * time BaseQuickAdapter calls convert for a visible position. League and team ids are looked up
 * through MatchinfoUtils, match_time goes through VeDate, and match_state decides the score text,
 * its colour and the result badge. Rows are recycled, so every view is set, cleared or hidden on
 * each call. The ll_page container is emptied, and for is_vip == 1 rows that carry a teamTrend it
 * then gets a PoissonPredictionPage.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.poisson.PoissonPredictionPage
import cn.belrotec.score.module.mine.model.member.hitrate.bean.TeamTrendHitAllBean
import cn.belrotec.score.utils.ColorUtils
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.MatchinfoUtils
import cn.belrotec.score.utils.VeDate

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.ParseException

class UserTeamTrendAdapter : BaseQuickAdapter<TeamTrendHitAllBean.ListBean, BaseViewHolder>(R.layout.item_user_hit_profit_item) {

    override fun convert(holder: BaseViewHolder, item: TeamTrendHitAllBean.ListBean) {
        // With no league_id, or no matching league, the league label is cleared for this row.
        val leagueBean = item.league_id?.let { MatchinfoUtils.getInstance().getLeague_Type(it) }
        if (leagueBean != null) {
            holder.setText(R.id.tv_type_saishi, leagueBean.name_nomal)
            holder.setTextColor(R.id.tv_type_saishi, ColorUtils.HextoColor(leagueBean.color))
        } else {
            holder.setText(R.id.tv_type_saishi, "")
        }
        holder.setText(R.id.tv_issue_num, item.issue_num)

        // Both team logos share these options, so team_icon shows while loading, when the logo
        // value is null and when the load fails.
        val options = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)
        // With a missing home_id or an unknown team, the name is blanked and team_icon is loaded
        // directly, replacing a recycled row's logo. Glide exceptions are swallowed so the rest of
        // the row still binds.
        val teamA = item.home_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        val a_dui = holder.getView<ImageView>(R.id.iv_A_dui)
        if (teamA != null) {
            try {
                Glide.with(context).load(teamA.logo).apply(options).into(a_dui)
                holder.setText(R.id.tv_A_dui, teamA.name_nomal)
            } catch (ignored: Exception) {
            }
        } else {
            holder.setText(R.id.tv_A_dui, "")
            try {
                Glide.with(context).load(R.drawable.team_icon).into(a_dui)
            } catch (ignored: Exception) {
            }
        }
        // The away side follows the same rules, using away_id and the B views.
        val teamB = item.away_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        val b_dui = holder.getView<ImageView>(R.id.iv_B_dui)
        if (teamB != null) {
            try {
                Glide.with(context).load(teamB.logo).apply(options).into(b_dui)
                holder.setText(R.id.tv_B_dui, teamB.name_nomal)
            } catch (ignored: Exception) {
            }
        } else {
            holder.setText(R.id.tv_B_dui, "")
            try {
                Glide.with(context).load(R.drawable.team_icon).into(b_dui)
            } catch (ignored: Exception) {
            }
        }

        // The time is reformatted with the pattern MM-dd HH:mm. On a ParseException the label is
        // cleared so it does not keep a recycled row's time.
        try {
            holder.setText(R.id.tv_time, VeDate.getStringDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            holder.setText(R.id.tv_time, "")
            e.printStackTrace()
        }
        // The half-time score is always written, e.g. home 1 and away 0 gives (1 : 0).
        holder.setText(R.id.tv_half_score, String.format("(%s : %s)", item.home_score_half, item.away_score_half))

        val score: String
        // Only match_state -1, 2 or 5 shows the full score, e.g. 2 : 1 in result_score. Any other
        // value shows VS in common_text_color2. The colour test on the next lines repeats the same
        // three states, so the two must change together.
        if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) {
            score = String.format("%s : %s", item.home_score, item.away_score)
        } else {
            score = "VS"
        }
        holder.setText(R.id.tv_score, score)
        holder.setTextColorRes(R.id.tv_score, if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) R.color.result_score else R.color.common_text_color2)

        // is_vip 1 hides ll_buyvip and 0 hides ll_match_rate. Any other value leaves both visible.
        // Both rate labels append a percent sign to rightPer, e.g. 65 gives 65%, or show --% when
        // rightPer is null or empty.
        holder.setGone(R.id.ll_buyvip, item.is_vip == 1)
        holder.setGone(R.id.ll_match_rate, item.is_vip == 0)
        holder.setText(R.id.tv_rate, if (TextUtils.isEmpty(item.rightPer)) "--%" else item.rightPer + "%")
        holder.setText(R.id.tv_match_rate, if (!TextUtils.isEmpty(item.rightPer)) item.rightPer + "%" else "--%")

        // Each tag side is hidden when absent. Its key and value are written only when the side is
        // present.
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

        // For state -1 the badge is pic6 when isRight is 1 and pic7 otherwise. Other states go
        // through switchSuccess, and a result of 0 hides the badge. A non-numeric state makes
        // toInt throw NumberFormatException, which also hides the badge.
        try {
            val drawableId: Int
            drawableId = if ("-1" == item.match_state) {
                if (item.isRight == 1) R.drawable.publish_cases_pic6 else R.drawable.publish_cases_pic7
            } else {
                switchSuccess(item.match_state.toInt())
            }
            holder.setImageResource(R.id.iv_results, drawableId)
            holder.setGone(R.id.iv_results, drawableId == 0)
        } catch (ignored: NumberFormatException) {
            holder.setGone(R.id.iv_results, true)
        }
        // The container is cleared on every bind so a recycled row never keeps or stacks an old
        // page. The fixed title is written into the item's own predict object before that object
        // is turned into JSON for the page.
        holder.getView<LinearLayout>(R.id.ll_page).run {
            removeAllViews()
            if (item.is_vip == 1 && item.teamTrend != null) {
                item.teamTrend.predict.setTitleStr("球队走势AI解析")
                addView(PoissonPredictionPage(this@UserTeamTrendAdapter.context, GsonUtils.toJson(item.teamTrend.predict)))
            }
        }
    }

    /**
     * Maps state -10 to pic16, -11 to pic19, -12 to pic20, -13 to pic21 and -14 to pic13. Every
     * other value returns 0, e.g. state 2 gives 0, so the caller hides the badge.
     */
    private fun switchSuccess(`val`: Int): Int {
        return when (`val`) {
            -10 -> R.drawable.publish_cases_pic16
            -11 -> R.drawable.publish_cases_pic19
            -12 -> R.drawable.publish_cases_pic20
            -13 -> R.drawable.publish_cases_pic21
            -14 -> R.drawable.publish_cases_pic13
            else -> 0
        }
    }
}
