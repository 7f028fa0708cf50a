// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), written from this app's calls; not the library's code.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A panel of a header and a row of wheels. The header is the custom layout (setLayoutRes), or
 * else a cancel and a confirm button. Shown at the bottom of the decor view over a dim backdrop
 * (a tap on it closes the picker), or in a dialog.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout content;
    private final LinearLayout wheels;
    private final FrameLayout backdrop;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(options.bgColor);
        content.setClickable(true);
        // This stub uses the custom layout whenever layoutRes is nonzero and puts its own wheels
        // below it, while the library inflates it in place of its default picker layout only when
        // a CustomListener is set.
        if (options.layoutRes != 0) {
            View header = LayoutInflater.from(options.context).inflate(options.layoutRes, content, false);
            content.addView(header);
            if (options.customListener != null) {
                options.customListener.customLayout(header);
            }
        } else {
            content.addView(defaultHeader());
        }
        wheels = new LinearLayout(options.context);
        content.addView(wheels, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        backdrop = new FrameLayout(options.context);
        backdrop.setBackgroundColor(0x60000000);
        backdrop.setOnClickListener(v -> dismiss());
    }

    private View defaultHeader() {
        LinearLayout header = new LinearLayout(options.context);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        header.setPadding(pad, pad, pad, pad);
        TextView cancel = new TextView(options.context);
        cancel.setText(options.cancelText);
        cancel.setTextColor(options.cancelColor);
        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
            dismiss();
        });
        TextView submit = new TextView(options.context);
        submit.setText("确定");
        submit.setTextColor(options.submitColor);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        header.addView(cancel);
        header.addView(new View(options.context), new LinearLayout.LayoutParams(0, 0, 1));
        header.addView(submit);
        return header;
    }

    void addWheel(WheelView wheel) {
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Shows the panel at once, without the library's slide-in animation.
     */
    public void show() {
        if (options.isDialog) {
            if (dialog == null) {
                dialog = new Dialog(options.context);
                dialog.setContentView(content);
            }
            dialog.show();
        } else if (backdrop.getParent() == null) {
            ViewGroup parent = options.decorView != null ? options.decorView
                    : (ViewGroup) ((Activity) options.context).findViewById(android.R.id.content);
            if (content.getParent() == null) {
                backdrop.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            parent.addView(backdrop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Removes the panel at once, while the library animates it out before removing it.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (backdrop.getParent() != null) {
            ((ViewGroup) backdrop.getParent()).removeView(backdrop);
        }
    }

    /** Hands the current wheel position to the select listener. */
    public abstract void returnData();
}
