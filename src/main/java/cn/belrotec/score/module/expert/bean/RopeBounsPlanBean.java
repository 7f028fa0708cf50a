/*
 * Holds one entry of a BonusOptBean.ListBean plan list: odds and chose text, a home name, and an
 * int single_right, which is the only field with a setter.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;

public class RopeBounsPlanBean implements Serializable {

    private String odds;
    private String chose;
    private int single_right;
    private String home_name;

    public String getOdds() {
        return odds;
    }

    public String getChose() {
        return chose;
    }

    public String getHome_name() {
        return home_name;
    }

    public int getSingle_right() {
        return single_right;
    }

    public void setSingle_right(int single_right) {
        this.single_right = single_right;
    }
}
