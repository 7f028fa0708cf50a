// Stand-in for the Umeng push vendor channels (org.android.agoo), written from this app's calls; not the library's code.
package org.android.agoo.huawei;

import android.app.Application;

/** Vendor push channel: only on that maker's phones, so nothing to register here. */
public final class HuaWeiRegister {

    public static void register(Application application) {
    }
}
