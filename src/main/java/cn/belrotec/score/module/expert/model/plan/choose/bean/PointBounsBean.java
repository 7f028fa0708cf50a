/*
 * Serializable value holder for a plan's bonus range and bet count. The single-plan preview sets
 * min and max to the same bonus with a count of 1, and shows the stake as mnCount × 2, e.g. ¥2.
 */
package cn.belrotec.score.module.expert.model.plan.choose.bean;

import java.io.Serializable;

/**
 * 串关的奖金范围和注数：最低、最高奖金（每注2元）和总注数。
 */
public class PointBounsBean implements Serializable {
    private double minBonus;
    private double maxBonus;
    private int mnCount;

    public double getMinBonus() {
        return minBonus;
    }

    public void setMinBonus(double minBonus) {
        this.minBonus = minBonus;
    }

    public double getMaxBonus() {
        return maxBonus;
    }

    public void setMaxBonus(double maxBonus) {
        this.maxBonus = maxBonus;
    }

    public int getMnCount() {
        return mnCount;
    }

    public void setMnCount(int mnCount) {
        this.mnCount = mnCount;
    }
}
