// Stand-in for FlycoTabLayout (com.flyco.tablayout), written from this app's calls; not the library's code.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** The round badge a tab shows beside its title: white text on a red pill. */
public class MsgView extends AppCompatTextView {
    private final GradientDrawable mBackground = new GradientDrawable();
    private final float mDensity;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mBackground.setCornerRadius(100 * mDensity);
        mBackground.setColor(Color.parseColor("#F34B4A"));
        setBackground(mBackground);
        setTextColor(Color.WHITE);
        setTextSize(11);
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        int pad = (int) (4 * mDensity);
        setPadding(pad, 0, pad, 0);
        setMinWidth((int) (16 * mDensity));
        setMinHeight((int) (16 * mDensity));
    }

    @Override
    public void setBackgroundColor(int color) {
        mBackground.setColor(color);
        setBackground(mBackground);
    }

    /** Width of the outline in dp, drawn in white. */
    public void setStrokeWidth(int strokeWidth) {
        mBackground.setStroke((int) (strokeWidth * mDensity), Color.WHITE);
        invalidate();
    }
}
