/*
 * Holds a list of rank entries of the expert rank base type, exposed only through a getter.
 */
package cn.belrotec.score.module.match.bean;

import cn.belrotec.score.module.expert.bean.ExpertRankLotteryKingBean;

import java.util.List;

/** @Description 日榜*/
public class ContestDayRankAllBean {
    private List<ExpertRankLotteryKingBean.ExpertRankBaseBean> lst;

    public List<ExpertRankLotteryKingBean.ExpertRankBaseBean> getLst() {
        return lst;
    }
}
