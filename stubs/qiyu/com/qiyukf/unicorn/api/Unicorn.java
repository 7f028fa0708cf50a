// Stand-in for the Qiyu customer-service SDK (com.qiyukf), written from this app's calls; not the library's code.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

/**
 * Customer-service chat without the Qiyu service: the user is kept, the chat
 * screen cannot connect and is not opened.
 */
public final class Unicorn {

    private static YSFUserInfo userInfo;

    public static boolean config(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        return true;
    }

    public static void initSdk() {
    }

    public static boolean updateOptions(YSFOptions options) {
        return true;
    }

    public static boolean setUserInfo(YSFUserInfo userInfo) {
        Unicorn.userInfo = userInfo;
        return true;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.d("Unicorn", "customer service '" + title + "' (" + source.sourceUri + ") not available, user "
                + (userInfo == null ? "anonymous" : userInfo.userId));
    }
}
