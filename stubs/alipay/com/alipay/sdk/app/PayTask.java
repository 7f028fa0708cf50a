// Stand-in for the Alipay SDK (com.alipay.sdk.app), written from this app's calls; not the library's code.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

/**
 * Without Alipay's service no order can be paid: every order comes back as cancelled by the
 * user (status 6001), in the "key={value};" form the app parses.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Blocks like the real call, so it is run off the main thread. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        Log.d("PayTask", "not paid: " + orderInfo);
        return "resultStatus={6001};memo={操作已经取消。};result={}";
    }
}
