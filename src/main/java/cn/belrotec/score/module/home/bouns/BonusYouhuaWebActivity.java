/*
 * Shows a web page inside an AgentWeb view and lets that page call back into native screens.
 * Callers use a static start method to stage the url, the title, an optional help url and an
 * optional extra string for the next page. initEventAndData reads these back, appends a stored
 * sign when the url ends with "sign=", and finishes if the url is empty; otherwise it sets up the
 * toolbar and the web view. Page script gets an AndroidInterface that has this activity as its
 * JsInterfaceListener, which leads to jsPullUpMethod and jsPullUpActivity. Login-state events and
 * type-0 calls from a logged-in user both go through reloadPage.
 */
package cn.belrotec.score.module.home.bouns;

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
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.expert.model.plan.RopeSaishiChooseActivity;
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
 * 浏览器
 */
public class BonusYouhuaWebActivity extends RBaseActivity<ActivityWebviewBinding> implements JsInterfaceListener {
    /**
     * Keys under which start stages values for initEventAndData to read back with
     * getStringFromPrePage.
     */
    public static final String TAG_URL = "url";
    public static final String TAG_TITLE = "title";
    public static final String TAG_HELP_URL = "TAG_HELP_URL";
    public static final String TAG_EXTRA_BEAN = "TAG_EXTRA_BEAN";
    /**
     * Holds the staged url plus any appended sign; reloadPage compares the page's current url
     * against this value.
     */
    private String url = "";
    private String helpUrl = "";
    private String titleName = "详情";
    /**
     * Built once in initWebView and set to null in onDestroy, so reloadPage and the delayed reload
     * both check for null before use.
     */
    private AgentWeb mAgentWeb;
    private boolean isHiddentTitleBar = false;
    private boolean isAddParam = true;
    private ArrayList<String> urlList = new ArrayList<>();
    /**
     * Bound to the main looper, so the delayed reload in reloadPage runs on the UI thread.
     */
    private Handler dataHandler = new Handler(Looper.getMainLooper());
    private String mExtraBean;
    /**
     * Inside this class, unqualified RESULT_OK means this value of 100, not Activity.RESULT_OK
     * (-1).
     */
    public static final int RESULT_OK = 100;
    /**
     * Key read in jsPullUpActivity; the staged value is expected to be fields joined by "@@".
     */
    public static final String PLAN_CHOOSE_ID = "PLAN_CHOOSE_ID";

    /**
     * Stages the url, the title and, only when non-null, the extra string, then opens this
     * activity.
     */
    public static void start(Context mContext, Activity activity, String url, String title, String extra_bean) {
        LogUtils.d("setUrl url:" + url);
        putParmToNextPage(TAG_URL, url);
        putParmToNextPage(TAG_TITLE, title);
        if (extra_bean != null) {
            putParmToNextPage(TAG_EXTRA_BEAN, extra_bean);
        }
        toNextActivity(mContext, BonusYouhuaWebActivity.class, activity);

    }

