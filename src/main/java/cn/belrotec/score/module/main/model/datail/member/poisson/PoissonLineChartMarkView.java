/*
 * Draws the tooltip for a highlighted chart point. It reads the point's attached data string, in
 * the form "left##right" built by PoissonGoalProbabilityPage, and splits it on "##" into two text
 * views. The tooltip is centred horizontally above the point.
 */
package cn.belrotec.score.module.main.model.datail.member.poisson;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.belrotec.score.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class PoissonLineChartMarkView extends MarkerView {

    /** 显示的内容 */
    private TextView tvLeftTitle, tvRightTitle;

    public PoissonLineChartMarkView(Context context) {
        super(context, R.layout.layout_poisson_line_chart_markview);
        tvLeftTitle = (TextView) findViewById(R.id.tv_left_title);
        tvRightTitle = (TextView) findViewById(R.id.tv_right_title);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e == null) {
            return;
        }
        // The attached data must be a String. When it is null or empty, the texts from the
        // previous point stay as they were.
        String data = (String) e.getData();
        if (!TextUtils.isEmpty(data)) {
            // Example: "12.5%##8.1%" puts "12.5%" on the left and "8.1%" on the right. A string
            // without "##" has no second part.
            String[] ss = data.split("##");
            tvLeftTitle.setText(ss[0]);
            tvRightTitle.setText(ss[1]);
        }
        // The super call comes after the texts are set, so the marker is measured with the new
        // content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting left by half the width and up by the full height puts the marker's bottom
        // centre on the point. The division is integer division.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
