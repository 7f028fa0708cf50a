/*
 * Serializable value holder for one price choice: an amount, a lock flag, a selection flag, and a
 * title shown when the amount is not positive.
 */
package cn.belrotec.score.module.expert.model.plan.popwindow;

import java.io.Serializable;

public class PointPricePayBean implements Serializable {
    private int prop;
    private int lock;
    /**
     * Default title, kept unless setPropTitle replaces it; the adapter only displays it when prop
     * is zero or negative.
     */
    private String propTitle = "免 费";
    private boolean click = false;

    public int getProp() {
        return prop;
    }

    public void setProp(int prop) {
        this.prop = prop;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public String getPropTitle() {
        return propTitle;
    }

    public void setPropTitle(String propTitle) {
        this.propTitle = propTitle;
    }
}
