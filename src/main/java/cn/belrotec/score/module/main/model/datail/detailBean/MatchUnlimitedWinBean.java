/*
 * Holds one set of odds for MatchUnlimitedWinAdapter: odds as text, pick flags and percentage
 * shares for home, draw and away, plus display names and a type code that together choose how the
 * page is laid out.
 */
package cn.belrotec.score.module.main.model.datail.detailBean;

public class MatchUnlimitedWinBean {

    //主胜赔率
    private String home;
    //平局赔率
    private String draw;
    //客胜赔率
    private String away;
    //主胜选择，0为未选择
    private int home_sel;
    //平局选择，0为未选择
    private int draw_sel;
    //客胜选择，0为未选择
    private int away_sel;
    //主胜所占比例
    private int home_per;
    //平局所占比例
    private int draw_per;
    //客胜所占比例
    private int away_per;
    //手续费
    private int service_fee;

    /**
     * The adapter only checks this for 2 or 4. Those two values show the middle odds text, and
     * they remove the draw slot entirely when draw_name is empty.
     */
    private int type;
    private String home_name;
    /**
     * An empty or null value switches the adapter to its two-way layout with the open-detail
     * button, and hides the draw odds.
     */
    private String draw_name;
    private String away_name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getAway() {
        return away;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public int getHome_sel() {
        return home_sel;
    }

    public void setHome_sel(int home_sel) {
        this.home_sel = home_sel;
    }

    public int getDraw_sel() {
        return draw_sel;
    }

    public void setDraw_sel(int draw_sel) {
        this.draw_sel = draw_sel;
    }

    public int getAway_sel() {
        return away_sel;
    }

    public void setAway_sel(int away_sel) {
        this.away_sel = away_sel;
    }

    /**
     * Each share is used unchanged as both the percentage label and a LinearLayout weight. Weights
     * are relative, so the three values need not add up to 100 for the bars to split the row.
     */
    public int getHome_per() {
        return home_per;
    }

    public void setHome_per(int home_per) {
        this.home_per = home_per;
    }

    public int getDraw_per() {
        return draw_per;
    }

    public void setDraw_per(int draw_per) {
        this.draw_per = draw_per;
    }

    public int getAway_per() {
        return away_per;
    }

    public void setAway_per(int away_per) {
        this.away_per = away_per;
    }

    public String getHome_name() {
        return home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public String getDraw_name() {
        return draw_name;
    }

    public void setDraw_name(String draw_name) {
        this.draw_name = draw_name;
    }

    public String getAway_name() {
        return away_name;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    public int getService_fee() {
        return service_fee;
    }
}
