/*
 * Renders a list of "title##payload" strings, where each row shows its title and hosts one section
 * view inside its parentview container. Which section view is used depends on which of three fixed
 * titles matches. Because holders are recycled, a matching view already in the container is reused
 * and refreshed. Otherwise any other section views are cleared and a fresh one is added.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo.adapter

import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.LiveBasketDataCount
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.LiveBasketPersonalHighest
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.LiveMatchScore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BasketBallLiveGroupAdapter : BaseQuickAdapter<String, BaseViewHolder>, DraggableModule {
    constructor() : super(R.layout.basket_live_group_title_event) {
    }

    constructor(layoutId: Int) : super(layoutId) {
    }

    // Items have the form "title##payload"
    override fun convert(holder: BaseViewHolder, s: String) {
        // Splitting "a##b" gives ["a","b"]. With "a##" the trailing empty part is dropped, leaving
        // ["a"], and "a##b##c" keeps only the first two parts in use.
        val sarray = s.split("##".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        holder.setText(R.id.tv_group_title, sarray[0])
        // Each item needs a non-empty payload after "##". Otherwise the array has one element and
        // index 1 is out of range here, outside the try block below.
        onCreteView(holder, sarray[0], sarray[1])
    }


    /**
     * Takes the title as sarray and the payload as sarray2. The title picks the section type.
     */
    private fun onCreteView(baseViewHolder: BaseViewHolder, sarray: String, sarray2: String) {
        try {
            if ("实时比分" == sarray) {
                var layout = baseViewHolder.getView<LinearLayout>(R.id.parentview)
                val v = layout.children.filterIsInstance<LiveMatchScore>().firstOrNull()
                // Reusing the existing view of the matching type returns early, so the arrow
                // drawable below is not touched on this path.
                if (v != null) {
                    v.setObjectParame(sarray2)
                    return
                }
                // A recycled holder may still hold a section of another type. Clearing all three
                // types keeps at most one section view in the container.
                removeSectionViews(layout)
                layout.addView(LiveMatchScore(context, sarray2))
            } else if ("技术统计" == sarray) {
                var layout = baseViewHolder.getView<LinearLayout>(R.id.parentview)
                val v = layout.children.filterIsInstance<LiveBasketDataCount>().firstOrNull()
                if (v != null) {
                    v.setObjectParame(sarray2)
                    return
                }
                removeSectionViews(layout)
                layout.addView(LiveBasketDataCount(context, sarray2))
            } else if ("个人最高" == sarray) {
                var layout = baseViewHolder.getView<LinearLayout>(R.id.parentview)
                val v = layout.children.filterIsInstance<LiveBasketPersonalHighest>().firstOrNull()
                if (v != null) {
                    v.setObjectParame(sarray2)
                    return
                }
                removeSectionViews(layout)
                layout.addView(LiveBasketPersonalHighest(context, sarray2))
            }
            // Reached only when a new section view was added or no title matched.
            baseViewHolder.getView<TextView>(R.id.item_arrow).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
        } catch (e: Exception) {
            // Any exception from building or refreshing a section is only logged, and the row
            // keeps whatever views it already had.
            Log.e("ddddd", e.toString())
        }
    }

    private fun removeSectionViews(layout: LinearLayout) {
        // The matches are copied with toList() before removal, so the children sequence is not
        // changed while it is being iterated.
        layout.children.filter {
            it is LiveMatchScore || it is LiveBasketDataCount || it is LiveBasketPersonalHighest
        }.toList().forEach { layout.removeView(it) }
    }
}
