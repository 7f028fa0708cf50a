/*
 * Binds each ExpertLiveBean to one list row. The avatar loads through Glide, and the view then
 * fills text fields, a free or priced section, a formatted post time, a result icon, a play-type
 * label and two badge images. A horizontal nested RecyclerView shows the bean's recent results.
 * Its adapter is built on the first bind of a row view and reused when that view is recycled, so
 * later binds only swap its data. Taps on nested items go to this adapter's own item click
 * listener with the outer row position.
 */
package cn.belrotec.score.module.main.model.datail.zhuanjia.Adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.module.main.model.datail.zhuanjia.Bean.ExpertLiveBean;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.SpacesItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

public class ExpterLiveAdapter extends BaseQuickAdapter<ExpertLiveBean, BaseViewHolder> {

    public ExpterLiveAdapter() {
        super(R.layout.item_live_expert_info_saishi);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpertLiveBean recent) {
        // The same default picture serves as placeholder, as fallback for a null URL and as error
        // image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        ImageView iv = baseViewHolder.getView(R.id.publish_avater);
        Glide.with(baseViewHolder.itemView.getContext()).load(recent.getHeadimg()).apply(options).into(iv);

        baseViewHolder.setText(R.id.tv_name, recent.getNick());
        // Appends a percent sign, e.g. "85" becomes "85%".
        baseViewHolder.setText(R.id.tv_huibao, recent.getRt_return() + "%");
        baseViewHolder.setText(R.id.tv_win, recent.getMax_red());

        baseViewHolder.setText(R.id.tv_content, recent.getTitle());
        // Only the exact string "0" shows the free section, and any other value shows the price,
        // e.g. "20" as "20球币". Each branch sets both sections because a recycled row may hold
        // either state.
        if ("0".equals(recent.getProp_num())) {
            baseViewHolder.setGone(R.id.charge_layout, true);
            baseViewHolder.setVisible(R.id.fee_layout, true);
        } else {
            baseViewHolder.setGone(R.id.fee_layout, true);
            baseViewHolder.setVisible(R.id.charge_layout, true);
            baseViewHolder.setText(R.id.tv_price, String.format("%s球币", recent.getProp_num()));
        }
        // If the date fails to parse, tv_date is cleared.
        try {
            baseViewHolder.setText(R.id.tv_date, VeDate.getStringDate(recent.getAdd_time(), "yyyy.MM.dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
            baseViewHolder.setText(R.id.tv_date, "");
        }
        baseViewHolder.setText(R.id.tv_fee_chakan, String.format("%s阅读", recent.getTotal_read()));
        baseViewHolder.setText(R.id.tv_buy_num, String.format("%s购买", recent.getTotal_pay()));

        int res = switchSuccess(recent.getGuess_succ());
        baseViewHolder.setImageResource(R.id.iv_jieguo, res);

        // play_type must be a decimal index into C.typeStrList, otherwise parseInt or get throws
        // out of convert.
        String typeName = C.typeStrList.get(Integer.parseInt(recent.getPlay_type()));
        baseViewHolder.setText(R.id.tv_type, typeName);
        baseViewHolder.setGone(R.id.tv_right, true);
        ImageView iv2 = baseViewHolder.getView(R.id.iv_expert_bg);
        // Each helper hides its image for 0 and shows one of three drawables for 1 to 3.
        updateWeekBg(iv2, recent.getFrame_month());
        ImageView iv3 = baseViewHolder.getView(R.id.iv_monthly);
        updateMonthBg(iv3, recent.getFrame_week());

        // 近十场战绩列表
        RecyclerView rv_rateList = baseViewHolder.getView(R.id.rv_rateList);
        rv_rateList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // With an empty recent list no adapter is made, but an existing one from a recycled view
        // gets the empty list so the previous row's results vanish.
        if (recent.getRecent_ten().size() > 0) {

            // A recycled view keeps the adapter from its first bind, so decoration and listener
            // are added only when none exists. Adding the decoration on each bind would stack its
            // offsets.
            ExpertLiveRateAdapter rateAdapter = (ExpertLiveRateAdapter) rv_rateList.getAdapter();
            if (rateAdapter == null) {
                rv_rateList.addItemDecoration(new SpacesItemDecoration(-26));
                rateAdapter = new ExpertLiveRateAdapter(R.layout.item_live_expert_rate_item);
                rv_rateList.setAdapter(rateAdapter);
                rateAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // The listener is set once per row view, so the captured holder owns this
                        // nested list and getAdapterPosition gives its position at click time. The
                        // nested view and index are not passed on.
                        getOnItemClickListener().onItemClick(ExpterLiveAdapter.this, null, baseViewHolder.getAdapterPosition());
                    }
                });
            }
            rateAdapter.setList(recent.getRecent_ten());
        } else if (rv_rateList.getAdapter() != null) {
            ((ExpertLiveRateAdapter) rv_rateList.getAdapter()).setList(recent.getRecent_ten());
        }

    }

    /**
     * Builds HTML with one colored character per entry: "1" and "2" use fixed hex colors, "3"
     * formats a color resource into its tag, other values add nothing, and an empty list gives "".
     */
    private String getRecentType(List<String> recentGuesses) {
        String resultStr = "";
        for (int i = 0; i < recentGuesses.size(); i++) {
            String type = recentGuesses.get(i);
            if ("1".equals(type)) {
                resultStr += "<font color=\"#d93030\">红" + "</font>";
            } else if ("2".equals(type)) {
                resultStr += "<font color=\"#27970d\">走" + "</font>";
            } else if ("3".equals(type)) {
                resultStr += String.format("<font color=\"%s\">黑" + "</font>", ContextCompat.getColor(getContext(), R.color.expert_lianhong_hei_color));
            }
        }
        return resultStr;
    }

    private void updateWeekBg(ImageView iv, int frame_month) {//周冠军
        if (frame_month == 0) {
            iv.setVisibility(View.INVISIBLE);
            return;
        }
        int resid = 0;
        if (frame_month == 1) {
            resid = R.drawable.champion_weekly1;
        } else if (frame_month == 2) {
            resid = R.drawable.champion_weekly2;
        } else if (frame_month == 3) {
            resid = R.drawable.champion_weekly3;
        }
        iv.setVisibility(View.VISIBLE);
        iv.setImageResource(resid);

    }

    private void updateMonthBg(ImageView iv, int frame_week) {//月冠军
        if (frame_week == 0) {
            iv.setVisibility(View.INVISIBLE);
            return;
        }
        int resid = 0;
        if (frame_week == 1) {
            resid = R.drawable.champion_monthly1;
        } else if (frame_week == 2) {
            resid = R.drawable.champion_monthly2;
        } else if (frame_week == 3) {
            resid = R.drawable.champion_monthly3;
        }
        iv.setVisibility(View.VISIBLE);
        iv.setImageResource(resid);

    }

    /**
     * Maps 1 to expert_pic2, 2 to pic5, 3 to pic4, 4 to pic3, 5 to pic10, 6 to pic9, and any other
     * value, including 0, to expert_pic8.
     */
    private int switchSuccess(int guess_succ) {
        return guess_succ == 1 ? R.drawable.expert_pic2 : guess_succ == 2 ? R.drawable.expert_pic5 : guess_succ == 3
                ? R.drawable.expert_pic4 : guess_succ == 4 ? R.drawable.expert_pic3 : guess_succ == 5 ?
                R.drawable.expert_pic10 : guess_succ == 6 ? R.drawable.expert_pic9 : R.drawable
                .expert_pic8;
    }
}
