/*
 * Shows a win/draw/loss prediction page built from a JSON string parameter. onDataSetChanged
 * parses the parameter into a PredictAllBean, keeps it in predictAllBean and calls updateView.
 * updateView sizes three bars against the largest of the three percentages and fills the rank
 * labels, three odds rows, the rate badge and the title. renderView attaches a click handler to
 * the one-odds text; on a tap it reads the kept bean and posts a type code on LiveDataBus under
 * "SINGLEGAMEONEBETTING". That text is hidden when the page's context is UserMemberHitRateActivity
 * or MemberExamplesActivity.
 */
package cn.belrotec.score.module.main.model.datail.member.common;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.member.common.bean.EuropeOddsBean;
import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictAllBean;
import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictBaseBean;
import cn.belrotec.score.module.mine.model.member.hitrate.UserMemberHitRateActivity;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.widget.SlantedTextView;

public class MemberCommonPrediction extends RBasePage {

    /**
     * Replaced on every onDataSetChanged call that has a parameter; while it is null the click
     * handler does nothing.
     */
    private PredictAllBean predictAllBean;

    public MemberCommonPrediction(Context context) {
        super(context);
    }

    public MemberCommonPrediction(Context context, Object objectParame) {
        super(context, objectParame);
    }

    public MemberCommonPrediction(Context context, Object objectParame, FragmentManager fragmentManager) {
        super(context, objectParame, fragmentManager);
    }

