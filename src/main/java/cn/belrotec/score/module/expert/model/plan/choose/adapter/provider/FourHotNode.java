/*
 * Wraps any bean as a tree node that starts collapsed and returns null children. FourRopeProvider
 * casts the bean back to RopeJingcaiBaseBean.
 */
package cn.belrotec.score.module.expert.model.plan.choose.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class FourHotNode extends BaseExpandNode {
    private Object baseBean;

    public FourHotNode(Object baseBean) {
        this.baseBean = baseBean;
        setExpanded(false);
    }

    public Object getBaseBean() {
        return baseBean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }


}
