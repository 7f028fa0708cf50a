/*
 * Describes one partner manager row: nickname, spend and return figures, level, pay, a
 * registration time and a login time, all kept as strings. PartnerBillBean uses these rows in its
 * lst. Only nick and the two time fields have setters.
 */
package cn.belrotec.score.module.mine.model.partner.bean;

import com.google.gson.annotations.SerializedName;

public class PartnerManagerItemBean {
    private String nick;
    private String expend_return;
    private String user_expend;
    private String level;
    private String user_pay;
    /**
     * Gson fills reg_time from either a "reg_time" or an "op_time" key, so a row still gets its
     * time when the payload uses the second name. Serializing always writes the "reg_time" key.
     */
    @SerializedName(value = "reg_time", alternate = {"op_time"})
    private String reg_time;
    private String login_time;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getUser_expend() {
        return user_expend;
    }

    public String getExpend_return() {
        return expend_return;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getLogin_time() {
        return login_time;
    }

    public void setLogin_time(String login_time) {
        this.login_time = login_time;
    }

    public String getLevel() {
        return level;
    }

    public String getUser_pay() {
        return user_pay;
    }
}
