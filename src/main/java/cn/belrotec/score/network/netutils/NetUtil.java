/*
 * Reports whether an active network is connected. It uses the application context from
 * BaseApplication, so callers need no Context of their own.
 */
package cn.belrotec.score.network.netutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.belrotec.score.app.BaseApplication;

public class NetUtil {
    /**
     * Whether the device has a connected network right now.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getConText()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network, so the check returns false instead
        // of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
