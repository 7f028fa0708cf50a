/*
 * Binds each PlayBean of the expert arena home list to a card with four texts, three Glide-loaded
 * images and an optional record row. Each non-empty record entry (hp, ep, rope) becomes a tappable
 * label that posts 0, 1 or 2 on the "SWITCHCAIWANG" channel of LiveDataBus, so an observer of that
 * channel learns which entry was tapped. onItemClick posts the same codes, chosen from an item's
 * type string.
 */
package cn.belrotec.score.module.expert.model.arena

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.belrotec.score.R
import cn.belrotec.score.core.LiveDataBus

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Uses the item layout passed to BaseQuickAdapter, and convert runs for every bind, including
 * rebinding of recycled holders.
 */
class ExpertArenaHomeAdapter : BaseQuickAdapter<ExpertArenaHomeBean.PlayBean,BaseViewHolder>(R.layout.home_page_expert_arena_home_item), OnItemClickListener{
    override fun convert(holder: BaseViewHolder, item: ExpertArenaHomeBean.PlayBean) {
        holder.setText(R.id.tv_play,item.play)
        holder.setText(R.id.tv_play_pay,item.play_pay)
        holder.setText(R.id.tv_prize,item.prize)
        holder.setText(R.id.tv_fee,item.fee)
        Glide.with(context).load(item.img_bg).into(holder.getView<ImageView>(R.id.iv_img_bg))
        Glide.with(context).load(item.img_btn).into(holder.getView<ImageView>(R.id.iv_img_btn))
        Glide.with(context).load(item.img_logo).into(holder.getView<ImageView>(R.id.iv_img_logo))

        // Only the label view is hidden when there is no record; the three entry texts are blanked
        // instead.
        holder.setGone(R.id.tv_record,item.record == null)
        if (item.record == null) {
            // Blanking is needed because holders are reused, and without it the previous item's
            // record texts would remain.
            holder.setText(R.id.tv_record,"")
            holder.setText(R.id.tv_record_1,"")
            holder.setText(R.id.tv_record_2,"")
            holder.setText(R.id.tv_record_3,"")
        } else {
            if (TextUtils.isEmpty(item.record?.hp)) {
                holder.setText(R.id.tv_record_1,"")
                // The empty listener replaces one left on a recycled holder, so tapping a blank
                // label posts nothing.
                holder.getView<TextView>(R.id.tv_record_1).setOnClickListener {  }
            } else {
                // hp and ep get a trailing space, while rope is set without one.
                holder.setText(R.id.tv_record_1,item.record?.hp+" ")
                holder.getView<TextView>(R.id.tv_record_1).setOnClickListener {
                    LiveDataBus.with("SWITCHCAIWANG",Int::class.java).postData(0)
                }
            }
            if (TextUtils.isEmpty(item.record?.ep)) {
                holder.setText(R.id.tv_record_2,"")
                holder.getView<TextView>(R.id.tv_record_2).setOnClickListener {  }
            } else {
                holder.setText(R.id.tv_record_2,item.record?.ep + " ")
                holder.getView<TextView>(R.id.tv_record_2).setOnClickListener {
                    LiveDataBus.with("SWITCHCAIWANG",Int::class.java).postData(1)
                }
            }
            if (TextUtils.isEmpty(item.record?.rope)) {
                holder.setText(R.id.tv_record_3,"")
                holder.getView<TextView>(R.id.tv_record_3).setOnClickListener {  }
            } else {
                holder.setText(R.id.tv_record_3,item.record?.rope)
                holder.getView<TextView>(R.id.tv_record_3).setOnClickListener {
                    LiveDataBus.with("SWITCHCAIWANG",Int::class.java).postData(2)
                }
            }
            // The label text is set only when a record exists, matching the visibility chosen
            // above.
            holder.setText(R.id.tv_record,"战绩：")
        }
    }

    /**
     * Maps the type to the same codes as the record labels: "hp" 0, "ep" 1, "rope" 2. Any other
     * type, or a null item, posts nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        item?.let {
            when ((it as ExpertArenaHomeRecordBean).type) {
                "hp" -> {
                    LiveDataBus.with("SWITCHCAIWANG",Int::class.java).postData(0)
                }
                "ep" -> {
                    LiveDataBus.with("SWITCHCAIWANG",Int::class.java).postData(1)
                }
                "rope" -> {
                    LiveDataBus.with("SWITCHCAIWANG",Int::class.java).postData(2)
                }
            }
        }
    }

}
