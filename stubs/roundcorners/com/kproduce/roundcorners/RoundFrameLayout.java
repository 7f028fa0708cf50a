// Stand-in for RoundCorners (com.kproduce.roundcorners), written from this app's calls; not the library's code.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** A FrameLayout; Corner radius 0 (no XML attributes here), so it draws as its base class. */
public class RoundFrameLayout extends FrameLayout {
    public RoundFrameLayout(Context context) {
        super(context);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
