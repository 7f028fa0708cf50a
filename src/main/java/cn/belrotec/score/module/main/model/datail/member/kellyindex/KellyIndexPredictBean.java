/*
 * Holds the parsed Kelly index prediction payload. It adds a nested count section to the inherited
 * prediction fields. The page reads that section to build the rows of its odds table: the highest,
 * lowest and average odds rows plus an overall summary row.
 */
package cn.belrotec.score.module.main.model.datail.member.kellyindex;

import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictAllBean;
import cn.belrotec.score.module.main.model.datail.member.kellyindex.bean.KellyIndexListBaseBean;

public class KellyIndexPredictBean extends PredictAllBean {

    private CountBeanX count;

    public CountBeanX getCount() {
        return count;
    }

    public void setCount(CountBeanX count) {
        this.count = count;
    }

    /**
     * Groups the three odds rows and the summary used by the table. Any of the four may be null,
     * and the page then leaves that row out instead of failing.
     */
    public static class CountBeanX {
        /**
         * maxOdds : {}
         * minOdds : {}
         * avgOdds : {}
         * count : {}
         */

        private KellyIndexListBaseBean maxOdds;
        private KellyIndexListBaseBean minOdds;
        private KellyIndexListBaseBean avgOdds;
        private CountBean count;

        public KellyIndexListBaseBean getMaxOdds() {
            return maxOdds;
        }

        public void setMaxOdds(KellyIndexListBaseBean maxOdds) {
            this.maxOdds = maxOdds;
        }

        public KellyIndexListBaseBean getMinOdds() {
            return minOdds;
        }

        public void setMinOdds(KellyIndexListBaseBean minOdds) {
            this.minOdds = minOdds;
        }

        public KellyIndexListBaseBean getAvgOdds() {
            return avgOdds;
        }

        public void setAvgOdds(KellyIndexListBaseBean avgOdds) {
            this.avgOdds = avgOdds;
        }

        public CountBean getCount() {
            return count;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }
    }
}
