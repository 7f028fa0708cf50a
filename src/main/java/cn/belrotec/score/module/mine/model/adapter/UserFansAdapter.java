/*
 * Renders follower rows with load-more paging. Each row gets an avatar loaded by Glide, the
 * nickname, and the profile text or a fixed placeholder when it is empty. It also shows two badge
 * images driven by the frame fields, and a follow button whose selected state and text reflect
 * whether the follow is mutual.
 */
package cn.belrotec.score.module.mine.model.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserFansBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserFansAdapter extends BaseQuickAdapter<UserFansBean, BaseViewHolder> implements LoadMoreModule {
    public UserFansAdapter() {
        super(R.layout.item_user_fans_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFansBean item) {
        // One default avatar covers the loading, null-URL and failed-load cases.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.expert_defaultprofile).
                fallback(R.drawable.expert_defaultprofile).
                error(R.drawable.expert_defaultprofile);
        ImageView imageView = helper.getView(R.id.iv_avater1);
        Glide.with(helper.itemView.getContext()).load(item.getHeadimg()).apply(options).into(imageView);
        helper.setText(R.id.tv_expert_name, item.getNick());
        String desc = item.getProfile();
        helper.setText(R.id.tv_expert_prefio, TextUtils.isEmpty(desc) ? "暂无个人简介" : desc);

        ImageView imageWeek = helper.getView(R.id.iv_expert_bg);
        updateWeekBg(imageWeek, item.getFrame_month());
        ImageView imageMonth = helper.getView(R.id.iv_monthly);
        updateMonthBg(imageMonth, item.getFrame_week());
        Button btn = helper.getView(R.id.check_atten);
        // is_each equal to 1 selects the button and shows the mutual-follow label; every other
        // value shows the follow-back label.
        boolean is_each = item.getIs_each() == 1;
        btn.setSelected(is_each);
        if (is_each) {
            btn.setText("互关");
        } else {
            btn.setText("回关");
        }
    }

    /**
     * A value of 0 hides the badge with INVISIBLE, so the view still keeps its layout space.
     * Values 1 to 3 pick a weekly drawable, and any other value makes the view visible with the
     * resource id left at 0.
     */
    private void updateWeekBg(ImageView imageWeek, int showWeek) {
        if (showWeek==0){
            imageWeek.setVisibility(View.INVISIBLE);
            return;
        }

        int imageResId=0;
        switch (showWeek){
            case 1:
                imageResId=R.drawable.champion_weekly1;
                break;
            case 2:
                imageResId=R.drawable.champion_weekly2;
                break;
            case 3:
                imageResId=R.drawable.champion_weekly3;
                break;
        }

        imageWeek.setVisibility(View.VISIBLE);
        imageWeek.setImageResource(imageResId);
    }

    /**
     * Same rules as updateWeekBg, using the monthly drawables for values 1 to 3.
     */
    private void updateMonthBg(ImageView imageMonth, int showMonth) {
        if (showMonth==0){
            imageMonth.setVisibility(View.INVISIBLE);
            return;
        }
        int imageResId=0;
        switch (showMonth){
            case 1:
                imageResId=R.drawable.champion_monthly1;
                break;
            case 2:
                imageResId=R.drawable.champion_monthly2;
                break;
            case 3:
                imageResId=R.drawable.champion_monthly3;
                break;
        }

        imageMonth.setVisibility(View.VISIBLE);
        imageMonth.setImageResource(imageResId);
    }
}
