/*
 * A page that shows the Kelly index prediction from a JSON string argument. It parses the string
 * into a KellyIndexPredictBean and fills three probability bars with rank tags, three odds lines,
 * a hit-rate badge, a title and the Kelly table. renderView creates the RecyclerView adapter once
 * and wires the bet button. onDataSetChanged then parses the data and displays it, and updateView
 * relies on that adapter already existing. Some host activities hide the index block or the bet
 * button.
 */
package cn.belrotec.score.module.main.model.datail.member.kellyindex;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.member.common.bean.EuropeOddsBean;
import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictBaseBean;
import cn.belrotec.score.module.main.model.datail.member.kellyindex.bean.KellyIndexListBaseBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.mine.model.member.hitrate.UserMemberHitRateActivity;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.widget.SlantedTextView;

import java.util.ArrayList;
import java.util.List;

public class KellyIndexPredictionPage extends RBasePage {

    /**
     * Created in renderView and null before that; updateView uses it without a check.
     */
    private KellyIndexPredictionAdapter nodeAdapter;
    /**
     * The last parsed payload, read later by the bet button's click handler. It stays null until
     * data arrives.
     */
    private KellyIndexPredictBean predictAllBean;
    /**
     * Kept in a field so parseList can add it back after it was removed for a payload without a
     * count section.
     */
    private View headerView;

    public KellyIndexPredictionPage(Context context) {
        super(context);
    }

    public KellyIndexPredictionPage(Context context, Object object) {
        super(context, object);
    }

    public KellyIndexPredictionPage(Context context, Object object, FragmentManager fragmentManager) {
        super(context, object, fragmentManager);
    }

    public KellyIndexPredictionPage(Context context, Object object, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        super(context, object, fragmentManager, lifecycleOwner);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.layout_kellyindex_predicton);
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

