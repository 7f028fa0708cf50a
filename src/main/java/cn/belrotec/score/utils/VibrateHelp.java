/*
 * Vibrates once for the given milliseconds, and does nothing when the service is missing or the
 * device has no vibrator.
 */
package cn.belrotec.score.utils;

import android.content.Context;
import android.os.Vibrator;

/**
 * 震动反馈
 */
public class VibrateHelp {

    /**
     * 震动一次，时长为毫秒
     */
    public static void vSimple(Context context, int millisecond) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(millisecond);
        }
    }
}
