/*
 * Binds each LstBaseBean prediction row of a load-more list. A row shows the league label and
 * colour, the team names and logos, the match time, and the score or "VS". It also shows the VIP
 * panels, three odds with the chosen option checked, the publish tags and a result badge. League
 * and team details are looked up by id through MatchinfoUtils, and when a lookup gives nothing the
 * raw names from the match bean are used. Because holders are recycled, the league text colour is
 * cached on the view so that a previous row's colour can be undone.
 */
package cn.belrotec.score.module.main.model.ai.adapter

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView

import cn.belrotec.score.R
import cn.belrotec.score.module.main.bean.TeamBean
import cn.belrotec.score.module.main.model.ai.model.LstBaseBean
import cn.belrotec.score.utils.ColorUtils
import cn.belrotec.score.utils.MatchinfoUtils
import cn.belrotec.score.widget.CheckableTextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.ParseException

class AIMatchDataAdapter : BaseQuickAdapter<LstBaseBean, BaseViewHolder>(R.layout.item_ai_match_data, null),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LstBaseBean) {
        // A selectType above 100 gets the stroked background, so 101 is outlined while 100 stays
        // plain white.
        holder.setBackgroundResource(
            R.id.ll_main_layout,if(item.selectType>100)
                R.drawable.shape_common_ai_stroke_bg
            else R.color.white)
        val itemMatchBean = item.match
        val league_id = itemMatchBean.league_id
        val leagueBean = league_id?.let { MatchinfoUtils.getInstance().getLeague_Type(it) }
        val tvLeague = holder.getView<TextView>(R.id.tv_type_saishi)
        // On the first bind, the view's original text colours are stored as a tag keyed by its own
        // id. The else branch restores them, so a recycled view that earlier got a league colour
        // returns to its default.
        if (tvLeague.getTag(R.id.tv_type_saishi) == null) tvLeague.setTag(R.id.tv_type_saishi, tvLeague.textColors)
        if (leagueBean != null) {
            holder.setText(R.id.tv_type_saishi, leagueBean.name_nomal)
            holder.setTextColor(R.id.tv_type_saishi, ColorUtils.HextoColor(leagueBean.color))
        } else {
            holder.setText(R.id.tv_type_saishi, itemMatchBean.league)
            tvLeague.setTextColor(tvLeague.getTag(R.id.tv_type_saishi) as ColorStateList)
        }

