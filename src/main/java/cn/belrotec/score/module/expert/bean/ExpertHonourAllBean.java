package cn.belrotec.score.module.expert.bean;

import java.util.List;

/**
 * One page of the honour board (Rank/getKingHonours): count is the total of experts listed, page
 * the page answered (from 1) and pagePer its size. list is null when the page is empty.
 * rule_tips the two lines of the board's rule banner.
 */
public class ExpertHonourAllBean {
    private int count;
    private int page;
    private int pagePer;
    private List<ExpertHonourBean> list;
    private ExpertRankLotteryKingBean.RuleTipsBean rule_tips;

    public int getCount() {
        return count;
    }

    public int getPage() {
        return page;
    }

    public int getPagePer() {
        return pagePer;
    }

    public List<ExpertHonourBean> getList() {
        return list;
    }

    public ExpertRankLotteryKingBean.RuleTipsBean getRule_tips() {
        return rule_tips;
    }
}
