/*
 * Binds each step of a vip gift's right explanation, setting a title and an image. When a step
 * carries both width and height, which arrive as strings, they are parsed twice: as a ratio inside
 * a posted block to resize the view, and as pixel sizes for Glide's override.
 */
package cn.belrotec.score.module.mine.model.member.gift.adapter

import android.widget.ImageView

import cn.belrotec.score.R
import cn.belrotec.score.module.mine.model.member.gift.bean.UserVipGiftCenterDetailBean

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserVipGiftCenterDetailStepAdapter : BaseQuickAdapter<UserVipGiftCenterDetailBean.RightExplainBean.StepBean, BaseViewHolder>(R.layout.item_vip_gift_detail_step_item) {

    override fun convert(baseViewHolder: BaseViewHolder, stepBean: UserVipGiftCenterDetailBean.RightExplainBean.StepBean) {
        baseViewHolder.setText(R.id.tv_title, stepBean.title)
        var ivImge = baseViewHolder.getView<ImageView>(R.id.iv_imge)
        if (stepBean.height != null && stepBean.width != null) {
            // The resize is posted so that getWidth reads the view's width after layout; before
            // layout it reads 0.
            ivImge.post {
                val width = ivImge.getWidth() //获取宽度
                val params = ivImge.getLayoutParams()

                //获取图片宽高比
                val f: Float = ((stepBean.height as String).toFloat() / (stepBean.width as String).toFloat())
                params.width = width

                //高度根据图片宽高比设置
                params.height = (params.width * f).toInt()
                ivImge.setLayoutParams(params)
            }
        }
        val request = Glide.with(context).load(stepBean.img)
        if (stepBean.width != null && stepBean.height != null) {
            request.override((stepBean.width as String).toInt(), (stepBean.height as String).toInt()).into(ivImge)
        } else {
            request.into(ivImge)
        }
    }

}
