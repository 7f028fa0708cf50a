/*
 * Shows one row per SupenedBean name, in bold blue when its selected flag is set and in the normal
 * colour and weight otherwise. setSelectedPosition rewrites the flag on every item and then
 * redraws all rows.
 */
package cn.belrotec.score.module.main.model.datail.detailAdapter;

import android.graphics.Typeface;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.detailBean.SupenedBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The suspended quick-switch list: one row per tab name, the selected one highlighted.
 */
public class SupenedAdapter extends BaseQuickAdapter<SupenedBean, BaseViewHolder> {

    public SupenedAdapter() {
        super(R.layout.item_suspend_switch);
    }

    @Override
    protected void convert(BaseViewHolder holder, SupenedBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setTextColor(R.id.tv_name, getContext().getResources().getColor(item.isSelected() ? R.color.bg_blue : R.color.common_text_color1));
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setTypeface(Typeface.defaultFromStyle(item.isSelected() ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * Marks the row at position as the only selected one.
     */
    public void setSelectedPosition(int position) {
        // Only the given position ends up selected; a position outside the list clears every row.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }
}
