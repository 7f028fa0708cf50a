/*
 * Groups counts for one set of odds: a company total, two DownBean groups (down and up), each
 * split into win, draw and loss, and an average held in a FirstBean.
 */
package cn.belrotec.score.module.main.model.datail.member.kellyindex;

public class CountBean {
    private int companyNum;
    private DownBean down;
    private DownBean up;
    private FirstBean avg;

    public int getCompanyNum() {
        return companyNum;
    }

    public void setCompanyNum(int companyNum) {
        this.companyNum = companyNum;
    }

    public DownBean getDown() {
        return down;
    }

    public void setDown(DownBean down) {
        this.down = down;
    }

    public DownBean getUp() {
        return up;
    }

    public void setUp(DownBean up) {
        this.up = up;
    }

    public FirstBean getAvg() {
        return avg;
    }

    public void setAvg(FirstBean avg) {
        this.avg = avg;
    }

}
