package cn.belrotec.score.module.expert.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Section row of the match pickers: a day title (may hold HTML) and the number of matches under
 * it, with the match rows as its children.
 */
public class FirstHotNode extends BaseExpandNode {
    private List<BaseNode> childNode;
    private String title;
    private int total;

    public FirstHotNode(List<BaseNode> childNode, String title, int total) {
        this.childNode = childNode;
        this.title = title;
        this.total = total;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
