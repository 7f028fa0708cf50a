// Stand-in for RoundCorners (com.kproduce.roundcorners), written from this app's calls; not the library's code.
package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

/** A LinearLayout clipped, background and children, to rounded corners (radius 0 until set). */
public class RoundLinearLayout extends LinearLayout {
    private float mRadius;
    private boolean mTopOnly;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Top-only: the rounded rect reaches one radius below the view, so the bottom corners stay square.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + (mTopOnly ? (int) Math.ceil(mRadius) : 0), mRadius);
            }
        });
    }

    /** All four corners rounded by radius dp. */
    public void setRadius(float radius) {
        setCorners(radius, false);
    }

    /** The two top corners rounded by radius dp, the bottom ones square. */
    public void setRadiusTop(float radius) {
        setCorners(radius, true);
    }

    private void setCorners(float radius, boolean topOnly) {
        mRadius = radius * getResources().getDisplayMetrics().density;
        mTopOnly = topOnly;
        setClipToOutline(mRadius > 0);
        invalidateOutline();
    }
}
