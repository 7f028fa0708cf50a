/*
 * Carries one row of the prototype list as plain fields, each with a getter and a setter and no
 * logic; AllPrototypeVipAdapter reads protoName, rightPer, first and second from it.
 */
package cn.belrotec.score.module.main.model.datail.member.allproto.bean;

public class AllPrototypeVipBaseBean {

    private String protoName;
    private Integer isHas;
    private String winPer;
    private String drawPer;
    private String lossPer;
    /**
     * Shown first in the result column; when it is empty, the whole column stays empty even if
     * second is set.
     */
    private String first;
    /**
     * Gets a "%" suffix on screen only when it is numeric.
     */
    private String rightPer;

    /**
     * Optional; shown after first, separated from it by two non-breaking spaces.
     */
    private String second;

    public String getProtoName() {
        return protoName;
    }

    public void setProtoName(String protoName) {
        this.protoName = protoName;
    }

    public Integer getIsHas() {
        return isHas;
    }

    public void setIsHas(Integer isHas) {
        this.isHas = isHas;
    }

    public String getWinPer() {
        return winPer;
    }

    public void setWinPer(String winPer) {
        this.winPer = winPer;
    }

    public String getDrawPer() {
        return drawPer;
    }

    public void setDrawPer(String drawPer) {
        this.drawPer = drawPer;
    }

    public String getLossPer() {
        return lossPer;
    }

    public void setLossPer(String lossPer) {
        this.lossPer = lossPer;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getRightPer() {
        return rightPer;
    }

    public void setRightPer(String rightPer) {
        this.rightPer = rightPer;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
