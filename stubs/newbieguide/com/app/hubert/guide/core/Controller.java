// Stand-in for NewbieGuide (com.app.hubert.guide), written from this app's calls; not the library's code.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows a guide's pages one at a time in a dimmed overlay on the activity's window. A tap
 * anywhere goes to the next page; after the last one the overlay is removed.
 */
public class Controller {
    private final Builder mBuilder;
    private FrameLayout mOverlay;
    private int mCurrent;

    Controller(Builder builder) {
        mBuilder = builder;
    }

    void show() {
        if (mBuilder.pages.isEmpty()) {
            return;
        }
        if (!mBuilder.alwaysShow) {
            SharedPreferences sp = mBuilder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
            if (sp.getBoolean(mBuilder.label, false)) {
                return;
            }
            sp.edit().putBoolean(mBuilder.label, true).apply();
        }
        mOverlay = new FrameLayout(mBuilder.activity);
        mOverlay.setBackgroundColor(0xB3000000);
        mOverlay.setClickable(true);
        mOverlay.setOnClickListener(v -> {
            if (mCurrent + 1 < mBuilder.pages.size()) {
                showPage(mCurrent + 1);
            } else {
                remove();
            }
        });
        ((ViewGroup) mBuilder.activity.getWindow().getDecorView()).addView(mOverlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (mBuilder.guideListener != null) {
            mBuilder.guideListener.onShowed(this);
        }
        showPage(0);
    }

    private void showPage(int page) {
        mCurrent = page;
        mOverlay.removeAllViews();
        mBuilder.pages.get(page).inflateInto(mOverlay, this);
        if (mBuilder.pageListener != null) {
            mBuilder.pageListener.onPageChanged(page);
        }
    }

    private void remove() {
        ((ViewGroup) mOverlay.getParent()).removeView(mOverlay);
        if (mBuilder.guideListener != null) {
            mBuilder.guideListener.onRemoved(this);
        }
    }
}
