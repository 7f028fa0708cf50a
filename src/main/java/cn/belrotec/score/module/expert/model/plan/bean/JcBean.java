/*
 * Serializable value holder for one match's odds as text. Nothing here parses or checks the
 * strings, so any caller that needs numbers must parse them and handle null or non-numeric text.
 */
package cn.belrotec.score.module.expert.model.plan.bean;

import java.io.Serializable;

/**
 * 竞彩赔率：胜平负 odds1..3，让球胜平负 odds1_r..3_r，让球数 rang。
 */
public class JcBean implements Serializable {
    /**
     * All seven fields hold text as received; a field that is never set stays null.
     */
    private String odds1;
    private String odds2;
    private String odds3;
    private String odds1_r;
    private String odds2_r;
    private String odds3_r;
    private String rang;

    public String getOdds1() {
        return odds1;
    }

    public void setOdds1(String odds1) {
        this.odds1 = odds1;
    }

    public String getOdds2() {
        return odds2;
    }

    public void setOdds2(String odds2) {
        this.odds2 = odds2;
    }

    public String getOdds3() {
        return odds3;
    }

    public void setOdds3(String odds3) {
        this.odds3 = odds3;
    }

    public String getOdds1_r() {
        return odds1_r;
    }

    public void setOdds1_r(String odds1_r) {
        this.odds1_r = odds1_r;
    }

    public String getOdds2_r() {
        return odds2_r;
    }

    public void setOdds2_r(String odds2_r) {
        this.odds2_r = odds2_r;
    }

    public String getOdds3_r() {
        return odds3_r;
    }

    public void setOdds3_r(String odds3_r) {
        this.odds3_r = odds3_r;
    }

    public String getRang() {
        return rang;
    }

    public void setRang(String rang) {
        this.rang = rang;
    }
}
