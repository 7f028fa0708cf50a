package cn.belrotec.score.module.main.model.datail.zhuanjia.Bean;

/**
 * The sort row above the plans: which of its two sorts is checked.
 */
public class ExpterHeadBean {

    private boolean bCheck1;
    private boolean bCheck3;

    public boolean isbCheck1() {
        return bCheck1;
    }

    public boolean isbCheck3() {
        return bCheck3;
    }
}
