/*
 * Carries a partner bill payload: a CountBean holding user_expend and expend_return as text, plus
 * a list of PartnerManagerItemBean rows in lst. Only count has a setter, so nothing in this class
 * assigns lst.
 */
package cn.belrotec.score.module.mine.model.partner.bean;

import java.util.List;

public class PartnerBillBean {
    private CountBean count;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public static class CountBean {
        private String user_expend;
        private String expend_return;

        public String getUser_expend() {
            return user_expend;
        }

        public String getExpend_return() {
            return expend_return;
        }
    }

    private List<PartnerManagerItemBean> lst;


    public List<PartnerManagerItemBean> getLst() {
        return lst;
    }

}
