/*
 * Splits a group into win, draw and loss entries. Each entry pairs an integer company count with a
 * per value kept as text.
 */
package cn.belrotec.score.module.main.model.datail.member.kellyindex;

public class DownBean {
    private WinBean win;
    private WinBean draw;
    private WinBean loss;

    public WinBean getWin() {
        return win;
    }

    public void setWin(WinBean win) {
        this.win = win;
    }

    public WinBean getDraw() {
        return draw;
    }

    public void setDraw(WinBean draw) {
        this.draw = draw;
    }

    public WinBean getLoss() {
        return loss;
    }

    public void setLoss(WinBean loss) {
        this.loss = loss;
    }

    public static class WinBean {
        private int companyNum;
        /**
         * per is a String, so any arithmetic on it needs parsing, and empty or malformed text must
         * be handled by the caller.
         */
        private String per;

        public int getCompanyNum() {
            return companyNum;
        }

        public void setCompanyNum(int companyNum) {
            this.companyNum = companyNum;
        }

        public String getPer() {
            return per;
        }

        public void setPer(String per) {
            this.per = per;
        }
    }
}
