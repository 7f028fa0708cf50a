// Stand-in for AgentWeb (com.just.agentweb), written from this app's calls; not the library's code.
package com.just.agentweb;

/** The page client an AgentWeb is given; pages and links load inside its WebView. */
public class WebViewClient extends android.webkit.WebViewClient {
}
