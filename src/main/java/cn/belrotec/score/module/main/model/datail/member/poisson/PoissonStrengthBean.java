package cn.belrotec.score.module.main.model.datail.member.poisson;

/**
 * The attack and defence strength of both teams over their last num matches.
 */
public class PoissonStrengthBean {
    private String num;
    private StrengthBean home;
    private StrengthBean away;

    public String getNum() {
        return num;
    }

    public StrengthBean getHome() {
        return home;
    }

    public StrengthBean getAway() {
        return away;
    }

    public static class StrengthBean {
        private String attack;
        private String defense;

        public String getAttack() {
            return attack;
        }

        public String getDefense() {
            return defense;
        }
    }
}
