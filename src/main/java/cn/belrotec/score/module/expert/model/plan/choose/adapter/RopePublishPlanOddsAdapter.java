/*
 * Draws one odds cell of the nested grid. The side label's text and background come from the
 * cell's tips and tipsColor, and the odds view shows the title and odds rendered from a small HTML
 * string.
 */
package cn.belrotec.score.module.expert.model.plan.choose.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopePublishPlanOddsBean;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RopePublishPlanOddsAdapter extends
        BaseQuickAdapter<RopePublishPlanOddsBean, BaseViewHolder> {
    public RopePublishPlanOddsAdapter() {
        super(R.layout.item_rope_publish_plan_odds_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RopePublishPlanOddsBean item) {
        TextView tvLeftType = helper.getView(R.id.tv_spt_rqspfrangqiu);
        tvLeftType.setBackgroundColor(item.getTipsColor());
        tvLeftType.setText(item.getTips());

        CheckableTextView ctOdds = helper.getView(R.id.ct_odds);
        // Always built with selected set to false, so the odds line is always grey.
        ctOdds.setText(Html.fromHtml(getHtmlTToBStr(item.getTit(), item.getOdds(), false)));
    }

    /**
     * When unselected, the result is the title, a line break, and the odds in grey; when selected,
     * both are wrapped in white. The %s slots are filled without escaping, so any markup in either
     * value is parsed by Html.fromHtml.
     */
    private String getHtmlTToBStr(String tit, String odds, boolean selected) {//判断选中和没选中的赔率
        if (!selected) {//没有选中
            return String.format("%s<br><font color=\"#ADACAC\">%s</font></br>", tit, odds);
        } else {
            return String.format(
                    " <font color=\"#FFFFFF\">%s<br>%s</br>"
                    , tit, odds);
        }
    }
}
