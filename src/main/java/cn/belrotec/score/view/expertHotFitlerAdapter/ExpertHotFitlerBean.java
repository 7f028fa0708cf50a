/*
 * Holds one filter option, its display text and whether it is selected, read and written through
 * plain getters and setters.
 */
package cn.belrotec.score.view.expertHotFitlerAdapter;

/**
 * 筛选项：显示的文字（如联赛名）和是否选中
 */
public class ExpertHotFitlerBean {
    private String checkText;
    private boolean bSelect;

    public String getCheckText() {
        return checkText;
    }

    public void setCheckText(String checkText) {
        this.checkText = checkText;
    }

    public boolean isbSelect() {
        return bSelect;
    }

    public void setbSelect(boolean bSelect) {
        this.bSelect = bSelect;
    }
}
