package cn.belrotec.score.module.examples.adapter;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The groups of an example page: each row is a group title with its arrow and the 示例 mark; the
 * page of the group goes into the row's parentview and the arrow folds it.
 */
public class ExampleGroupAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements DraggableModule {

    public ExampleGroupAdapter() {
        super(R.layout.item_example_group);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_group_title, item);
    }
}
