package cn.belrotec.score.module.mine.model.partner.bean;

/**
 * The user's partner application: phone, name and ID card, why they apply (r_apply), and the
 * review's state (r_state_apply_cn) and reason (r_reason) when it was turned down.
 */
public class PartnerApplyInfoBean {
    private String phone;
    private String realname;
    private String idcard;
    private String r_apply;
    private String r_state_apply_cn;
    private String r_reason;

    public String getPhone() {
        return phone;
    }

    public String getRealname() {
        return realname;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getR_apply() {
        return r_apply;
    }

    public String getR_state_apply_cn() {
        return r_state_apply_cn;
    }

    public String getR_reason() {
        return r_reason;
    }
}
