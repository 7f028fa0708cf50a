// Stand-in for AgentWeb (com.just.agentweb), written from this app's calls; not the library's code.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** Configures the WebSettings of an AgentWeb's WebView when the AgentWeb is created. */
public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
