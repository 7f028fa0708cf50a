/*
 * Logs new images whose display name contains "screenshot", ignoring case, between startListen and
 * stopListen. For each changed media-store URI the observer reads only the display name of the
 * first row; nothing is recorded or returned.
 */
package cn.belrotec.score.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

/**
 * Watches the media store while started and logs each new image whose file name says it is a
 * screenshot.
 */
public class ScreenShotListenManagerUtils {
    private final Context context;
    /**
     * Callbacks are posted to the main looper, so the query below runs on the UI thread.
     */
    private final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            if (uri == null) {
                return;
            }
            // try-with-resources closes the cursor whether or not a row matches.
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null
                        && cursor.getString(0).toLowerCase().contains("screenshot")) {
                    Log.d("ScreenShotListen", "screenshot: " + cursor.getString(0));
                }
            }
        }
    };

    private ScreenShotListenManagerUtils(Context context) {
        // Only the application context is kept, so an instance does not hold on to the activity
        // that made it.
        this.context = context.getApplicationContext();
    }

    public static ScreenShotListenManagerUtils newInstance(Context context) {
        return new ScreenShotListenManagerUtils(context);
    }

    public void startListen() {
        // Passing true also reports changes to URIs below the images collection, such as a single
        // new image, which onChange then queries.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopListen() {
        context.getContentResolver().unregisterContentObserver(observer);
    }
}
