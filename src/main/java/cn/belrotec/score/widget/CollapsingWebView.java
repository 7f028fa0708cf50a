package cn.belrotec.score.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

/**
 * The web view of a match animation in the collapsing header: loadUrls opens a page with the
 * loading image shown until it has loaded, scaled so the page's view width fills the view and the
 * height keeps the page's aspect ratio.
 */
public class CollapsingWebView extends WebView {

    public CollapsingWebView(Context context) {
        super(context);
        init();
    }

    public CollapsingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * viewW and viewH are the page's size in its own pixels; 0 keeps the view's size.
     */
    public void loadUrls(String url, ImageView loading, int viewW, int viewH) {
        loading.setVisibility(View.VISIBLE);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                loading.setVisibility(View.GONE);
            }
        });
        if (viewW > 0 && viewH > 0) {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            setInitialScale(width * 100 / viewW);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = width * viewH / viewW;
            setLayoutParams(params);
        }
        loadUrl(url);
    }
}
