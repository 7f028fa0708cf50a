package cn.belrotec.score.module.main.model.datail.member.common.bean;

/**
 * The three outcomes of a prediction. Each has its share in per (a number, a trailing % is
 * allowed) and a rank such as 首选, 次选 or 不推荐.
 */
public class PredictBaseBean {
    private LossBean win;
    private LossBean draw;
    private LossBean loss;

    public LossBean getWin() {
        return win;
    }

    public LossBean getDraw() {
        return draw;
    }

    public LossBean getLoss() {
        return loss;
    }

    public static class LossBean {
        private String per;
        private String rank;

        public String getPer() {
            return per;
        }

        public String getRank() {
            return rank;
        }
    }
}
