package cn.belrotec.score.module.mine.model.bean;

import java.util.List;

/**
 * The user's diamonds (Prop/getDiamo): the balance, the part frozen by withdrawals under review,
 * the coin packages diamonds can buy (exchange: num coins for price diamonds), how many points a
 * diamond gives, and whether the diamond password is set.
 */
public class UserDiamoBean {

    private String diamo;
    private String diamo_frozen;
    private int points_rate;
    private int has_password;
    private List<UserRechangeBean> exchange;

    public String getDiamo() {
        return diamo;
    }

    public String getDiamo_frozen() {
        return diamo_frozen;
    }

    public int getPoints_rate() {
        return points_rate;
    }

    public int getHas_password() {
        return has_password;
    }

    public List<UserRechangeBean> getExchange() {
        return exchange;
    }
}
