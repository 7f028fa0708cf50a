// Stand-in for MultipleStatusView (com.classic.common), written from this app's calls; not the library's code.
package com.classic.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/** Holds the screen's content; showLoading() covers it with a centred spinner, showContent() uncovers it. */
public class MultipleStatusView extends RelativeLayout {
    private FrameLayout mLoading;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        if (mLoading == null) {
            mLoading = new FrameLayout(getContext());
            mLoading.setBackgroundColor(Color.WHITE);
            mLoading.setClickable(true);
            mLoading.addView(new ProgressBar(getContext()), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            addView(mLoading, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mLoading.setVisibility(VISIBLE);
        mLoading.bringToFront();
    }

    public void showContent() {
        if (mLoading != null) {
            mLoading.setVisibility(GONE);
        }
    }
}
