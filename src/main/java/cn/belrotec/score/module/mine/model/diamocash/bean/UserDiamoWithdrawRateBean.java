package cn.belrotec.score.module.mine.model.diamocash.bean;

/**
 * The cost of a withdrawal (Diamo/getWithdrawRate): the rate, the service fee and the money that
 * reaches the card (real), in yuan.
 */
public class UserDiamoWithdrawRateBean {

    private String rate;
    private String service_fee;
    private String real;

    public String getRate() {
        return rate;
    }

    public String getService_fee() {
        return service_fee;
    }

    public String getReal() {
        return real;
    }
}
