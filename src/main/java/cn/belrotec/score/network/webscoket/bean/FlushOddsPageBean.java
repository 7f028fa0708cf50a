/*
 * Gson target for the pages part of an odds push. Each market is a list of lines, and every line
 * adds the company id cid to the tp and o1..o3 fields it inherits from FlushOddsBean.Odds.
 */
package cn.belrotec.score.network.webscoket.bean;

import java.util.List;

/**
 * An odds push for one match (id) on the odds pages: every company's (cid) changed lines.
 */
public class FlushOddsPageBean {
    private int id;
    private List<HpBean> hp;
    private List<EpBean> ep;
    private List<OuBean> ou;

    public int getId() {
        return id;
    }

    public List<HpBean> getHp() {
        return hp;
    }

    public List<EpBean> getEp() {
        return ep;
    }

    public List<OuBean> getOu() {
        return ou;
    }

    public static class CompanyOdds extends FlushOddsBean.Odds {
        private int cid;

        public int getCid() {
            return cid;
        }
    }

    /**
     * These three subclasses add no fields; they give each market list its own element type.
     */
    public static class HpBean extends CompanyOdds {
    }

    public static class EpBean extends CompanyOdds {
    }

    public static class OuBean extends CompanyOdds {
    }
}
