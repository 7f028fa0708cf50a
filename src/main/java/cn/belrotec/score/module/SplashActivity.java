/*
 * Runs the app's launch screen: on first install it shows a privacy notice with two tappable
 * agreement links, otherwise it starts third-party SDKs at once, and then it either shows a
 * four-page guide banner or forwards to MainActivity. A one-shot RxJava timer and the notice's
 * accept button both lead to leaveSplash, and whichever finishes second does the leaving, because
 * the timer's completion returns early while the notice is visible and the button only leaves once
 * the timer is done. jumpActivity persists the first-setup flag and a launch counter through
 * SPUtils and carries deep-link or extra data into MainActivity. When BaseApplication.flag is 0
 * the screen only forwards view links and closes.
 */
package cn.belrotec.score.module;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivitySplashBinding;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.mine.model.login.LoginProtocolActivity;
import cn.belrotec.score.utils.AppUtils;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.UmPushHelper;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.webview.WebViewActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Implementing CancelAdapt tells the AndroidAutoSize library to skip its screen-size adaptation
 * for this activity, so the splash layout uses unscaled dimensions.
 */
public class SplashActivity extends RBaseActivity<ActivitySplashBinding> implements CancelAdapt {
    //是否是初次安装
    private boolean isFirstSetUp = true;
    /**
     * Read from the guide info; leaveSplash shows the guide banner only when this and isFirstSetUp
     * are both true.
     */
    private boolean isFirstSplash = false;
    /**
     * Held so the skip button and onDestroy can stop it; btnNeg also reads isDisposed() to learn
     * whether the countdown has already completed.
     */
    private Disposable timer;
    /**
     * Sets the countdown length: take(count + 1) with count 0 lets exactly one tick through at
     * time zero, so the timer completes right away.
     */
    private int count = 0;
    /**
     * The single permission requested by initThreeSDK and checked in getShowStorage.
     */
    String[] permissions = {Permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Persisted launch counter; jumpActivity increments it on each call, and getShowStorage
     * compares it against 10 for two channels.
     */
    private int startAppCount = 0;

    @Override
    protected void initTheme() {
        // From Lollipop on, content is laid out under a fully transparent status bar; older
        // versions fall back to the translucent status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            // The translucent flag is OR-ed into the existing flags so other window flags already
            // set are kept.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }

    @Override
    public void initValueFromPrePage() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Log.e("SplashActivity:", "initEventAndData");
        mBinding.flBanner.setVisibility(View.GONE);
        // Both values come from SPUtils with defaults, so a fresh install reads a count of 0 and a
        // first-setup value of true.
        startAppCount = (int) SPUtils.get("IS_STARTAPPCOUNT", 0);
        isFirstSetUp = (boolean) SPUtils.get("IS_FIRST_SETUP", true);
        // On first setup the SDKs and permission request wait for the user to accept the notice in
        // btnNeg; on later launches they start immediately.
        if (isFirstSetUp) {
            showSecurityDialog();
        } else {
            initThreeSDK();
        }

        isFirstSplash = MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstsplash();
        // This branch returns before the timer and skip button are set up, so a view-link intent
        // is handed to jumpActivity and the splash closes without showing anything.
        if (BaseApplication.flag == 0) {
            Log.e("SplashActivity:", "MainActivity!=null");
            //主界面已存在:由链接启动时转交跳转,然后直接finish
            if ("android.intent.action.VIEW".equals(getIntent().getAction())) {
                jumpActivity();
            }
            finish();
            return;
        }

        // With count 0 the interval emits 0 immediately, map turns it into 0 - 0 = 0, take(1) then
        // completes, and the completion action runs on the main thread.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long increaseTime) throws Exception {
                        return (count - increaseTime);
                    }
                }).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // While the privacy notice is open, leaving the splash waits for btnNeg.
                        if (mBinding.flNotice.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        leaveSplash();
                    }
                });

        mBinding.tvSplashSkip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Disposing first keeps the completion action from calling leaveSplash after the
                // activity has already jumped and finished.
                if (timer != null && !timer.isDisposed()) {
                    timer.dispose();
                }
                jumpActivity();
                finish();
            }
        });


    }

    /**
     * Either shows the guide pages in place of the cover image, leaving the activity open until a
     * guide page triggers the jump, or jumps to the next screen and finishes.
     */
    private void leaveSplash() {
        if (isFirstSplash && isFirstSetUp) {
            initBanner();
            mBinding.flBanner.setVisibility(View.VISIBLE);
            mBinding.ivSplashCover.setVisibility(View.GONE);
        } else {
            jumpActivity();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }

    /**
     * Every call marks setup as done and increments the launch count in SPUtils before routing, so
     * both are saved even when another installed package is opened instead.
     */
    private void jumpActivity() {

        Log.e("SplashActivity", "SplashActivity:jumpActivity");
        mBinding.flNotice.setVisibility(View.GONE);
        SPUtils.put("IS_FIRST_SETUP", false);
        SPUtils.put("IS_STARTAPPCOUNT", ++startAppCount);

        // When the package named by C.sPackName is installed, it is opened and MainActivity is not
        // started; callers still finish this activity afterwards.
        if (AppUtils.checkPackInfo(this, C.sPackName)) {
            AppUtils.openPackage(this, C.sPackName);
            return;
        }

        int tag = getIntent().getIntExtra("tag", 0);
        String scheme = getIntent().getAction();
        Intent jumpIntent = new Intent(this, MainActivity.class);

        // A tag of 1 forwards the incoming serializable bean unchanged; otherwise a view-action
        // intent gets a new bean built from the type and id query parameters, and an intent
        // without data gets no bean.
        if (tag == 1) {
            jumpIntent.putExtra("bean", (ExtraBean) getIntent().getSerializableExtra("bean"));
        } else {
            if (Intent.ACTION_VIEW.equals(scheme)) {
                ExtraBean bean = new ExtraBean();
                Uri uri = getIntent().getData();
                if (uri != null) {
                    String type = uri.getQueryParameter("type");
                    String id = uri.getQueryParameter("id");
                    bean.setType(type);
                    bean.setId(id);
                    jumpIntent.putExtra("bean", bean);
                }
            }
        }
        // NEW_TASK together with CLEAR_TOP lets an existing MainActivity instance be brought
        // forward with the activities above it cleared, instead of stacking a second one.
        jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(jumpIntent);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void setStatusColor() {
    }

    /**
     * Makes the notice visible and turns two fixed character ranges of the agreement text into
     * links, so the ranges must stay within the text; SpannableStringBuilder throws if a span end
     * passes the text length.
     */
    private void showSecurityDialog() {
        mBinding.flNotice.setVisibility(View.VISIBLE);
        TextView textView = mBinding.tvAgreement;
        SpannableStringBuilder style = new SpannableStringBuilder(textView.getText());
        style.setSpan(new TextFuWuClick(), 113, 119,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes ClickableSpan taps reach onClick; without it the spans
        // only change how the text is drawn.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        style.setSpan(new TextYinSiClick(), 120, 126,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(style);
        textView.setHighlightColor(Color.parseColor("#4fb0ff"));
        mBinding.btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button closes the splash without starting the SDKs or storing first-setup
                // as false, so the notice shows again on the next launch.
                finish();
            }
        });

        mBinding.btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepting starts the SDKs and hides the notice; leaveSplash runs here only if
                // the timer already completed, otherwise the timer's completion action does it.
                initThreeSDK();
                mBinding.flNotice.setVisibility(View.GONE);
                if (timer != null && timer.isDisposed()) {
                    leaveSplash();
                }
            }
        });
    }

    private void initBanner() {
        List<View> views = new ArrayList<>();
        views.add(View.inflate(this, R.layout.layout_guide_one, null));
        views.add(View.inflate(this, R.layout.layout_guide_two, null));
        views.add(View.inflate(this, R.layout.layout_guide_three, null));
        views.add(View.inflate(this, R.layout.layout_guide_four, null));
        mBinding.bannerGuideContent.setData(views);
        // Passing 0 as the enter view id leaves tv_splash_skip as the only view in the guide that
        // triggers onClickEnterOrSkip.
        mBinding.bannerGuideContent.setEnterSkipViewIdAndDelegate(0, R.id.tv_splash_skip, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                jumpActivity();
                finish();
            }
        });
        mBinding.bannerGuideContent.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {
                // Only a tap on the final page leaves the guide: with four pages, getItemCount()
                // is 4 and position 3 jumps.
                if (position == banner.getItemCount() - 1) {
                    jumpActivity();
                    finish();
                }
            }
        });
    }


    /**
     * 权限申请
     * 初始化第三方SDK
     */
    private void initThreeSDK() {
        // The SDK initialisation below runs right after the request is issued, without waiting for
        // the permission result.
        if (getShowStorage()) {
            XXPermissions.with(this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                // getShowStorage stored the grant state before the request, so
                                // this jump happens only when the permission was missing
                                // beforehand and has now been granted.
                                if ((boolean) SPUtils.get("IS_PERMISSIONS", false)) {

                                } else {

                                    //授权成功
                                    SPUtils.put("IS_PERMISSIONS", true);
                                    jumpActivity();
                                    finish();
                                }
                            }

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (permissions.contains(Permission.WRITE_EXTERNAL_STORAGE)) {
                                //权限被拒绝
                                SPUtils.put("IS_PERMISSIONS", false);

                                String message = String.format("为缓存文件应用需要申请存储权限，请设置权限-存储为允许！");

                                AlertDialog builder = new AlertDialog(SplashActivity.this)
                                        .builder()
                                        .setTitle("系统提示")
                                        .setMsg(message)
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                // Confirming opens the system permission settings
                                                // for the denied permissions and finishes the
                                                // splash, so the app has to be relaunched to
                                                // continue.
                                                XXPermissions.startPermissionActivity(SplashActivity.this, permissions);
                                                finish();
                                            }
                                        });
                                builder.show();
                            }
                        }
                    });
        }

        UmPushHelper.getInstance().initPushSDK();
        Unicorn.initSdk();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID",
                DeviceUtil.isApkInDebug(BaseApplication.getConText()));
    }

    /**
     * 判断是否需要申请存储权限
     */
    private boolean getShowStorage() {
        // Stores the current grant state every time, even when the method then returns false.
        SPUtils.put("IS_PERMISSIONS", XXPermissions.isGranted(this, permissions));
        // The channel value is compared against a fixed set of names: on first setup, channels
        // outside the listed six need the request; after setup, three listed channels always need
        // it, and two others need it only once startAppCount exceeds 10, for example on the
        // eleventh launch or later.
        if ("yingyongbao".equals(DeviceUtil.getApplicationMetaValue(this))) {
            return false;
        }
        return isFirstSetUp && (!"xiaomi".equals(DeviceUtil.getApplicationMetaValue(this)))
                && (!"vivo".equals(DeviceUtil.getApplicationMetaValue(this)))
                && (!"baidu".equals(DeviceUtil.getApplicationMetaValue(this)))
                && (!"ali".equals(DeviceUtil.getApplicationMetaValue(this)))
                && (!"yingyongbao".equals(DeviceUtil.getApplicationMetaValue(this)))
                && (!"huawei".equals(DeviceUtil.getApplicationMetaValue(this)))
                || ("xiaomi".equals(DeviceUtil.getApplicationMetaValue(this)) && !isFirstSetUp)
                || ("baidu".equals(DeviceUtil.getApplicationMetaValue(this)) && !isFirstSetUp)
                || ("ali".equals(DeviceUtil.getApplicationMetaValue(this)) && !isFirstSetUp)
                || ("yingyongbao".equals(DeviceUtil.getApplicationMetaValue(this)) && !isFirstSetUp)
                || (("vivo".equals(DeviceUtil.getApplicationMetaValue(this))
                || "huawei".equals(DeviceUtil.getApplicationMetaValue(this)))
                && !isFirstSetUp && startAppCount > 10);
    }

    /**
     * Link span for the first range of the agreement text; it opens LoginProtocolActivity.
     */
    private class TextFuWuClick extends ClickableSpan {

        @Override
        public void onClick(View widget) {

            LoginProtocolActivity.start(SplashActivity.this, SplashActivity.this);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Not calling super leaves out ClickableSpan's default underline and link colour, so
            // only this colour and the 15sp size apply.
            ds.setColor(Color.parseColor("#4fb0ff"));
            ds.setTextSize(ScreenUtils.sp2px(SplashActivity.this, 15));
        }
    }

    /**
     * 跳转隐私政策界面
     */
    private class TextYinSiClick extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            // Opens the in-app web view with the URL and title taken from string resources.
            WebViewActivity.start(SplashActivity.this, SplashActivity.this, getResources().getString(R.string.yinsi_url),
                    getResources().getString(R.string.loginprivacylactivity_title));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Same styling as TextFuWuClick so both links look alike.
            ds.setColor(Color.parseColor("#4fb0ff"));
            ds.setTextSize(ScreenUtils.sp2px(SplashActivity.this, 15));
        }
    }


}
