// Stand-in for SYDialog (com.ninetripods.sydialoglib), written from this app's calls; not the library's code.
package com.ninetripods.sydialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog showing either the builder's layout, handed to the OnBuildListener, or a built-in
 * view of title, content and up to two buttons whose taps call their listeners.
 */
public class SYDialog extends Dialog implements IDialog {

    SYDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = builder.layoutRes != 0 ? LayoutInflater.from(builder.context).inflate(builder.layoutRes, null) : defaultView(builder);
        setContentView(view);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelableOutSide);
        DisplayMetrics dm = builder.context.getResources().getDisplayMetrics();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = builder.dimAmount;
        lp.gravity = builder.gravity;
        float widthP = builder.widthP > 0 || builder.layoutRes != 0 ? builder.widthP : 0.8f;
        lp.width = widthP > 0 ? (int) (dm.widthPixels * widthP) : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = builder.heightP > 0 ? (int) (dm.heightPixels * builder.heightP) : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = builder.animStyle;
        window.setAttributes(lp);
        if (builder.buildListener != null) {
            builder.buildListener.onBuildChildView(this, view, builder.layoutRes);
        }
    }

    private View defaultView(Builder builder) {
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);
        if (builder.title != null) {
            TextView title = text(context, builder.title, 17, 0xFF333333);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding((int) (16 * density), (int) (20 * density), (int) (16 * density), 0);
            root.addView(title);
        }
        if (builder.content != null) {
            TextView content = text(context, builder.content, 15, 0xFF666666);
            content.setPadding((int) (16 * density), (int) (16 * density), (int) (16 * density), (int) (20 * density));
            root.addView(content);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setBackgroundColor(0xFFE5E5E5);
        buttons.setPadding(0, 1, 0, 0);
        addButton(buttons, builder.negativeText, builder.negativeListener, 0xFF666666);
        addButton(buttons, builder.positiveText, builder.positiveListener, 0xFF007AFF);
        if (buttons.getChildCount() > 0) {
            root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        }
        return root;
    }

    private void addButton(LinearLayout buttons, String text, IDialog.OnClickListener listener, int color) {
        if (text == null) {
            return;
        }
        TextView button = text(buttons.getContext(), text, 16, color);
        button.setBackgroundColor(Color.WHITE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            } else {
                dismiss();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        lp.leftMargin = buttons.getChildCount() > 0 ? 1 : 0;
        buttons.addView(button, lp);
    }

    private static TextView text(Context c, String s, int sp, int color) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    public static class Builder {
        final Context context;
        int layoutRes;
        float dimAmount = 0.5f;
        float widthP;
        float heightP;
        int gravity = Gravity.CENTER;
        int animStyle;
        boolean cancelable = true;
        boolean cancelableOutSide = true;
        IDialog.OnBuildListener buildListener;
        String title;
        String content;
        String positiveText;
        String negativeText;
        IDialog.OnClickListener positiveListener;
        IDialog.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** Dim of the screen behind, 0 to 1. */
        public Builder setWindowBackgroundP(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        /** Width as a share of the screen width. */
        public Builder setScreenWidthP(float widthP) {
            this.widthP = widthP;
            return this;
        }

        public Builder setScreenHeightP(float heightP) {
            this.heightP = heightP;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelableOutSide) {
            this.cancelableOutSide = cancelableOutSide;
            return this;
        }

        public Builder setBuildChildListener(IDialog.OnBuildListener buildListener) {
            this.buildListener = buildListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setPositiveButton(String text, IDialog.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, IDialog.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public SYDialog show() {
            SYDialog dialog = new SYDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
