// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid), written from this app's calls; not the library's code.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;

/** The OAID comes from a phone maker's identifier service; this host has none, so it is empty. */
public final class DeviceIdentifier {

    public static void register(Application application) {
    }

    public static String getOAID(Context context) {
        return "";
    }
}
