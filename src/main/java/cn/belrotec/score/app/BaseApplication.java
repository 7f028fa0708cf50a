/*
 * Sets up the process once at start: AutoSize screen adaptation, the Umeng push SDK, logging, a
 * fixed day mode, the local match and user data holders, a ticking clock, crash capture, a
 * connectivity receiver, AppStateMonitor reporting, the Unicorn SDK, MMKV storage and device
 * identifiers. It keeps static handles to itself and to its application context for code that has
 * no Context of its own. A separate background flag is driven by ProcessLifecycleOwner events.
 * updateFilterData clears the stored home-page filter choices when they predate today's 08:00.
 */
package cn.belrotec.score.app;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.belrotec.score.core.CrashHandler;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.network.NetworkConnectChangedReceiver;
import cn.belrotec.score.thirdsdk.qykf.GlideImageLoader;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.PictureUtils;
import cn.belrotec.score.utils.UMPushToolUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.YSFUserInfoUtils;
import cn.belrotec.score.utils.local.SPUtils;

import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.AutoSizeLog;

public class BaseApplication extends MultiDexApplication implements LifecycleObserver {

    /**
     * Null until onCreate runs, so getConText() returns null if it is called any earlier.
     */
    private static Context appContext;
    public static BaseApplication app;
    /**
     * Kept by the ProcessLifecycleOwner handlers below; it is separate from
     * AppStateMonitor.currentState, which follows its own activity count.
     */
    private boolean isInBackground = false;

    public static int flag = -1;
    public static boolean simple_app = false; //判断是否简单版
    public static boolean simple_check = false; //判断是否选中了
    public static ArrayList<Activity> allActivities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else because initUmengSDK and the requests sent by
        // AppStateMonitor read the context through getConText().
        appContext = getApplicationContext();
        app = this;

        AutoSize.initCompatMultiProcess(this);
        AutoSize.checkAndInit(this);

        // Custom Fragment adaptation is turned on and text sizing ignores the system font scale;
        // the listener only logs each adapted target, and setLog(false) silences those AutoSize
        // logs.
        AutoSizeConfig.getInstance()
                // 是否让框架支持自定义 Fragment 的适配参数，由于这个需求是比较少见的，此特性默认为 false，如果您有这个需求请务必传入 true
                .setCustomFragment(true)
                .setExcludeFontScale(true)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.getClass().getName()));
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
                    }
                })// 屏蔽框架的日志
                .setLog(false);

        initUmengSDK();

        // Log lines carry no thread info and no method stack lines, all under one fixed tag.
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // (Optional)是否显示线程信息，默认是true
                .methodCount(0)         // (Optional)显示方法行数，默认是2
                .methodOffset(7)        // (Optional)隐藏内部方法调用到偏移量 默认是5
                .tag("My custom tag")    // (Optional)
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));

        initMode();
        initData();
        PictureUtils.mkdirMyPetRootDirectory();//文件设置
        MatchinfoUtils.getInstance();
        MatchGuideInfoUtils.getInstance();
        ClockUtil.getInstance().startTick(1);
        CrashHandler.getInstance().init(this);//崩溃捕获
        MultiDex.install(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(new NetworkConnectChangedReceiver(), intentFilter);

        // No listener is passed, so a switch only updates AppStateMonitor's state and sends its
        // report.
        AppStateMonitor.track(this);

        //七鱼初始化
        Unicorn.config(this, "YOUR_QIYU_APP_KEY", YSFUserInfoUtils.options(), new GlideImageLoader(this));

        MMKV.initialize(this);

        DeviceIdentifier.register(this);

        // Lets the ON_START and ON_STOP handlers below receive process-level events.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static Context getConText() {
        return appContext;
    }

    public static BaseApplication getApp() {
        return app;
    }

    public void initData() { //加载本地数据
        // Registers the football and basketball match lists and the user info singleton with
        // DataManagerCenter under their DataId keys.
        DataManagerCenter.getInstance().AddData(DataId.MatchDataId.football_allData, DataMatchList.getInstance());
        DataManagerCenter.getInstance().AddData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.getInstance());
        DataManagerCenter.getInstance().AddData(DataId.MatchDataId.user_infoData, DataUserInfo.getInstance());
    }

    private void updateFilterData() {//每天早点过滤  设置次日本地时间8点
        // The threshold is today's date joined with 08:00:00, parsed by the same
        // VeDate.strToDateLong that reads the stored filter time below.
        Date today = VeDate.strToDateLong(VeDate.getStringDateShort() + " 08:00:00");//获取今天08:00:00
        String lastTime = (String) SPUtils.get("HOME_FIFLERTIME", "");
        int type = (int) SPUtils.get("HOME_SELECTTYPE", 0);
        boolean gtLast = false;//默认false
        // Clearing needs a non-zero stored selection type plus either no recorded time or one
        // earlier than today's 08:00. With type 2, a stored time of yesterday 21:00 or today 07:30
        // is cleared and today 08:30 is kept; with type 0 nothing is cleared.
        if (type != 0 && (TextUtils.isEmpty(lastTime) || ((VeDate.strToDateLong(lastTime).getTime()
                - today.getTime()) < 0))) {//需过滤 lastTime<today
            gtLast = true;
        }
        if (gtLast) {//次日清空
            // The time key is emptied as well, so the next check treats the filter as never set.
            SPUtils.put("HOME_FIFLERTIME", "");
            SPUtils.put("HOME_SELECTRANGDATA", "");
            SPUtils.put("HOME_SELECTDAXIAODATA", "");
        }
    }

    private void initMode() {
        // The stored value is read and discarded; the default night mode below is MODE_NIGHT_NO
        // whatever is stored.
        SPUtils.get("SETTING_SYS_DARK", 1);
        //默认白天
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * 预初始化接口：
     * 调用时机：建议在宿主App 启动后调用，例如：宿主App 的欢迎页、MainActiivity 中。
     */
    private void initUmengSDK() {
        /**
         * 设置组件化的Log开关
         * 参数: boolean 默认为false，如需查看LOG设置为true
         */
        UMConfigure.setLogEnabled(DeviceUtil.isApkInDebug(getConText()));

        // Push is set up with the key and secret from UMPushToolUtils; preInit then reuses the
        // same key with the fixed channel name "Umeng".
        PushAgent.setup(this, UMPushToolUtils.getUMAppKey(), UMPushToolUtils.getUMAppSecret());

        /**
        * 接口调用示例"Umeng"替换为各家应用商店的渠道名称
        */
        UMConfigure.preInit(getApplicationContext(),UMPushToolUtils.getUMAppKey(),"Umeng");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
         // ProcessLifecycleOwner sends ON_STOP after the last activity stops, so the flag covers
         // the whole process rather than one screen.
         isInBackground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        isInBackground = false;
    }
    // 获取当前应用是否在后台
    public boolean isAppInBackground() {
        // False until the first process-level ON_STOP arrives.
        return isInBackground;
    }
}