        // The team_icon drawable is shown while loading, when the logo is null, and when loading
        // fails.
        val requestOptions1 = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)
        var teamBean: TeamBean?
        var home_id = itemMatchBean.home_id
        // A null home_id skips the lookup, so the raw home name from the match bean is shown.
        teamBean = home_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        val iv_A_dui = holder.getView<ImageView>(R.id.iv_A_dui)
        // Any exception while loading or binding a team is swallowed, so one bad row does not stop
        // the rest of this bind.
        try {
            if (null != teamBean) {
                Glide.with(context).load(teamBean!!.logo).apply(requestOptions1).into(iv_A_dui)
                holder.setText(R.id.tv_A_dui, teamBean!!.name_nomal)
            } else holder.setText(R.id.tv_A_dui, itemMatchBean.home)
        } catch (e: Exception) {
        }

        var away_id = itemMatchBean.away_id
        teamBean = away_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        val iv_B_dui = holder.getView<ImageView>(R.id.iv_B_dui)
        try {
            if (null != teamBean) {
                Glide.with(context).load(teamBean!!.logo).apply(requestOptions1).into(iv_B_dui)
                holder.setText(R.id.tv_B_dui, teamBean!!.name_nomal)
            } else holder.setText(R.id.tv_B_dui, itemMatchBean.away)
        } catch (e: Exception) {
        }
        try {
            holder.setText(R.id.tv_time, itemMatchBean.match_time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // match_state "-1", "2" or "5" shows "home - away" in the result_score colour, so scores 2
        // and 1 give "2 - 1". Any other state shows "VS" in the _898989 colour.
        val flag = "-1" == itemMatchBean.match_state
        holder.setText(R.id.tv_score, if (flag || "2" == itemMatchBean.match_state || "5" == itemMatchBean.match_state) String.format("%s - %s", itemMatchBean.home_score, itemMatchBean.away_score) as CharSequence? else "VS")
            holder.setTextColorRes(
                R.id.tv_score,
                if (flag || "2" == itemMatchBean.match_state || "5" == itemMatchBean.match_state) R.color.result_score else R.color._898989
            )
        // is_vip 1 hides the buy-VIP panel and 0 hides the AI result panel; any other value leaves
        // both visible.
        holder.setGone(R.id.ll_buyvip, item.is_vip == 1)
        holder.setGone(R.id.ll_ai_result, item.is_vip == 0)
        holder.setText(R.id.tv_tips, item.tips)
//         第一个赔率&&点亮推荐标签
        var choose = item.choose
        // option is parsed with toIntOrNull, and each of the three odds cells is checked only when
        // option matches its number. Option "2" checks the middle cell and shows iv_result_5 only.
        // A non-numeric option checks none of them.
        if (choose != null) {
            holder.setText(R.id.spt_rqspf_win_cll, choose.odds1)
            val textView1: CheckableTextView = holder.getView(R.id.spt_rqspf_win_cll)
            textView1.isChecked = choose.option.toIntOrNull()  == 1
            holder.setVisible(R.id.iv_result_4, choose.option.toIntOrNull() == 1)
            //     第二个赔率&&点亮推荐标签
            holder.setText(R.id.spt_rqspf_draw_cll, choose.odds2)
            val textView2: CheckableTextView  = holder.getView(R.id.spt_rqspf_draw_cll)
            textView2.isChecked = choose.option.toIntOrNull()  == 2

            // Only an unchecked middle cell takes its text colour from choose.color; a checked one
            // keeps the CheckableTextView's own styling.
            if (!textView2.isChecked) {
                textView2.setTextColor(ColorUtils.HextoColor(choose.color))
            }
            holder.setVisible(R.id.iv_result_5, choose.option.toIntOrNull()  == 2)
            //     第三个赔率&&点亮推荐标签
            holder.setText(R.id.spt_rqspf_lose_cll, choose.odds3)
            val textView3: CheckableTextView = holder.getView(R.id.spt_rqspf_lose_cll)
            textView3.isChecked = choose.option.toIntOrNull()  == 3
            holder.setVisible(R.id.iv_result_6, choose.option.toIntOrNull() == 3)
        }

        //发布
        holder.setGone(
            R.id.ll_public_tag,
            item.publish_score == null || item.publish_score!!.isEmpty()
        )
        holder.setText(R.id.tv_public_value, item.publish_score)

        //距离发布
        holder.setGone(
            R.id.ll_left_tag,
            item.publish_time == null || item.publish_time!!.isEmpty()
        )
        holder.setText(R.id.tv_left_value, item.publish_time)
        //结果
        try {
            // A result of 0 from switchSuccess means no badge, so the image view is hidden for it.
            val drawable: Int = switchSuccess(item.guess_succ)
            holder.setImageResource(
                R.id.iv_results,
                drawable
            )
            holder.setGone(R.id.iv_results, drawable == 0)
        } catch (e: NumberFormatException) {
            holder.setGone(R.id.iv_results, true)
        }
    }
    /**
     * Maps guess_succ codes to badge drawables: 1, 2, 3 and 6 each get a picture, while 4, 5 and
     * any other code give 0. For example, 6 gives publish_cases_pic13 and 4 hides the badge.
     */
    private fun switchSuccess(succ: Int): Int {
        var succ = succ
        when (succ) {
            1 -> succ = R.drawable.publish_cases_pic6
            2 -> succ = R.drawable.publish_cases_pic8
            3 -> succ = R.drawable.publish_cases_pic7
            4 -> succ = 0
            5 -> succ = 0
            6 -> succ = R.drawable.publish_cases_pic13
            else -> succ = 0
        }
        return succ
    }
}
