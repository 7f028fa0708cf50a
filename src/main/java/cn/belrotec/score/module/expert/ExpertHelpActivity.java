/*
 * Shows the rules help screen for the expert ranking list. initEventAndData sets up the toolbar
 * and then loads one fixed rule image into ivRule. The static start method opens the screen
 * through toNextActivity.
 */
package cn.belrotec.score.module.expert;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityExpertHelpBinding;

/**
 * 彩王榜帮助页面
 */
public class ExpertHelpActivity extends RBaseActivity<ActivityExpertHelpBinding> {

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle bundle) {
        initToolBar();
        mBinding.ivRule.setImageResource(R.drawable.expert_rank_pic1);
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, ExpertHelpActivity.class, activity);
    }

    private void initToolBar() {
        // The back button gets a fully transparent background, so only its own image shows.
        // Tapping it finishes this activity.
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title is a fixed literal and is not taken from resources. The toolbar's menu text is
        // hidden because this screen has no menu action.
        getToolBar().tvToolbarTitle.setText("彩王榜规则");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_help;
    }


}
