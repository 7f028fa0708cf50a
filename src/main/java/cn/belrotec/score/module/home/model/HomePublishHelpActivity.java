/*
 * Shows a help page with three click targets. The back icon closes it, the menu item opens a rules
 * detail page, and tvText either returns to the caller or closes other pages. start() stores the
 * launching activity in a static field before navigating here. onClick later reads that field to
 * choose between the two tvText behaviours.
 */
package cn.belrotec.score.module.home.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.databinding.ActivityHomePublishHelpBinding;
import cn.belrotec.score.module.match.MatchMainActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;

public class HomePublishHelpActivity extends RBaseActivity<ActivityHomePublishHelpBinding> implements View.OnClickListener {
    /**
     * Static, so only the most recent caller is kept across instances; start() sets it and
     * onDestroy clears it once the page is finishing.
     */
    private static Activity mPreActivity;


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
    }

    /**
     * Other pages must open this one through this method, because it stores the caller that the
     * tvText branch of onClick checks. If the page is reached any other way, the field may be
     * null, and tvText then takes the page-closing branch.
     */
    public static void start(Context context, Activity activity) {
        mPreActivity = activity;
        toNextActivity(context, HomePublishHelpActivity.class, activity);
    }

    private void initToolBar() {

        mBinding.ivToolbarBack.setOnClickListener(this);
        mBinding.tvToolbarMenu.setOnClickListener(this);
        mBinding.tvText.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            mPreActivity = null;    // 防止内存泄露
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.ivToolbarBack) {
            finish();
        }

        // Opens the rules page with a fixed article URL, the title 活动规则 and a fixed number
        // argument, passing this activity as both context and caller.
        if (v == mBinding.tvToolbarMenu) {
            //启动 活动规则
            UserUniversityDetailActivity.start(this, this, "https://portal.example/University/article.html?id=98&v=20210426&sign=",
                    "活动规则", "13800000000");
        }

        if (v == mBinding.tvText) {
            // When the caller was MatchMainActivity, finishing this page is enough to go back
            // there. Any other caller, or none, finishes every open page except those whose simple
            // class name is MainActivity, then sends a signal.
            if (mPreActivity != null && mPreActivity instanceof MatchMainActivity) {
                finish();
            } else {
                // 关闭除 MainActivity 以外的页面
                for (Activity activity : ActivityCollector.listWeakReference.get()) {
                    // Pages that are already finishing are only logged, not finished a second
                    // time.
                    if (!activity.isFinishing()) {
                        String s = activity.getClass().getSimpleName();
                        // Only the simple name is compared, so a class called MainActivity in any
                        // package stays open.
                        if (!"MainActivity".equals(s)) {
                            activity.finish();
                        }
                    } else {
                        Log.e(TAG, "finishAll:" + activity.toString());
                    }
                }
                // Sent after the loop with postStickData, carrying the value "simple" on the
                // switchWritePlan key.
                LiveDataBus.INSTANCE.with("switchWritePlan", String.class).postStickData("simple");
            }
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_home_publish_help;
    }

    @Override
    protected int setFragmentContainerResId() {
        // Zero means no fragment container: this page never calls showFragment and shows only its
        // own layout.
        return 0;
    }


}
