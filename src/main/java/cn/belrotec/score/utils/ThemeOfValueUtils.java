package cn.belrotec.score.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Values of the current theme's attributes.
 */
public class ThemeOfValueUtils {

    /**
     * The colour a theme attribute such as R.attr.skin_common_text_color2 points at, whether the
     * theme gives a colour resource or a colour value.
     */
    public static int getStringOfColorAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }
}
