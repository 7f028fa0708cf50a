/*
 * Sets up the push SDK and its phone-vendor channels, uploads the device token to the backend, and
 * turns notification taps into in-app navigation. initPushSDK registers this object as the
 * registration callback, so onSuccess stores the token that doSendDeviceTkoenRequest later sends.
 * Either of those two may run first: the bRequest flag lets an upload asked for before the token
 * arrives be replayed once it does. After the backend accepts the token, the stored user setting
 * decides whether enable or disEnable is called. The click handler parses the message's custom
 * JSON into an ExtraBean and picks a target screen from its type field.
 */
package cn.belrotec.score.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.UserCoinDetailActivity;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoDetailActivity;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.webview.WebViewActivity;

import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengCallback;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.MsgConstant;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.json.JSONException;

/**
 * One shared instance that also serves as the SDK's registration callback, so the token and the
 * upload flags below live on this single object.
 */
public class UmPushHelper implements IUmengRegisterCallback {

    public static final String TAG = "UmPushHelper";
    /**
     * Read once when the instance is built, so the application context must already be available
     * on the first getInstance call.
     */
    private Context baseContext = BaseApplication.getConText();
    static UmPushHelper umPushHelper;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static UmPushHelper getInstance() {
        if (umPushHelper == null) {
            synchronized (UmPushHelper.class) {
                if (umPushHelper == null) {
                    umPushHelper = new UmPushHelper();
                }
            }
        }
        return umPushHelper;
    }

    /**
     * 初始化接入 SDK
     */
    public void initPushSDK() {
        // Channel name read from the APK; when it is empty, the SDK is initialised with "Umeng" as
        // the channel instead.
        String channel = ChannelReaderUtil.getChannel(baseContext);
        UMConfigure.init(baseContext, UMPushToolUtils.getUMAppKey() ,
                TextUtils.isEmpty(channel) ? "Umeng" : channel, UMConfigure.DEVICE_TYPE_PHONE, UMPushToolUtils.getUMAppSecret());
        PushAgent mPushAgent = PushAgent.getInstance(baseContext);
        mPushAgent.setNotificationPlayLights(MsgConstant.NOTIFICATION_PLAY_SDK_ENABLE);
        mPushAgent.setNotificationPlayVibrate(MsgConstant.NOTIFICATION_PLAY_SDK_ENABLE);
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(this);
        mPushAgent.setPushCheck(true);
        // Registers each vendor push channel so messages can also arrive through the phone maker's
        // system service. The credentials come from UMPushToolUtils, and two of the registrars
        // take BaseApplication.getApp() instead of the context.
        MiPushRegistar.register(baseContext, UMPushToolUtils.getUMAppXiaomiId(), UMPushToolUtils.getUMAppXiaomiKey());
        HuaWeiRegister.register(BaseApplication.getApp());
        MeizuRegister.register(baseContext, UMPushToolUtils.getUMAppMeizuId(), UMPushToolUtils.getUMAppMeizuKey());
        OppoRegister.register(BaseApplication.getApp(), UMPushToolUtils.getUMAppOppoKey(), UMPushToolUtils.getUMAppOppoSecret());
        VivoRegister.register(baseContext);
        HonorRegister.register(baseContext);

        // Passes 10 as the SDK's limit on how many notifications it displays.
        mPushAgent.setDisplayNotificationNumber(10);
        // Name of the Android notification channel the SDK creates for these notifications.
        mPushAgent.setNotificationChannelName("硬球通知");


        // Both handlers are installed on the same PushAgent instance and replace the SDK's
        // defaults for arriving messages and for taps.
        setMessageHandler();
        setNotificationClickHandler();

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    }

    /**
     * bPush means the token upload has already started, so later calls do nothing; deviceToken
     * stays empty until registration succeeds; bRequest records an upload that was asked for
     * before the token existed.
     */
    private boolean bPush = false;
    private String deviceToken = "";
    private boolean bRequest = false;

