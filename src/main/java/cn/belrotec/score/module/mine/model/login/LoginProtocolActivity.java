/*
 * Shows the user agreement under a toolbar whose back button finishes the screen and whose title
 * comes from a string resource. A WebView loads the URL held in xieyi_url. The WebView is kept in
 * a field so recyleRes can destroy it after the base class's own cleanup.
 */
package cn.belrotec.score.module.mine.model.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;

/**
 * 用户服务协议
 */
public class LoginProtocolActivity extends RBaseActivity<ViewDataBinding> {
    private WebView webView;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login_protocol;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText(getString(R.string.loginprotocolactivity_title));
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        webView = findViewById(R.id.wv_protocol);
        webView.loadUrl(getString(R.string.xieyi_url));
    }

    @Override
    protected void recyleRes() {
        super.recyleRes();
        // Relies on initEventAndData having run, since that is where webView is assigned.
        webView.destroy();
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, LoginProtocolActivity.class, activity);
    }
}
