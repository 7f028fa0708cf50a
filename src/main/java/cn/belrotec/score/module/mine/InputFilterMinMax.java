package cn.belrotec.score.module.mine;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import cn.belrotec.score.utils.ToastUtils;

/**
 * Keeps a number field between min and max: an edit that would take the number outside is
 * refused (a number shorter than min is let through while it is still being typed), and when
 * the number would pass max the tips text (if any) is shown.
 */
public class InputFilterMinMax implements InputFilter {

    private final long min;
    private final long max;
    private final String tips;

    public InputFilterMinMax(String min, String max) {
        this(min, max, "");
    }

    public InputFilterMinMax(String min, String max, String tips) {
        this.min = Long.parseLong(min);
        this.max = Long.parseLong(max);
        this.tips = tips;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text the field would hold after this edit.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            long value = Long.parseLong(result);
            if (value <= max && (value >= min || result.length() < Long.toString(min).length())) {
                return null;
            }
            if (value > max && !TextUtils.isEmpty(tips)) {
                ToastUtils.showShortToast(tips);
            }
        } catch (NumberFormatException ignored) {
            // Not a number (or too long for one): refused like a value out of range.
        }
        return "";
    }
}