    @Override
    protected void renderView() {
        // Inside the hit-rate activity the index block is hidden.
        if (getContext() instanceof UserMemberHitRateActivity){
            findViewById(R.id.lly_index).setVisibility(View.GONE);
        }
        // This guard stops repeated renderView calls from stacking extra dividers, adapters and
        // header views.
        if (nodeAdapter == null) {
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_predictList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
            // These margins are raw pixel values set on the existing params object, not converted
            // from dp.
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_line));
            recyclerView.addItemDecoration(dividerItemDecoration);
            recyclerView.setAdapter(nodeAdapter = new KellyIndexPredictionAdapter());
            headerView = getLayoutInflater().inflate(R.layout.item_kelly_predict_header, recyclerView, false);
            nodeAdapter.addHeaderView(headerView);
        }
        TextView textView = (TextView) findViewById(R.id.tv_one_odds);
        // The bet button is hidden in the hit-rate and examples activities, though its listener is
        // still attached below.
        if (getContext() instanceof UserMemberHitRateActivity||getContext() instanceof MemberExamplesActivity){
            textView.setVisibility(View.GONE);
        }
        // setOnClickListener replaces any earlier listener, so each renderView call leaves exactly
        // one handler.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(predictAllBean != null){
                    // the win rank does not affect the betting type
                    int nType = 0;
                    if(predictAllBean.getPredict().getDraw() != null && "不推荐".equals(predictAllBean.getPredict().getDraw().getRank())){

                    }else{
                        nType += 2;
                    }
                    if(predictAllBean.getPredict().getLoss() != null && "不推荐".equals(predictAllBean.getPredict().getLoss().getRank())){

                    }else{
                        nType += 4;
                    }
                    // Converts the mask to a bet type: draw only (2) gives 1, loss only (4) gives
                    // 2, and both (6) or neither (0) gives 3. For example, a draw ranked 不推荐 with
                    // any other loss rank gives 4, so 2.
                    if(nType == 2){
                        nType = 1;
                    }else if (nType == 4){
                        nType = 2;
                    } else {
                        nType = 3;
                    }
                    // The bet type is posted on the SINGLEGAMEONEBETTING bus channel. getPredict
                    // must be non-null here.
                    LiveDataBus.INSTANCE.with("SINGLEGAMEONEBETTING", Integer.class).postData(nType);
                }
            }
        });

    }

    @Override
    protected void onDataSetChanged() {
        if (getObjectParame() != null) {
            // The object parameter must be a JSON String, or the cast throws a ClassCastException.
            predictAllBean = GsonUtils.fromJson((String) getObjectParame(), KellyIndexPredictBean.class);
            updateView(predictAllBean);
        }
    }

    private void updateView(KellyIndexPredictBean kellyIndexPredictBean) {
        if (kellyIndexPredictBean == null)
            return;
        // The largest of the three percentages scales the bars, so the biggest one fills the full
        // 50dp height.
        double max = getMaxValue(kellyIndexPredictBean.getPredict().getWin(), kellyIndexPredictBean.getPredict().getDraw(), kellyIndexPredictBean.getPredict().getLoss());
        // getMaxValue returns 0 when any part is missing or unparseable, or when all are zero.
        // Using 100 then sizes bars as plain percentages and avoids dividing by zero.
        if (max == 0) {
            max = 100;
        }
        // Each outcome fills its own text, bar and rank tag, all against the shared maximum.
        setPredict(kellyIndexPredictBean.getPredict().getWin(), R.id.tv_per_1, R.id.cl_per_pro_1, R.id.tv_rank_1, max);
        setPredict(kellyIndexPredictBean.getPredict().getDraw(), R.id.tv_per_2, R.id.cl_per_pro_2, R.id.tv_rank_2, max);
        setPredict(kellyIndexPredictBean.getPredict().getLoss(), R.id.tv_per_3, R.id.cl_per_pro_3, R.id.tv_rank_3, max);
        setOddsView(kellyIndexPredictBean.getHandicapOdds(), R.id.tv_handicap_tip, R.id.tv_handicap_odds);
        setOddsView(kellyIndexPredictBean.getEuropeOdds(), R.id.tv_europe_tip, R.id.tv_europe_odds);
        setOddsView(kellyIndexPredictBean.getOverOdds(), R.id.tv_over_tip, R.id.tv_over_odds);

        SlantedTextView textView = (SlantedTextView) findViewById(R.id.st_zhe);
        textView.setText(kellyIndexPredictBean.getRightPer() + "%");
        TextView titleView = (TextView) findViewById(R.id.tv_prediction);
        // If the payload has no title, the page falls back to a fixed default.
        if(!TextUtils.isEmpty(kellyIndexPredictBean.getTitleStr())){
            titleView.setText(kellyIndexPredictBean.getTitleStr());
        }else {
            titleView.setText("泊松攻防AI解析");
        }

        // setList replaces every row, so an absent count section leaves the table empty.
        nodeAdapter.setList(parseList(kellyIndexPredictBean.getCount()));
    }

    /**
     * Builds rows in a fixed order (highest, lowest, average, summary), using the adapter's type
     * numbers 1 and 2. Without a count section the header is removed and the list stays empty.
     */
    private List parseList(KellyIndexPredictBean.CountBeanX countBeanX) {
        List list = new ArrayList();
        if (countBeanX != null) {
            // A null parent means an earlier payload removed the header, so it is added back above
            // the rows.
            if (headerView.getParent() == null) {
                nodeAdapter.addHeaderView(headerView);
            }
            KellyIndexListBaseBean maxBean = countBeanX.getMaxOdds();
            if (maxBean != null) {
                // The row label is written onto the bean itself, because the adapter reads it from
                // there as the row name.
                maxBean.setTypeName("最高值");
                list.add(new LiveBattleSectionEntity(false, maxBean, 1));
            }
            KellyIndexListBaseBean minBean = countBeanX.getMinOdds();
            if (minBean != null) {
                minBean.setTypeName("最低值");
                list.add(new LiveBattleSectionEntity(false, minBean, 1));
            }
            KellyIndexListBaseBean avgBean = countBeanX.getAvgOdds();
            if (avgBean != null) {
                avgBean.setTypeName("平均值");
                list.add(new LiveBattleSectionEntity(false, avgBean, 1));
            }

            if (countBeanX.getCount() != null) {
                list.add(new LiveBattleSectionEntity(false, countBeanX.getCount(), 2));
            }
        } else {
            nodeAdapter.removeAllHeaderView();
        }
        return list;
    }

    /**
     * Shows three odds values separated by spaces. A null bean hides the label and leaves just two
     * spaces, since String.format with three empty strings gives "  ".
     */
    private void setOddsView(EuropeOddsBean europeOddsBean, int lable, int view) {
        TextView textView = (TextView) findViewById(view);
        TextView labelView = (TextView) findViewById(lable);
        String winStr = "";
        String drawStr = "";
        String lossStr = "";
        if (europeOddsBean != null) {
            winStr = europeOddsBean.getWin();
            drawStr = europeOddsBean.getDraw();
            lossStr = europeOddsBean.getLoss();
            labelView.setVisibility(View.VISIBLE);
        } else {
            labelView.setVisibility(View.GONE);
        }
        textView.setText(String.format("%s %s %s", winStr, drawStr, lossStr));
    }

    /**
     * Fills one outcome's percentage text, rank tag and bar. The number before any percent sign
     * sets the bar height. For example, "45%" with a max of 60 gives 50dp × 45 / 60, or 37.5dp,
     * converted to pixels and truncated.
     */
    private void setPredict(PredictBaseBean.LossBean lossBean, int per, int perProgressId, int rankTextId, double maxWin) {
        TextView perTextView = (TextView) findViewById(per);
        RelativeLayout perProgressView = (RelativeLayout) findViewById(perProgressId);
        TextView rankTextView = (TextView) findViewById(rankTextId);
        String perStr = "0%";
        String rankTextStr = "";
        int rankTextBgColor = 0;
        float perWin = 0;
        if (lossBean != null) {
            if (lossBean.getPer() != null) {
                perStr = lossBean.getPer();
            }
            rankTextStr = lossBean.getRank();
            rankTextBgColor = getRankTextColor(lossBean.getRank());
            // Only the text before the first percent sign is parsed, so both "45" and "45%" give
            // 45.
            int cursor = perStr.indexOf("%");
            try {
                if (cursor == -1) {
                    perWin = Float.parseFloat(perStr);
                } else {
                    perWin = Float.parseFloat(perStr.substring(0, cursor));
                }
            } catch (NumberFormatException exception) {
                // Text that does not parse leaves a zero-height bar, while the text itself is
                // still shown.
                perWin = 0;
            }
        }

        // A percent sign is added only if the text lacks one, so the label always ends with
        // exactly one trailing sign.
        perTextView.setText(perStr.endsWith("%") ? perStr : perStr + "%");
        rankTextView.setText(rankTextStr);
        rankTextView.setBackgroundColor(rankTextBgColor);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) perProgressView.getLayoutParams();
        // The int cast truncates, so small values can round down to a zero-height bar.
        params.height = (int) (ScreenUtils.dip2px(getContext(), 50) * perWin / maxWin);
        perProgressView.setLayoutParams(params);
    }

    /**
     * The two top ranks get red, not-recommended gets grey, and any other rank, including null,
     * gets orange.
     */
    private int getRankTextColor(String rank) {
        if ("首选".equals(rank) || "首推".equals(rank)) {
            return Color.parseColor("#F34B4A");
        } else if ("不推荐".equals(rank)) {
            return Color.parseColor("#898989");
        } else {
            return Color.parseColor("#FDAC3F");
        }
    }

    /**
     * Returns the largest of the three percentages. It returns 0 when any outcome is null or a
     * value fails Double.parseDouble, for example "45%" with its sign, and the caller then uses
     * 100.
     */
    private double getMaxValue(PredictBaseBean.LossBean predictWin, PredictBaseBean.LossBean predictDraw, PredictBaseBean.LossBean predictLoss) {
        if (predictWin != null && predictDraw != null && predictLoss != null) {
            try {
                double winMax = Double.parseDouble(predictWin.getPer());
                double drawMax = Double.parseDouble(predictDraw.getPer());
                double lossMax = Double.parseDouble(predictLoss.getPer());
                // This chained comparison carries the running maximum forward. For example, 30, 25
                // and 45 give drawMax 30 and then lossMax 45.
                if (winMax > drawMax) {
                    drawMax = winMax;
                }
                if (drawMax > lossMax) {
                    lossMax = drawMax;
                }
                return lossMax;
            } catch (NumberFormatException exception) {
                return 0;
            }
        }
        return 0;
    }

}
