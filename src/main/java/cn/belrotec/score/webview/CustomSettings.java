/*
 * Applies the parent's AgentWeb setup, then fixes text zoom at 100 percent and turns off page
 * zoom, returning itself for chaining.
 */
package cn.belrotec.score.webview;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.IAgentWebSettings;

/**
 * 应用内网页的WebSettings：在AgentWeb的默认设置上，页面字号不随系统字号缩放，页面不可缩放
 */
public class CustomSettings extends AbsAgentWebSettings {

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // The parent's defaults must be applied first, or they would overwrite the two settings
        // below.
        super.toSetting(webView);
        WebSettings settings = getWebSettings();
        settings.setTextZoom(100);
        settings.setSupportZoom(false);
        return this;
    }
}
