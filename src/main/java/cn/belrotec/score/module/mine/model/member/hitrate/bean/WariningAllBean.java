/*
 * Holds warning data as nested beans. The outer bean adds a list of ListBean entries to the fields
 * of UserHitBaseBean. Each entry adds one warning object to the fields of UserHitListBaseBean.
 * That warning groups two FalseCountBaseBean counts, "all" and "same", with a PredictAllBean
 * prediction.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictAllBean;
import cn.belrotec.score.module.main.model.datail.member.falseball.bean.FalseCountBaseBean;

import java.util.List;

public class WariningAllBean extends UserHitBaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends UserHitListBaseBean {

        private UserHitWaringItemAllBean warning;

        public UserHitWaringItemAllBean getWarning() {
            return warning;
        }

        public void setWarning(UserHitWaringItemAllBean warning) {
            this.warning = warning;
        }
    }

    public static class UserHitWaringItemAllBean {
        private FalseCountBaseBean all;
        /**
         * Only all has a setter here, so same and prediction are filled only by code that writes
         * fields directly, such as reflection-based JSON parsing.
         */
        private FalseCountBaseBean same;
        private PredictAllBean prediction;

        public FalseCountBaseBean getAll() {
            return all;
        }

        public PredictAllBean getPrediction() {
            return prediction;
        }

        public void setAll(FalseCountBaseBean all) {
            this.all = all;
        }

        public FalseCountBaseBean getSame() {
            return same;
        }
    }

}
