/*
 * Plots two goal-probability curves on an MPAndroidChart LineChart: home in red at data set index
 * 0 and away in blue at index 1, over text labels on the x axis. initData creates the point lists
 * and data sets. renderView finds the views and builds the chart, and initLine puts both sets into
 * the chart's LineData. onDataSetChanged parses the JSON parameter into PoissonChartBean, resets
 * both sets through clearValues, and appends points one at a time with addEntry. It also draws a
 * vertical limit line at each marked label. Every point carries a "home%##away%" string, which
 * PoissonLineChartMarkView splits to fill its tooltip.
 */
package cn.belrotec.score.module.main.model.datail.member.poisson;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean;
import cn.belrotec.score.utils.GsonUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PoissonGoalProbabilityPage extends RBasePage implements View.OnClickListener {

    /**
     * Index of the home line inside mLineData. It is 0 because initLine creates the home line
     * first.
     */
    public static final int LINE_NUMBER_1 = 0;
    /**
     * Index of the away line, created second by initLine.
     */
    public static final int LINE_NUMBER_2 = 1;

    TextView mCheckBox1;
    TextView mCheckBox2;
    YAxis mLeftYAxis;
    LineData mLineData;
    YAxis mRightYAxis;
    XAxis mXAxis;
    LineChart mLineChart;
    Legend mLegend;
    LimitLine mLimitline;
    LinearLayout llSpace;

    LineDataSet mLineDataSet1;
    LineDataSet mLineDataSet2;
    List<Float> mList1;
    List<Float> mList2;
    List<Entry> mEntries1;
    List<Entry> mEntries2;
    /**
     * The most recently parsed chart data. The x-axis formatter reads its XAvis labels, so the
     * labels follow whatever data was parsed last.
     */
    PoissonChartBean discretaModelBean;

    public PoissonGoalProbabilityPage(Context context, Object object) {
        super(context, object);
    }

    @Override
    protected void initData() {
        // These lists and sets must exist before renderView, because initLine passes them to
        // createLine.
        mList1 = new ArrayList<>();
        mList2 = new ArrayList<>();
        mEntries1 = new ArrayList<>();
        mEntries2 = new ArrayList<>();
        mLineDataSet1 = new LineDataSet(mEntries1, "折线1");
        mLineDataSet2 = new LineDataSet(mEntries2, "折线2");
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_bsfb_sfjqgltj);
    }

    @Override
    protected void renderView() {
        initView();
        initLineChart();

        // The home name gets a grey marker appended through Html.fromHtml. The away name is shown
        // as plain text.
        mCheckBox1.setText(Html.fromHtml(String.format("%s<font color=\"#CACACA\">（主）</font>", MatchLiveTeamInfo.getInstance().getHomeName())));
        mCheckBox2.setText(MatchLiveTeamInfo.getInstance().getAwayName());
    }

    @Override
    protected void onDataSetChanged() {
        if (getObjectParame() != null) {
            discretaModelBean = GsonUtils.fromJson((String) getObjectParame(), PoissonChartBean.class);
            // If the JSON does not parse to a bean, the chart is cleared and shows the no-data
            // text instead of old curves.
            if (discretaModelBean == null) {
                mLineChart.clear();
                mLineChart.setNoDataText("暂无数据");
                return;
            }
            // Resets both lines first, so that addEntry numbers the new points from x = 0.
            clearValues();
            // Stops at the shorter of the home and away lists, so both lines get the same number
            // of points. Example: home "12.5" and away "8.1" give y = 12.5 with data
            // "12.5%##8.1%".
            for (int i = 0; i < discretaModelBean.getYAvis().getHome().size() && i < discretaModelBean.getYAvis().getAway().size(); i++) {
                String home = discretaModelBean.getYAvis().getHome().get(i);
                String away = discretaModelBean.getYAvis().getAway().get(i);
                addLine1Data(Float.parseFloat(home), String.format("%s%%##%s%%", home, away));
            }
            // Uses the same bound as the loop above and stores the same pair string, so the
            // tooltip reads the same on either line.
            for (int i = 0; i < discretaModelBean.getYAvis().getAway().size() && i < discretaModelBean.getYAvis().getHome().size(); i++) {
                String home = discretaModelBean.getYAvis().getHome().get(i);
                String away = discretaModelBean.getYAvis().getAway().get(i);
                addLine2Data(Float.parseFloat(away), String.format("%s%%##%s%%", home, away));
            }
            // A label containing "12h" or "开赛" gets a vertical line at its index, which is also
            // its x position.
            for (int i = 0; i < discretaModelBean.getXAvis().size(); i++) {
                String label = discretaModelBean.getXAvis().get(i);
                if (!label.isEmpty() && (label.contains("12h") || label.contains("开赛"))) {
                    maxLine(i, label);
                }
            }
        }
    }

    /**
     * 清除全部值
     */
    private void clearValues() {
        // mList1 and mList2 are empty here, so resteLine adds no entries. It only installs fresh,
        // styled, empty sets at indices 0 and 1.
        mList1.clear();
        mList2.clear();
        mEntries1.clear();
        mEntries2.clear();
        mLineDataSet1 = new LineDataSet(mEntries1, "折线1");
        mLineDataSet2 = new LineDataSet(mEntries2, "折线2");

        resteLine(mList1, mEntries1, mLineDataSet1, Color.RED, mLineData, mLineChart, LINE_NUMBER_1);
        resteLine(mList2, mEntries2, mLineDataSet2, Color.BLUE, mLineData, mLineChart, LINE_NUMBER_2);
        // Attaches the data again, since clear() on unparseable data detaches it from the chart.
        mLineChart.setData(mLineData);

        // Both lines are made visible again after the sets are replaced.
        showLine(LINE_NUMBER_1);
        showLine(LINE_NUMBER_2);
        // Old limit lines are removed so they do not pile up across refreshes. Clearing the
        // highlight hides a marker left over from the previous data.
        mXAxis.removeAllLimitLines();
        mLineChart.highlightValue(null);

    }

    public void initView() {
        mCheckBox1 = (TextView) findViewById(R.id.tv_home_name);
        mCheckBox2 = (TextView) findViewById(R.id.tv_away_name);
        llSpace = (LinearLayout) findViewById(R.id.ll_space);
        // Tapping this area clears the highlight, which hides the tooltip marker.
        llSpace.setOnClickListener(this);
    }

    public void initLineChart() {
        // 获取曲线图对象
        mLineChart = (LineChart) findViewById(R.id.linechart);
        // 获取X轴
        mXAxis = mLineChart.getXAxis();
        // 获取左侧Y轴
        mLeftYAxis = mLineChart.getAxisLeft();
        // 获取右侧Y轴
        mRightYAxis = mLineChart.getAxisRight();
        // 获取图例
        mLegend = mLineChart.getLegend();

        // 加载数据
        mLineData = new LineData();
        // An empty LineData is attached before initLine runs, so createLine takes its else branch
        // and adds its sets to this same object.
        mLineChart.setData(mLineData);

        setChartBasicAttr(mLineChart);
        setXYAxis(mLineChart, mXAxis, mLeftYAxis, mRightYAxis);
        // Must follow setData above, because initLine and showLine read the chart's LineData.
        initLine();
        createLegend(mLegend);
        setMarkerView(mLineChart);

    }

    /**
     * 设置曲线显示的样式，描述
     */
    void setChartBasicAttr(LineChart mLineChart) {
        mLineChart.setDrawGridBackground(false);
        // 不显示图表的边框
        mLineChart.setDrawBorders(false);
        // 图表是否可以被拖动
        mLineChart.setDragEnabled(true);
        // 图表缩放
        mLineChart.setScaleEnabled(true);
        // 能够触摸
        mLineChart.setTouchEnabled(true);
        // 动画
        mLineChart.animateX(1500);

        // 不显示描述
        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);
    }

    /**
     * 对图例即XY轴的数据数据的设置
     */
    void setXYAxis(LineChart mLineChart, XAxis xAxis, YAxis YAxisLeft, YAxis YAxisRight) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps axis labels on whole x values, which are the indices into
        // XAvis.
        xAxis.setGranularity(1F);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.parseColor("#898989"));

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {

                    // The cast drops the fraction, so 2.7 shows the label at index 2. A negative
                    // value or an index past the end gives an empty label.
                    int pos = (int) value;
                    if (pos < 0) {
                        return "";

                    }
                    return discretaModelBean.getXAvis().get(pos);
                } catch (IndexOutOfBoundsException e) {
                    return "";
                }
            }
        });

        YAxisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    double pos = value;
                    // The zero tick shows the text "概率" instead of "0%". Other ticks are rounded
                    // to whole numbers, so 12.6 becomes "13%".
                    if (pos == 0.0) {
                        return "概率";
                    }
                    return String.format("%s%%", new DecimalFormat("#").format(pos));
                } catch (IndexOutOfBoundsException e) {
                    return "";
                }
            }
        });
        // y轴--最小值
        YAxisLeft.setAxisMinimum(0f);
        // 设置不显示右侧的Y轴
        YAxisRight.setEnabled(false);
        // 不显示左侧Y轴轴线
        YAxisLeft.setDrawAxisLine(false);
        // 不显示左侧y轴零线
        YAxisLeft.setDrawZeroLine(false);

        YAxisLeft.enableGridDashedLine(10f, 5f, 0f);
        YAxisLeft.setTextColor(Color.parseColor("#898989"));
    }

    /**
     * Circles, fill and value texts are all turned off, so only the line itself is drawn; the
     * marker shows the values. A null mode falls back to CUBIC_BEZIER, but the callers shown here
     * pass HORIZONTAL_BEZIER.
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setValueTextSize(10f);
        // 不显示点圆圈
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);
        lineDataSet.setDrawValues(false);

        if (mode == null) {
            // 显示成曲线,默认折线
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }

    }

    /**
     * 显示曲线
     *
     * @param index 线段index
     */
    public void showLine(int index) {
        // The index must already exist in the chart's data sets, or get throws.
        ILineDataSet set = mLineChart.getLineData().getDataSets().get(index);
        set.setVisible(true);
        mLineChart.invalidate();
    }

    /**
     * 新建曲线
     */
    private void createLine(List<Float> xVals, List<Entry> entries, LineDataSet lineDataSet, int color,
                            LineData lineData, LineChart lineChart) {

        // Each value becomes a point whose x is its position in the list.
        for (int i = 0; i < xVals.size(); i++) {
            Entry entry = new Entry(i, xVals.get(i));
            entries.add(entry);
        }
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER);
        // Assigning to lineData changes only the local parameter. When data already exists, the
        // set is added to the chart's own LineData rather than to the argument.
        if (lineData == null) {
            lineData = new LineData();
            // 将 LineDataSet 添加到 LineData 中
            lineData.addDataSet(lineDataSet);
            // 设置 LineData
            lineChart.setData(lineData);
        } else {
            lineData = lineChart.getLineData();
            lineData.addDataSet(lineDataSet);
        }
        lineChart.invalidate();
    }

    /**
     * 重置指定位置的曲线
     */
    private void resteLine(List<Float> xVals, List<Entry> entries, LineDataSet lineDataSet, int color,
                           LineData lineData, LineChart lineChart, int index) {

        // Like createLine, but it replaces the set at index instead of adding one. The index must
        // already exist from initLine.
        for (int i = 0; i < xVals.size(); i++) {
            Entry entry = new Entry(i, xVals.get(i));
            entries.add(entry);
        }
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER);
        // Replacing the list element does not recompute the data's bounds. The notifyDataChanged
        // call in addEntry does that once points are added.
        lineData.getDataSets().set(index, lineDataSet);
        lineChart.invalidate();
    }

    /**
     * 设置曲线
     */
    void initLine() {
        createLine(mList1, mEntries1, mLineDataSet1, Color.RED, mLineData, mLineChart);
        createLine(mList2, mEntries2, mLineDataSet2, Color.BLUE, mLineData, mLineChart);

        // 隐藏所有的折线
        for (int i = 0; i < mLineData.getDataSetCount(); i++) {
            ILineDataSet set = mLineChart.getLineData().getDataSets().get(i);
            set.setVisible(false);
        }
        showLine(LINE_NUMBER_1);
        showLine(LINE_NUMBER_2);
    }

    /**
     * 对图表下方的说明的设置
     */
    private void createLegend(Legend legend) {
        // 设置图例的形状
        legend.setForm(Legend.LegendForm.CIRCLE);
        // 大小
        legend.setTextSize(12f);
        // 显示位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        // The legend is disabled, so the style settings above take effect only if it is enabled
        // again.
        legend.setEnabled(false);
    }

    public void setMarkerView(LineChart mLineChart) {

        // The marker reads each point's data string. getOffset places it above the touched point.
        PoissonLineChartMarkView mv = new PoissonLineChartMarkView(getContext());
        // Set the marker to the chart
        mv.setChartView(mLineChart);
        mLineChart.setMarker(mv);

        mLineChart.invalidate();
    }

    /**
     * limit is the x index of the label, and title is drawn at the line's top left.
     */
    private void maxLine(float limit, String title) {
        LimitLine limitline = new LimitLine(limit, title);
        limitline.setLineWidth(0.2F);
        // 点名称的文字大小
        limitline.setTextSize(10F);
        // 点名称的文字颜色
        limitline.setTextColor(Color.parseColor("#898989"));
        // 虚线参数，设置虚线样式
        limitline.enableDashedLine(10, 5, 0);
        limitline.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        // 线的颜色
        limitline.setLineColor(Color.parseColor("#A1A1A1"));
        // 设置显示
        mXAxis.addLimitLine(limitline);
        limitline.setEnabled(true);
    }

    /**
     * 添加点数据 x轴是动态的
     *
     * @param value      Y轴值
     * @param setIndex   在哪条折线上添加
     */
    public void addEntry(LineData lineData, LineChart mLineChart, float value, int setIndex, Object data) {
        // The new point's x is the set's current entry count, so points are appended at 0, 1, 2
        // and so on, in call order.
        int allCount = lineData.getDataSetByIndex(setIndex).getEntryCount();
        lineData.addEntry(new Entry(allCount, value, data), setIndex);
        // Both notify calls are needed so the data and the chart recompute their ranges before the
        // redraw.
        lineData.notifyDataChanged();
        mLineChart.notifyDataSetChanged();
        mLineChart.invalidate();
    }

    /**
     * 重置折线
     */
    public void resetLine(int lineIndex, List<DiscretaModelBean.ChgListBean.ListBean.DiscreteBaseBean> mTrendItems,
                          String lineName, int lineColor) {
        List<Entry> entries = new ArrayList<Entry>();
        // Returns without change when no set exists at lineIndex.
        if (mLineData.getDataSets().size() <= lineIndex) {
            return;
        }
        for (int i = 0; i < mTrendItems.size(); i++) {
            // Each trend item's discrete string becomes a y value, with x equal to its position. A
            // non-numeric string makes parseFloat throw.
            Float discrete = Float.parseFloat(mTrendItems.get(i).getDiscrete());
            entries.add(new Entry(i, discrete));
        }
        LineDataSet set = new LineDataSet(entries, lineName);
        initLineDataSet(set, lineColor, LineDataSet.Mode.HORIZONTAL_BEZIER);
        mLineData.getDataSets().set(lineIndex, set); // 设置指定的某条折线，第一个参数为索引

        mLineChart.invalidate();
    }

    /**
     * 给1号折线添加点数据
     *
     * @param value Y轴值
     */
    public void addLine1Data(float value, Object data) {
        addEntry(mLineData, mLineChart, value, LINE_NUMBER_1, data);
    }

    /**
     * 给2号折线添加点数据
     *
     * @param value Y轴值
     */
    public void addLine2Data(float value, Object data) {
        addEntry(mLineData, mLineChart, value, LINE_NUMBER_2, data);
    }

    @Override
    public void onClick(View view) {
        // Each of these cases clears the highlight first, so a stale tooltip is not left on
        // screen.
        switch (view.getId()) {
            case R.id.cb_win:
                mLineChart.highlightValue(null);
                showLine(LINE_NUMBER_1);
                break;
            case R.id.cb_draw:
                mLineChart.highlightValue(null);
                showLine(LINE_NUMBER_2);
                break;
            case R.id.ll_space:
                mLineChart.highlightValue(null);
                break;
        }
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

}
