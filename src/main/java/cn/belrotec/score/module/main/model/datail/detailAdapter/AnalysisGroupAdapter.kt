/*
 * Binds each group of a match-analysis list, where every item is one "##"-delimited string holding
 * a section title, that section's raw data and a numeric type. convert splits the string, shows
 * the title and passes the three parts to onCreteView. onCreteView clears the holder's child
 * container, then adds the one section view whose class matches the title and hands it the raw
 * data string to render. Drag support comes from the DraggableModule interface, and the library
 * gets its module through addDraggableModule.
 */
package cn.belrotec.score.module.main.model.datail.detailAdapter

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBeforeOdds
import cn.belrotec.score.module.main.model.datail.fenxi.ContrastMatchRecord
import cn.belrotec.score.module.main.model.datail.fenxi.CupIntegralRank
import cn.belrotec.score.module.main.model.datail.fenxi.DataComparison
import cn.belrotec.score.module.main.model.datail.fenxi.ForecastMedium
import cn.belrotec.score.module.main.model.datail.fenxi.GoalTimeDistribution
import cn.belrotec.score.module.main.model.datail.fenxi.HandicapTrend
import cn.belrotec.score.module.main.model.datail.fenxi.InjuryStopList
import cn.belrotec.score.module.main.model.datail.fenxi.LeagueIntegralRank
import cn.belrotec.score.module.main.model.datail.fenxi.NextThreeMatchs
import cn.belrotec.score.module.main.model.datail.fenxi.PreAnalysis
import cn.belrotec.score.module.main.model.datail.fenxi.RecentMatchRecord
import cn.belrotec.score.module.main.model.datail.fenxi.SameHisHandicap
import cn.belrotec.score.module.main.model.datail.fenxi.ScorerList

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AnalysisGroupAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.fenxi_group_title_event), DraggableModule {


    // item format: "title##data##type"
    override fun convert(holder: BaseViewHolder, item: String) {
        // A string with fewer than three parts makes an index below throw here, and a non-numeric
        // third part makes toInt throw; both happen outside onCreteView's try block, so they are
        // not caught there.
        val list: List<String> = item.split("##");
        holder.setText(R.id.tv_group_title, list[0])
        // Example: "积分排名##<data>##2" gives title "积分排名", result "<data>" and type 2, which selects
        // CupIntegralRank below.
        onCreteView(holder, list[0], list[1], list[2].toInt());
    }

    /**
     * Wraps the adapter the library passes in, so that adapter owns the drag module.
     */
    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter);
    }

    private fun onCreteView(
        holder: BaseViewHolder, title: String,
        result: String, type: Int
    ) {
        try {
            val view: LinearLayout = holder.getView(R.id.child_view);
            // Holders are recycled, so a section view left from the previously bound item would
            // otherwise stay next to the new one.
            view.removeAllViews();
            if (title == "近期比赛") {
                if (view.children.any { it is NextThreeMatchs }) return;
                view.addView(NextThreeMatchs(context, result));

            } else if (title == "历史交锋") {
                if (view.children.any { it is ContrastMatchRecord }) return;
                view.addView(ContrastMatchRecord(context, result))

            } else if (title == "近期战绩") {
                if (view.children.any { it is RecentMatchRecord }) return;
                view.addView(RecentMatchRecord(context, result));

            } else if (title == "数据对比") {
                if (view.children.any { it is DataComparison }) return;
                view.addView(DataComparison(context, result))

            } else if (title == "进球时间分布") {
                if (view.children.any { it is GoalTimeDistribution }) return;
                view.addView(GoalTimeDistribution(context, result))

            } else if (title == "积分排名" && type == 2) {
                if (view.children.any { it is CupIntegralRank }) return;
                view.addView(CupIntegralRank(context, result))

            } else if (title == "积分排名" && type == 1) {
                if (view.children.any { it is LeagueIntegralRank }) return;
                view.addView(LeagueIntegralRank(context, result));

            } else if (title == "赛前分析") {
                if (view.children.any { it is PreAnalysis }) return;
                view.addView(PreAnalysis(context, result));

            } else if (title == "赛前指数") {
                if (view.children.any { it is AnalysisBeforeOdds }) return;
                view.addView(AnalysisBeforeOdds(context, result));

            } else if (title == "相同历史盘口") {
                if (view.children.any { it is SameHisHandicap }) return;
                view.addView(SameHisHandicap(context, result));

            } else if (title == "盘路走势") {
                if (view.children.any { it is HandicapTrend }) return;
                view.addView(HandicapTrend(context, result));

            } else if (title == "舆论观点") {
                if (view.children.any { it is ForecastMedium }) return;
                view.addView(ForecastMedium(context, result));

            } else if (title == "伤停信息") {
                if (view.children.any { it is InjuryStopList }) return;
                view.addView(InjuryStopList(context, result))

            } else if (title == "射手榜") {
                if (view.children.any { it is ScorerList }) return;
                view.addView(ScorerList(context, result))

            }
            // This runs after the branch chain even when no title matched, so the down arrow is
            // set on every bind that reaches this point.
            val arrowView: TextView = holder.getView(R.id.item_arrow);
            arrowView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.arrow_down_prodcatelist,
                0
            );
        } catch (e: Exception) {
            // Any exception thrown while building a section view is logged under a tag that
            // includes the title and is not rethrown, so the item keeps its title text but may
            // have no child view.
            Log.e("ddddd---$title", e.toString());
        }
    }

}
