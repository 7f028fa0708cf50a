/*
 * Fills one summary row of the goal chart per item, its label first.
 */
package cn.belrotec.score.module.main.model.race.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.race.bean.RaceChartGoalAllBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The summary rows of the goal chart (出现次数, 最大遗漏, 最长连出): a label and one number for
 * each goal column, 0 to 7+.
 */
public class RaceChartCountGoalAdapter extends BaseQuickAdapter<RaceChartGoalAllBean.RaceChartGoalDataBean, BaseViewHolder> {

    /**
     * The eight goal cells in column order; cell i shows goalNum entry i.
     */
    private static final int[] CELLS = {R.id.tv_goal_0, R.id.tv_goal_1, R.id.tv_goal_2, R.id.tv_goal_3,
            R.id.tv_goal_4, R.id.tv_goal_5, R.id.tv_goal_6, R.id.tv_goal_7};

    public RaceChartCountGoalAdapter() {
        super(R.layout.item_race_chart_count_goal);
    }

    @Override
    protected void convert(BaseViewHolder helper, RaceChartGoalAllBean.RaceChartGoalDataBean item) {
        helper.setText(R.id.tv_type_str, item.getTypeStr());
        List<String> goalNum = item.getGoalNum();
        // Cells with no entry get empty text so a recycled row keeps no old number. Five numbers
        // fill cells 0 to 4 and blank 5 to 7, a null list blanks them all, and extra entries are
        // ignored.
        for (int i = 0; i < CELLS.length; i++) {
            helper.setText(CELLS[i], goalNum != null && i < goalNum.size() ? goalNum.get(i) : "");
        }
    }
}
