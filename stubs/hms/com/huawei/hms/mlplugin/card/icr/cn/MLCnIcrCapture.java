// Stand-in for the HMS ML Kit Chinese ID-card capture plugin (com.huawei.hms.mlplugin.card.icr.cn), written from this app's calls; not the library's code.
package com.huawei.hms.mlplugin.card.icr.cn;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** No HMS recognition service on this host: a capture ends, on the main thread, in onFailure. */
public class MLCnIcrCapture {

    private static final int NO_SERVICE = -1;

    public interface CallBack {
        void onSuccess(MLCnIcrCaptureResult result);

        void onCanceled();

        void onFailure(int retCode, Bitmap bitmap);

        void onDenied();
    }

    private final MLCnIcrCaptureConfig config;

    MLCnIcrCapture(MLCnIcrCaptureConfig config) {
        this.config = config;
    }

    public void capture(CallBack callBack, Context context) {
        Log.d("MLCnIcrCapture", (config.front ? "front" : "back") + " side: nothing captured");
        new Handler(Looper.getMainLooper()).post(() -> callBack.onFailure(NO_SERVICE, null));
    }
}
