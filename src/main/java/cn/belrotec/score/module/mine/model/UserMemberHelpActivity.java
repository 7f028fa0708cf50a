/*
 * Shows the membership agreement page in a WebView that uses the activity_login_protocol layout
 * and takes its address from a string resource.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;

/**
 * 会员服务协议: the agreement a VIP purchase is made under, as a web page.
 */
public class UserMemberHelpActivity extends RBaseActivity<ViewDataBinding> {
    /**
     * Kept as a field so recyleRes can destroy it.
     */
    private WebView webView;

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserMemberHelpActivity.class, activity);
    }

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
        getToolBar().tvToolbarTitle.setText("会员服务协议");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        webView = findViewById(R.id.wv_protocol);
        // The page address is read from the mine_member_protocol_url string resource, not built in
        // code.
        webView.loadUrl(getString(R.string.mine_member_protocol_url));
    }

    @Override
    protected void recyleRes() {
        super.recyleRes();
        // Destroyed after the base cleanup so the WebView releases its resources when the screen
        // goes.
        webView.destroy();
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
