// Stand-in for NewbieGuide (com.app.hubert.guide), written from this app's calls; not the library's code.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

/** One page of a guide: highlighted screen areas (window coordinates), each with an optional layout beside it, and a full-page layout. */
public class GuidePage {
    private final List<RectF> mHighLights = new ArrayList<>();
    private final List<RelativeGuide> mRelativeGuides = new ArrayList<>();
    private int mLayoutRes;
    private OnLayoutInflatedListener mListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(RectF rectF) {
        return addHighLight(rectF, null);
    }

    public GuidePage addHighLight(RectF rectF, RelativeGuide relativeGuide) {
        mHighLights.add(rectF);
        mRelativeGuides.add(relativeGuide);
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        mListener = listener;
        return this;
    }

    /** Fills the controller's overlay with this page's views. */
    public void inflateInto(FrameLayout overlay, Controller controller) {
        LayoutInflater inflater = LayoutInflater.from(overlay.getContext());
        if (mLayoutRes != 0) {
            View view = inflater.inflate(mLayoutRes, overlay, false);
            overlay.addView(view);
            if (mListener != null) {
                mListener.onLayoutInflated(view, controller);
            }
        }
        // Here a highlight only places its RelativeGuide layout, and nothing is cut out of the dim
        // overlay. The library instead draws each highlight as a clear hole in the dimmed
        // background.
        for (int i = 0; i < mHighLights.size(); i++) {
            RelativeGuide guide = mRelativeGuides.get(i);
            if (guide == null) {
                continue;
            }
            RectF r = mHighLights.get(i);
            View view = inflater.inflate(guide.layout, overlay, false);
            overlay.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
            view.addOnLayoutChangeListener((v, left, top, right, bottom, ol, ot, or, ob) -> {
                int p = guide.padding;
                switch (guide.gravity) {
                    case Gravity.LEFT:
                        v.setTranslationX(r.left - v.getWidth() - p);
                        v.setTranslationY(r.top);
                        break;
                    case Gravity.TOP:
                        v.setTranslationX(r.left);
                        v.setTranslationY(r.top - v.getHeight() - p);
                        break;
                    case Gravity.RIGHT:
                        v.setTranslationX(r.right + p);
                        v.setTranslationY(r.top);
                        break;
                    default:
                        v.setTranslationX(r.left);
                        v.setTranslationY(r.bottom + p);
                }
            });
        }
    }
}
