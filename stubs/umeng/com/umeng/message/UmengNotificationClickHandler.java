// Stand-in for the Umeng analytics and push SDK (com.umeng), written from this app's calls; not the library's code.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

/** Default click handling only logs. */
public class UmengNotificationClickHandler {

    public void launchApp(Context context, UMessage msg) {
        Log.d("UmengNotificationClick", "launchApp " + msg.custom);
    }

    public void openUrl(Context context, UMessage msg) {
        Log.d("UmengNotificationClick", "openUrl " + msg.custom);
    }

    public void openActivity(Context context, UMessage msg) {
        Log.d("UmengNotificationClick", "openActivity " + msg.custom);
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
        Log.d("UmengNotificationClick", "customAction " + msg.custom);
    }
}
