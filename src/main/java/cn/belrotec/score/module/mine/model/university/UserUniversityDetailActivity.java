/*
 * Shows a web page for a university detail entry in a WebView, with a toolbar share button,
 * tap-to-copy text and long-press image saving. The launcher stores the URL, title and copy text
 * through the static start methods, and initEventAndData reads them back under the same keys
 * before it sets up the toolbar and WebView. When a page finishes loading, the activity calls the
 * page's callWxShareInfoJS function, and the share button is shown once that result parses into a
 * WxShareBean. Saving an image first needs storage permission. The target URL is kept in the
 * pending fields so that the permission callback can retry the save once access is granted.
 */
package cn.belrotec.score.module.mine.model.university;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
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

/**
 *	大学详情
 */
public class UserUniversityDetailActivity extends RBaseActivity<ActivityUserDetailUniversityBinding> {
    /**
     * Default toolbar title, replaced in initEventAndData by whatever the launcher passed under
     * the title key.
     */
    private String title = "足彩大学";
    /**
     * Share data parsed from the page, or null until the page has answered callWxShareInfoJS with
     * something parseable.
     */
    private WxShareBean wxShareBean;
    /**
     * Image URL kept while storage permission is being requested, so that onGranted can resume the
     * save.
     */
    private String pendingSaveUrl;
    private boolean pendingSaveShare;
    /**
     * Text copied to the clipboard on a tap; the tap listener is only installed when this is
     * non-empty.
     */
    private String copyStr = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_detail_university;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        String url = getStringFromPrePage("UNIVERSITYDETAIL_URL");
        title = getStringFromPrePage("UNIVERSITYDETAIL_SHARE_TITLE");
        copyStr = getStringFromPrePage("UNIVERSITYDETAIL_COPY");
        initToolBar();
        // The value stored under LAST_SGIN is appended directly to the URL; if nothing is stored,
        // a single space is appended instead.
        initWebView(url + SPUtils.get("LAST_SGIN", " "));

