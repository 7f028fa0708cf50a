/*
 * Draws one row per moment of a discrete list: the time, then the win, draw and loss cells, each
 * with its odds above its spread. Row backgrounds alternate by position.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One moment of a discrete list: the time, then for each outcome its odds over their spread.
 */
public class DiscreteListAdapter extends BaseQuickAdapter<DiscretaModelBean.ChgListBean.ListBean, BaseViewHolder> {

    public DiscreteListAdapter() {
        super(R.layout.item_discrete_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiscretaModelBean.ChgListBean.ListBean item) {
        holder.setText(R.id.tv_time, item.getTime());
        holder.setText(R.id.tv_win, getText(item.getWin()));
        holder.setText(R.id.tv_draw, getText(item.getDraw()));
        holder.setText(R.id.tv_loss, getText(item.getLoss()));
        // Even layout positions get bottom_main_tab_bg and odd ones get the item colour, so
        // positions 0, 2 and 4 share one background.
        holder.setBackgroundResource(R.id.ll_bg, holder.getLayoutPosition() % 2 == 0 ? R.color.bottom_main_tab_bg : R.color.fragment_data_fifa_item_bg_color);
    }

    private String getText(DiscretaModelBean.ChgListBean.ListBean.DiscreteBaseBean bean) {
        // The odds go on the first line and the spread on the second, so "2.10" and "0.05" give
        // "2.10\n0.05". A missing outcome leaves its cell empty.
        return bean == null ? "" : bean.getOdds() + "\n" + bean.getDiscrete();
    }
}
