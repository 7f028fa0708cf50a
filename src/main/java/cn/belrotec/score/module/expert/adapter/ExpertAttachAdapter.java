/*
 * Binds one row of a load-more list of experts. Glide loads the avatar, falling back to a default
 * profile drawable when the URL is null or fails. The row shows the nickname and the profile text,
 * with a fixed placeholder when the profile is empty. The follow button's selected state and label
 * come from gz, and two frame values each pick a badge drawable for two image views.
 */
package cn.belrotec.score.module.expert.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertAttachBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpertAttachAdapter extends BaseQuickAdapter<ExpertAttachBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public ExpertAttachAdapter() {
        super(R.layout.item_expert_attach_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertAttachBean.ListBean item) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        // Placeholder, fallback and error all use the same drawable, so a missing, loading or
        // failed avatar looks the same.
        ImageView ivAvater = helper.getView(R.id.iv_avater1);
        Glide.with(helper.itemView.getContext())
                .load(item.getHeadimg())
                .apply(options)
                .into(ivAvater);

        helper.setText(R.id.tv_expert_name, item.getNick());
        String profile = item.getProfile();
        helper.setText(R.id.tv_expert_prefio, TextUtils.isEmpty(profile) ? "暂无个人简介" : profile);

        Button checkAtten = helper.getView(R.id.check_atten);
        // Only gz == 1 counts as followed; any other value, including 0 or negative, shows the
        // plain follow label.
        checkAtten.setSelected(item.getGz() == 1);
        if (item.getGz() == 1) {
            checkAtten.setText("已关注");
        } else {
            checkAtten.setText("关注");
        }

        // The frame_month value chooses among the weekly drawables for iv_expert_bg, and the next
        // call feeds frame_week into the monthly set for iv_monthly.
        ImageView ivBg = helper.getView(R.id.iv_expert_bg);
        updateWeekBg(ivBg, item.getFrame_month());

        ImageView ivMonthly = helper.getView(R.id.iv_monthly);
        updateMonthBg(ivMonthly, item.getFrame_week());
    }


    /**
     * A frame of 0 makes the view INVISIBLE rather than GONE, so the layout keeps its space.
     * Values 1 to 3 select a drawable, and any other value leaves res at 0 while still making the
     * view visible.
     */
    private void updateWeekBg(ImageView bgView, int frame_type) {
        int res = 0;
        if (frame_type == 0) {
            bgView.setVisibility(View.INVISIBLE);
            return;
        }

        if (frame_type == 1) {
            res = R.drawable.champion_weekly1;
        }

        if (frame_type == 2) {
            res = R.drawable.champion_weekly2;
        }

        if (frame_type == 3) {
            res = R.drawable.champion_weekly3;
        }

        bgView.setVisibility(View.VISIBLE);
        bgView.setImageResource(res);
    }

    /**
     * Follows the same rules as updateWeekBg but picks from the monthly drawables: 0 hides the
     * view, 1 to 3 choose an image, and other values keep res at 0.
     */
    private void updateMonthBg(ImageView bgView, int frame_type) {
        int res = 0;
        if (frame_type == 0) {
            bgView.setVisibility(View.INVISIBLE);
            return;
        }

        if (frame_type == 1) {
            res = R.drawable.champion_monthly1;
        }
        if (frame_type == 2) {
            res = R.drawable.champion_monthly2;
        }

        if (frame_type == 3) {
            res = R.drawable.champion_monthly3;
        }
        bgView.setVisibility(View.VISIBLE);
        bgView.setImageResource(res);
    }
}
