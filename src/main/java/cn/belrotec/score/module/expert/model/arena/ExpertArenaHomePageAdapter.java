/*
 * Binds each arena section to one row and sets only its title; the section's play cards are not
 * bound here.
 */
package cn.belrotec.score.module.expert.model.arena;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The arena page's sections as rows, each with its title.
 */
public class ExpertArenaHomePageAdapter extends BaseQuickAdapter<ExpertArenaHomePageBaseBean, BaseViewHolder> {

    public ExpertArenaHomePageAdapter() {
        super(R.layout.home_page_expert_arena_home_page_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertArenaHomePageBaseBean item) {
        helper.setText(R.id.tv_title, item.getTit());
    }
}
