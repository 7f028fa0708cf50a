/*
 * Hosts a web page in an embedded AgentWeb view, taking its URL, title and optional extra bean
 * from values the previous page stored through the start helpers. initEventAndData resolves the
 * URL and title, then builds the toolbar and the web view in that order. Each finished page load
 * asks the page's JavaScript for share data, which can reveal the toolbar share button.
 * Long-pressing an image offers a save, which waits for storage permission through a remembered
 * pending request. A login-state event on the LiveDataBus, or JavaScript call type 0 when a user
 * is logged in, reloads the page after clearing cookies and disk cache.
 */
package cn.belrotec.score.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityWebviewBinding;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.plan.popwindow.ShareWindowDialog;
import cn.belrotec.score.module.extend.HotExpertPlanActivity;
import cn.belrotec.score.module.mine.model.bean.WxShareBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.LogUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.ShareCommentWindow;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends RBaseActivity<ActivityWebviewBinding> implements JsInterfaceListener {

    /**
     * Keys shared by start, which stores the values for the next page, and initEventAndData, which
     * reads them back.
     */
    public static final String TAG_TITLE = "title";
    public static final String TAG_EXTRA_BEAN = "TAG_EXTRA_BEAN";
    public static final String TAG_URL = "url";


    private String url = "";
    private String titleName = "详情";
    /**
     * Share data returned by the page's JavaScript; used for the share button only when the extra
     * bean carries no WxShare.
     */
    private WxShareBean wxShareBean;
    /**
     * Save request remembered while storage permission is requested, so the grant callback can
     * resume it with the same URL and share flag.
     */
    private String pendingSaveUrl;
    private boolean pendingSaveShare;

    private AgentWeb mAgentWeb;

    private boolean isHiddentTitleBar = false;
    private boolean isAddParam = true;
    private ArrayList<String> urlList = new ArrayList<>();
    private ExtraBean mExtraBean;

    /**
     * Main-looper handler used by reloadPage for its delayed second reload.
     */
    private Handler dataHandler = new Handler(Looper.getMainLooper());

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
        try {
            // The URL passed directly wins; the extra bean's href is used only when that URL is
            // empty.
            url = getStringFromPrePage(TAG_URL);
            try {
                // A failure while reading or casting the extra bean is swallowed, leaving
                // mExtraBean null so setup continues without it.
                mExtraBean = (ExtraBean) getValueFromPrePage(TAG_EXTRA_BEAN);
            }catch (Exception e) {

            }
            if (TextUtils.isEmpty(url) && mExtraBean != null) {
                url = mExtraBean.getHref();
            }

            // A URL ending in "sign=" gets the value saved under "LAST_SGIN" appended, or a single
            // space when nothing is saved.
            if(url.endsWith("sign=")) {
                String sign = (String) SPUtils.get("LAST_SGIN", " ");
                url += sign;
            }

            LogUtils.d("getUrl url:" + url);

            titleName = getStringFromPrePage(TAG_TITLE);
            // An empty URL closes the screen before any toolbar or web view is built.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            if (TextUtils.isEmpty(titleName)) {
                titleName = "详情";// 未传标题时使用默认标题
            }

            initToolBar();
            initWebView();
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Delegates with an empty title, which initEventAndData later replaces with the default title.
     */
    public static void start(Context context, Activity activity, String url) {
        start(context,activity,url,"",null);
    }

    public static void start(Context context, Activity activity, String url, String title) {
        LogUtils.d("setUrl url:" + url);
        start(context,activity,url,title,null);
    }

    /**
     * The extra bean is stored only when non-null, so the receiving page reads nothing for that
     * key otherwise.
     */
    public static void start(Context context, Activity activity,String url,String title,Object extraBean) {
        LogUtils.d("setUrl url:" + url);
        putParmToNextPage(TAG_URL,url);
        putParmToNextPage(TAG_TITLE,title);
        if (extraBean!=null){
            putParmToNextPage(TAG_EXTRA_BEAN, extraBean);
        }
        toNextActivity(context, WebViewActivity.class, activity);
    }

    private void initToolBar() {
        getToolBar().tvToolbarTitle.setText(titleName);
        // 有分享信息时显示分享按钮
        getToolBar().tvToolbarMenu.setVisibility(mExtraBean != null && mExtraBean.getWxShare() != null ? View.VISIBLE : View.GONE);
        // Text is cleared so the drawable set below is the button's only content.
        getToolBar().tvToolbarMenu.setText("");
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.broadcast_pic2, 0);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields stay empty strings when neither source has share data; the extra bean's
                // data takes priority over page data.
                String icon = "";
                String title = "";
                String desc = "";
                String invite_url = "";
                if (mExtraBean != null && mExtraBean.getWxShare() != null) {
                    icon = mExtraBean.getWxShare().getIcon();
                    title = mExtraBean.getWxShare().getTitle();
                    desc = mExtraBean.getWxShare().getDesc();
                    invite_url = mExtraBean.getWxShare().getInvite_url();
                }else if (wxShareBean != null) {
                    icon = wxShareBean.getIcon();
                    title = wxShareBean.getTitle();
                    desc = wxShareBean.getDesc();
                    invite_url = wxShareBean.getInvite_url();
                }

                ShareCommentWindow.open(title,desc,invite_url,null,icon);
            }
        });
    }

    private void initWebView() {
        // Guards against building a second AgentWeb, but the JavaScript object and long-click
        // listener below are registered on every call.
        if (mAgentWeb == null) {
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mBinding.flParent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setWebChromeClient(new WebChromeClient() {
                        @Override
                        public void onReceivedTitle(WebView view, String title) {
                            super.onReceivedTitle(view, title);
                            // The page's own title replaces the toolbar title; an empty page title
                            // falls back to the title passed in.
                            String showTitle = TextUtils.isEmpty(title) ? titleName : title;
                            getToolBar().tvToolbarTitle.setText(showTitle);
                        }

                    })
                    .setWebViewClient(new WebViewClient(){
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            // Share info is requested 300 ms after every finished load, so each
                            // navigation inside the view can update the share button.
                            view.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getWxShareInfo();
                                }

                            },300);
                        }
                    })
                    .setAgentWebWebSettings(new CustomSettings())
                    .createAgentWeb()
                    .ready()
                    .go(url);
        }
        // Exposes AndroidInterface to page scripts under the name "android", with this activity as
        // listener, so page calls arrive in jsPullUpMethod.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(this, this, null));
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // For image hits the hit-test extra holds the image URL, which the save action
                // passes on.
                final WebView.HitTestResult hitTestResult = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
                //如果是图片类型或者是带有图片链接的类型
                if (hitTestResult != null && (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {

                    new SYDialog.Builder(WebViewActivity.this)
                            .setAnimStyle(R.style.AnimUp)
                            .setDialogView(R.layout.dialog_image_long_click)
                            .setScreenWidthP(1.0f)
                            .setGravity(Gravity.BOTTOM)
                            .setWindowBackgroundP(0.5f)
                            .setCancelable(true)
                            .setCancelableOutSide(true)
                            .setBuildChildListener(new IDialog.OnBuildListener() {
                                @Override
                                public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {


                                    TextView tvSave = view.findViewById(R.id.tv_save);
                                    tvSave.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Saves without sharing, so a successful download goes
                                            // to the media scanner path.
                                            SaveCupImageController(hitTestResult.getExtra(), false);
                                            dialog.dismiss();
                                        }
                                    });
                                    TextView tvCancel = view.findViewById(R.id.tv_cancel);
                                    tvCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            })
                            .show();


                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null) {
            // Cleared after destruction so getWxShareInfo and the delayed reload return early
            // instead of touching a destroyed view.
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb = null;
        }
    }

    @Override
    public void jsPullUpActivity(String data) {

    }

    @Override
    public void jsPullUpMethod(int type) {
        // Type 0 checks login, 1 opens the hot expert plan screen, 2 and 3 only show a toast, and
        // other values are ignored.
        switch (type) {
            case 0:

                // A null user info bean is treated as logged out and leads to the login screen
                // with argument "0"; otherwise the page reloads.
                if (getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean() == null) {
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
        // The current URL decides the path: equal to the start URL gives a plain reload, otherwise
        // the start URL is loaded and then reloaded 150 ms later.
        String oldUrl = mAgentWeb.getWebCreator().getWebView().getUrl();
        mAgentWeb.getUrlLoader().stopLoading();
        // Cookies and disk cache are cleared after stopping the load and before reloading, so the
        // next request carries no earlier cookies.
        AgentWebConfig.removeAllCookies();
        AgentWebConfig.clearDiskCache(this);
        if (dataHandler == null) {
            return;
        }
        if (oldUrl != null && oldUrl.equals(url)) {
            mAgentWeb.getWebCreator().getWebView().reload();
        } else {
            mAgentWeb.getUrlLoader().loadUrl(url);
            dataHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mAgentWeb == null) {
                        return;
                    }
                    mAgentWeb.getWebCreator().getWebView().reload();
                }
            }, 150L);
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();

        // Any value of the login-state event, true or false, reloads the page; observation is tied
        // to this activity's lifecycle.
        LiveDataBus.INSTANCE
                .with("USERLOGINSTATE", Boolean.class)
                .observe(this, (aBoolean) -> {
                    reloadPage();
        });
    }

    private boolean checkPermissions() {
        // Returns the current grant at once; when it is missing, a request starts asynchronously
        // and false is returned, so the caller stops and the callback resumes later.
        boolean result = XXPermissions.isGranted(this, Permission.Group.STORAGE);
        if (!result) {
            XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant only shows a toast and does not resume the pending
                            // save.
                            if (!all) {
                                ToastUtils.showShortToast("获取部分权限成功，但部分权限未正常授予");
                            } else if (pendingSaveUrl != null) {
                                SaveCupImageController(pendingSaveUrl, pendingSaveShare);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A permanent denial opens the app's system permission settings, since
                            // no further prompt can be shown.
                            if (never) {
                                ToastUtils.showShortToast("被永久拒绝授权，请手动授予存储权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(WebViewActivity.this, permissions);
                            } else {
                                ToastUtils.showShortToast("获取存储权限失败");
                            }
                        }
                    });
        }
        return result;
    }

    private void SaveCupImageController(String image_url, boolean bShare) {
        if (TextUtils.isEmpty(image_url)) {
            return;
        }
        // Stored before the check so the grant callback can retry; the URL is cleared once
        // permission is held.
        pendingSaveUrl = image_url;
        pendingSaveShare = bShare;
        if (!checkPermissions()) {
            return;
        }
        pendingSaveUrl = null;
        // The file name is the text after the last slash, e.g. "a/b/c.png" becomes "c.png"; a URL
        // without a slash is used whole, and a query string stays in the name.
        String fileName = image_url;
        int drawableNamePos = image_url.lastIndexOf("/");
        if (drawableNamePos != -1) {
            fileName = image_url.substring(drawableNamePos + 1);
        }
        // Images go to an "ImagesFromWebView" folder at the root of external storage.
        File fileFolderPath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "ImagesFromWebView");
        File file = new File(fileFolderPath, fileName);

        try {
            // An existing file of the same name is deleted and an empty one created for the
            // download target; an IOException aborts with a failure toast.
            if (file.exists()) {
                file.delete();
            }
            fileFolderPath.mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShortToast("下载失败");
            return;
        }


        // The download runs asynchronously with the application context, and the result callback
        // picks failure, share or gallery handling.
        DownloadImpl.with(BaseApplication.getConText())
                .target(file)
                .url(image_url)
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        // A thrown error or a null path both count as failure.
                        if (throwable != null || path == null) {
                            ToastUtils.showShortToast("下载失败");
                        } else if (bShare) {
                            // Sharing passes the local file path of the downloaded image to
                            // ShareWindowDialog.
                            ShareWindowDialog.open("", "", path.getPath(), null);
                        } else {
                            Uri imgUri = Uri.fromFile(new File(path.getPath()));
                            // The media scanner broadcast makes the new file appear in the
                            // gallery.
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imgUri));
                            ToastUtils.showShortToast("下载成功，请去相册查看");
                        }
                        return super.onResult(throwable, path, url, extra);
                    }
                });
    }


    private void getWxShareInfo() {
        if (mAgentWeb == null) {
            return;
        }
        // Calls the page's callWxShareInfoJS() function and parses the returned string as JSON;
        // the button is only ever shown here, never hidden, so a null parse leaves its current
        // visibility.
        mAgentWeb.getWebCreator().getWebView().evaluateJavascript("callWxShareInfoJS()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String jsonValue) {
                wxShareBean = GsonUtils.fromJson(jsonValue, WxShareBean.class);
                if (wxShareBean !=null) {
                    getToolBar().tvToolbarMenu.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
