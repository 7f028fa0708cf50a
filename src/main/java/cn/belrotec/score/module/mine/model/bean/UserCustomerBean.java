package cn.belrotec.score.module.mine.model.bean;

/**
 * A way to reach customer service (Help/customer): what it is (tit) and the contact (contant).
 */
public class UserCustomerBean {

    private String tit;
    private String contant;

    public String getTit() {
        return tit;
    }

    public String getContant() {
        return contant;
    }
}
