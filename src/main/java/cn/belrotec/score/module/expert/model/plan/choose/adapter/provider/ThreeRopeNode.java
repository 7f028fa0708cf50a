/*
 * Wraps any bean as a tree node that starts collapsed and reports no children, so it always sits
 * at the bottom of the tree.
 */
package cn.belrotec.score.module.expert.model.plan.choose.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

import java.util.List;

//绳
public class ThreeRopeNode extends BaseExpandNode {
    private Object baseBean;

    public ThreeRopeNode(Object item) {
        setExpanded(false);
        baseBean = item;
    }

    public Object getBaseBean() {
        return baseBean;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
