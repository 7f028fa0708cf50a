// Stand-in for the Umeng push vendor channels (org.android.agoo), written from this app's calls; not the library's code.
package org.android.agoo.xiaomi;

import android.content.Context;

/** Vendor push channel: only on that maker's phones, so nothing to register here. */
public final class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
    }
}
