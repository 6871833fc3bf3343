// Stand-in for the AgentWeb library (io.github.justson:agentweb-core, not served by any registry):
// builds a WebView (from the given IWebLayout, or a plain one) into the given parent, with an
// optional progress indicator, a chrome client, an error page for a failed main frame and Java
// objects for JavaScript; go(url) loads the page. Only the members the app uses.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return (name, object) -> webView.addJavascriptInterface(object, name);
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface JsInterfaceHolder {
        void addJavaObject(String name, Object object);
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index;
        private ViewGroup.LayoutParams layoutParams;
        private BaseIndicatorView indicator;
        private boolean defaultIndicator;
        private android.webkit.WebChromeClient chromeClient;
        private IWebLayout webLayout;
        private int errorLayout;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder setCustomIndicator(BaseIndicatorView indicator) {
            this.indicator = indicator;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            defaultIndicator = true;
            return this;
        }

        public AgentBuilder closeIndicator() {
            indicator = null;
            defaultIndicator = false;
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        /**
         * The type is ignored here, whereas AgentWeb uses it to decide how strictly the Java
         * objects added for JavaScript are checked.
         */
        public AgentBuilder setSecurityType(SecurityType securityType) {
            return this;
        }

        /**
         * clickViewId is ignored: a tap anywhere on the error view removes it and reloads, whereas
         * AgentWeb reloads on a tap on the view with that id.
         */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            return this;
        }

        /**
         * Ignored here, whereas AgentWeb applies the chosen way to links that lead to other apps.
         */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /**
         * Unknown URL schemes are not intercepted in this stub, unlike in AgentWeb.
         */
        public AgentBuilder interceptUnkownUrl() {
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public AgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = webLayout != null ? webLayout.getWebView() : new WebView(activity);
            frame.addView(webLayout != null ? webLayout.getLayout() : webView, new FrameLayout.LayoutParams(-1, -1));
            webView.getSettings().setJavaScriptEnabled(true);
            BaseIndicatorView progress = indicator;
            if (progress == null && defaultIndicator) {
                // The default indicator here is the app's own ProgressIndicatorView, not
                // AgentWeb's built-in progress bar.
                progress = new com.valterio.common.views.ProgressIndicatorView(activity);
            }
            if (progress != null) {
                frame.addView(progress, progress.offerLayoutParams());
            }
            final BaseIndicatorView shownProgress = progress;
            final android.webkit.WebChromeClient client = chromeClient;
            webView.setWebChromeClient(new android.webkit.WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (shownProgress != null) {
                        if (newProgress < 100) shownProgress.show(); else shownProgress.hide();
                        shownProgress.setProgress(newProgress);
                    }
                    if (client != null) client.onProgressChanged(view, newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (client != null) client.onReceivedTitle(view, title);
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    if (errorLayout != 0 && request.isForMainFrame()) {
                        View errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
                        errorView.setOnClickListener(v -> {
                            frame.removeView(errorView);
                            view.reload();
                        });
                        frame.addView(errorView);
                    }
                }
            });
            parent.addView(frame, index, layoutParams);
            return new AgentWeb(webView);
        }
    }
}