    public MemberCommonPrediction(Context context, Object objectParame, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        super(context, objectParame, fragmentManager, lifecycleOwner);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.layout_member_common_predicton);
    }

    @Override
    protected void renderView() {
        TextView tvOneOdds = (TextView) findViewById(R.id.tv_one_odds);
        // The listener below is still attached when the text is hidden.
        if (getContext() instanceof UserMemberHitRateActivity || getContext() instanceof MemberExamplesActivity) {
            tvOneOdds.setVisibility(View.GONE);
        }
        tvOneOdds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This relies on the bean from the last onDataSetChanged. Predict must be
                // non-null here; a missing win, draw or loss entry counts as recommended.
                if (predictAllBean != null) {
                    boolean wisIsNotRecommend = predictAllBean.getPredict().getWin() != null && "不推荐".equals(predictAllBean.getPredict().getWin().getRank());
                    boolean dIsNotRecommend = predictAllBean.getPredict().getDraw() != null && "不推荐".equals(predictAllBean.getPredict().getDraw().getRank());
                    boolean loIsNotRecommend = predictAllBean.getPredict().getLoss() != null && "不推荐".equals(predictAllBean.getPredict().getLoss().getRank());
                    // Draw adds 2 and loss adds 4 unless ranked "不推荐", so value is 0, 2, 4 or 6.
                    int value = (dIsNotRecommend ? 0 : 2) + (loIsNotRecommend ? 0 : 4);
                    int type = 3;
                    // Only draw recommended (2) gives type 1, only loss recommended (4) gives type
                    // 2, and 0 or 6 keep type 3. For example, draw ranked "不推荐" with loss
                    // recommended gives value 4 and type 2.
                    switch (value) {
                        case 2: {
                            type = 1;
                            break;
                        }
                        case 4: {
                            type = 2;
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    // The type is posted as an Integer on every tap, even when it has not changed.
                    LiveDataBus.INSTANCE.with("SINGLEGAMEONEBETTING", Integer.class).postData(type);
                }
            }
        });
    }

    @Override
    protected void onDataSetChanged() {
        if (getObjectParame() != null) {
            // A parse that yields null still overwrites the kept bean, and updateView then returns
            // without touching the views.
            predictAllBean = GsonUtils.fromJson((String) getObjectParame(), PredictAllBean.class);
            updateView(predictAllBean);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    private void updateView(PredictAllBean predictAllBean) {
        if (predictAllBean == null || predictAllBean.getPredict() == null) {
            return;
        }
        // maxValue is 0 when any of the three entries is missing or any per fails
        // Double.parseDouble, such as "45%". It then falls back to 100, so the bars scale as plain
        // percentages and the divisor is not 0.
        double maxValue = getMaxValue(predictAllBean.getPredict().getWin(), predictAllBean.getPredict().getDraw(), predictAllBean.getPredict().getLoss());
        if (maxValue == 0) maxValue = 100;

        // Each bar is 50dp times per divided by maxValue, so the largest bar reaches full height;
        // with pers 60, 25 and 15 the bars get 50dp, about 20.8dp and 12.5dp.
        setPredict(predictAllBean.getPredict().getWin(), R.id.tv_per_1, R.id.cl_per_pro_1, R.id.tv_rank_1, maxValue);

        setPredict(predictAllBean.getPredict().getDraw(), R.id.tv_per_2, R.id.cl_per_pro_2, R.id.tv_rank_2, maxValue);

        setPredict(predictAllBean.getPredict().getLoss(), R.id.tv_per_3, R.id.cl_per_pro_3, R.id.tv_rank_3, maxValue);

        // All three odds rows, including handicap and over, are read as EuropeOddsBean.
        setOddsView(predictAllBean.getHandicapOdds(), R.id.tv_handicap_tip, R.id.tv_handicap_odds);
        setOddsView(predictAllBean.getEuropeOdds(), R.id.tv_europe_tip, R.id.tv_europe_odds);
        setOddsView(predictAllBean.getOverOdds(), R.id.tv_over_tip, R.id.tv_over_odds);

        SlantedTextView stZhe = (SlantedTextView) findViewById(R.id.st_zhe);
        stZhe.setText(predictAllBean.getRightPer() + "%");

        TextView tvPrediction = (TextView) findViewById(R.id.tv_prediction);
        // An empty title keeps whatever text the layout already shows.
        if (!TextUtils.isEmpty(predictAllBean.getTitleStr())) {
            tvPrediction.setText(predictAllBean.getTitleStr());
        }
    }

    /**
     * A null bean hides the tip and leaves the odds text as two spaces. Otherwise the three values
     * are joined by single spaces, such as "1.85 3.40 4.20".
     */
    private void setOddsView(EuropeOddsBean europeOddsBean, int tipId, int oddsId) {
        TextView tvOdds = (TextView) findViewById(oddsId);
        TextView tvTip = (TextView) findViewById(tipId);
        String winOdds = "";
        String drawOdds = "";
        String lossOdds = "";
        if (europeOddsBean != null) {
            winOdds = europeOddsBean.getWin();
            drawOdds = europeOddsBean.getDraw();
            lossOdds = europeOddsBean.getLoss();
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.GONE);
        }
        tvOdds.setText(String.format("%s %s %s", winOdds, drawOdds, lossOdds));

    }

    /**
     * A null bean shows "0%", an empty rank, color 0 and a zero-height bar. Otherwise per is
     * parsed once any text from the first "%" is dropped, for example "45.5%" becomes 45.5; text
     * that does not parse gives a zero-height bar.
     */
    private void setPredict(PredictBaseBean.LossBean bean, int perTextId, int barId, int rankTextId, double maxValue) {
        TextView perTextView = (TextView) findViewById(perTextId);
        RelativeLayout barView = (RelativeLayout) findViewById(barId);
        TextView rankTextView = (TextView) findViewById(rankTextId);
        String per = "0";
        int color = 0;
        float perValue = 0;
        String rank = "";
        if (bean != null) {
            if (bean.getPer() != null) {
                per = bean.getPer();
            }
            rank = bean.getRank();
            color = getRankTextColor(bean.getRank());
            int i = per.indexOf("%");
            try {
                if (i == -1) {
                    perValue = Float.parseFloat(per);
                } else {
                    perValue = Float.parseFloat(per.substring(0, i));
                }
            } catch (NumberFormatException e) {
                perValue = 0;
            }

        }
        // Adds "%" only when it is missing, so "45" and "45%" both show "45%".
        perTextView.setText(per.endsWith("%") ? per : per + "%");
        rankTextView.setText(rank);
        rankTextView.setBackgroundColor(color);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) barView.getLayoutParams();
        int totalHeight = ScreenUtils.dip2px(getContext(), 50);
        // The cast truncates: if 50dp converts to 150 px, per 25 against maxValue 60 gives 62.5
        // and a 62 px bar.
        int height = (int) (totalHeight * perValue / maxValue);
        lp.height = height;
        barView.setLayoutParams(lp);
    }


    /**
     * "首选" and "首推" share one color, "不推荐" has its own, and anything else, including null, gets
     * the third.
     */
    private int getRankTextColor(String rank) {
        int color;
        if ("首选".equals(rank) || "首推".equals(rank)) {
            color = Color.parseColor("#F34B4A");
        } else if ("不推荐".equals(rank)) {
            color = Color.parseColor("#898989");
        } else {
            color = Color.parseColor("#FDAC3F");
        }
        return color;
    }


    /**
     * Returns the largest of the three parsed pers, or 0 when any bean is null or a per does not
     * parse as a plain number.
     */
    private double getMaxValue(PredictBaseBean.LossBean win, PredictBaseBean.LossBean draw, PredictBaseBean.LossBean loss) {
        double maxValue = 0;
        if (win != null && draw != null && loss != null) {
            //1.获得百分比最大值
            try {
                double winPer = Double.parseDouble(win.getPer());
                double drawPer = Double.parseDouble(draw.getPer());
                double lossPer = Double.parseDouble(loss.getPer());
                if (winPer > drawPer) {
                    maxValue = winPer;
                } else {
                    maxValue = drawPer;
                }
                // The empty branch keeps the larger of win and draw when it exceeds loss;
                // otherwise maxValue becomes loss, which also wins a tie.
                if (maxValue > lossPer) {

                } else {
                    maxValue = lossPer;
                }
            } catch (NumberFormatException e) {
            }

        }
        return maxValue;
    }

}
