/*
 * Shows the installed app version and links three rows to their screens: the company page, the
 * user agreement and the privacy policy. The privacy policy opens in the in-app web view, with its
 * address and title taken from string resources.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.AboutUsNewActivity;
import cn.belrotec.score.module.mine.model.login.LoginProtocolActivity;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.webview.WebViewActivity;

/**
 * 关于我们 (from the settings)
 * <p>
 * The app's name and version, and the ways on: the company's page (AboutUsNewActivity), the user
 * agreement and the privacy policy.
 */
public class AboutUsActivity extends RBaseActivity<ViewDataBinding> {

    public static void start(Context context, Activity activity) {
        toNextActivity(context, AboutUsActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("关于我们");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_version)).setText(String.format("版本 %s", DeviceUtil.getVersion(this)));
        findViewById(R.id.ll_company).setOnClickListener(v -> AboutUsNewActivity.start(this, this));
        findViewById(R.id.ll_protocol).setOnClickListener(v -> LoginProtocolActivity.start(this, this));
        // The privacy policy has no screen of its own; it is the web view given the policy's
        // address and title.
        findViewById(R.id.ll_privacy).setOnClickListener(v -> WebViewActivity.start(this, this,
                getString(R.string.yinsi_url), getString(R.string.loginprivacylactivity_title)));
    }
}
