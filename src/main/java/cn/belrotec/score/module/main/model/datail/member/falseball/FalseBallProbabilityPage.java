package cn.belrotec.score.module.main.model.datail.member.falseball;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictAllBean;
import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictBaseBean;
import cn.belrotec.score.utils.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 假球概率预测: under its group title (which the warning page fills and folds), the chance that the
 * match goes against the odds (falsePer, with its tip falseTips) and each outcome's share and
 * rank from the prediction.
 */
public class FalseBallProbabilityPage extends RBasePage {

    /**
     * The layout is built at once, not on the first attach: FalseBallWarningFragment wires the
     * title's arrow as soon as it has made the page.
     */
    public FalseBallProbabilityPage(Context context) {
        super(context);
        setUiContentView(R.layout.layout_false_ball_probability);
    }

    /**
     * The object is the answer's Prediction entry as JSON text, or null.
     */
    public FalseBallProbabilityPage(Context context, Object objectParame) {
        super(context, objectParame);
        setUiContentView(R.layout.layout_false_ball_probability);
    }

    @Override
    protected void loadViewLayout() {
        // Built by the constructors.
    }

    @Override
    protected void renderView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDataSetChanged() {
        if (getObjectParame() == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject((String) getObjectParame());
            ((TextView) findViewById(R.id.tv_false_per)).setText(object.optString("falsePer") + "%");
            ((TextView) findViewById(R.id.tv_false_tips)).setText(object.optString("falseTips"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PredictAllBean bean = GsonUtils.fromJson((String) getObjectParame(), PredictAllBean.class);
        if (bean != null && bean.getPredict() != null) {
            setOutcome(R.id.tv_win_rate, "主胜", bean.getPredict().getWin());
            setOutcome(R.id.tv_draw_rate, "平局", bean.getPredict().getDraw());
            setOutcome(R.id.tv_loss_rate, "客胜", bean.getPredict().getLoss());
        }
    }

    private void setOutcome(int id, String name, PredictBaseBean.LossBean bean) {
        if (bean != null) {
            ((TextView) findViewById(id)).setText(String.format("%s %s%% %s", name, bean.getPer(), TextUtils.isEmpty(bean.getRank()) ? "" : bean.getRank()));
        }
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }
}
