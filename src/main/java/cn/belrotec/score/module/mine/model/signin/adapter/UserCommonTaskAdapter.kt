/*
 * Binds each task row in a list: a title, a description, a reward shown with a leading plus sign,
 * and an icon loaded through Glide. It also shows a state badge whose label, text color and
 * background all come from the same user_task_state integer. The three private helpers map that
 * integer, so state 1, state 0 and every other value each get one consistent look.
 */
package cn.belrotec.score.module.mine.model.signin.adapter

import android.graphics.Color
import android.widget.ImageView
import cn.belrotec.score.R
import cn.belrotec.score.module.mine.model.signin.bean.UserCommonTaskItemBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserCommonTaskAdapter : BaseQuickAdapter<UserCommonTaskItemBean, BaseViewHolder>(R.layout.item_user_task_item) {
    override fun convert(holder: BaseViewHolder, userCommonTaskItemBean: UserCommonTaskItemBean) {
        holder.setText(R.id.tv_taskTitle, userCommonTaskItemBean.task_title)
        holder.setText(R.id.tv_desc, userCommonTaskItemBean.task_desc)
        // The reward is joined as a string, so a reward_val of 5 shows as "+5".
        holder.setText(R.id.tv_reward, "+" + userCommonTaskItemBean.reward_val)

        val imageView = holder.getView<ImageView>(R.id.iv_icon)
        Glide.with(context).load(userCommonTaskItemBean.icon).into(imageView)

        holder.setText(R.id.tv_state, getStateText(userCommonTaskItemBean.user_task_state))
        holder.setTextColor(R.id.tv_state, getStateColor(userCommonTaskItemBean.user_task_state))
        holder.setBackgroundColor(R.id.tv_state, getBackGroundColor(userCommonTaskItemBean.user_task_state))
    }


    /**
     * Only 1 and 0 have labels of their own; any other value, -1 included, falls through to the
     * third label.
     */
    private fun getStateText(userTaskState: Int): String {
        return when (userTaskState) {
            1 -> "已完成"
            0 -> "领取"
            else -> "去完成"
        }
    }

    /**
     * The -1 branch returns the same color as else, so every state other than 1 and 0 looks
     * identical. Keep this mapping in step with getStateText and getBackGroundColor.
     */
    private fun getStateColor(userTaskState: Int): Int {
        return when (userTaskState) {
            1 -> Color.parseColor("#BFBFBF")
            0 -> Color.parseColor("#FFFFFF")
            -1 -> Color.parseColor("#FA8C16")
            else -> Color.parseColor("#FA8C16")
        }
    }

    private fun getBackGroundColor(userTaskState: Int): Int {
        return when (userTaskState) {
            1 -> Color.parseColor("#F5F6F9")
            // State 0 uses as its background the color that the other states use for text, which
            // inverts the badge.
            0 -> Color.parseColor("#FA8C16")
            -1 -> Color.parseColor("#FFE7BA")
            else -> Color.parseColor("#FFE7BA")
        }
    }
}
