/*
 * Shows a clear icon at the end of the field only while it is enabled, focused and non-empty. The
 * focus listener, the text watcher and setEnabled each call showClear to keep the icon current. A
 * touch released over the icon's area empties the text instead of passing the event on.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An input with a clear button at its end, shown while it has focus and text; a tap on the
 * button empties it.
 */
public class LoginClearEditText extends AppCompatEditText implements TextWatcher {
    private final Drawable clearDrawable;

    public LoginClearEditText(Context context) {
        this(context, null);
    }

    public LoginClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public LoginClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A system drawable whose bounds match the text size; for example, 48 px text gives a
        // 48x48 icon.
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // If the drawable is missing, showClear just sets null at the end.
        if (clearDrawable != null) {
            int size = (int) getTextSize();
            clearDrawable.setBounds(0, 0, size, size);
        }
        // The view watches its own text so the icon appears and disappears as characters change.
        addTextChangedListener(this);
        setOnFocusChangeListener((v, hasFocus) -> showClear(hasFocus && length() > 0));
        showClear(false);
    }

    private void showClear(boolean show) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the start, top and bottom drawables and replaces only the end one; a disabled
        // field never shows the icon.
        setCompoundDrawables(drawables[0], drawables[1], show && isEnabled() ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        // Counts as a tap on the icon only when the icon is shown, the finger is lifted, and x
        // lies within the icon's width of the right padding edge.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - end.getBounds().width()) {
            // Clearing the text triggers onTextChanged, which hides the icon.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        showClear(enabled && hasFocus() && length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the new text; focus is also required, so text set while the field is unfocused
        // shows no icon.
        showClear(hasFocus() && s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
