// Stand-in for AgentWeb's IWebLayout (io.github.justson:agentweb-core): supplies the container and
// the WebView that AgentWeb shows a page in. Only the members the app uses.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {

    ViewGroup getLayout();

    WebView getWebView();
}
