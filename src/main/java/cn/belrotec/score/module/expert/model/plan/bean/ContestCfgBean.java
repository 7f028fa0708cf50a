/*
 * Plain Serializable value holder whose fields are set and read one by one with no checks.
 * PointReleaseInfoBean keeps one of these as its contest_cfg, so it is serialized along with that
 * bean.
 */
package cn.belrotec.score.module.expert.model.plan.bean;

public class ContestCfgBean implements java.io.Serializable {
    /**
     * min and my share one declaration; like max and pay they are ints that read 0 until set.
     */
    private int min,  my;
    private int max;
    private int pay;
    private String pay_prop;
    private String pay_propcn;
    /**
     * life is text while life_min is an int, and nothing here relates the two.
     */
    private String life;
    private int life_min;

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMy() {
        return my;
    }

    public void setMy(int my) {
        this.my = my;
    }

    public int getPay() {
        return pay;
    }

    public void setPay(int pay) {
        this.pay = pay;
    }

    public String getPay_prop() {
        return pay_prop;
    }

    public void setPay_prop(String pay_prop) {
        this.pay_prop = pay_prop;
    }

    public String getPay_propcn() {
        return pay_propcn;
    }

    public void setPay_propcn(String pay_propcn) {
        this.pay_propcn = pay_propcn;
    }

    public String getLife() {
        return life;
    }

    public void setLife(String life) {
        this.life = life;
    }

    public int getLife_min() {
        return life_min;
    }
}
