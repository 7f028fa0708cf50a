package cn.belrotec.score.module.main.model.datail.member.playervalue.bean;

/**
 * One analysis row of 超级身价: the simulated win, draw and loss rates in percent. The name, the
 * explanation, the colours and the bottom flag are set by the page before the row is shown.
 */
public class TeamDataBean {
    private int win;
    private int draw;
    private int loss;
    private String name;
    private String content;
    private int winColor;
    private int drawColor;
    private int lossColor;
    private boolean bottom;

    public int getWin() {
        return win;
    }

    public int getDraw() {
        return draw;
    }

    public int getLoss() {
        return loss;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getWinColor() {
        return winColor;
    }

    public void setWinColor(int winColor) {
        this.winColor = winColor;
    }

    public int getDrawColor() {
        return drawColor;
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
    }

    public int getLossColor() {
        return lossColor;
    }

    public void setLossColor(int lossColor) {
        this.lossColor = lossColor;
    }

    public boolean isBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }
}
