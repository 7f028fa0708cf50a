// Stand-in for RoundCorners (com.kproduce.roundcorners), written from this app's calls; not the library's code.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button; Corner radius 0 (no XML attributes here), so it draws as its base class. */
public class RoundButton extends AppCompatButton {
    public RoundButton(Context context) {
        super(context);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
