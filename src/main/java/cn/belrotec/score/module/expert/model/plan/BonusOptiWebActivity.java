/*
 * Shows a web page in an AgentWeb view under a toolbar. A static start method passes the URL,
 * title, optional help URL and optional extra string through putParmToNextPage, and
 * initEventAndData reads them back with getStringFromPrePage before building the toolbar and the
 * web view. The activity passes itself as the listener to an AndroidInterface exposed to the page
 * as "android". Through that listener the page can ask for login, open other screens, or return
 * four chosen values as an activity result. Login-state events and login callbacks reload the page
 * after cookies and disk cache are cleared.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityWebviewBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.extend.HotExpertPlanActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.LogUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.webview.AndroidInterface;
import cn.belrotec.score.webview.CustomSettings;
import cn.belrotec.score.webview.JsInterfaceListener;

import com.google.gson.reflect.TypeToken;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 正式webView
 */
public class BonusOptiWebActivity extends RBaseActivity<ActivityWebviewBinding> implements JsInterfaceListener{

    /**
     * Created once in initWebView and destroyed and nulled in onDestroy; reloadPage does nothing
     * while it is null.
     */
    private AgentWeb mAgentWeb;

    /**
     * Initial address, kept after any sign value is appended; reloadPage compares the current page
     * against it.
     */
    private String url = "";
    private String mExtraBean;
    private String helpUrl = ""; // ？按钮跳转的url
    private String titleName = "详情";
    private boolean isHiddentTitleBar = false;
    private boolean isAddParam = true; // 是否添加默认参数
    private ArrayList<String> urlList = new ArrayList<>();
    /**
     * Main-thread handler used only for the delayed reload; onDestroy removes its callbacks so no
     * reload runs on a destroyed web view.
     */
    private Handler dataHandler = new Handler(Looper.getMainLooper());

    public static final String PLAN_CHOOSE_ID = "PLAN_CHOOSE_ID";
    public static final String TAG_URL = "url";
    public static final String TAG_TITLE = "title";
    public static final String TAG_HELP_URL = "TAG_HELP_URL"; // ？按钮跳转的url
    public static final String TAG_EXTRA_BEAN = "TAG_EXTRA_BEAN";
    /**
     * Declaring this hides the inherited Activity.RESULT_OK inside this class, so callers receive
     * result code 100 rather than the platform value.
     */
    public static final int RESULT_OK = 100;


