/*
 * Displays one static image, taken from the expert-help layout, beneath a toolbar titled for the
 * live community. The toolbar's back button closes the screen, and its menu entry is hidden.
 */
package cn.belrotec.score.module.home.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityExpertHelpBinding;

/**
 * 直播跳转的社区
 */
public class CommunityActivity extends RBaseActivity<ActivityExpertHelpBinding> {

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        mBinding.ivRule.setImageResource(R.drawable.community_pic1);
        // FIT_XY stretches the image to fill the view on both axes, ignoring its aspect ratio.
        mBinding.ivRule.setScaleType(ImageView.ScaleType.FIT_XY);

    }

    public static void start(Context context, Activity preActivity) {
        toNextActivity(context, CommunityActivity.class, preActivity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_help;
    }

    @Override
    protected int setFragmentContainerResId() {
        // Supplies 0 where the base class asks for a fragment container resource id.
        return 0;
    }


    private void initToolBar() {
        // "#00000000" is fully transparent ARGB, so the back icon shows without a background fill.
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getToolBar().tvToolbarTitle.setText("直播社区");

        // GONE hides the menu text and also frees its space in the toolbar.
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);

    }

}
