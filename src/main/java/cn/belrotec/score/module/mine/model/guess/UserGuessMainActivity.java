/*
 * Shows a web page in a WebView, with a toolbar whose back button steps back through the page
 * history before it closes, and a share button that may be shown. initEventAndData takes the URL
 * and title from the value a caller stored through start, falls back to the URL in the cached user
 * info, then builds the toolbar and loads the page. Script on the page calls back through the
 * interface registered as "android", and jsPullUpMethod opens login, reloads the page, or closes
 * other activities and posts a list of page indices on the LiveDataBus. extraBean and userInfo are
 * set once at start and read again later by the share click handler.
 */
package cn.belrotec.score.module.mine.model.guess;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityUserGuessMainBinding;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.WxShareBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.view.ShareCommentWindow;
import cn.belrotec.score.webview.AndroidInterface;
import cn.belrotec.score.webview.JsInterfaceListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements JsInterfaceListener so that the AndroidInterface bound to the page can pass script
 * calls back to jsPullUpActivity and jsPullUpMethod.
 */
public class UserGuessMainActivity extends RBaseActivity<ActivityUserGuessMainBinding> implements JsInterfaceListener {
    /**
     * URL that is loaded into the WebView; it stays empty until initEventAndData resolves it.
     */
    private String url="";
    private String pageTitle="";
    /**
     * Set only when the previous page passed an ExtraBean. When it is null, the share button stays
     * hidden and the share handler reads userInfo instead.
     */
    private ExtraBean extraBean;
    private UserInfoDataBean userInfo;


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The fields are reset first, so nothing from an earlier call survives if the passed value
        // is neither an ExtraBean nor a String.
        pageTitle = "";
        url = "";
        extraBean = null;
        DataUserInfo mDataRepository = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        userInfo = mDataRepository.getUserInfoDataBean();
        // This is the value start stored under this key. An ExtraBean supplies the href and the
        // title, a String supplies only the URL, and start stores an empty string when it is given
        // null.
        Object dataObj = getValueFromPrePage("UNIVERSITYDETAIL_URL");
        if (dataObj != null) {
            if (dataObj instanceof ExtraBean) {
                extraBean = (ExtraBean) dataObj;
                if (extraBean != null) {
                    url = extraBean.getHref();
                    pageTitle = extraBean.getPageTitle();
                }
            }
            if (dataObj instanceof String) {
                url = (String) dataObj;
            }
        }
        // An empty URL falls back to the activity URL in the cached user info, for example from
        // start(context, activity), which passes "". If userInfo is null, url stays empty.
        if (TextUtils.isEmpty(url)) {
            if (userInfo != null) {
                url = userInfo.getActivity().getUrl();
            }
        }

