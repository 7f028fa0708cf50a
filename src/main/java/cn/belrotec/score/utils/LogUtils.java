package cn.belrotec.score.utils;

import android.util.Log;

/**
 * Debug log under the app's tag.
 */
public class LogUtils {
    private static final String TAG = "score";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
