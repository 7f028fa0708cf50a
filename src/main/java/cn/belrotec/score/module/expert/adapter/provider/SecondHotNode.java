package cn.belrotec.score.module.expert.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Match row under a FirstHotNode. It carries the match bean untyped, starts collapsed and has no
 * children.
 */
public class SecondHotNode extends BaseExpandNode {
    private Object baseBean;

    public SecondHotNode(Object baseBean) {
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
