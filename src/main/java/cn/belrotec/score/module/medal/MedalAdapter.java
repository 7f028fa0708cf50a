/*
 * Binds medal entries to list rows: each row loads the entry image with Glide, shows the tip only
 * when it is non-empty, and reveals at most one of four type labels, filled with the rank for
 * painted entries.
 */
package cn.belrotec.score.module.medal;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.belrotec.score.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MedalAdapter extends BaseQuickAdapter<MedalBean, BaseViewHolder> {



    public MedalAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, MedalBean item) {
        try {
            ImageView ivType1 = holder.getView(R.id.iv_type_1);
            Glide.with(holder.itemView.getContext()).load(item.getImg()).into(ivType1);
            holder.setText(R.id.tv_tips,item.getTips());
            holder.setGone(R.id.tv_tips,TextUtils.isEmpty(item.getTips()));
            setViewTypeViable(holder,item.getType());
            // Rank stays empty unless is_paint() is 1, clearing text a recycled row may still
            // hold.
            String rank = "";
            if (item.is_paint() == 1) {
                rank = item.getRank();
            }
            holder.setText(R.id.tv_type_7, rank);
            holder.setText(R.id.tv_type_8, rank);
            holder.setText(R.id.tv_type_9, rank);
            holder.setText(R.id.tv_type_5,rank);
        }catch (Exception e){

        }
    }

    /**
     * 根据类型设置控件是否可见
     *
     * @param holder
     * @param type
     */
    private void setViewTypeViable(BaseViewHolder holder, int type) {
        holder.setGone(R.id.tv_type_7, type != 7);
        holder.setGone(R.id.tv_type_8, type != 8);
        // Types 5 and 10 share one label, so type 10 shows tv_type_5; a type outside 5, 7, 8, 9
        // and 10 hides all four.
        holder.setGone(R.id.tv_type_5, type != 5 && type != 10);
        holder.setGone(R.id.tv_type_9, type != 9);
    }

}
