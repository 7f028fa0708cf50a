/*
 * Shows a web page in a WebView, with a toolbar share button and a long-press action that saves
 * images. start stores the URL and share fields under fixed keys, and initEventAndData reads them
 * back before it builds the toolbar and the web view. When no share title was passed in, the share
 * data comes from the page: after each page finishes loading, getWxShareInfo calls a JavaScript
 * function and parses its JSON reply into wxShareBean. Image saving goes through
 * SaveCupImageController, which keeps the request in two pending fields while storage permission
 * is asked for, and the permission callback resumes it. Page scripts can call back into the
 * activity through the "android" bridge.
 */
package cn.belrotec.score.module.mine.model.footballinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityUserDetailUniversityBinding;
import cn.belrotec.score.module.expert.model.plan.popwindow.ShareWindowDialog;
import cn.belrotec.score.module.mine.model.bean.WxShareBean;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.ShareCommentWindow;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class UserRealInfoDetailActivity extends RBaseActivity<ActivityUserDetailUniversityBinding> {
    private String url;
    private String shareTitle;
    private String shareContent;
    private String shareIcon;
    private String shareUrl;
    /**
     * Set only by getWxShareInfo, and replaced on every call. The share button uses it only when
     * shareTitle is empty.
     */
    private WxShareBean wxShareBean;
    /**
     * Holds the save request that is waiting on storage permission. Each save attempt sets it, and
     * it is cleared when permission is already granted, so onGranted only replays a request that
     * really had to wait.
     */
    private String pendingSaveUrl;
    private boolean pendingSaveIsShare;

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            mBinding.progressBar.setVisibility(View.GONE);
            // Runs for every finished load, including redirects and back navigation, so
            // wxShareBean always reflects the latest page that answered the script call.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getWxShareInfo();
                }
            }, 500);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mBinding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 在黑名单的url里, 跳过
            Log.i("ansen", "拦截url:" + url);
            // Matches only this exact string, trailing slash included. Returning true cancels the
            // load; any other URL goes to default handling, which lets the WebView load it itself.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(UserRealInfoDetailActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时不继续加载
            handler.cancel();
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        /**
         * 处理JavaScript Alert事件
         *
         * @param view      触发的webview
         * @param url       网页url
         * @param message   对话框内容
         * @param result    对话框点击结果
         * @return 返回false，会继续执行JavaScript Alert弹出对话框；
         * 否则不会执行对话框；在true的情况，需要使用者自己开发对话框
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // A native dialog replaces the WebView's own. Because result.confirm() is called at
            // once rather than on the button tap, the page script carries on while the dialog is
            // still showing. Returning true keeps the default dialog from appearing as well.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("ansen", "网页标题:" + title);
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            // Progress runs from 0 to 100; onPageStarted shows the bar and onPageFinished hides it
            // again.
            mBinding.progressBar.setProgress(progress);
        }
    };

    /**
     * Passes empty share fields, so the toolbar share button starts hidden and only appears once
     * the page supplies share info.
     */
    public static void start(Context context, Activity currentActivity, String url) {
        start(context, currentActivity, url, "", "", "", "");
    }

    /**
     * These five keys must match the ones initEventAndData reads with getStringFromPrePage, or the
     * values arrive empty.
     */
    public static void start(Context context, Activity currentActivity, String url, String shareTitle, String shareContent, String shareIcon, String shareUrl) {
        putParmToNextPage("UNIVERSITYDETAIL_URL", url);
        putParmToNextPage("UNIVERSITYDETAIL_SHARE_TITLE", shareTitle);
        putParmToNextPage("UNIVERSITYDETAIL_SHARE_CONTENT", shareContent);
        putParmToNextPage("UNIVERSITYDETAIL_SHARE_ICON", shareIcon);
        putParmToNextPage("UNIVERSITYDETAIL_SHARE_URL", shareUrl);
        toNextActivity(context, UserRealInfoDetailActivity.class, currentActivity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_detail_university;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        url = getStringFromPrePage("UNIVERSITYDETAIL_URL");
        shareTitle = getStringFromPrePage("UNIVERSITYDETAIL_SHARE_TITLE");
        shareContent = getStringFromPrePage("UNIVERSITYDETAIL_SHARE_CONTENT");
        shareIcon = getStringFromPrePage("UNIVERSITYDETAIL_SHARE_ICON");
        shareUrl = getStringFromPrePage("UNIVERSITYDETAIL_SHARE_URL");
        initToolBar();

        // The stored LAST_SGIN string is joined straight onto the URL with no separator, so any
        // separator has to be part of the stored value. When nothing is stored, a single space is
        // appended.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        initWebView(url + sgin);

        Log.d("UserRealInfoDetail", "initEventAndData: " + url + sgin);

        mBinding.cptWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit test describes the element last touched. Only the two image types go on,
                // and for those getExtra holds the image's source URL.
                WebView.HitTestResult hitTestResult = mBinding.cptWebView.getHitTestResult();
                if (hitTestResult == null || hitTestResult.getType() != WebView.HitTestResult.IMAGE_TYPE && hitTestResult.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    return false;
                }
                new SYDialog.Builder(UserRealInfoDetailActivity.this)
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
                                TextView tv_save = view.findViewById(R.id.tv_save);
                                tv_save.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Uses the hit test captured at long-press time and passes
                                        // isShare false, which takes the save-to-gallery path once
                                        // the download finishes.
                                        SaveCupImageController(hitTestResult.getExtra(), false);
                                        dialog.dismiss();
                                    }
                                });
                                TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                                tv_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        })
                        .show();
                // Returns false even after the dialog is shown, so the WebView's default
                // long-press handling still runs.
                return false;
            }
        });

    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("资讯");
        // Visibility is set from the launch title only; getWxShareInfo can make the button visible
        // later, but nothing here hides it again.
        getToolBar().tvToolbarMenu.setVisibility(TextUtils.isEmpty(shareTitle) ? View.GONE : View.VISIBLE);
        getToolBar().tvToolbarMenu.setText("");
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.broadcast_pic2, 0);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launch share fields take priority over page data. If neither is present, the
                // first tap only asks the page again; a later tap opens the window once the
                // callback has filled wxShareBean.
                if (!TextUtils.isEmpty(shareTitle)) {
                    ShareCommentWindow.open(shareTitle, shareContent, shareUrl, null, shareIcon);
                    return;
                }
                if (wxShareBean == null) {
                    getWxShareInfo();
                } else {
                    ShareCommentWindow.open(wxShareBean.getTitle(), wxShareBean.getDesc(), wxShareBean.getInvite_url(), null, wxShareBean.getIcon());
                }
            }
        });
    }

    private void initWebView(String url) {
        mBinding.cptWebView.loadUrl(url);
        // Page scripts see this activity as "android". Only methods marked @JavascriptInterface
        // can be called from them.
        mBinding.cptWebView.addJavascriptInterface(this, "android");
        // 设置Web视图
        mBinding.cptWebView.setWebChromeClient(webChromeClient);
        mBinding.cptWebView.setWebViewClient(webViewClient);
        WebSettings webSetting = mBinding.cptWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        // The mixed-content mode only exists from Lollipop onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //WebView加载的页面中包含http和https混合的内容,
            //webView默认处理方式：不加载http资源
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    private void getWxShareInfo() {
        // The callback receives the script's return value as a JSON string and overwrites
        // wxShareBean with whatever GsonUtils gives back. This path can show the share button but
        // never hides it.
        mBinding.cptWebView.evaluateJavascript("callWxShareInfoJS()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                //此处为 js 返回的结果
                wxShareBean = GsonUtils.fromJson(value, WxShareBean.class);
                if (wxShareBean != null) {
                    getToolBar().tvToolbarMenu.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否有上一个界面 有->goBack()
        Log.i("ansen", "是否有上一个页面:" + mBinding.cptWebView.canGoBack());
        // The back key steps through the web history first. Only when there is no earlier page, or
        // for other keys, does the activity's default handling run.
        if (mBinding.cptWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            mBinding.cptWebView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /****************************************************
     ******* 以下为方法供 JAVASCRIPT 调用 *******
     ****************************************************/
    @JavascriptInterface
    public void getClient(String str) {
        Log.i("ansen", "html调用客户端:" + str);
    }

    /**
     * 获取devid
     */
    @JavascriptInterface
    public String universityGetDevid(String str) {
        // The argument is ignored; the page always gets the device id from DeviceUtil.getUUID.
        return DeviceUtil.getUUID(this);
    }

    @Override
    protected void onDestroy() {
        // After the base teardown, the WebView is detached from its parent, then emptied and
        // destroyed, so destroy runs on a view that is no longer in the hierarchy.
        super.onDestroy();
        ((ViewGroup) mBinding.cptWebView.getParent()).removeView(mBinding.cptWebView);
        mBinding.cptWebView.removeAllViews();
        mBinding.cptWebView.destroy();
    }


    /**
     * 检查存储读写权限
     */
    private boolean checkPermissions() {
        // Reports the current state at once. When permission is missing, it starts an asynchronous
        // request and returns false, so the caller stops and relies on the callback to resume.
        boolean isGranted = XXPermissions.isGranted(this, Permission.Group.STORAGE);
        if (!isGranted) {
            XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant does not resume the save; only a full grant replays
                            // the pending URL with its saved share flag.
                            if (!all) {
                                ToastUtils.showShortToast("获取部分权限成功，但部分权限未正常授予");
                            } else if (pendingSaveUrl != null) {
                                SaveCupImageController(pendingSaveUrl, pendingSaveIsShare);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // "never" means the system will not prompt again, so the only way
                            // forward is the app's settings page.
                            if (never) {
                                ToastUtils.showShortToast("被永久拒绝授权，请手动授予存储权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(UserRealInfoDetailActivity.this, permissions);
                            } else {
                                ToastUtils.showShortToast("获取存储权限失败");
                            }
                        }
                    });
        }
        return isGranted;
    }

    private void SaveCupImageController(String url, boolean isShare) {
        if (!TextUtils.isEmpty(url)) {
            // The request is stored before the permission check so the permission callback can
            // resume it. It is cleared straight away when permission was already granted, so a
            // later grant does not replay an old request.
            pendingSaveUrl = url;
            pendingSaveIsShare = isShare;
            if (checkPermissions()) {
                pendingSaveUrl = null;
                String filename = url;
                int index = url.lastIndexOf("/");
                if (index != -1) {
                    filename = url.substring(index + 1);
                }
                // Every image goes into one folder at the root of external storage, so a new
                // download with the same file name replaces the earlier file.
                String destPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "ImagesFromWebView";
                File file = new File(destPath, filename);
                try {
                    // 判断是否已存在，存在则删除
                    if (file.exists()) {
                        file.delete();
                    }
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("下载失败");
                    return;
                }
                // The download is asynchronous and the method returns right after queuing it. The
                // result arrives in onResult.
                DownloadImpl.with(BaseApplication.getConText())
                        .target(file)
                        .url(url)
                        .enqueue(new DownloadListenerAdapter() {
                            @Override
                            public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                                // Both a thrown error and a missing path count as failure, and
                                // only a toast is shown.
                                if (throwable != null || path == null) {
                                    ToastUtils.showShortToast("下载失败");
                                    return super.onResult(throwable, path, url, extra);
                                }
                                if (isShare) {
                                    // The share flow gets the local file path of the downloaded
                                    // image, not the original URL.
                                    ShareWindowDialog.open("", "", path.getPath(), null);
                                    return super.onResult(throwable, path, url, extra);
                                } else {
                                    //保存成功后更新相册
                                    File filef = new File(path.getPath());
                                    Uri localUri = Uri.fromFile(filef);
                                    // The media-scanner broadcast asks the system to index the new
                                    // file so that it shows up in the gallery.
                                    Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                                    sendBroadcast(localIntent);
                                    ToastUtils.showShortToast("下载成功，请去相册查看");
                                    return super.onResult(throwable, path, url, extra);
                                }
                            }
                        });
            }
        }
    }
}
