/*
 * Binds each option of a more-play pick (score, total goals, half/full) as two lines, name over
 * odds, and draws it checked when its isbSelect flag is set. The flag is not changed here, so a
 * new selection shows only after the item is rebound.
 */
package cn.belrotec.score.module.expert.model.plan.choose.adapter;

import android.text.Html;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 串关玩法选择弹框中一个玩法（比分、总进球、半全场）的选项：选项名和赔率，选中的打勾。
 */
public class RopeMorePlanSelectAdapter extends BaseQuickAdapter<MorePlayOddsBean.LstBean, BaseViewHolder> {

    public RopeMorePlanSelectAdapter() {
        super(R.layout.item_rope_more_plan_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, MorePlayOddsBean.LstBean item) {
        CheckableTextView textView = helper.getView(R.id.tv_type);
        // 选中时选项名和赔率都显示白色，未选中时赔率为灰色
        if (item.isbSelect()) {
            // For example, tit "1:0" and odds "6.50" give the two lines "1:0" and "6.50", both
            // white when selected.
            textView.setText(Html.fromHtml(String.format("<font color=\"#FFFFFF\">%s<br>%s</font>", item.getTit(), item.getOdds())));
        } else {
            textView.setText(Html.fromHtml(String.format("%s<br><font color=\"#ADACAC\">%s</font>", item.getTit(), item.getOdds())));
        }
        // The checked state follows the same flag, so text colour and check mark agree after every
        // bind.
        textView.setChecked(item.isbSelect());
    }
}
