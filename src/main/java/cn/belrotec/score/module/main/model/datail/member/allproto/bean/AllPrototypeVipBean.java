/*
 * Pairs the overall prediction with the list of per-prototype rows; both fields are read through
 * getters only and have no setters.
 */
package cn.belrotec.score.module.main.model.datail.member.allproto.bean;

import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictAllBean;

import java.util.List;

public class AllPrototypeVipBean {

    PredictAllBean predict;
    List<AllPrototypeVipBaseBean> prototype;

    public List<AllPrototypeVipBaseBean> getPrototype() {
        return prototype;
    }

    public PredictAllBean getPredict() {
        return predict;
    }
}
