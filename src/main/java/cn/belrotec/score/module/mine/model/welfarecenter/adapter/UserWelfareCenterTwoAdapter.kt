/*
 * Draws task cards whose body depends on the type field. Recharge tasks show an amount and what
 * remains, and share tasks show people counts. Other types leave those texts as the layout or an
 * earlier bind set them. Each card also nests a three-column prize grid, reusing its adapter
 * across recycling, and shows a state label whose text depends on both btn and type.
 */
package cn.belrotec.score.module.mine.model.welfarecenter.adapter

import android.graphics.Color
import android.text.Html
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.R
import cn.belrotec.score.module.mine.model.welfarecenter.bean.UserWelfareCenterTwoBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserWelfareCenterTwoAdapter : BaseQuickAdapter<UserWelfareCenterTwoBean.CouponBean, BaseViewHolder>(R.layout.item_welfare_center_two_item) {
    override fun convert(holder: BaseViewHolder, item: UserWelfareCenterTwoBean.CouponBean) {

        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        // Prizes are laid out three per row, and the nested adapter is created only when the
        // recycled holder lacks one.
        rvList.layoutManager = GridLayoutManager(context, 3)
        var adapter = rvList.adapter
        if (adapter == null) {
            adapter = UserWelfareCenterTwoPrizeAdapter()
            rvList.adapter = adapter
        }
        (adapter as UserWelfareCenterTwoPrizeAdapter).setList(item.lst)

        val stateText = getStateText(item.btn, item.type)
        holder.setText(R.id.tv_state, stateText)
        holder.setVisible(R.id.tv_state, !TextUtils.isEmpty(stateText))
        holder.setBackgroundColor(R.id.tv_state, getStateColor(item.btn, item.type))

        when (item.type) {
            "dailyRecharge", "grandRecharge" -> {
                holder.setText(R.id.tv_con_1, "累计充值")
                holder.setText(R.id.tv_con_2, item.recharge + "元")
                // Both strings are parsed as floats, so recharge "100" and invite "30" leave 70; a
                // fractional remainder such as 70.5 is cut to 70 by toInt below.
                val sub = item.recharge.toFloat() - item.invite.toFloat();
                // A negative remainder is clamped to 0 so the label never asks for a negative
                // amount; the font tag colors only the number once Html.fromHtml renders it.
                val con3 = String.format("再充值<font color=\"#FFD666\">%d</font>元", if (sub < 0) 0 else sub.toInt())
                holder.setText(R.id.tv_con_3, Html.fromHtml(con3))
            }

            "share" -> {
                holder.setText(R.id.tv_con_1, "已邀请")
                holder.setText(R.id.tv_con_2, item.people + "人")
                // Both counts are parsed with toInt, so they must be whole-number strings; people
                // "5" minus invite "2" shows 3, and invite above people clamps to 0.
                val remaining = item.people.toInt() - item.invite.toInt()
                val con3 = String.format("再邀请<font color=\"#FFD666\">%d</font>人", if (remaining < 0) 0 else remaining)
                holder.setText(R.id.tv_con_3, Html.fromHtml(con3))
            }
        }
    }

    private fun getStateColor(btn: Int, type: String?): Int {
        if (btn == 2 || btn == 3) {
            return Color.parseColor("#E4C383")          //已领取、领取
        }
        return Color.parseColor("#13c2c2")              //去完成
    }

    /**
     * For btn 1 the label depends on the task type, and an unrecognized type gives an empty string
     * that hides the label.
     */
    private fun getStateText(btn: Int, type: String): String {
        if (btn == 1) {
            return when (type) {
                "grandRecharge" -> {
                    "充值"
                }
                "share" -> {
                    "邀请"
                }
                "dailyRecharge" -> {
                    "充值"
                }
                else -> ""
            }
        }
        if (btn == 2) {
            return "已领取"
        }
        if (btn == 3) {
            return "领取"
        }
        return ""
    }
}
