package cn.belrotec.score.module.main.model.datail.member.kellyindex.bean;

import cn.belrotec.score.module.main.model.datail.member.kellyindex.FirstBean;

/**
 * One summary row of the Kelly prediction (highest, lowest or average over the companies): the
 * opening figures (first) and the current ones (moment). The page sets the row's name.
 */
public class KellyIndexListBaseBean {
    private FirstBean first;
    private FirstBean moment;
    private String typeName;

    public FirstBean getFirst() {
        return first;
    }

    public FirstBean getMoment() {
        return moment;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
