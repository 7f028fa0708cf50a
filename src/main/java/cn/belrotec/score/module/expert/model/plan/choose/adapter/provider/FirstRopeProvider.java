/*
 * Binds the group header rows of the rope tree from a FirstHotNode: an HTML title, a match total
 * with the "场" suffix, and an arrow that follows the node's expanded state. A click asks the
 * adapter to expand or collapse the group with EXPAND_COLLAPSE_PAYLOAD. The payload bind then
 * redraws only the arrow instead of the whole row.
 */
package cn.belrotec.score.module.expert.model.plan.choose.adapter.provider;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.adapter.provider.FirstHotNode;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopeTreeAdapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FirstRopeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expert_rope_group;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        FirstHotNode expertNode = (FirstHotNode) item;
        helper.setText(R.id.tv_day, Html.fromHtml(expertNode.getTitle()));
        // The total is appended as it is, so 12 gives "12场".
        helper.setText(R.id.tv_num, expertNode.getTotal() + "场");
        setArrowSpin(helper, item);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == RopeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                //增量刷新，更新箭头
                setArrowSpin(helper, data);
            }
        }
    }

    private void setArrowSpin(BaseViewHolder helper, BaseNode data) {
        FirstHotNode expertNode = (FirstHotNode) data;
        TextView arrowView = helper.getView(R.id.iv_open_or_close);
        // Expanded shows the down arrow and collapsed shows the up arrow, set as the TextView's
        // right-hand drawable.
        if (expertNode.isExpanded()) {
            arrowView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
        } else {
            arrowView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_prodcatelist, 0);
        }
    }

    @Override
    public void onClick(final BaseViewHolder helper, View view, BaseNode item, int position) {
        getAdapter().expandOrCollapse(position, true, true, RopeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD);
        // This runs after the adapter call, so the arrow reads whatever expanded state that call
        // leaves on the node, even before the payload bind runs.
        setArrowSpin(helper, item);
    }
}