        /**
         * 长按保存图片处理部分
         * */
        mBinding.cptWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                // For image hits, getExtra() on this result gives the image URL, which the save
                // button later passes on.
                final WebView.HitTestResult hitTestResult = mBinding.cptWebView.getHitTestResult();
                if (hitTestResult != null && (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                    new SYDialog.Builder(UserUniversityDetailActivity.this)
                            .setAnimStyle(R.style.AnimUp)
                            .setDialogView(R.layout.dialog_image_long_click)
                            .setScreenWidthP(1f)
                            .setGravity(Gravity.BOTTOM)
                            .setWindowBackgroundP(0.5f)
                            .setCancelable(true)
                            .setCancelableOutSide(true)
                            .setBuildChildListener(new IDialog.OnBuildListener() {
                                @Override
                                public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                                    ((TextView) view.findViewById(R.id.tv_save)).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            SaveCupImageController(hitTestResult.getExtra(), false);
                                            dialog.dismiss();
                                        }
                                    });

                                    ((TextView) view.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            })
                            .show();
                }
                // Returning false leaves the long press unconsumed, so the WebView's own
                // long-press handling still runs after the dialog is shown.
                return false;
            }
        });
    }

    public static void start(Context context, Activity activity, String url) {
        // Uses the default title and an empty copy string, so no tap-to-copy listener is installed
        // for pages opened this way.
        start(context, activity, url, "足彩大学", "");
    }

    public static void start(Context context, Activity activity, String url, String title) {
        start(context, activity, url, title, "");
    }

    public static void start(Context context, Activity activity, String url, String title, String copy) {
        // These keys must match the ones read in initEventAndData, or the activity gets no URL,
        // title or copy text.
        putParmToNextPage("UNIVERSITYDETAIL_URL", url);
        putParmToNextPage("UNIVERSITYDETAIL_SHARE_TITLE", title);
        putParmToNextPage("UNIVERSITYDETAIL_COPY", copy);
        toNextActivity(context, UserUniversityDetailActivity.class, activity);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText(title);
        // The share button stays hidden until getWxShareInfo receives a non-null bean.
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        getToolBar().tvToolbarMenu.setText("");
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.broadcast_pic2, 0);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the page has not supplied share data yet, a tap asks the page again; the
                // window only opens on a later tap, once the bean is set.
                if (wxShareBean == null) {
                    getWxShareInfo();
                } else {
                    ShareCommentWindow.open(wxShareBean.getTitle(), wxShareBean.getDesc(), wxShareBean.getInvite_url(), null, wxShareBean.getIcon());
                }
            }
        });
    }

    private void initWebView(String url) {
        // The page is loaded first, and the JS bridge, clients and settings are attached straight
        // after on the same thread.
        mBinding.cptWebView.loadUrl(url);
        // Exposes getClient and universityGetDevid to page scripts under the name "android".
        mBinding.cptWebView.addJavascriptInterface(this, "android");
        mBinding.cptWebView.setWebChromeClient(webChromeClient);
        mBinding.cptWebView.setWebViewClient(webViewClient);
        WebSettings webSettings = mBinding.cptWebView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);//不显示webview缩放按钮
        if (!TextUtils.isEmpty(copyStr)) {
            // Tells a tap from a drag: ACTION_DOWN records y, and ACTION_MOVE marks a drag once
            // the finger has moved more than 50 px vertically. For example, down at 200 and a move
            // to 260 gives a distance of 60, so the next ACTION_UP does not copy.
            mBinding.cptWebView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Log.i(TAG, "event=" + event);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (!bMove) {
                            DeviceUtil.copy(UserUniversityDetailActivity.this, copyStr);
                        }
                        // Reset on every ACTION_UP so the next gesture starts out counted as a
                        // tap.
                        bMove = false;
                    }
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        yMove = event.getY();
                    }

                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        if (Math.abs(event.getY() - yMove) > 50) {
                            bMove = true;
                        }
                    }
                    // Returning false lets the WebView still receive every event, so scrolling and
                    // clicks keep working.
                    return false;
                }
            });
        }
    }

    /**
     * Shared only by the tap-to-copy listener between its DOWN, MOVE and UP events.
     */
    private boolean bMove = false;
    private float yMove = 0;

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            mBinding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
            // Waits 300 ms after the page finishes before asking it for share info, so the
            // callWxShareInfoJS call does not run at the same moment the page completes.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getWxShareInfo();
                }
            }, 300);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mBinding.progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
        }

        //拦截请求
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webview_log", "拦截url:" + url);
            // Exact string match only; any other URL goes to the default handling and the WebView
            // loads it itself.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(UserUniversityDetailActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        // Any SSL error, of whatever kind, stops that load.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时不继续加载
            handler.cancel();
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", null);
            //禁止响应按back键的事件
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            result.confirm();// 因为没有绑定事件，需要强行confirm,否则页面会变黑显示不了内容。
            // Returning true means the client handled the alert, so the WebView shows no dialog of
            // its own.
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {//  当WebView的标题改变回调
            // The page title is only logged; the toolbar keeps the title passed in at launch.
            super.onReceivedTitle(view, title);
            Log.i("webview_log", "网页标题:" + title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mBinding.progressBar.setProgress(newProgress);//设置进度值
        }
    };


    /**
     * 当按返回键时，返回网页历史记录
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("webview_log", "是否有上一个页面:" + mBinding.cptWebView.canGoBack());
        // Back first steps through the WebView's history, and only reaches the default back
        // handling when there is no earlier page.
        if (mBinding.cptWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            mBinding.cptWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called from page scripts; it only logs the string it receives.
     */
    @JavascriptInterface
    public void getClient(String str) {
        Log.i("webview_log", "html调用客户端:" + str);
    }

    /**
     * Runs on the WebView's JavaScript bridge thread, not the UI thread; the argument is ignored
     * and the device UUID is returned to the page.
     */
    @JavascriptInterface
    public String universityGetDevid(String str) {
        return DeviceUtil.getUUID(this);
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy() is called, so it is no longer
        // in the view hierarchy when destroyed.
        super.onDestroy();
        ((ViewGroup) mBinding.cptWebView.getParent()).removeView(mBinding.cptWebView);
        mBinding.cptWebView.removeAllViews();
        mBinding.cptWebView.destroy();
    }

    /**
     * 权限申请
     */
    private boolean checkPermissions() {
        // Returns the current grant state at once; when access is missing, the request goes ahead
        // in the background and this call still returns false.
        boolean permission = XXPermissions.isGranted(this, Permission.Group.STORAGE);
        if (!permission) {
            XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // If only some permissions are granted, the save is not retried and
                            // the pending URL stays as it is.
                            if (!all) {
                                ToastUtils.showShortToast("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            // Resumes the save that had been blocked on permission, using the
                            // share flag stored with it.
                            if (pendingSaveUrl != null) {
                                SaveCupImageController(pendingSaveUrl, pendingSaveShare);
                            }

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtils.showShortToast("被永久拒绝授权，请手动授予存储权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(UserUniversityDetailActivity.this, permissions);
                            } else {
                                ToastUtils.showShortToast("获取存储权限失败");
                            }
                        }
                    });
        }
        return permission;
    }

    /**
     * The only direct caller, the long-press save button, passes bShare as false; the permission
     * retry passes on the stored flag.
     */
    private void SaveCupImageController(final String url, final boolean bShare) {
        if (TextUtils.isEmpty(url)) return;
        // Stored before the permission check so that an asynchronous grant can retry with the same
        // arguments.
        pendingSaveUrl = url;
        pendingSaveShare = bShare;
        if (!checkPermissions()) return;
        // Cleared once permission is confirmed, so a later grant callback does not save the same
        // image again.
        pendingSaveUrl = null;
        final String filenameWithoutPath;
        final int lastSlashIndex = url.lastIndexOf("/");
        if (lastSlashIndex != -1) {
            filenameWithoutPath = url.substring(lastSlashIndex + 1);
        } else {
            filenameWithoutPath = url;
        }
        String cupFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/ImagesFromWebView";

        File file = new File(cupFilePath, filenameWithoutPath);
        try {
            // Any earlier file with the same name is removed and an empty file recreated, so the
            // download always writes into a fresh target.
            if (file.exists()) {
                file.delete();
            }

            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            // If the file cannot be prepared, the download is not started.
            ToastUtils.showShortToast("下载失败");
            return;
        }
        // Uses the application context so the download does not hold on to this activity; the
        // result arrives later in onResult.
        DownloadImpl.with(BaseApplication.getConText())
                .target(file)
                .url(url)
                .enqueue(new DownloadListenerAdapter() {

                    @Override
                    public boolean onResult(Throwable throwable, Uri uri, String s, Extra extra) {
                        // On failure, or when no URI is returned, nothing is shown, and the result
                        // is only passed on to the adapter.
                        if (throwable != null || uri == null) {
                            return super.onResult(throwable, uri, s, extra);
                        }
                        if (bShare) {
                            // In share mode the file is handed to the share dialog and is not
                            // announced to the media scanner.
                            ShareWindowDialog.open("", "", uri.getPath(), null);
                            return super.onResult(throwable, uri, s, extra);
                        }
                        File file = new File(uri.getPath());
                        Uri uri1 = Uri.fromFile(file);
                        // The media-scanner broadcast adds the saved file to the gallery, which is
                        // why the toast points the user there.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri1));
                        ToastUtils.showShortToast("下载成功，请去相册查看");
                        return super.onResult(throwable, uri, s, extra);
                    }

                });
    }

    private void getWxShareInfo() {
        // Calls a function that the page must define. The callback receives the function's return
        // value encoded as a JSON string and runs on the UI thread.
        mBinding.cptWebView.evaluateJavascript("callWxShareInfoJS()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                // Overwrites any earlier bean on each call, so a later parse result replaces the
                // share data used by the toolbar button.
                wxShareBean = GsonUtils.fromJson(s, WxShareBean.class);
                if (null != wxShareBean) {
                    // The button is only ever made visible here; a null result leaves it in
                    // whatever state it was already in.
                    getToolBar().tvToolbarMenu.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
