// Stand-in for RoundCorners (com.kproduce.roundcorners), written from this app's calls; not the library's code.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout; Corner radius 0 (no XML attributes here), so it draws as its base class. */
public class RoundConstraintLayout extends ConstraintLayout {
    public RoundConstraintLayout(Context context) {
        super(context);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
