/*
 * Draws each reward tier as a card: the tier's prize list fills a horizontal nested list, the card
 * background is picked from the VIP level, and the state label's text and color come from the btn
 * code. The nested prize adapter is created once per row view and later only refilled, so recycled
 * rows keep their adapter and just swap data.
 */
package cn.belrotec.score.module.mine.model.welfarecenter.adapter

import android.graphics.Color
import android.text.TextUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.R
import cn.belrotec.score.module.mine.model.welfarecenter.bean.UserWelfareCenterTwoBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserWelfareCenterThreeAdapter : BaseQuickAdapter<UserWelfareCenterTwoBean.CouponBean, BaseViewHolder>(R.layout.item_welfare_center_three_item) {
    override fun convert(holder: BaseViewHolder, item: UserWelfareCenterTwoBean.CouponBean) {

        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A recycled holder already has the prize adapter from an earlier bind, so it is reused
        // and only its list is replaced.
        var adapter = rvList.adapter
        if (adapter == null) {
            adapter = UserWelfareCenterTwoPrizeAdapter()
            rvList.adapter = adapter
        }
        (adapter as UserWelfareCenterTwoPrizeAdapter).setList(item.lst)

        holder.setText(R.id.tv_con_1, item.g_center)
        holder.getView<ConstraintLayout>(R.id.cl_main_layout).setBackgroundResource(getBgId(item.vip))

        val stateText = getStateText(item.btn, item.type)
        holder.setText(R.id.tv_state, stateText)
        // An unknown btn value gives an empty string, which hides the label instead of showing an
        // empty colored box.
        holder.setVisible(R.id.tv_state, !TextUtils.isEmpty(stateText))
        holder.setBackgroundColor(R.id.tv_state, getStateColor(item.btn, item.type))
    }

    /**
     * Codes 2 and 3 share the gold color; any other code, including 1, gets teal.
     */
    private fun getStateColor(btn: Int, type: String?): Int {
        if (btn == 2 || btn == 3) {
            return Color.parseColor("#E4C383")          //已领取、领取
        }
        return Color.parseColor("#13c2c2")              //去完成
    }

    /**
     * VIP levels 3 through 8 map to welfare_pic4 through welfare_pic9, so level 5 gives
     * welfare_pic6; every other level, including anything below 3, falls back to welfare_pic3.
     */
    private fun getBgId(vipLeavel: Int):Int{
        when(vipLeavel){
            3 -> return R.drawable.welfare_pic4
            4 -> return R.drawable.welfare_pic5
            5 -> return R.drawable.welfare_pic6
            6 -> return R.drawable.welfare_pic7
            7 -> return R.drawable.welfare_pic8
            8 -> return R.drawable.welfare_pic9
        }
        return R.drawable.welfare_pic3
    }

    /**
     * Only btn 1, 2 and 3 have labels; any other value yields an empty string.
     */
    private fun getStateText(btn: Int, type: String): String {
        if (btn == 1) {
            return "升级"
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
