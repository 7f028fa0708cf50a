/*
 * Data holder for one row of Kelly index data: a condition label, the first and current Kelly
 * counts kept as strings, a nested pair of prediction strings, and an int background colour.
 * KellyIndexAllBean carries a list of these rows.
 */
package cn.belrotec.score.module.main.model.datail.member.kellyindex.bean;

public class KellyDataBean {
    private String condition;
    private String firstKellyCount;
    private String kellyCount;
    private PredictBean predict;
    /**
     * Plain int colour value that defaults to 0 until setBgColor is called. No JSON key or other
     * field sets it in this class.
     */
    private int bgColor;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getFirstKellyCount() {
        return firstKellyCount;
    }

    public void setFirstKellyCount(String firstKellyCount) {
        this.firstKellyCount = firstKellyCount;
    }

    public String getKellyCount() {
        return kellyCount;
    }

    public void setKellyCount(String kellyCount) {
        this.kellyCount = kellyCount;
    }

    public PredictBean getPredict() {
        return predict;
    }

    public void setPredict(PredictBean predict) {
        this.predict = predict;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    /**
     * Two prediction strings, first and second, stored as given. No parsing or checks are done on
     * them.
     */
    public static class PredictBean {
        private String first;
        private String second;

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public String getSecond() {
            return second;
        }

        public void setSecond(String second) {
            this.second = second;
        }
    }
}
