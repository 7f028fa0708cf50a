// Stand-in for the Umeng analytics and push SDK (com.umeng), written from this app's calls; not the library's code.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Analytics events are logged, not sent. */
public final class MobclickAgent {

    public enum PageMode { AUTO }

    public static void onEvent(Context context, String eventId) {
        Log.d("MobclickAgent", "event " + eventId);
    }

    public static void onPageStart(String page) {
        Log.d("MobclickAgent", "page start " + page);
    }

    public static void onPageEnd(String page) {
        Log.d("MobclickAgent", "page end " + page);
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
