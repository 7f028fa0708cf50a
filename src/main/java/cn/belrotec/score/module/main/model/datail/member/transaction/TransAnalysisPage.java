/*
 * Parses one market's JSON into a BaseTransBean and fills two fixed three-row tables: the odds gap
 * per outcome, and the model's reading per outcome. Row i of each id table is paired with outcome
 * i, in the order win, draw, lose. A missing block or row leaves those views as they were.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.transaction.newbean.TransAnalySisBean;
import cn.belrotec.score.utils.GsonUtils;

/**
 * One market of 竞彩热度 (胜平负 or 让球胜平负): for each outcome its odds, the probability they
 * imply, how much of the lottery's sales it takes (support) and the gap between the two (dev),
 * the hot side, and the model's reading of each outcome with its record on past matches of the
 * same gap, ending with the prediction.
 */
public class TransAnalysisPage extends RBasePage {

    /**
     * Columns in order: odds, implied probability, support and gap. setDevRow reads them by index
     * 0 to 3.
     */
    private static final int[][] DEV_IDS = {
            {R.id.tv_win_odds, R.id.tv_win_pr, R.id.tv_win_support, R.id.tv_win_dev},
            {R.id.tv_draw_odds, R.id.tv_draw_pr, R.id.tv_draw_support, R.id.tv_draw_dev},
            {R.id.tv_lose_odds, R.id.tv_lose_pr, R.id.tv_lose_support, R.id.tv_lose_dev}};
    /**
     * Columns in order: name, reading and record. setAnalyzeRow reads them by index 0 to 2.
     */
    private static final int[][] ANALYZE_IDS = {
            {R.id.tv_win_name, R.id.tv_win_type, R.id.tv_win_hit},
            {R.id.tv_draw_name, R.id.tv_draw_type, R.id.tv_draw_hit},
            {R.id.tv_lose_name, R.id.tv_lose_type, R.id.tv_lose_hit}};

    /**
     * The object is one market's BaseTransBean as JSON text, or null.
     */
    public TransAnalysisPage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_jcrd);
    }

    @Override
    protected void renderView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDataSetChanged() {
        // Null data leaves the page as it was.
        if (getObjectParame() != null) {
            // updateView returns at once if the bean is null.
            updateView(GsonUtils.fromJson((String) getObjectParame(), TransAnalySisBean.BaseTransBean.class));
        }
    }

    private void updateView(TransAnalySisBean.BaseTransBean bean) {
        if (bean == null) {
            return;
        }
        // Without a dev block, the gap table and the hot line keep their old text, but the analyze
        // block is still filled.
        if (bean.getDev() != null) {
            TransAnalySisBean.BaseTransBean.DevBean dev = bean.getDev();
            setDevRow(DEV_IDS[0], dev.getWin());
            setDevRow(DEV_IDS[1], dev.getDraw());
            setDevRow(DEV_IDS[2], dev.getLose());
            if (dev.getHot() != null) {
                ((TextView) findViewById(R.id.tv_hot)).setText(String.format("热门 %s  实力%s  热度%s",
                        dev.getHot().getTeam(), dev.getHot().getStrength(), dev.getHot().getHot()));
            }
        }
        TransAnalySisBean.BaseTransBean.AnalyzeBean analyze = bean.getAnalyze();
        if (analyze != null) {
            // 让球 names its outcomes after the handicap.
            String[] names = analyze.isbLetWin() ? new String[]{"让胜", "让平", "让负"} : new String[]{"主胜", "平局", "客胜"};
            setAnalyzeRow(ANALYZE_IDS[0], names[0], analyze.getWin());
            setAnalyzeRow(ANALYZE_IDS[1], names[1], analyze.getDraw());
            setAnalyzeRow(ANALYZE_IDS[2], names[2], analyze.getLose());
            // The first result is shown in red. The second is added in blue after a non-breaking
            // space, only when it is not empty. For example, first 胜 and second 平 give "热度推荐：胜 平"
            // in two colours.
            if (analyze.getPredict() != null) {
                String predict = String.format("<font color=\"#E65353\">%s</font>", analyze.getPredict().getFirst());
                if (!TextUtils.isEmpty(analyze.getPredict().getSecond())) {
                    predict += String.format("&nbsp;<font color=\"#007AFF\">%s</font>", analyze.getPredict().getSecond());
                }
                ((TextView) findViewById(R.id.tv_predict)).setText(Html.fromHtml("热度推荐：" + predict));
            }
        }
    }

    /**
     * A positive gap (the outcome bought more than its odds say) is red, a negative one green.
     */
    private void setDevRow(int[] ids, TransAnalySisBean.BaseTransBean.DevBean.DevBaseBean bean) {
        // A missing outcome leaves its whole row untouched.
        if (bean == null) {
            return;
        }
        ((TextView) findViewById(ids[0])).setText(bean.getOdds());
        ((TextView) findViewById(ids[1])).setText(bean.getPr() + "%");
        ((TextView) findViewById(ids[2])).setText(bean.getSupport() + "%");
        TextView tvDev = findViewById(ids[3]);
        tvDev.setText(bean.getDev());
        // Grey stays when the gap is zero or not a number. For example, "-3.2" turns green, while
        // "0" or null stays grey, because parseFloat throws and the exception is swallowed.
        int color = Color.parseColor("#333333");
        try {
            float value = Float.parseFloat(bean.getDev());
            if (value > 0) {
                color = Color.parseColor("#F34B4A");
            } else if (value < 0) {
                color = Color.parseColor("#6FC382");
            }
        } catch (Exception ignored) {
        }
        tvDev.setTextColor(color);
    }

    /**
     * The name is set before the null check, so the label shows even when the outcome has no data.
     */
    private void setAnalyzeRow(int[] ids, String name, TransAnalySisBean.BaseTransBean.AnalyzeBean.AnalyzeBaseBean bean) {
        ((TextView) findViewById(ids[0])).setText(name);
        if (bean == null) {
            return;
        }
        ((TextView) findViewById(ids[1])).setText(String.format("%s（偏差%s，同偏差%s）", bean.getType(), bean.getDev(), bean.getSameDev()));
        ((TextView) findViewById(ids[2])).setText(String.format("同类%s场 命中%s%% 爆冷%s%%", bean.getHitNum(), bean.getHitPer(), bean.getUpsetPer()));
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }
}
