/*
 * Binds the will-there-be-a-goal forecast rows. It reuses the win/draw/loss item layout but keeps
 * only two outcomes: the middle rate bar is hidden, and the first and third bars show the yes and
 * no rates. Each bar's weight is set to its rate, so the two bars split the row in proportion. The
 * circle block is always hidden, and the whole rate section is hidden when there is no graph data.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.CanGoalBean;
import cn.belrotec.score.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 是否进球
 */
public class CanGoalAdapter extends BaseQuickAdapter<CanGoalBean, BaseViewHolder> {
    public CanGoalAdapter() {
        super(R.layout.live_zq_hy_jgyc_spf_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CanGoalBean info) {
        holder.setText(R.id.tv_agencyname, info.getAgencyName());
        holder.setText(R.id.tv_forecasdetail, Html.fromHtml(StringUtils.getAngecyColor(info.getForecasDetail())));
        ImageView logoView = holder.getView(R.id.iv_agency_logo);
        Glide.with(getContext()).load(info.getIcon()).into(logoView);

        // The shared layout has three rate bars; the middle one is hidden because this forecast
        // has only yes and no.
        holder.setGone(R.id.tv_two_approval_rate, true);
        holder.setGone(R.id.v_two_rate, true);
        // Both rate blocks are set explicitly in each branch, because recycled holders keep the
        // visibility from their last row.
        if(info.getGraphData() == null){
            holder.setGone(R.id.ll_approval_rate, true);
            holder.setGone(R.id.cl_approval_rate, true);
        }else{
            holder.setGone(R.id.ll_approval_rate, false);
            holder.setGone(R.id.cl_approval_rate, true);

            TextView oneTx = holder.getView(R.id.tv_one_approval_rate);
            String r1 = info.getGraphData().getR1();
            // "%%" prints a literal percent sign, so r1 "60" shows as "是60%".
            oneTx.setText(String.format("是%s%%", r1));
            setWeight(oneTx, r1);

            TextView threeTx = holder.getView(R.id.tv_three_approval_rate);
            String r2 = info.getGraphData().getR2();
            threeTx.setText(String.format("否%s%%", r2));
            setWeight(threeTx, r2);

            View v1 = holder.getView(R.id.v_one_rate);
            // The view is null-checked because the layout may not contain it.
            if(v1 != null)
                v1.setBackground(getContext().getResources().getDrawable(R.drawable.member_pic1a));
        }
    }


    /**
     * The text view's parent must be a LinearLayout, since its params are cast. The weight equals
     * the rate, so "60" and "40" split the row 60:40. Text that is not numeric gives weight 0 and
     * collapses that bar.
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
}
