/*
 * Binds the win/draw/loss forecast rows. When graph data is present, each of the three rates fills
 * a weighted text bar and a circle progress view, and gets a rank label with a colour. Rank is
 * found by comparing the rate with the three rates sorted ascending: the smallest is 不推荐, the
 * largest is 首推 and any other is 次推. The page inflates its own header and footer around these
 * rows.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.HalfWinAndDefeatBean;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.widget.CircleProgressBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 胜负平
 */
public class HalfWinOrLoseAdapter extends BaseQuickAdapter<HalfWinAndDefeatBean, BaseViewHolder> {

    public HalfWinOrLoseAdapter() {
        super(R.layout.live_zq_hy_jgyc_spf_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, HalfWinAndDefeatBean forecastDetailBean) {
        holder.setText(R.id.tv_agencyname, forecastDetailBean.getAgencyName());
        holder.setText(R.id.tv_forecasdetail, Html.fromHtml(StringUtils.getAngecyColor(forecastDetailBean.getForecasDetail())));
        ImageView logoView = holder.getView(R.id.iv_agency_logo);
        Glide.with(getContext()).load(forecastDetailBean.getIcon()).into(logoView);

        // Both rate blocks are set in each branch, because recycled holders keep the visibility
        // from their last row.
        if(forecastDetailBean.getGraphData() == null){
            holder.setGone(R.id.ll_approval_rate, true);
            holder.setGone(R.id.cl_approval_rate, true);
        }else{

            // 找出最大值则是首推， 最小则是不推荐
            List<Float> listMaxMinValue = new ArrayList<>(3);
            // An empty, null or non-numeric rate counts as 0, as in the helpers below.
            listMaxMinValue.add(parseRate(forecastDetailBean.getGraphData().getR1()));
            listMaxMinValue.add(parseRate(forecastDetailBean.getGraphData().getR2()));
            listMaxMinValue.add(parseRate(forecastDetailBean.getGraphData().getR3()));

            // Ascending sort, so index 0 is the minimum and the last index is the maximum. For
            // example, r1 50, r2 30 and r3 20 sort to [20, 30, 50]: win is 首推 in red, draw is 次推
            // in orange and loss is 不推荐 in grey.
            Collections.sort(listMaxMinValue);
            holder.setGone(R.id.cl_approval_rate, false);
            holder.setGone(R.id.ll_approval_rate, false);

            TextView oneTx = holder.getView(R.id.tv_one_approval_rate);
            String r1 = forecastDetailBean.getGraphData().getR1();
            oneTx.setText(String.format("胜%s%%", r1));
            setWeight(oneTx, r1);

            CircleProgressBar pir = holder.getView(R.id.pb_win_cirecle);
            // The label rounds to a whole percent, so "45.6" shows as "主胜\n46%".
            pir.update(getProgress(r1), String.format("主胜\n%.0f%%", parseRate(r1)));
            holder.setText(R.id.tv_win, getTextValue(listMaxMinValue, r1));
            String r1Value = getTextValue(listMaxMinValue, r1);
            holder.setText(R.id.tv_win, r1Value);
            holder.setTextColor(R.id.tv_win, getTextColor(r1Value));


            TextView twoTx = holder.getView(R.id.tv_two_approval_rate);
            String r2 = forecastDetailBean.getGraphData().getR2();
            twoTx.setText(String.format("平%s%%", r2));
            setWeight(twoTx, r2);

            CircleProgressBar pirDraw = holder.getView(R.id.pb_draw_cirecle);
            pirDraw.update(getProgress(r2), String.format("平局\n%.0f%%", parseRate(r2)));
            holder.setText(R.id.tv_draw, getTextValue(listMaxMinValue, r2));
            String r2Value = getTextValue(listMaxMinValue, r2);
            holder.setText(R.id.tv_draw, r2Value);
            holder.setTextColor(R.id.tv_draw, getTextColor(r2Value));

            TextView threeTx = holder.getView(R.id.tv_three_approval_rate);
            String r3 = forecastDetailBean.getGraphData().getR3();
            threeTx.setText(String.format("负%s%%", r3));
            setWeight(threeTx, r3);

            CircleProgressBar pirLose = holder.getView(R.id.pb_lose_cirecle);
            pirLose.update(getProgress(r3), String.format("客胜\n%.0f%%", parseRate(r3)));
            holder.setText(R.id.tv_lose, getTextValue(listMaxMinValue, r3));
            String r3Value = getTextValue(listMaxMinValue, r3);
            holder.setText(R.id.tv_lose, r3Value);
            holder.setTextColor(R.id.tv_lose, getTextColor(r3Value));
        }
    }

    /**
     * Returns red for 首推, grey for 不推荐, and orange for anything else, including 次推 and "".
     */
    private int getTextColor(String textValue){
        if("首推".equals(textValue))
            return Color.parseColor("#F34B4A");
        else if("不推荐".equals(textValue))
            return Color.parseColor("#898989");
        else
            return Color.parseColor("#FDAC3F");
    }

    /**
     * The rate is compared by value with the unboxed minimum first, then with the maximum. So ties
     * resolve toward 不推荐: "33", "33" and "33" are all 不推荐. With "40", "40" and "20", both 40s are
     * 首推. A rate that cannot be parsed counts as 0, the same as parseRate gives for the sorted
     * list.
     */
    private String getTextValue(List<Float> listMaxMinValue, String rate){
        float value = 0f;
        try {
            value = Float.parseFloat(rate);
        } catch (NumberFormatException e) {
        }

        if(listMaxMinValue == null)
            return "";

        if(listMaxMinValue.get(0) == value) // 最小则是不推荐
            return "不推荐";
        else if(listMaxMinValue.get(listMaxMinValue.size() - 1) == value) // 最大值则是首推
            return "首推";
        else
            return "次推";
    }

    /**
     * The parent must be a LinearLayout. The weight equals the rate, so the three bars split the
     * row in proportion; text that is not numeric gives weight 0.
     */
    private void setWeight(TextView tv, String rate){
        LinearLayout.LayoutParams linearLayoutparams = (LinearLayout.LayoutParams) tv.getLayoutParams();
        float fWidth = 0f;
        try {
            fWidth = Float.parseFloat(rate);
        } catch (NumberFormatException e) {
        }
        linearLayoutparams.weight = fWidth;
        tv.setLayoutParams(linearLayoutparams);
    }

    /**
     * A percentage maps to a negative sweep in degrees: "25" gives -90 and "100" gives -360. Null
     * or empty gives 0, and so does other non-numeric text.
     */
    private float getProgress(String rate) {
        float progress = 0;
        if (TextUtils.isEmpty(rate)) {
            progress = 0;
        } else {
            // percentage mapped to a negative sweep angle
            progress = -(parseRate(rate) / 100f) * 360f;
        }

        return progress;
    }

    /**
     * This is the single lenient parser used for sorting, for the circle labels and for the sweep,
     * so those values always agree.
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
