/*
 * Collects maximum, minimum and average odds, each as a MaxOddsBean, together with the CountBean
 * of per-outcome counts. It is a plain holder with no logic; values arrive only through its
 * setters or field-level deserialisation.
 */
package cn.belrotec.score.module.main.model.datail.member.kellyindex;

public class CountBeanX {
    private MaxOddsBean maxOdds;
    private MaxOddsBean minOdds;
    private MaxOddsBean avgOdds;
    private CountBean count;

    public MaxOddsBean getMaxOdds() {
        return maxOdds;
    }

    public void setMaxOdds(MaxOddsBean maxOdds) {
        this.maxOdds = maxOdds;
    }

    public MaxOddsBean getMinOdds() {
        return minOdds;
    }

    public void setMinOdds(MaxOddsBean minOdds) {
        this.minOdds = minOdds;
    }

    public MaxOddsBean getAvgOdds() {
        return avgOdds;
    }

    public void setAvgOdds(MaxOddsBean avgOdds) {
        this.avgOdds = avgOdds;
    }

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    /**
     * Static nested, so it can be created without a CountBeanX instance, as reflective mappers
     * such as Gson require. All three odds fields share this shape, each holding a first and a
     * moment FirstBean.
     */
    public static class MaxOddsBean {
        private FirstBean first;
        private FirstBean moment;

        public FirstBean getFirst() {
            return first;
        }

        public void setFirst(FirstBean first) {
            this.first = first;
        }

        public FirstBean getMoment() {
            return moment;
        }

        public void setMoment(FirstBean moment) {
            this.moment = moment;
        }

    }
}
