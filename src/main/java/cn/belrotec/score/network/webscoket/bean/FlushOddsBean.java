package cn.belrotec.score.network.webscoket.bean;

/**
 * An odds push for one match (id): the latest handicap (hp), 1X2 (ep) and over/under (ou) line.
 */
public class FlushOddsBean {
    private int id;
    private HpBean hp;
    private EpBean ep;
    private OuBean ou;

    public int getId() {
        return id;
    }

    public HpBean getHp() {
        return hp;
    }

    public EpBean getEp() {
        return ep;
    }

    public OuBean getOu() {
        return ou;
    }

    /**
     * tp 1 is the opening line, 2 the live one; o1..o3 are home/line/away (or home/draw/away).
     */
    public static class Odds {
        private int tp;
        private String o1;
        private String o2;
        private String o3;

        public int getTp() {
            return tp;
        }

        public String getO1() {
            return o1;
        }

        public String getO2() {
            return o2;
        }

        public String getO3() {
            return o3;
        }
    }

    public static class HpBean extends Odds {
    }

    public static class EpBean extends Odds {
    }

    public static class OuBean extends Odds {
    }
}