        // initToolBar must run after extraBean is set, because it decides share visibility from
        // it. The title it writes is then overwritten two lines below.
        initToolBar();
        initWebView(url);
        // Replaces the title that initToolBar just set: the passed page title if there is one,
        // otherwise a fixed fallback.
        mBinding.toolBar.tvToolbarTitle.setText(TextUtils.isEmpty(pageTitle) ? "活动" : pageTitle);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_guess_main;
    }


    public static void start(Context context, Activity activity){
        UserGuessMainActivity.start(context,activity,"");
    }
    /**
     * Stores extra under the key that initEventAndData reads, then opens this activity. A null
     * extra becomes an empty string, so the URL falls back to the user info.
     */
    public static void start(Context context, Activity activity,Object extra){
        putParmToNextPage("UNIVERSITYDETAIL_URL",extra==null?"":extra);
        toNextActivity(context,UserGuessMainActivity.class,activity);
    }

    private void initToolBar() {
        mBinding.toolBar.ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPress();
            }
        });

        mBinding.toolBar.tvToolbarTitle.setText("锦囊竞猜");
        // INVISIBLE rather than GONE keeps the button's space in the toolbar. Only a share bean on
        // extraBean makes it visible.
        int isShare = View.INVISIBLE;
        if (extraBean != null) {
            if (extraBean.getWxShare() != null) {
                isShare = View.VISIBLE;
            }
        }
        mBinding.toolBar.tvToolbarMenu.setVisibility(isShare);
        mBinding.toolBar.tvToolbarMenu.setText("");
        mBinding.toolBar.tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.broadcast_pic2, 0);

        mBinding.toolBar.tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String paramTitle = "";
                String paramDesc = "";
                String paramUrl = "";
                String paramIcon = "";

                // Share values come from extraBean when it has a share bean. The second branch
                // runs only when no ExtraBean was passed, so an ExtraBean without a share bean
                // leaves all four values empty.
                if (extraBean != null && extraBean.getWxShare() != null) {
                    WxShareBean share = extraBean.getWxShare();
                    paramIcon = share.getIcon();
                    paramTitle = share.getTitle();
                    paramDesc = share.getDesc();
                    paramUrl = share.getInvite_url();
                }


                if (extraBean == null && userInfo != null && userInfo.getActivity().getWx_share() != null) {
                    WxShareBean share = userInfo.getActivity().getWx_share();
                    paramIcon = share.getIcon();
                    paramTitle = share.getTitle();
                    paramDesc = share.getDesc();
                    paramUrl = share.getInvite_url();
                }

                ShareCommentWindow.open(paramTitle, paramDesc, paramUrl, null, paramIcon);
            }
        });
    }

    @Override
    public void onBackPressed() {
        onBackPress();
    }

    /**
     * Shows the progress bar while a page loads and hides it when loading finishes.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            mBinding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mBinding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webdebug", "拦截url:" + url);
            // Only this exact URL string is blocked, with a toast. Returning true stops the
            // WebView from loading it, and every other URL goes to the default handling.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(UserGuessMainActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            //证书无效时不继续加载
            sslErrorHandler.cancel();
        }
    };


    /**
     * Feeds loading progress into the progress bar and shows page alerts as native dialogs.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        /**
         * 支持js的alert弹窗
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            // The JsResult is confirmed right after the dialog is shown, so the page's script
            // resumes without waiting for the button.
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("webdebug", "网页标题:" + title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mBinding.progressBar.setProgress(newProgress);
        }
    };

    /**
     * Registers the script bridge under the name "android", through which the page reaches
     * jsPullUpMethod, and turns on JavaScript and DOM storage for the page.
     */
    private void initWebView(String url) {
        mBinding.cptWebView.loadUrl(url);//加载网址
        mBinding.cptWebView.addJavascriptInterface(new AndroidInterface(this, this, null), "android");
        mBinding.cptWebView.setWebChromeClient(webChromeClient);
        mBinding.cptWebView.setWebViewClient(webViewClient);

        WebSettings webSettings = mBinding.cptWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);

        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true);  //使用内置缩放组件，为false的话则不可手势缩放或双击缩放
        webSettings.setDisplayZoomControls(false); //true:显示缩放按钮
        // A wide viewport together with overview mode further down scales the page content to the
        // screen width.
        webSettings.setUseWideViewPort(true);
        /**
         * 设置排版引擎
         * NOrmal：正常
         * SINGLE_COLUMN ：强制布局在单个列
         */
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        /**
         * 设置WebView是否将概览模式加载页面。
         * 缩小内容以适应屏幕宽度，要求“UseWideViewPort”被启用。
         */
        webSettings.setLoadWithOverviewMode(true);

        // The mixed content setting exists only from LOLLIPOP on. Compatibility mode lets an HTTPS
        // page load some HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * 监听手机返回键按下事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("webdebug", "是否有上一个页面:" + mBinding.cptWebView.canGoBack());
        // The back key goes back in the page history while there is an earlier page; otherwise the
        // key goes to the default handling.
        if (mBinding.cptWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            //点击返回按钮的时候判断有没有上一页
            mBinding.cptWebView.goBack(); // goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * WebView容易内存泄漏，在退出页面的时候先销毁WebView
     */
    @Override
    protected void onDestroy() {
        ((ViewGroup) mBinding.cptWebView.getParent()).removeView(mBinding.cptWebView);
        // The view was detached from its parent just above. Its children are then removed and it
        // is destroyed before the base onDestroy runs.
        mBinding.cptWebView.removeAllViews();
        mBinding.cptWebView.destroy();
        super.onDestroy();
    }

    /**
     * Shared by the toolbar back button and onBackPressed: it steps back in the page history when
     * possible, otherwise it finishes this activity.
     */
    private void onBackPress() {
        //首先判断网页是否可以返回到上个网页
        if (mBinding.cptWebView.canGoBack()) {
            mBinding.cptWebView.goBack();
        } else {
            finish();
        }

    }


    /**
     * Left empty, so script calls that reach it do nothing.
     */
    @Override
    public void jsPullUpActivity(String type) {

    }

    @Override
    public void jsPullUpMethod(int type) {
        // Types 1, 2, 3 and 5 each close every non-main activity and post a three-number list on
        // the "SWITCHFRAGMENT" channel; for example, type 2 posts [3, 4, 1]. Type 4 and any other
        // value do nothing.
        switch (type) {
            case 0://登录页面
                // User info is read again here rather than from the userInfo field, so a login
                // completed after this page opened is seen. With no user info, login opens with
                // "0"; otherwise the page just reloads.
                DataUserInfo mDataRepository = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                UserInfoDataBean mask = mDataRepository.getUserInfoDataBean();
                if (mask == null) {
                    LoginActivity.start(this, this, "0");
                } else {
                    //刷新页面而已
                    mBinding.cptWebView.reload();
                }
                break;
            case 1: {
                finishAllActivity();
                List<Integer> pageIndex = new ArrayList<>();
                pageIndex.add(3);
                pageIndex.add(0);
                pageIndex.add(2);

                LiveDataBus.INSTANCE.with("SWITCHFRAGMENT", List.class).postData(pageIndex);
            }
            break;
            case 2: {
                finishAllActivity();
                List<Integer> pageIndex = new ArrayList<>();
                pageIndex.add(3);
                pageIndex.add(4);
                pageIndex.add(1);

                LiveDataBus.INSTANCE.with("SWITCHFRAGMENT", List.class).postData(pageIndex);
            }
            break;
            case 3: {
                finishAllActivity();
                List<Integer> pageIndex = new ArrayList<>();
                pageIndex.add(3);
                pageIndex.add(3);
                pageIndex.add(1);

                LiveDataBus.INSTANCE.with("SWITCHFRAGMENT", List.class).postData(pageIndex);
            }
            break;
            case 5: {
                finishAllActivity();
                List<Integer> pageIndex = new ArrayList<>();
                pageIndex.add(3);
                pageIndex.add(3);
                pageIndex.add(3);

                LiveDataBus.INSTANCE.with("SWITCHFRAGMENT", List.class).postData(pageIndex);
            }
            break;
        }
    }


    /**
     * 关闭除主页面外的所有页面
     */
    private void finishAllActivity() {
        // Walks the activity list held by ActivityCollector and finishes each one that is not
        // already finishing and whose simple class name is not MainActivity. This activity is
        // finished too if it is in that list, and activities already finishing are only logged.
        for (Activity activity : ActivityCollector.listWeakReference.get()) {
            if (!activity.isFinishing()) {
                if (!"MainActivity".equals(activity.getClass().getSimpleName())) {
                    activity.finish();
                }
            } else {
                Log.e(TAG, "finishAll:" + activity.toString());
            }
        }
    }

    /**
     * Returns 0, since this activity declares no fragment container id.
     */
    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
