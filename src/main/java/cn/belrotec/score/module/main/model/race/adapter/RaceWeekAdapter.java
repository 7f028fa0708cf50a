package cn.belrotec.score.module.main.model.race.adapter;

import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.race.bean.RaceWeekBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Cells of the filter grids. showType 0 draws a plain row label, 1 leaves an empty spacer and 2
 * draws a cell whose colours follow its selection.
 */
public class RaceWeekAdapter extends BaseQuickAdapter<RaceWeekBean, BaseViewHolder> {

    public RaceWeekAdapter() {
        super(R.layout.item_race_week);
    }

    @Override
    protected void convert(BaseViewHolder helper, RaceWeekBean item) {
        helper.setText(R.id.tv_week, item.getWeekName());
        // The spacer keeps its grid span but shows nothing.
        helper.getView(R.id.tv_week).setVisibility(item.getShowType() == 1 ? View.INVISIBLE : View.VISIBLE);
        if (item.getShowType() == 0) {
            helper.setBackgroundResource(R.id.tv_week, R.color.transparent);
            helper.setTextColorRes(R.id.tv_week, R.color.common_text_color1);
        } else {
            helper.setBackgroundResource(R.id.tv_week, item.isSelect() ? R.drawable.shape_filter_cell_select : R.drawable.shape_filter_cell_normal);
            helper.setTextColorRes(R.id.tv_week, item.isSelect() ? R.color.white : R.color.common_text_color1);
        }
    }
}
