/*
 * Binds a sectioned list of past matches, one row per match with league, teams, full and half-time
 * score, a result label and date, and a nested list of odds entries. Item type 1 uses the row
 * layout, while section headers use the layout passed to the constructor. convertHeader is empty,
 * so header rows are left as inflated. Each row's odds go through getOddsList, which sets a colour
 * on every entry before they are handed to a reused LotteryCompetOddsAdapter.
 */
package cn.belrotec.score.module.main.model.datail.member.lotterycompet.adapter

import android.graphics.Color
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.LotteryCompetBean
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.utils.VeDate

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.ParseException

class LotteryCompetAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(R.layout.live_zq_hy_jctj_title) {
    init {
        addItemType(1,R.layout.live_zq_hy_jctj_item)
    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {

    }
    override fun convert(holder: BaseViewHolder, value: LiveBattleSectionEntity) {
        // The row's payload is cast without a check, so any item whose object is not a LstBean
        // makes this bind throw ClassCastException.
        val bean: LotteryCompetBean.LstBean = value.`object` as LotteryCompetBean.LstBean;
        holder.setText(R.id.tv_league,bean.league)
        holder.setText(R.id.tv_home_name,bean.home_name)
        holder.setText(R.id.tv_away_name,bean.away_name)
        holder.setText(R.id.tv_score,""+bean.home_score+":"+bean.away_score)
        holder.setText(R.id.tv_score_half,"("+bean.home_score_half+":"+bean.away_score_half+")")
        holder.setText(R.id.tv_res,getResStr(bean.res))
        holder.setTextColor(R.id.tv_res,getResColor(bean.res))

        // If the date fails to parse, the time field is cleared on this bind.
        try{
            val match_time = VeDate.getStringDate(bean.match_time,"yyyy/MM/dd")
            holder.setText(R.id.tv_match_time,match_time)
        }catch (e:ParseException){
            e.printStackTrace()
            holder.setText(R.id.tv_match_time,"")
        }
        val rv_odds_list = holder.getView<RecyclerView>(R.id.rv_odds_list)
        rv_odds_list.layoutManager = LinearLayoutManager(context)
        var rv_odds_adapter  = rv_odds_list.adapter;
        // The inner adapter is created only the first time this holder is bound; after that the
        // same instance is kept and setList swaps in the new row's odds.
        if(rv_odds_adapter == null){
            rv_odds_adapter = LotteryCompetOddsAdapter();
            rv_odds_list.adapter = rv_odds_adapter;
        }
        (rv_odds_adapter as LotteryCompetOddsAdapter).setList(getOddsList(bean.odds))
        // Rows are striped by their index after any header views, e.g. layoutPosition 3 with one
        // header gives 2, an even number, so the row gets the tab colour resource.
        if ((holder.layoutPosition - headerLayoutCount) % 2 == 0) {
            holder.setBackgroundResource(R.id.ll_main, R.color.bottom_main_tab_bg);
        } else {
            holder.setBackgroundColor(R.id.ll_main, Color.parseColor("#F5F6F9"));
        }

    }

    /**
     * Sets the colour of an entry's win, draw and lost fields all the same way, from is_match
     * alone. A list with exactly one entry is returned without colours being set.
     */
    private fun getOddsList(odds: MutableList<LotteryCompetBean.LstBean.OddsBean>): MutableCollection<LotteryCompetBean.LstBean.OddsBean>? {
        if (odds == null || odds.size == 1) return odds;
        for(odd in odds){
            var win: String = odd.win;
            var darw: String = odd.draw;
            var lost: String = odd.lost;

            odd.winColor = getDifferenceType(odd.is_match);
            odd.drawColor = getDifferenceType(odd.is_match);
            odd.lostColor = getDifferenceType(odd.is_match);
        }
        return odds

    }

    /**
     * is_match 0 gives the normal text colour, and any other value gives the highlight colour.
     */
    fun getDifferenceType(is_match:Int):Int {
        return if (is_match == 0) R.color.common_text_color1 else R.color.live_score
    }
    /**
     * Compares a value with its first value as floats, e.g. "2.10" against "1.95" gives the win
     * colour and the reverse gives the lose colour. An empty string on either side gives the
     * neutral colour, and text that is not a number makes toFloat throw.
     */
    fun getDifferenceType(value:String, first_value:String):Int {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(first_value)) {
            return R.color.common_text_color1;
        }
        if (value.toFloat() > first_value.toFloat()) {
            return R.color.live_zq_team_win_text_color
        } else if (value.toFloat() == first_value.toFloat()) {
            return R.color.common_text_color1
        } else if (value.toFloat() < first_value.toFloat()) {
            return R.color.live_zq_team_lose_text_color;
        }
        return R.color.common_text_color1;
    }


    /**
     * Result codes 1, 3 and 2 each get their own colour, and null or any other code falls back to
     * black. The codes match the labels from getResStr.
     */
    private fun getResColor(res:Int?):Int {
        return if (res !=null && res == 1)
            Color.parseColor("#E65353")
        else if(res !=null && res == 3)
            Color.parseColor("#6FC382")
        else if(res !=null && res == 2)
            Color.parseColor("#007AFF")
        else
            Color.parseColor("#000000")
    }

    /**
     * Maps result codes 1, 2 and 3 to their labels. Null or any other code gives an empty label,
     * so the result field shows blank.
     */
    private fun getResStr(res:Int?):String {
        return if (res != null && res == 1)
            "胜"
        else if(res != null && res == 2)
            "平"
        else if (res != null && res == 3)
            "负"
        else
            ""
    }
}
