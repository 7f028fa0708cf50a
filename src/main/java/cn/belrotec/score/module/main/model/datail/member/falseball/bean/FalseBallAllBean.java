package cn.belrotec.score.module.main.model.datail.member.falseball.bean;

import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictAllBean;

import com.google.gson.annotations.SerializedName;

/**
 * The 假球预警 model of a match: the prediction (its JSON key is capitalised), the teams'
 * against-the-odds rates (count) and their record summaries (countmatch), each over all past
 * matches and over those of the same kind.
 */
public class FalseBallAllBean {
    @SerializedName("Prediction")
    private PredictAllBean prediction;
    private CountBean count;
    private CountmatchBean countmatch;

    public PredictAllBean getPrediction() {
        return prediction;
    }

    public CountBean getCount() {
        return count;
    }

    public CountmatchBean getCountmatch() {
        return countmatch;
    }

    public static class CountBean {
        private FalseCountBaseBean all;
        private FalseCountBaseBean same;

        public FalseCountBaseBean getAll() {
            return all;
        }

        public FalseCountBaseBean getSame() {
            return same;
        }
    }
}
