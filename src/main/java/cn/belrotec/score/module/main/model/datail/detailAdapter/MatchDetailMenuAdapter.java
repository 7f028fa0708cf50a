package cn.belrotec.score.module.main.model.datail.detailAdapter;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Grid of member-tab menu entries; each shows its title with a remove or add mark. Dragging is
 * enabled by the host on the common grid.
 */
public class MatchDetailMenuAdapter extends BaseQuickAdapter<MatchDetailMenuBean, BaseViewHolder> implements DraggableModule {

    public MatchDetailMenuAdapter() {
        super(R.layout.item_match_detail_menu);
    }

    @Override
    protected void convert(BaseViewHolder holder, MatchDetailMenuBean item) {
        holder.setText(R.id.tv_menu, item.getMenuStr());
        holder.setText(R.id.tv_menu_mark, item.isbRemove() ? "－" : "＋");
    }
}
