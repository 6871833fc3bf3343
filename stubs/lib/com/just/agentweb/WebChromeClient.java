// Stand-in for AgentWeb's WebChromeClient (io.github.justson:agentweb-core): the platform's client,
// which AgentWeb passes progress and titles on to.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
