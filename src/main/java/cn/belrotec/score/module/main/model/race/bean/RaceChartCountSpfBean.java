/*
 * Plain holder filled through its setters and read by RaceChartCountSpfAdapter, which copies each
 * field straight into one card without any conversion.
 */
package cn.belrotec.score.module.main.model.race.bean;

/**
 * One summary card of the outcome charts (RaceChartCountSpfAdapter): three lines of text in the
 * outcome's colour on its light background.
 */
public class RaceChartCountSpfBean {

    /**
     * A colour value, not a resource id: the adapter passes it to setBackgroundColor of the card's
     * container.
     */
    private int streakBgColor;
    /**
     * Also a colour value. It tints only the first of the three lines; the other two keep the
     * layout's own colour.
     */
    private int streakColor;
    private String streakStr1;
    private String streakStr2;
    private String streakStr3;

    public int getStreakBgColor() {
        return streakBgColor;
    }

    public void setStreakBgColor(int streakBgColor) {
        this.streakBgColor = streakBgColor;
    }

    public int getStreakColor() {
        return streakColor;
    }

    public void setStreakColor(int streakColor) {
        this.streakColor = streakColor;
    }

    public String getStreakStr1() {
        return streakStr1;
    }

    public void setStreakStr1(String streakStr1) {
        this.streakStr1 = streakStr1;
    }

    public String getStreakStr2() {
        return streakStr2;
    }

    public void setStreakStr2(String streakStr2) {
        this.streakStr2 = streakStr2;
    }

    public String getStreakStr3() {
        return streakStr3;
    }

    public void setStreakStr3(String streakStr3) {
        this.streakStr3 = streakStr3;
    }
}
