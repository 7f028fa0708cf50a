package cn.belrotec.score.module.main.model.datail.detailAdapter;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Collapsible groups of a match page: each row is a group title with an arrow; the host adds the
 * group's page into the row's parentview and toggles it from the arrow.
 */
public class LiveGroupAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements DraggableModule {

    public LiveGroupAdapter() {
        super(R.layout.live_group_title_event);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_group_title, item);
    }
}