    /**
     * Like the other start method, but also stages helpUrl, which the toolbar menu opens when it
     * is non-empty.
     */
    public static void start(Context mContext, Activity activity, String url, String title, String helpUrl, String extra_bean) {
        LogUtils.d("setUrl url:" + url);
        putParmToNextPage(TAG_URL, url);
        putParmToNextPage(TAG_TITLE, title);
        putParmToNextPage(TAG_HELP_URL, helpUrl);
        if (extra_bean != null) {
            putParmToNextPage(TAG_EXTRA_BEAN, extra_bean);
        }
        toNextActivity(mContext, BonusYouhuaWebActivity.class, activity);

    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_webview;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Any exception while reading the staged values or setting up views is printed, and the
        // activity stays open with whatever was already built.
        try {
            url = getStringFromPrePage(TAG_URL);
            helpUrl = getStringFromPrePage(TAG_HELP_URL);
            // The extra string is read in its own try block, so a failed read leaves mExtraBean
            // null without skipping the rest of the setup.
            try {
                mExtraBean = getStringFromPrePage(TAG_EXTRA_BEAN);
            } catch (Exception e) {
            }

            // For example, "…?sign=" becomes "…?sign=" followed by the stored LAST_SGIN value, or
            // by a single space when nothing is stored.
            if (url.endsWith("sign=")) {
                String sign = (String) SPUtils.get("LAST_SGIN", " ");
                url += sign;
            }
            LogUtils.d("getUrl url:" + url);

            titleName = getStringFromPrePage(TAG_TITLE);
            // An empty url closes the screen before any toolbar or web view setup.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            // This fallback title is also used by onReceivedTitle when the page reports an empty
            // title.
            if (TextUtils.isEmpty(titleName)) {
                titleName = "详情";
            }
            initToolBar();
            initWebView();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initToolBar() {
        getToolBar().tvToolbarTitle.setText(titleName);
        getToolBar().tvToolbarMenu.setText("");
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The menu shows only an icon, because its text was cleared above.
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plan_pic15, 0);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(helpUrl)) {
                    UserUniversityDetailActivity.start(BonusYouhuaWebActivity.this, BonusYouhuaWebActivity.this, helpUrl, titleName);
                }
            }
        });
    }

    /**
     * 创建 WebView 并加载 url
     */
    private void initWebView() {
        // The WebView is created and the url loaded only once, but the JS object below is added on
        // every call.
        if (mAgentWeb == null) {
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mBinding.flParent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setWebChromeClient(new WebChromeClient() {
                        @Override
                        public void onReceivedTitle(WebView view, String title) {
                            super.onReceivedTitle(view, title);
                            // Empty page titles keep the staged or default title in the toolbar.
                            if (TextUtils.isEmpty(title)) {
                                title = titleName;
                            }
                            getToolBar().tvToolbarTitle.setText(title);
                        }
                    })
                    .setAgentWebWebSettings(new CustomSettings())
                    .createAgentWeb()
                    .ready()
                    .go(url);
        }
        // Exposes AndroidInterface to page script under the name "android", passing this activity
        // and mExtraBean to it.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(this, this, mExtraBean));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs AgentWeb's destroy hook and drops the reference, so a reload still pending from
        // reloadPage finds null and does nothing.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb = null;
        }
    }

    @Override
    public void jsPullUpMethod(int type) {
        // Type codes sent by the page: 0 means log in or reload, 1 opens hot expert plans, 2 and 3
        // show a toast, and any other value is ignored.
        switch (type) {
            case 0:
                // 未登录时跳转登录，否则刷新页面
                DataUserInfo mUserData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                // A null user-info bean is treated as not logged in.
                if (mUserData.getUserInfoDataBean() == null) {
                    LoginActivity.start(this, this, "0");
                } else {
                    reloadPage();
                }
                break;
            case 1:
                HotExpertPlanActivity.start(this, this);
                break;
            case 2:
            case 3:
                ToastUtils.showShortToast("请返回到首页中打开");
                break;
        }

    }

    private void reloadPage() {
        if (mAgentWeb == null) {
            return;
        }
        // The current url is read before loading stops, so it can be compared with the start url.
        String pageUrl = mAgentWeb.getWebCreator().getWebView().getUrl();
        mAgentWeb.getUrlLoader().stopLoading();
        // Cookies and the disk cache are cleared before reloading, so the page is fetched again
        // rather than served from cache.
        AgentWebConfig.removeAllCookies();
        AgentWebConfig.clearDiskCache(this);
        if (dataHandler != null) {
            // If the view is still on the start url, it is simply reloaded; otherwise the start
            // url is loaded, then reloaded again 150 ms later.
            if (pageUrl != null && pageUrl.equals(url)) {
                mAgentWeb.getWebCreator().getWebView().reload();
            } else {
                mAgentWeb.getUrlLoader().loadUrl(url);
                dataHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mAgentWeb != null) {
                            mAgentWeb.getWebCreator().getWebView().reload();
                        }
                    }
                }, 150);
            }
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // Every USERLOGINSTATE event triggers a reload, whether the value is true or false.
        LiveDataBus.INSTANCE.with("USERLOGINSTATE", Boolean.class).observe(this, isLogin -> {
            reloadPage();
        });
    }

    @Override
    public void jsPullUpActivity(String paramData) {
        // paramData is parsed as a JSON array of strings; if parsing gives null, nothing happens.
        List<String> data = GsonUtils.fromJson(paramData, new TypeToken<List<String>>() {
        }.getType());
        if (data == null) {
            return;
        }
        // With four items, opens RopeSaishiChooseActivity using fields split from PLAN_CHOOSE_ID.
        // For example, "p@@t@@3@@s@@k" gives plan p, type t, point 3 (parsed as an int), special s
        // and select type k.
        if (data.size() == 4) {
            String rope_options = getStringFromPrePage(PLAN_CHOOSE_ID);
            String[] ropes = rope_options.split("@@");
            Intent intent = new Intent(BonusYouhuaWebActivity.this, RopeSaishiChooseActivity.class);
            intent.putExtra("EXPERT_PLAN_ID", ropes[0]);
            intent.putExtra("EXPERT_TYPE_ID", ropes[1]);
            intent.putExtra("EXPERT_POINT_ER", Integer.parseInt(ropes[2]));
            intent.putExtra("EXPERT_POINT_SPECIAL", ropes[3]);
            intent.putExtra("EXPERT_ROPE_SELECT_TYPE", ropes[4]);
            intent.putExtra("MATCH_OPEN_TYPE", "unlimitedWin");
            intent.putExtra("MATCH_CONTEST_TYPE", ExpertArenaMainActivity.mContestPlaysStr);
            intent.putExtra("EXPERT_PLAN_SNOWFLAKE", paramData);
            startActivityForResult(intent, 10);
        } else {
            // With any other count, BounsArenaMainActivity is opened only when the third item is
            // empty.
            if (TextUtils.isEmpty(data.get(2))) {
                BounsArenaMainActivity.start(BonusYouhuaWebActivity.this, BonusYouhuaWebActivity.this);
            }
        }
        // This screen closes after any non-null payload, including when it has just launched
        // another screen.
        finish();
    }
}
