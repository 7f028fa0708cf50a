// Stand-in for html-textview (org.sufficientlysecure.htmltextview), written from this app's calls; not the library's code.
package org.sufficientlysecure.htmltextview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the images of an HTML text over http. Each image takes no space until it has loaded;
 * then it is shown at its size in dp, or scaled to the text view's width when matchParentWidth.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView mView;
    private final String mBaseUrl;
    private final boolean mMatchParentWidth;

    public HtmlHttpImageGetter(TextView view, String baseUrl, boolean matchParentWidth) {
        mView = view;
        mBaseUrl = baseUrl;
        mMatchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable holder = new UrlDrawable();
        String url = mBaseUrl != null && Uri.parse(source).getScheme() == null ? mBaseUrl + source : source;
        Glide.with(mView).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                float density = mView.getResources().getDisplayMetrics().density;
                int width = (int) (resource.getIntrinsicWidth() * density);
                int height = (int) (resource.getIntrinsicHeight() * density);
                int available = mView.getWidth() - mView.getPaddingLeft() - mView.getPaddingRight();
                if (mMatchParentWidth && available > 0 && width > 0) {
                    height = height * available / width;
                    width = available;
                }
                resource.setBounds(0, 0, width, height);
                holder.mDrawable = resource;
                holder.setBounds(0, 0, width, height);
                mView.setText(mView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }

    /** Stands in the text for an image until it has loaded. */
    private static class UrlDrawable extends Drawable {
        Drawable mDrawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (mDrawable != null) {
                mDrawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
