// Stand-in for AndroidAutoSize (me.jessyan.autosize), written from this app's calls; not the library's code.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.utils.AutoSizeLog;

/**
 * Adapts each created activity (except CancelAdapt ones) to the design width given by the
 * manifest meta-data "design_width_in_dp": density = screen width in px / design width.
 */
public final class AutoSize {

    private static boolean initialized;

    public static void initCompatMultiProcess(Context context) {
        checkAndInit((Application) context.getApplicationContext());
    }

    public static synchronized void checkAndInit(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;
        int designWidth = 0;
        try {
            Bundle meta = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Only design_width_in_dp is read in this stub, while AndroidAutoSize also reads
            // design_height_in_dp from the manifest.
            designWidth = meta == null ? 0 : meta.getInt("design_width_in_dp");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        AutoSizeLog.d("design_width_in_dp = " + designWidth);
        final int width = designWidth;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity, width);
            }

            // Nothing happens on start in this stub, while AndroidAutoSize applies the adaptation
            // again each time an activity starts.
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** A CancelAdapt activity gets the system density back (the metrics may be shared). */
    private static void adapt(Activity activity, int designWidth) {
        if (designWidth <= 0) {
            return;
        }
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        boolean cancel = activity instanceof CancelAdapt;
        if (!cancel && config.onAdaptListener != null) {
            config.onAdaptListener.onAdaptBefore(activity, activity);
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = cancel ? system.density : (float) system.widthPixels / designWidth;
        float fontScale = config.excludeFontScale ? 1f : Resources.getSystem().getConfiguration().fontScale;
        for (Resources resources : new Resources[]{activity.getResources(), activity.getApplication().getResources()}) {
            DisplayMetrics metrics = resources.getDisplayMetrics();
            metrics.density = density;
            metrics.densityDpi = (int) (density * 160);
            metrics.scaledDensity = density * fontScale;
        }
        if (!cancel && config.onAdaptListener != null) {
            config.onAdaptListener.onAdaptAfter(activity, activity);
        }
    }
}
