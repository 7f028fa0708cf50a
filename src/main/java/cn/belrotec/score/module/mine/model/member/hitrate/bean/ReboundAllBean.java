package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.rebound.ExtremeReboundBean;

import java.util.List;

/**
 * The 极限反弹 hit-rate page of a day: the head and the matches, each with the model's reading
 * (rebound) when the user may see it.
 */
public class ReboundAllBean extends UserHitBaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {
        private ExtremeReboundBean rebound;

        public ExtremeReboundBean getRebound() {
            return rebound;
        }
    }
}
