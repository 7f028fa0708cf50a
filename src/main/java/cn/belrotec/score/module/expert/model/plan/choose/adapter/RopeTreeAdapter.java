/*
 * Tree adapter for the rope plan choice list. Four node providers are registered, and getItemType
 * maps each node class to a view type from 1 to 4, which BaseNodeAdapter uses to pick among them;
 * any other node gets -1.
 */
package cn.belrotec.score.module.expert.model.plan.choose.adapter;

import androidx.annotation.NonNull;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.adapter.provider.FirstHotNode;
import cn.belrotec.score.module.expert.adapter.provider.SecondHotNode;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.provider.FirstRopeProvider;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.provider.FourHotNode;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.provider.FourRopeProvider;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.provider.SecondRopeProvider;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.provider.ThreeRopeNode;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.provider.ThreeRopeProvider;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class RopeTreeAdapter extends BaseNodeAdapter {
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;
    public static final int REFRE_DATA_PAYLOAD = 111;

    public RopeTreeAdapter() {
        addNodeProvider(new FirstRopeProvider());
        addNodeProvider(new SecondRopeProvider());
        addNodeProvider(new ThreeRopeProvider());
        addNodeProvider(new FourRopeProvider());
        // Clicks on the tv_spt_more view in any row are routed to the adapter's child click
        // listener.
        addChildClickViewIds(R.id.tv_spt_more);
    }

    /**
     * The checks run in order, so a node that passes more than one test takes the first number.
     * The two Hot node types come from a different provider package than the Rope providers.
     */
    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstHotNode) {
            return 1;
        } else if (node instanceof SecondHotNode) {
            return 2;
        } else if (node instanceof ThreeRopeNode) {
            return 3;
        } else if (node instanceof FourHotNode) {
            return 4;
        }
        return -1;
    }
}
