/*
 * Builds a three-column grid of twelve text keys from KEYS, each an equal share of the width and
 * 50dp high. A key with one character reports its digit through clickNum. The longer delete key
 * calls deleteNum. The empty key is a blank spacer with no listener.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * A number pad (1-9, an empty key, 0, delete) for entering a password without the system keyboard;
 * the listener gets each digit and each delete.
 */
public class CustomNumKeyView extends GridLayout {

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
    private OnCallBack onCallBack;

    public CustomNumKeyView(Context context) {
        this(context, null);
    }

    public CustomNumKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        // Converts 50dp to pixels by screen density; for example, density 3 gives 150 px.
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        for (final String key : KEYS) {
            TextView keyView = new TextView(context);
            keyView.setText(key);
            keyView.setTextSize(20);
            keyView.setTextColor(Color.parseColor("#333333"));
            keyView.setGravity(Gravity.CENTER);
            // Weight 1 in both row and column, with width 0, makes the three columns share the
            // width equally.
            LayoutParams params = new LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.height = height;
            addView(keyView, params);
            // The blank cell still takes its grid slot, so 0 lands in the middle column of the
            // last row.
            if (key.isEmpty()) {
                continue;
            }
            keyView.setOnClickListener(v -> {
                // Taps made before setOnCallBack are ignored.
                if (onCallBack == null) {
                    return;
                }
                // The key type is decided by length: each digit is one character, and the delete
                // label is longer.
                if (key.length() == 1) {
                    onCallBack.clickNum(key);
                } else {
                    onCallBack.deleteNum();
                }
            });
        }
    }

    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    public interface OnCallBack {
        void clickNum(String num);

        void deleteNum();
    }
}
