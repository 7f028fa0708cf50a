/*
 * Prediction data built on PredictAllBean, holding a list of rows. Each row has win, draw and loss
 * entries, and each entry holds a percentage text, a tip text and a colour string.
 * PoissonPredictionAdapter draws one list row per entry and tints both of an entry's texts with
 * its colour.
 */
package cn.belrotec.score.module.main.model.datail.member.poisson;

import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictAllBean;

import java.util.List;

public class PoissonPredictBean extends PredictAllBean {
    private List<PredictListBean> predictList;

    public List<PredictListBean> getPredictList() {
        return predictList;
    }

    public void setPredictList(List<PredictListBean> predictList) {
        this.predictList = predictList;
    }

    /**
     * One row of the prediction list. The adapter reads all three outcomes, so none of them may be
     * null when a row is bound.
     */
    public static class PredictListBean {

        private PredictBaseBean win;
        private PredictBaseBean draw;
        private PredictBaseBean loss;

        public PredictBaseBean getWin() {
            return win;
        }

        public void setWin(PredictBaseBean win) {
            this.win = win;
        }

        public PredictBaseBean getDraw() {
            return draw;
        }

        public void setDraw(PredictBaseBean draw) {
            this.draw = draw;
        }

        public PredictBaseBean getLoss() {
            return loss;
        }

        public void setLoss(PredictBaseBean loss) {
            this.loss = loss;
        }

        /**
         * Holds the values shown for one outcome. The adapter uses per and tips as text as they
         * are, and color as their shared text colour.
         */
        public static class PredictBaseBean {
            private String per;
            private String tips;
            /**
             * A colour string that the adapter converts with ColorUtils.HextoColor.
             */
            private String color;

            public String getPer() {
                return per;
            }

            public void setPer(String per) {
                this.per = per;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }
        }

    }

}
