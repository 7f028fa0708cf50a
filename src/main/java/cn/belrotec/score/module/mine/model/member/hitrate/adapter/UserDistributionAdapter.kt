/*
 * Binds each row of the expert distribution list. It sets league and team names and logos from
 * lookups by id, the match time, the half-time and full scores, and the hit rate text. It also
 * sets up to two tags and a result badge, and for vip rows it adds prediction views. Rows are
 * recycled, so absent values clear text or hide views, and ll_page is emptied before any views are
 * added.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction
import cn.belrotec.score.module.main.model.datail.zhuanjia.ExpertDistraction
import cn.belrotec.score.module.mine.model.member.hitrate.bean.DistributionAllBean
import cn.belrotec.score.utils.ColorUtils
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.MatchinfoUtils
import cn.belrotec.score.utils.VeDate

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.ParseException

/**
 * describe：专家分布
 */

class UserDistributionAdapter : BaseQuickAdapter<DistributionAllBean.ListBean, BaseViewHolder>
    (R.layout.item_user_hit_profit_item) {

    override fun convert(holder: BaseViewHolder, item: DistributionAllBean.ListBean) {
        // League and team lookups run only when their id is non-null; when a lookup returns no
        // value, the matching text is cleared and the logo shows the placeholder.
        val league = item.league_id?.let { MatchinfoUtils.getInstance().getLeague_Type(it) }
        league?.let {
            holder.setText(R.id.tv_type_saishi, league.name_nomal)
            holder.setTextColor(R.id.tv_type_saishi, ColorUtils.HextoColor(league.color))
        } ?: holder.setText(R.id.tv_type_saishi, "")
        holder.setText(R.id.tv_issue_num, item.issue_num)

        // Both team logo loads share these options, so team_icon shows while loading, for a null
        // logo, and on failure.
        val options1 = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)
        val homeTeam = item.home_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        var iv_A_dui = holder.getView<ImageView>(R.id.iv_A_dui)
        if (homeTeam != null) {
            try {
                Glide.with(context).load(homeTeam.logo).apply(options1).into(iv_A_dui)
                holder.setText(R.id.tv_A_dui, homeTeam.name_nomal)
            } catch (e: Exception) {
            }
        } else {
            holder.setText(R.id.tv_A_dui, "")
            try {
                Glide.with(context).load(R.drawable.team_icon).into(iv_A_dui)
            } catch (e: Exception) {
            }
        }
        // The away side repeats the home side's handling on iv_B_dui and tv_B_dui.
        val awayTeam = item.away_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        var iv_B_dui = holder.getView<ImageView>(R.id.iv_B_dui)
        if (awayTeam != null) {
            try {
                Glide.with(context).load(awayTeam.logo).apply(options1).into(iv_B_dui)
                holder.setText(R.id.tv_B_dui, awayTeam.name_nomal)
            } catch (e: Exception) {
            }
        } else {
            holder.setText(R.id.tv_B_dui, "")
            try {
                Glide.with(context).load(R.drawable.team_icon).into(iv_B_dui)
            } catch (e: Exception) {
            }
        }
        // VeDate.getStringDate formats match_time as a two-digit month and day followed by 24-hour
        // time.
        try {
            // If the match time cannot be parsed, tv_time is cleared.
            holder.setText(R.id.tv_time, VeDate.getStringDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            holder.setText(R.id.tv_time, "")
            e.printStackTrace()
        }
        // The half-time score is set for every state, for example "(1 : 0)".
        val score = String.format("(%s : %s)", item.home_score_half, item.away_score_half)
        holder.setText(R.id.tv_half_score, score)
        val state = item.match_state
        // 比赛状态为 -1、2、5 时显示比分
        val showScore = "-1" == state || "2" == state || "5" == state
        // Otherwise the text is "VS" in common_text_color2. For example, state "2" with scores 2
        // and 1 shows "2 : 1" in result_score.
        holder.setText(R.id.tv_score, if (showScore) String.format("%s : %s", item.home_score, item.away_score) else "VS")
        holder.setTextColorRes(R.id.tv_score, if (showScore) R.color.result_score else R.color.common_text_color2)
        // ll_buyvip is hidden for vip rows and ll_match_rate for all other rows, so exactly one of
        // the two is visible.
        holder.setGone(R.id.ll_buyvip, item.is_vip==1)
        holder.setGone(R.id.ll_match_rate, item.is_vip!=1)
        // Both rate views get the same text: rightPer followed by a percent sign, or "--%" when
        // rightPer is null or empty. For example, "65" becomes "65%".
        holder.setText(R.id.tv_rate, if(TextUtils.isEmpty(item.rightPer)) "--%" else "${item.rightPer}%")
        holder.setText(R.id.tv_match_rate, if(!TextUtils.isEmpty(item.rightPer)) "${item.rightPer}%" else "--%")
        // A side is hidden when tag or that side is null. Its key and value are written only when
        // the side is present, so a hidden side may keep older text.
        holder.setGone(R.id.ll_left_tag, item.tag?.left == null)
        holder.setGone(R.id.ll_right_tag, item.tag?.right == null)
        item.tag?.let {
            it.left?.let{
                holder.setText(R.id.tv_left_key, it.key)
                holder.setText(R.id.tv_left_value, it.value)
            }
        }
        item.tag?.let {
            it.right?.let{
                holder.setText(R.id.tv_right_key, it.key)
                holder.setText(R.id.tv_right_value, it.value)
            }
        }

        try {
            // State "-1" picks its badge from isRight: 1 gives publish_cases_pic6, and any other
            // value gives pic7. Any other state is parsed to an int and mapped by switchSuccess,
            // and a result of 0 hides the badge.
            val imageResource = when (state) {
                "-1" -> if (item.isRight == 1) R.drawable.publish_cases_pic6 else R.drawable.publish_cases_pic7
                else -> switchSuccess(state.toInt())
            }
            holder.setImageResource(R.id.iv_results, imageResource)
            holder.setGone(R.id.iv_results, imageResource == 0)
        }catch (e: NumberFormatException) {
            // A state that does not parse as an integer hides the badge and lets the bind go on.
            holder.setGone(R.id.iv_results, true)
        }

        val ll_page = holder.getView<LinearLayout>(R.id.ll_page)
        // The container is emptied on every bind because a recycled row may still hold another
        // item's views. For non-vip rows it stays empty.
        ll_page.removeAllViews()
        if(item.is_vip==1){
            item.expertDistribution?.let {
                it.prediction?.let {
                    it.titleStr = "专家分布AI解析"
                    // The prediction gets its title and is then passed to MemberCommonPrediction
                    // as a JSON string, not as the object.
                    var memberCommonPrediction = MemberCommonPrediction(context, GsonUtils.toJson(it))
                    ll_page.addView(memberCommonPrediction)
                }
                it.fb?.let {
                    // fbtype is set to 2 on the item's expertDistribution before ExpertDistraction
                    // receives it. Because it is added second, it appears below the prediction
                    // view.
                    item.expertDistribution?.fbtype = 2
                    val expertDistraction = ExpertDistraction(context, item.expertDistribution)
                    ll_page.addView(expertDistraction)
                }
            }
        }
    }

    /**
     * Only -10 through -14 map to badges. Every other value, including the states 2 and 5, returns
     * 0, which the caller uses to hide iv_results.
     */
    private fun switchSuccess(succ: Int): Int {
        return when (succ) {
            -10 -> R.drawable.publish_cases_pic16
            -11 -> R.drawable.publish_cases_pic19
            -12 -> R.drawable.publish_cases_pic20
            -13 -> R.drawable.publish_cases_pic21
            -14 -> R.drawable.publish_cases_pic13

            else -> return 0
        }
    }
}
