package cn.belrotec.score.module.main.model.datail.detailBean;

/**
 * One entry of the suspended quick-switch list: a tab name and whether it is the current tab.
 */
public class SupenedBean {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
