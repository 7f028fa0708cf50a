/*
 * Carries one task entry's data: type, title, icon, description and reward value as strings, an
 * integer open type, an attached ExtraBean and an integer user task state. Each field has a plain
 * getter and setter with no checks, so null strings and zero integers pass through unchanged.
 */
package cn.belrotec.score.module.mine.model.signin.bean;

import cn.belrotec.score.module.base.ExtraBean;

public class UserCommonTaskItemBean {
    private String task_type;
    private String task_title;
    private String icon;
    private String task_desc;
    /**
     * The reward value is kept as text, so a caller that needs it as a number must parse it.
     */
    private String reward_val;
    private int open_type;
    private ExtraBean extra;
    /**
     * This int stays 0 until it is set, and the class gives no meaning to any particular value.
     */
    private int user_task_state;

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getTask_title() {
        return task_title;
    }

    public void setTask_title(String task_title) {
        this.task_title = task_title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public String getTask_desc() {
        return task_desc;
    }

    public void setTask_desc(String task_desc) {
        this.task_desc = task_desc;
    }

    public String getReward_val() {
        return reward_val;
    }

    public void setReward_val(String reward_val) {
        this.reward_val = reward_val;
    }

    public int getOpen_type() {
        return open_type;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public int getUser_task_state() {
        return user_task_state;
    }

    public void setUser_task_state(int user_task_state) {
        this.user_task_state = user_task_state;
    }
}
