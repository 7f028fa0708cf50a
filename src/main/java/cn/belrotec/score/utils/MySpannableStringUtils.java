/*
 * Builds styled text in place. first or last records one range by searching the current text, and
 * each style call then attaches a span over that range and returns this, so calls can be chained.
 * A later selection replaces the range, so styles apply to the most recent selection. Searches use
 * toString, so they see any edits made through the builder as well as the starting text.
 */
package cn.belrotec.score.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 富文本：先用first/last选中文字中的一段，再给选中段设置颜色、字号或点击
 * 例如 new MySpannableStringUtils(context, "准确率80%").last("80%").textColor(R.color.red).size(15)
 */
public class MySpannableStringUtils extends SpannableStringBuilder {
    private final Context context;
    /**
     * The selected range; start is -1 when nothing is selected, and the styles then do nothing.
     */
    private int start = -1;
    private int end = -1;

    public MySpannableStringUtils(Context context, String text) {
        super(text == null ? "" : text);
        this.context = context;
    }

    /**
     * 选中第一次出现的target
     */
    public MySpannableStringUtils first(String target) {
        // A null or empty target, or one that is not found, selects nothing (start -1), so the
        // styles that follow are skipped instead of spanning an empty range.
        return select(target == null || target.isEmpty() ? -1 : toString().indexOf(target), target);
    }

    /**
     * 选中最后一次出现的target
     */
    public MySpannableStringUtils last(String target) {
        return select(target == null || target.isEmpty() ? -1 : toString().lastIndexOf(target), target);
    }

    private MySpannableStringUtils select(int index, String target) {
        start = index;
        // end is exclusive. For example, last("80%") on "准确率80%" finds index 3, so the range is 3
        // to 6.
        end = index < 0 ? -1 : index + target.length();
        return this;
    }

    public MySpannableStringUtils textColor(int colorRes) {
        return span(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)));
    }

    /**
     * 字号，单位sp
     */
    public MySpannableStringUtils size(int sp) {
        return span(new AbsoluteSizeSpan(sp, true));
    }

    /**
     * 选中段可点击；textView是显示这段文字的控件
     */
    public MySpannableStringUtils onClick(TextView textView, final View.OnClickListener listener) {
        // LinkMovementMethod is what passes taps on the text view to the ClickableSpan; without it
        // the listener is never called.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return span(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the colour set by textColor and draws no underline.
                ds.setUnderlineText(false);
            }
        });
    }

    private MySpannableStringUtils span(Object what) {
        if (start >= 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the
            // style.
            setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
