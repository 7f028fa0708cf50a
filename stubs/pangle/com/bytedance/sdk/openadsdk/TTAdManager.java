// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), written from this app's calls; not the library's code.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** No ad network here: every load ends, on the main thread, in onError with "no ad". */
public final class TTAdManager {

    private static final int NO_AD = 20001;

    public TTAdNative createAdNative(Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        return new TTAdNative() {
            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                main.post(() -> listener.onError(NO_AD, "no ad for " + adSlot.getCodeId()));
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                main.post(() -> listener.onError(NO_AD, "no ad for " + adSlot.getCodeId()));
            }
        };
    }
}
