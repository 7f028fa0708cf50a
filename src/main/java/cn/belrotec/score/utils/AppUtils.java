package cn.belrotec.score.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Other installed apps, found by package name.
 */
public class AppUtils {

    public static boolean checkPackInfo(Context context, String packName) {
        try {
            return context.getPackageManager().getPackageInfo(packName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the package's launcher screen; nothing happens when it has none.
     */
    public static void openPackage(Context context, String packName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