    @Override
    protected int getLayoutID() {
        return  R.layout.activity_webview;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        try {
            url = getStringFromPrePage(TAG_URL);
            helpUrl = getStringFromPrePage(TAG_HELP_URL);
            // The extra string is put only when a non-null bean was passed, so a failed read is
            // ignored and mExtraBean stays null.
            try {
                mExtraBean = getStringFromPrePage(TAG_EXTRA_BEAN);
            } catch (Exception e) {
            }
            // An address ending in "sign=" gets the value stored under LAST_SGIN appended, or a
            // single space when nothing is stored; for example "...?sign=" plus stored value "abc"
            // loads "...?sign=abc".
            if (url.endsWith("sign=")) {
                String LAST_SGIN = (String) SPUtils.get("LAST_SGIN", " ");
                url += LAST_SGIN;
            }
            LogUtils.d("getUrl url:" + url);
            titleName = getStringFromPrePage(TAG_TITLE);

            // Checked after the sign step, so an empty address closes the screen before any
            // toolbar or web view setup.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }

            if (TextUtils.isEmpty(titleName)) {
                titleName = "详情";
            }
            initToolBar();
            initWebView();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant without a help URL; both variants put the bean only when it is non-null.
     */
    public static void start(Context context, Activity activity, String url, String title, String bean) {
        LogUtils.d("setUrl url:" + url);
        putParmToNextPage(TAG_URL, url);
        putParmToNextPage(TAG_TITLE, title);
        if(bean!=null){putParmToNextPage(TAG_EXTRA_BEAN, bean);}
        toNextActivity(context, BonusOptiWebActivity.class, activity);
    }

    public static void start(Context context, Activity activity, String url, String title,
                            String helpUrl, String bean) {
        LogUtils.d("setUrl url:" + url);
        putParmToNextPage(TAG_URL, url);
        putParmToNextPage(TAG_TITLE, title);
        putParmToNextPage(TAG_HELP_URL, helpUrl); // 帮助跳转url
        if(bean!=null) {putParmToNextPage(TAG_EXTRA_BEAN, bean);}
        toNextActivity(context, BonusOptiWebActivity.class, activity);
    }

    /**
     * 设置标题
     */
    private void initToolBar() {
        getToolBar().tvToolbarTitle.setText(titleName);
        getToolBar().tvToolbarMenu.setText("");
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // ?按钮
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.plan_pic15,0);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(helpUrl)){
                    UserUniversityDetailActivity.start(BonusOptiWebActivity.this, BonusOptiWebActivity.this, helpUrl, titleName);
                }
            }
        });
    }

    /**
     * webView
     */
    private void initWebView(){
        if (mAgentWeb == null) {
            mAgentWeb = AgentWeb.with(this)//传入Activity
                    .setAgentWebParent(mBinding.flParent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))// 传入AgentWeb 的父控件。 如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                    .useDefaultIndicator()
                    .setWebChromeClient(new WebChromeClient(){
                        // Each page title the web view reports replaces the toolbar title, and an
                        // empty title falls back to the title passed in.
                        @Override
                        public void onReceivedTitle(WebView view, String title) {
                            super.onReceivedTitle(view, title);
                            if(TextUtils.isEmpty(title)){
                                title = titleName;
                            }
                            getToolBar().tvToolbarTitle.setText(title);
                        }
                    })
                    .setAgentWebWebSettings(new CustomSettings())//设置 WebSettings
                    .createAgentWeb()
                    .ready()
                    .go(url);
        }
        // Runs outside the null check, so the "android" object is added on every call, carrying
        // this activity as both context and listener plus the extra string.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(this, this, mExtraBean));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataHandler.removeCallbacksAndMessages(null);
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb = null;
        }
    }

    @Override
    public void jsPullUpMethod(int type) {
        // Type 0 opens login with "0" when no user info bean is stored and otherwise reloads. Type
        // 1 opens the hot expert plan screen, types 2 and 3 show a toast, and any other value is
        // ignored.
        switch (type) {
            case 0: // 跳转登录
                DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                if(dataUserInfo.getUserInfoDataBean() == null) {
                    LoginActivity.start(this,this, "0");
                } else {
                    reloadPage();
                }
                break;
            case 1:
                HotExpertPlanActivity.start(BonusOptiWebActivity.this,this);
                break;
            case 2:
            case 3:
                ToastUtils.showShortToast("请返回到首页中打开");
                break;
        }
    }

    /**
     * 刷新当前页
     */
    private void reloadPage() {
        if (mAgentWeb == null) {
            return;
        }
        // The current address is read before loading is stopped and cookies and cache are cleared.
        // If the page is still on the initial address it is reloaded in place. Otherwise the
        // initial address is loaded and reloaded again 150 ms later on dataHandler.
        String url = mAgentWeb.getWebCreator().getWebView().getUrl();
            mAgentWeb.getUrlLoader().stopLoading();
            AgentWebConfig.removeAllCookies(); // 清除所有cookie
            AgentWebConfig.clearDiskCache(this); // 清除css js等缓存文件
            if(dataHandler != null){
                if(url != null && url.equals(this.url)){
                    mAgentWeb.getWebCreator().getWebView().reload();
                } else {
                    mAgentWeb.getUrlLoader().loadUrl(this.url); // 重新加载初始地址
                    dataHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAgentWeb.getWebCreator().getWebView().reload();
                        }
                    }, 150);
                }
            }
    }

    @Override
    protected void createObserve() {
        // Every USERLOGINSTATE event, whether true or false, reloads the page; the observer is
        // bound to this activity's lifecycle.
        super.createObserve();
        // 创建用户登录监控
        LiveDataBus.INSTANCE.with("USERLOGINSTATE", Boolean.class).observe(this, o -> reloadPage());
    }

    @Override
    public void jsPullUpActivity(String value) { // 直接关闭,通过回调调用
        // Expects a JSON array of at least four strings, such as ["1,3,5","3","120","40"], which
        // map in order to the four extras below. A null parse result returns without closing, and
        // fewer than four elements throws on get.
        List<String> datas = (List<String>) GsonUtils.fromJson(value, new TypeToken<List<String>>(){}.getType());
        if(datas == null){return;}
        Intent intent = new Intent();
        intent.putExtra("ROPE_CHOOSE_LIST", datas.get(0) ); // 选中集合
        intent.putExtra("ROPE_CHOOSE_ZHUSHU",  datas.get(1) ); // 选中注数
        intent.putExtra("ROPE_CHOOSE_MAX", datas.get(2)); // 最大获利
        intent.putExtra("ROPE_CHOOSE_MIN", datas.get(3)); // 最小获利
        // The caller receives this class's RESULT_OK (100) with the four strings, and finish
        // closes the page right after.
        setResult(RESULT_OK, intent);
        finish();
    }
}
