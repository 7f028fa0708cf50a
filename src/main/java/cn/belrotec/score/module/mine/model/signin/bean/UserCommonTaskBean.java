/*
 * Holds two task lists, limit_task and daily_task, each exposed through a getter and setter that
 * store and return the list reference as given, with no copying or null checks.
 */
package cn.belrotec.score.module.mine.model.signin.bean;

import java.util.List;

public class UserCommonTaskBean {
    private List<UserCommonTaskItemBean> limit_task;
    private List<UserCommonTaskItemBean> daily_task;

    public List<UserCommonTaskItemBean> getLimitTask() {
        return limit_task;
    }

    public void setLimitTask(List<UserCommonTaskItemBean> items) {
        this.limit_task = items;
    }

    public List<UserCommonTaskItemBean> getDailyTask() {
        return daily_task;
    }

    public void setDailyTask(List<UserCommonTaskItemBean> items) {
        this.daily_task = items;
    }
}
