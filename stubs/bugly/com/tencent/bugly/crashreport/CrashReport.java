// Stand-in for Bugly crash reporting (com.tencent.bugly), written from this app's calls; not the library's code.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/** Crashes are not uploaded anywhere; the platform's own handling stays in place. */
public final class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean debug) {
        Log.d("CrashReport", "crash reporting off (no Bugly service)");
    }
}
