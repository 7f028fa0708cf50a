/*
 * A plain holder for one coupon entry in GiftCouponBean's coupon list. It has an id, a title,
 * three int c_ fields and a status, and each accessor only reads or writes its field.
 */
package cn.belrotec.score.module.mine.model.member.gift.bean;

public class RightReceiveBean {

    private int id;
    private String c_title;
    /**
     * c_full and c_reduce are independent ints. No check here relates one to the other, and both
     * default to 0.
     */
    private int c_full;
    private int c_reduce;
    private int c_type;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getC_title() {
        return c_title;
    }

    public void setC_title(String c_title) {
        this.c_title = c_title;
    }

    public int getC_full() {
        return c_full;
    }

    public void setC_full(int c_full) {
        this.c_full = c_full;
    }

    public int getC_reduce() {
        return c_reduce;
    }

    public void setC_reduce(int c_reduce) {
        this.c_reduce = c_reduce;
    }

    public int getC_type() {
        return c_type;
    }

    public void setC_type(int c_type) {
        this.c_type = c_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
