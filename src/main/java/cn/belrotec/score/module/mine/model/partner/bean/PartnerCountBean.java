/*
 * Holds one set of partner figures: expenditure, rebate and offline amounts, base, new
 * registrations and payments, returns, a levle and its colour. Every field is a String, so values
 * reach callers as text with no conversion or range check here. Only levle and levle_color can be
 * changed after creation.
 */
package cn.belrotec.score.module.mine.model.partner.bean;

public class PartnerCountBean {

    private String expend;
    private String expend_rebate;
    private String expend_offline;
    private String my_base;
    private String levle;
    private String new_reg;
    private String new_pay;
    private String pay_return;
    private String upgrade_return;

    public String getNew_reg() {
        return new_reg;
    }

    public String getNew_pay() {
        return new_pay;
    }

    public String getPay_return() {
        return pay_return;
    }

    public String getUpgrade_return() {
        return upgrade_return;
    }

    public String getExpend() {
        return expend;
    }

    public String getMy_base() {
        return my_base;
    }

    public String getExpend_offline() {
        return expend_offline;
    }

    public String getExpend_rebate() {
        return expend_rebate;
    }

    public String getLevle() {
        return levle;
    }

    /**
     * levle is one of the two fields with a setter, so a caller can overwrite the level text it
     * received.
     */
    public void setLevle(String levle) {
        this.levle = levle;
    }

    /**
     * Paired with levle, so the two setters are the usual way to change how a level is shown.
     */
    private String levle_color;

    public String getLevle_color() {
        return levle_color;
    }

    public void setLevle_color(String levle_color) {
        this.levle_color = levle_color;
    }
}
