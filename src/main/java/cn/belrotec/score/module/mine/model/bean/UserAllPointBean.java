package cn.belrotec.score.module.mine.model.bean;

import java.util.List;

import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;

/**
 * A page of the user's plan records (published, saved, points and contest plans): the period's
 * plan count (total), the points put in and won back, and the plans of the page.
 */
public class UserAllPointBean {

    private String total;
    private String points;
    private String points_succ;
    private List<ExpertPersonPlansBean> list;

    public String getTotal() {
        return total;
    }

    public String getPoints() {
        return points;
    }

    public String getPoints_succ() {
        return points_succ;
    }

    public List<ExpertPersonPlansBean> getList() {
        return list;
    }
}
