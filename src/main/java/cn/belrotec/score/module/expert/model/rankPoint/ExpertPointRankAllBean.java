package cn.belrotec.score.module.expert.model.rankPoint;

import java.util.List;

/**
 * One page of a points board (Rank/getPointsCG, Rank/getPointsWCup): count is the total ranked,
 * page the page answered (from 1), pagePer its size; my is the viewer's own row when logged in, and
 * rule_tips the two lines of the board's rule banner.
 */
public class ExpertPointRankAllBean {
    private int count;
    private int page;
    private int pagePer;
    private List<ExpertPointRankBean> list;
    private ExpertPointRankBean my;
    private RuleTipsBean rule_tips;

    public int getCount() {
        return count;
    }

    public int getPage() {
        return page;
    }

    public int getPagePer() {
        return pagePer;
    }

    public List<ExpertPointRankBean> getList() {
        return list;
    }

    public ExpertPointRankBean getMy() {
        return my;
    }

    public RuleTipsBean getRule_tips() {
        return rule_tips;
    }

    public static class RuleTipsBean {
        private String l;
        private String r;

        public String getL() {
            return l;
        }

        public String getR() {
            return r;
        }
    }
}
