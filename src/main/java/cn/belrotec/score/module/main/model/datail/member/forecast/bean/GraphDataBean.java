package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

/**
 * An agency's shares of the forecast's options in percent: R1, R2 and R3 in the order the page
 * names them (主胜, 平局, 客胜 for 胜平负; 是, 否 for goals, where R3 is empty).
 */
public class GraphDataBean {
    private String R1;
    private String R2;
    private String R3;

    public String getR1() {
        return R1;
    }

    public String getR2() {
        return R2;
    }

    public String getR3() {
        return R3;
    }
}