    /**
     * Stores the token and, if an upload was requested earlier, runs it again on the main thread,
     * so doSendDeviceTkoenRequest and its flags are handled on that thread.
     */
    @Override
    public void onSuccess(final String deviceToken) {//注册成功会返回device token
        Log.i(TAG, "注册成功：deviceToken：-------->  " + deviceToken);
        this.deviceToken = deviceToken;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (bRequest)doSendDeviceTkoenRequest();
            }
        });
    }

    /**
     * Registration failure is only logged; deviceToken stays empty, so a pending upload waits for
     * a later successful callback.
     */
    @Override
    public void onFailure(String s, String s1) {
        Log.e(TAG, "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
    }

    /**
     * Uploads the token at most once per instance. If called before the token exists, it only sets
     * bRequest and returns, and onSuccess calls it again later. bPush is set before the network
     * call, so any further call, even one made while the request is still running, returns at
     * once.
     */
    public void doSendDeviceTkoenRequest() {
        if (bPush)return;
        if (TextUtils.isEmpty(deviceToken)) {
            bRequest = true;
            return;
        }
        bPush = true;

        DataRepository.getInstance().registerFootballSettingPush(deviceToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Stored push preference, defaulting to 1 when nothing is saved, so a user who
                // never changed the setting gets enable(); any other value, for example 0, calls
                // disEnable().
                int push= (int) SPUtils.get("SETTING_USER_PUSH",1);
                if (push == 1) {
                    getInstance().enable();
                }else {
                    getInstance().disEnable();
                }
            }
            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, BaseApplication.getConText(),false));
    }

    /**
     * Keeps the SDK's default notification display and also logs the message's custom payload.
     */
    private void setMessageHandler() {
      UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);
                Log.e(TAG, "umenguuu notification msg.custom"+uMessage.custom);
            }
        };
        PushAgent.getInstance(baseContext).setMessageHandler(messageHandler);
    }

    /**
     * Routes taps on notifications: the tapped message's custom string is parsed into an
     * ExtraBean, and if parsing gives null the tap does nothing here.
     */
    private void setNotificationClickHandler() {
        UmengNotificationClickHandler umengNotificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                Log.e("umenguuu", "helper launchApp extra:"+msg.custom.toString());
                ExtraBean bean = GsonUtils.fromJson(msg.custom, ExtraBean.class);
                Intent intent = null;
                if (bean != null) {
                    String pageType = bean.getType();
                    // Routing by type happens only while a MainActivity is registered in
                    // ActivityCollector; otherwise every tap just opens MainActivity, still
                    // carrying the bean extra.
                    if (isExistMainActivity(MainActivity.class)) {

                        // 单场赛果推送
                        if ("match.start".equals(pageType) || "match.end".equals(pageType) || "match.half".equals(pageType) || "event.goal".equals(pageType)) {
                            // Football result and goal messages open the match detail with
                            // LIVE_MATCH_TYPE "0"; match.expert messages open the same screen with
                            // "3"; basketball messages use their own detail screen with "0".
                            intent = new Intent(context, MatchDetailActivity.class);
                            intent.putExtra("LIVE_MATCH_ID", bean.getId());
                            intent.putExtra("LIVE_MATCH_TYPE", "0");
                            // NEW_TASK is needed because the context passed in is not necessarily
                            // an Activity, and Android refuses to start an activity from a
                            // non-activity context without it; the same holds for every target
                            // below.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else if ("bsk.match.start".equals(pageType) || "bsk.match.end".equals(pageType) || "bsk.match.half".equals(pageType) || "bsk.event.goal".equals(pageType)) {
                            //篮球
                            intent = new Intent(context, MatchBasketBallDetailActivity.class);
                            intent.putExtra("LIVE_MATCH_ID", bean.getId());
                            intent.putExtra("LIVE_MATCH_TYPE", "0");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else if ("match.expert".equals(pageType)) {
                            // 赛事观点推送
                            intent = new Intent(context, MatchDetailActivity.class);
                            intent.putExtra("LIVE_MATCH_ID", bean.getId());
                            intent.putExtra("LIVE_MATCH_TYPE", "3");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else if ("plan.publish".equals(pageType) || "plan.buy".equals(pageType)) {
                            // 新计划或有人购买推送
                            if (2 == bean.getPlay_type()) {
                                intent = new Intent(context, ExpertRopePlanDetailActivity.class);
                            } else {
                                intent = new Intent(context, ExpertPlanDetailActivity.class);
                            }
                            intent.putExtra("EXPERT_PLAN_ID", bean.getId());
                            intent.putExtra("POINTTYPE_TAB", "0");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else if ("university.info".equals(pageType)) {
                            //大学生天地推送
                            intent = new Intent(context, UserUniversityDetailActivity.class);
                            // University and information pushes pass the URL under the same
                            // UNIVERSITYDETAIL_URL key, each to its own screen.
                            intent.putExtra("UNIVERSITYDETAIL_URL", bean.getUrl());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else if ("information.info".equals(pageType)) {
                            //讯息列表推送
                            intent = new Intent(context, UserRealInfoDetailActivity.class);
                            intent.putExtra("UNIVERSITYDETAIL_URL", bean.getUrl());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else if ("cw.rank".equals(pageType)) {
                            //跳转到大学生天地，然后跳转到排行榜
                            Activity topActivity = ActivityCollector.getTopActivity();
                            if (topActivity instanceof MainActivity) {
                                ((MainActivity) (topActivity)).switchFragment(3, 0, 1);
                                return;
                            } else {
                                intent = new Intent(context, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                        } else if ("cw.expert".equals(pageType)) {
                            //跳转到专家详情
                            intent = new Intent(context, ExpertPersonDetailActivity.class);
                            intent.putExtra("EXPERT_USER_ID", bean.getId());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else if ("free.cfg".equals(pageType)) {
                            // free.cfg messages branch on ctype: 2 loads ctarget in the in-app
                            // WebView, 3 hands it to an external browser, and 4 treats it as an
                            // in-app page key; any other ctype leaves intent null.
                            if (bean.getCtype() == 2) {
                                // 打开h5
                                intent = new Intent(context, WebViewActivity.class);
                                intent.putExtra("url", bean.getCtarget());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            } else if (bean.getCtype() == 3) {
                                // 打开外部浏览器
                                Intent browserIntent = new Intent();
                                browserIntent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(bean.getCtarget());
                                browserIntent.setData(content_url);
                                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Started through the application context with an early return, so
                                // the browser intent does not get the bean extra.
                                BaseApplication.getConText().startActivity(browserIntent);
                                return;
                            } else if (bean.getCtype() == 4) {
                                // app内页
                                String target = bean.getCtarget();
                                if ("win.unlimitedWin".equals(target) || "win.plan".equals(target)) {
                                    // The rule differs from plan.publish here: play type 6 opens
                                    // the rope-plan detail while 5 opens the standard one.
                                    // "win.plan" opens tab "0" and "win.unlimitedWin" opens tab
                                    // "2".
                                    if (5 < bean.getPlay_type()) {
                                        intent = new Intent(context, ExpertRopePlanDetailActivity.class);
                                    } else {
                                        intent = new Intent(context, ExpertPlanDetailActivity.class);
                                    }
                                    intent.putExtra("EXPERT_PLAN_ID", bean.getId());
                                    String planDetailTab = ("win.plan".equals(target) ? "0" : "2");
                                    intent.putExtra("POINTTYPE_TAB", planDetailTab);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                } else if ("win.guess".equals(target)) {
                                    //跳转到猜冠赢积分
                                    intent = new Intent(context, UserGuessMainActivity.class);
                                    // Here the value under this key is the whole ExtraBean, not a
                                    // URL string.
                                    intent.putExtra("UNIVERSITYDETAIL_URL", bean);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                } else if ("user.home.pay.coin".equals(target)){
                                    intent = new Intent(context, UserCoinDetailActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                            }
                        }
                    } else {
                        intent = new Intent(context, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    // 未知的推送类型不做跳转
                    if (intent == null) {
                        return;
                    }
                    // Every screen started from here also receives the parsed bean, including the
                    // MainActivity fallback.
                    intent.putExtra("bean", bean);
                    context.startActivity(intent);
                }
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                // Only logs, then keeps the SDK's default behaviour; openActivity below does the
                // same.
                Log.e("umenguuu", "helper openUrl extra:"+msg.custom.toString());
                super.openUrl(context, msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                Log.e("umenguuu", "helper openActivity extra:"+msg.custom.toString());
                super.openActivity(context, msg);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Log.e("umenguuu", "helper dealWithCustomAction extra:"+msg.extra.toString());

                // Custom actions show the raw custom payload as a long toast instead of
                // navigating.
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
            }
        };
        PushAgent.getInstance(baseContext).setNotificationClickHandler(umengNotificationClickHandler);
    }

    /**
     * 判断当前进程中是否存在某个activity的实例
     */
    private boolean isExistMainActivity(Class<?> clazz) {
        // Looks up the class name in ActivityCollector; returns true when an instance is
        // registered there, whether or not it is on top.
        return (null != ActivityCollector.findActivity(clazz.getName()));

    }



    /**
     * 开启接收通知
     */
    public void enable() {
        // Turns notification receiving on through the SDK; both callbacks are empty, so the result
        // is not reported back to callers.
        PushAgent.getInstance(baseContext).enable(new IUmengCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    /**
     * 禁止接收通知
     */
    public void disEnable() {
        // Turns notification receiving off; as with enable, the result is not reported back to
        // callers.
        PushAgent.getInstance(baseContext).disable(new IUmengCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

}
