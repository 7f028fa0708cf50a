/*
 * Three payment launchers. aliPay runs the Alipay SDK off the main thread and hands the raw result
 * text to a listener. wxpay builds a WeChat PayReq from the server's JSON parameters and sends it
 * through the WeChat SDK. wxClpay opens a server-given link with an ACTION_VIEW intent. Failures
 * to start a payment show a short toast, or for Alipay arrive as an empty result string.
 */
package cn.belrotec.score.utils.AliPay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.WXToolUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拉起支付宝、微信支付。支付结果以服务端为准：支付宝的结果交回调用方再上报服务端，
 * 微信的结果由微信回调页面广播
 */
public class PayUtils {

    public interface OnPayResultListener {
        /**
         * @param result 支付宝返回的原文，交给PayResult解析
         */
        void onPayResult(String result);
    }

    /**
     * Adds nothing to OnPayResultListener; either type can be passed to aliPay.
     */
    public interface OrderListener extends OnPayResultListener {
    }

    /**
     * 支付宝支付。The SDK call blocks, so it runs on an io thread; the answer comes back on the
     * main thread.
     */
    public static void aliPay(final Activity activity, final String orderInfo, final OnPayResultListener listener) {
        // Any error from the SDK call reaches the listener as an empty string, which PayResult
        // turns into an empty status and result.
        Observable.fromCallable(() -> new PayTask(activity).pay(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onPayResult, throwable -> listener.onPayResult(""));
    }

    /**
     * 微信APP支付，orderInfo是服务端给的支付参数JSON
     */
    public static void wxpay(Context context, String orderInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WXToolUtils.getAppWxLoginStr());
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShortToast("您还未安装微信客户端");
            return;
        }
        try {
            JSONObject json = new JSONObject(orderInfo);
            PayReq req = new PayReq();
            // The server's appid wins, and the app's own WeChat id fills in when it is missing;
            // package defaults to Sign=WXPay.
            req.appId = json.optString("appid", WXToolUtils.getAppWxLoginStr());
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.packageValue = json.optString("package", "Sign=WXPay");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            req.sign = json.optString("sign");
            // The app is registered under the same appId the request carries, just before sending.
            api.registerApp(req.appId);
            api.sendReq(req);
        } catch (JSONException e) {
            ToastUtils.showShortToast("支付参数错误");
        }
    }

    /**
     * 微信收银台支付：link是服务端给的支付链接，交给系统打开
     */
    public static void wxClpay(Context context, String link) {
        if (TextUtils.isEmpty(link)) {
            ToastUtils.showShortToast("支付参数错误");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast("您还未安装微信客户端");
        }
    }
}
