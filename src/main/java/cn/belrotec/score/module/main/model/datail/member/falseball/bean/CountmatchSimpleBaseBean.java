package cn.belrotec.score.module.main.model.datail.member.falseball.bean;

import java.util.List;

/**
 * One team's summary over its past matches: a tip and the figures of its record line.
 */
public class CountmatchSimpleBaseBean {
    private String tips;
    private List<StatSimpleBaseBean> stat;

    public String getTips() {
        return tips;
    }

    public List<StatSimpleBaseBean> getStat() {
        return stat;
    }
}
