/*
 * Binds expert viewpoint rows for a BaseQuickAdapter list with load-more support. Each bind fills
 * the avatar, name, success text, content, result icon, date, read count, champion badges, VIP tag
 * and a horizontal strip of recent results. The content is first laid out in full so it can be
 * measured. A one-shot layout listener then collapses it to two lines or keeps it open, following
 * the bean's show_more flag, and decides whether the toggle appears. The recent-results strip has
 * its own nested adapter, whose item clicks are forwarded to this adapter's item click listener.
 */
package cn.belrotec.score.module.main.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.adapter.ExpertPersonRateAdapter;
import cn.belrotec.score.module.main.model.datail.viewpoint.Bean.ViewPointBean;
import cn.belrotec.score.utils.VeDate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class ViewPointAdapter extends BaseQuickAdapter<ViewPointBean, BaseViewHolder> implements LoadMoreModule {

    public ViewPointAdapter() {
        super(R.layout.item_detail_zhuanjia_point_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ViewPointBean expertLiveBean) {
        final int position = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
        // One default profile drawable covers loading, a null URL and a failed load, so in each of
        // those cases the avatar view shows it instead of an earlier image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);

        ImageView imageView = baseViewHolder.getView(R.id.publish_avater);

        Glide.with(baseViewHolder.itemView.getContext())

                .load(expertLiveBean.getHeadimg())
                .apply(options)
                .into(imageView);

        baseViewHolder.setText(R.id.tv_name, expertLiveBean.getNick());
        baseViewHolder.setText(R.id.tv_succ, expertLiveBean.getSucc());

        TextView tvDes = baseViewHolder.getView(R.id.tv_content);
        baseViewHolder.setText(R.id.tv_content, expertLiveBean.getCon());
        // Max lines are reset before layout so that getLineCount in the listener measures the
        // whole text, not a count capped by an earlier two-line bind.
        tvDes.setMaxLines(Integer.MAX_VALUE);
        baseViewHolder.setGone(R.id.tv_show_more, true);
        // Runs after the next layout pass, when line counts are known. The listener removes itself
        // first so later layouts don't run it again.
        tvDes.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tvDes.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                boolean extend;

                // When the toggle is already visible at layout time, the collapse state below is
                // still applied but the toggle's visibility is left as it is.
                if(baseViewHolder.getView(R.id.tv_show_more).getVisibility() == View.VISIBLE) {
                    extend = true;
                } else {
                    extend = false;
                }

                int lineCount = tvDes.getLineCount();

                // 默认显示两行
                if (!expertLiveBean.isShow_more()) {
                    tvDes.setEllipsize(TextUtils.TruncateAt.END);
                    tvDes.setMaxLines(2);
                    baseViewHolder.setText(R.id.tv_show_more, "展开");
                } else {
                    tvDes.setEllipsize(null);
                    tvDes.setSingleLine(false);
                    baseViewHolder.setText(R.id.tv_show_more, "收起");
                }

                if(extend){
                    return;
                }

                // Text of one or two lines fits in the collapsed view, so the toggle stays hidden.
                // For example, 5 measured lines with show_more false show the toggle labelled 展开
                // and two lines ending in an ellipsis.
                if (lineCount < 3) {
                    baseViewHolder.setGone(R.id.tv_show_more, true);
                } else {
                    baseViewHolder.setGone(R.id.tv_show_more, false);
                }
            }
        });
        ImageView img_state = baseViewHolder.getView(R.id.iv_state);
        // getGuess_succ must hold an integer string, because switchState parses it.
        img_state.setImageResource(switchState(expertLiveBean.getGuess_succ()));


        // The match, team and score fields are blanked, and the vs marker and state block hidden,
        // so a recycled row shows none of them.
        baseViewHolder.setText(R.id.tv_saishi, "");
        baseViewHolder.setTextColor(R.id.tv_saishi, 0);
        baseViewHolder.setText(R.id.tv_time, "");
        baseViewHolder.setText(R.id.tv_A_dui, "");
        baseViewHolder.setText(R.id.tv_A_score, "");
        baseViewHolder.setText(R.id.tv_B_dui, "");
        baseViewHolder.setText(R.id.tv_B_score, "");
        baseViewHolder.setGone(R.id.tv_vs1, true);
        baseViewHolder.setVisible(R.id.ll_state, false);
        try {
            // On ParseException the stack trace is printed and tv_date keeps whatever text it
            // already had.
            baseViewHolder.setText(R.id.tv_date, VeDate.getStringDate(expertLiveBean.getAdd_time(), "yyyy.MM.dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Read count followed by a fixed suffix; for example, 120 becomes "120阅读".
        baseViewHolder.setText(R.id.tv_fee_chakan, String.format("%s阅读", expertLiveBean.getTotal_read()));

        baseViewHolder.setTextColor(R.id.tv_date, Color.parseColor("#969696"));
        baseViewHolder.setTextColor(R.id.tv_fee_chakan, Color.parseColor("#969696"));
        baseViewHolder.setTextColor(R.id.tv_buy_num, Color.parseColor("#969696"));

        baseViewHolder.setGone(R.id.tv_right, true);

        //周冠军
        ImageView imageViewWeek = baseViewHolder.getView(R.id.iv_expert_bg);
        updateWeekBg(imageViewWeek, expertLiveBean.getFrame_week());

        //月冠军
        ImageView imageViewVip = baseViewHolder.getView(R.id.iv_monthly);
        updateMonthBg(imageViewVip, expertLiveBean.getFrame_month());

        //是否为vip
        baseViewHolder.setVisible(R.id.iv_vip_tag, expertLiveBean.getIs_vip() == 1);

        //近十场
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_rateList);
        // A new horizontal LinearLayoutManager is set on every bind and replaces the previous one.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A null or empty list makes the strip INVISIBLE rather than GONE, so it still takes its
        // space in the row.
        if (expertLiveBean.getTen() == null ||expertLiveBean.getTen().size() <= 0) {
            recyclerView.setVisibility(View.INVISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            // The nested adapter is stored on the row's own RecyclerView. It is created the first
            // time that view is bound, and later binds only replace its list.
            ExpertPersonRateAdapter rateAdapter = (ExpertPersonRateAdapter)recyclerView.getAdapter();
            if(rateAdapter == null) {
                rateAdapter = new ExpertPersonRateAdapter(R.layout.item_home_page_expert_info_rate_item);
                recyclerView.setAdapter(rateAdapter);
                rateAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Forwards to the outer listener with a null view and the row's adapter
                    // position read at click time. The inner position argument is ignored.
                    getOnItemClickListener().onItemClick(ViewPointAdapter.this, null, baseViewHolder.getAdapterPosition());
                    }
                });
            }
            rateAdapter.setList(expertLiveBean.getTen());
        }
    }

    /**
     * Type 0 hides the badge with INVISIBLE, and 1 to 3 pick the matching weekly drawable. Any
     * other value keeps lResId at 0 and still makes the view visible.
     */
    private void updateWeekBg(ImageView img, int type) {

        int lResId = 0;
        if (type == 0) {
            img.setVisibility(View.INVISIBLE);
            return;
        } else if (type == 1) {
            lResId = R.drawable.champion_weekly1;
        } else if (type == 2) {
            lResId = R.drawable.champion_weekly2;
        } else if (type == 3) {
            lResId = R.drawable.champion_weekly3;
        }

        img.setVisibility(View.VISIBLE);
        img.setImageResource(lResId);
    }

    /**
     * Same mapping as updateWeekBg but with the monthly drawables; for example, 2 shows
     * champion_monthly2.
     */
    private void updateMonthBg(ImageView img, int type) {
        int lResId = 0;
        if (type == 0) {
            img.setVisibility(View.INVISIBLE);
            return;
        } else if (type == 1) {
            lResId = R.drawable.champion_monthly1;
        } else if (type == 2) {
            lResId = R.drawable.champion_monthly2;
        } else if (type == 3) {
            lResId = R.drawable.champion_monthly3;
        }

        img.setVisibility(View.VISIBLE);
        img.setImageResource(lResId);
    }




    // 根据竞猜结果选择状态图标
    private int switchState(String state) {
        int lResId = R.drawable.home_pic13;
        // Integer.parseInt throws NumberFormatException for null or non-numeric state. Nothing
        // here catches it, so it propagates out of convert.
        int iState = Integer.parseInt(state);
        if (iState == 1)
            lResId = R.drawable.home_pic14;
        else if (iState == 2)
            lResId = R.drawable.home_pic16;
        else if (iState == 3)
            lResId = R.drawable.home_pic15;
        else if (iState == 4)
            lResId = R.drawable.home_pic17;
        else if (iState == 5)
            lResId = R.drawable.home_pic13;
        else if (iState == 6)
            lResId = R.drawable.home_pic18;
        // 1 maps to home_pic14, 2 to home_pic16, 3 to home_pic15, 4 to home_pic17 and 6 to
        // home_pic18. 5 and any other number give home_pic13.
        return lResId;
    }
}
