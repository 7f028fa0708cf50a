/*
 * Binds one agency's win, draw and loss forecast row: name, HTML-coloured detail text, a logo
 * loaded with Glide and, when graph data exists, three rate blocks for R1, R2 and R3. Each rate
 * string goes through parseRate and then feeds a text label, a LinearLayout weight, a circle angle
 * and a rank label. The three parsed rates are sorted once per row so getTextValue can rank each
 * one against the smallest and the largest.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.WinOrLoseBean;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.widget.CircleProgressBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WinOrLoseAdapter extends BaseQuickAdapter<WinOrLoseBean, BaseViewHolder> {
    public WinOrLoseAdapter() {
        super(R.layout.live_zq_hy_jgyc_spf_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WinOrLoseBean item) {
        helper.setText(R.id.tv_agencyname, item.getAgencyName());
        helper.setText(R.id.tv_forecasdetail,Html.fromHtml(StringUtils.getAngecyColor( item.getForecasDetail())) );
        ImageView iv_agency_logo = (ImageView) helper.getView(R.id.iv_agency_logo);
        Glide.with(this.getContext()).load( item.getIcon()).into(iv_agency_logo);
        // Without graph data the rate block is hidden. The else branch has to call setGone(false)
        // because a recycled holder may come from a row where the block was hidden.
        if (item.getGraphData() == null) {
            helper.setGone(R.id.cl_approval_rate, true);
        } else {
            List<Float> totalList = new ArrayList<Float>(3);
            totalList.add(parseRate( item.getGraphData().getR1()));
            totalList.add(parseRate( item.getGraphData().getR2()));
            totalList.add(parseRate( item.getGraphData().getR3()));
            // Sorts ascending, so index 0 is the smallest rate and the last index the largest,
            // which getTextValue relies on. For example, R1 "45", R2 "25" and R3 "30" sort to [25,
            // 30, 45].
            Collections.sort(totalList);
            helper.setGone(R.id.cl_approval_rate, false);
            TextView tv_one_approval_rate = (TextView) helper.getView(R.id.tv_one_approval_rate);
            String rate =  item.getGraphData().getR1();
            tv_one_approval_rate.setText(String.format("主胜\n%s%%",rate));
            // The weight is the raw rate, so the three views split the width in proportion to
            // their rates, for example 45:25:30.
            setWeight(tv_one_approval_rate, rate);
            CircleProgressBar cpd_one = (CircleProgressBar) helper.getView(R.id.pb_win_cirecle);
            // The circle's label is rounded to a whole percent, while the text view above shows
            // the rate string exactly as received.
            cpd_one.update(getProgress(rate), String.format("主胜\n%.0f%%", parseRate(rate)));
            helper.setText(R.id.tv_win, getTextValue(totalList,rate));
            String tvWin = getTextValue(totalList, rate);
            helper.setText(R.id.tv_win, tvWin);
            helper.setTextColor(R.id.tv_win, getTextColor(tvWin));
            TextView tv_two_approval_rate = (TextView) helper.getView(R.id.tv_two_approval_rate);
            String rate2 = item.getGraphData().getR2();
            tv_two_approval_rate.setText(String.format("平局\n%s%%",rate2));
            setWeight(tv_two_approval_rate, rate2);
            CircleProgressBar cpd_draw = (CircleProgressBar) helper.getView(R.id.pb_draw_cirecle);
            cpd_draw.update(getProgress(rate2), String.format("平局\n%.0f%%", parseRate(rate2)));
            String tvDraw = getTextValue(totalList, rate2);
            helper.setText(R.id.tv_draw, tvDraw);
            helper.setTextColor(R.id.tv_draw, getTextColor(tvDraw));
            TextView tv_three_approval_rate = (TextView) helper.getView(R.id.tv_three_approval_rate);
            String rate3 = item.getGraphData().getR3();
            tv_three_approval_rate.setText(String.format("客胜\n%s%%",rate3));
            setWeight(tv_three_approval_rate, rate3);
            CircleProgressBar cpd_lose = (CircleProgressBar) helper.getView(R.id.pb_lose_cirecle);
            cpd_lose.update(getProgress(rate3), String.format("客胜\n%.0f%%", parseRate(rate3)));
            String tvLose = getTextValue(totalList, rate3);
            helper.setText(R.id.tv_lose, tvLose);
            helper.setTextColor(R.id.tv_lose, getTextColor(tvLose));
        }
    }

    /**
     * Any other label, including the empty string from getTextValue, falls through to the third
     * colour.
     */
    private int getTextColor(String label) {
        if ("首推".equals(label)) {
            return Color.parseColor("#F34B4A");
        } else if ("不推荐".equals(label)) {
            return Color.parseColor("#898989");
        } else { //次推
            return Color.parseColor("#FDAC3F");
        }
    }

    private String getTextValue( List<Float> totalList,String value) {
        float fvalue = 0;
        try {
            fvalue = parseRate(value);
        } catch (NumberFormatException e) {
        }
        if (totalList == null) {
            return "";
        }
        // The checks run in this order, so the smallest value wins ties. If all three rates are
        // equal, each block is "不推荐". If two tie at the top, both get "首推". With [25, 30, 45], 45
        // gives "首推", 25 gives "不推荐" and 30 gives "次推". fvalue is a primitive, so the Float from
        // the list is unboxed and numbers are compared, not objects.
        if (totalList.get(0) == fvalue) {
            return "不推荐";
        } else if (totalList.get(totalList.size() - 1) == fvalue) {
            return "首推";
        } else {
            return "次推";
        }
    }

    private void setWeight(TextView layout, String rate) {
        // The cast needs the view's parent to be a LinearLayout; under any other parent this
        // throws ClassCastException.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) layout.getLayoutParams();  //取控件当前的布局参数
        float weight = 0;
        try {
            weight = parseRate(rate);
        } catch (NumberFormatException e) {
        }
        param.weight = weight;
        layout.setLayoutParams(param);
    }

    private float getProgress(String rate) {
        if (TextUtils.isEmpty(rate)) {
            return 0;
        }
        // Turns a percentage into degrees and negates it. For example, "45" gives -45 / 100 * 360
        // = -162, which is passed to CircleProgressBar.update unchanged.
        return -parseRate(rate) / 100 * 360;
    }

    /**
     * Shared fallback for every rate: null, empty or non-numeric text yields 0, so callers never
     * see a NumberFormatException from here.
     */
    private float parseRate(String rate) {
        if (TextUtils.isEmpty(rate)) {
            return 0;
        }
        try {
            return Float.parseFloat(rate);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
