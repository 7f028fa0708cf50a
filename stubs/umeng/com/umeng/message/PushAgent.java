// Stand-in for the Umeng analytics and push SDK (com.umeng), written from this app's calls; not the library's code.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

/**
 * Push agent without a push service: registration fails (no device token is issued), the switch
 * and settings calls act locally.
 */
public final class PushAgent {

    private static PushAgent instance;
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public static void setup(Context context, String appKey, String appSecret) {
        getInstance(context);
    }

    public void register(final IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("-1", "no push service"));
    }

    /**
     * Both switches only log and call onSuccess at once; the SDK turns push delivery on or off.
     */
    public void enable(IUmengCallback callback) {
        Log.d("PushAgent", "enable");
        callback.onSuccess();
    }

    public void disable(IUmengCallback callback) {
        Log.d("PushAgent", "disable");
        callback.onSuccess();
    }

    public void onAppStart() {
    }

    /**
     * These setters keep nothing, so handlers and notification settings passed here never take
     * effect, unlike in the SDK.
     */
    public void setPushCheck(boolean check) {
    }

    public void setNotificationPlayLights(int mode) {
    }

    public void setNotificationPlayVibrate(int mode) {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setNotificationChannelName(String name) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void openNotificationSettings() {
        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
