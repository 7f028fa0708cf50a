/*
 * Shows the recharge help page in a WebView that uses the activity_login_protocol layout and takes
 * its address from a string resource.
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
 * 充值帮助: answers about topping up coins, as a web page.
 */
public class UserReChangeHelpActivity extends RBaseActivity<ViewDataBinding> {
    /**
     * Held as a field so it can be destroyed in recyleRes.
     */
    private WebView webView;

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserReChangeHelpActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        // Same layout as the membership agreement screen; only the title and URL differ.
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
        getToolBar().tvToolbarTitle.setText("充值帮助");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        webView = findViewById(R.id.wv_protocol);
        webView.loadUrl(getString(R.string.mine_recharge_help_url));
    }

    @Override
    protected void recyleRes() {
        super.recyleRes();
        // The WebView is destroyed once the base class has run its own cleanup.
        webView.destroy();
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
