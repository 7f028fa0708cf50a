/*
 * Holds one option's values in a mutable, Serializable bean: three strings (tit, odds, res), two
 * ints (type, leng) and a selection flag. Each field is read and written through plain accessors
 * that store and return values unchanged, with no checks on null or range.
 */
package cn.belrotec.score.module.expert.model.plan.choose.bean;

import java.io.Serializable;

public class OverEndedBaseBean implements Serializable {

    private String tit;
    private int type;
    private String odds;
    private String res;
    private int leng;

    /**
     * Starts false; its accessors are named setbSelect and isbSelect, keeping the lowercase b
     * right after the prefix.
     */
    private boolean bSelect;

    public String getTit() {
        return tit;
    }

    public void setTit(String tit) {
        this.tit = tit;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public int getLeng() {
        return leng;
    }

    public void setLeng(int leng) {
        this.leng = leng;
    }

    public void setbSelect(boolean bSelect) {
        this.bSelect = bSelect;
    }

    public boolean isbSelect() {
        return bSelect;
    }
}
