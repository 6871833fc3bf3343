/*
 * Supplies an embedded web view with a custom layout: a TwinklingRefreshLayout inflated from a
 * layout resource, whose WebView is looked up by id. Both are created once in the constructor, and
 * the getters return those same instances.
 */
package com.valterio.common.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.just.agentweb.IWebLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.valterio.android.R;

public class TwinklingWebLayout implements IWebLayout {

    private final TwinklingRefreshLayout refreshLayout;
    private WebView webView = null;

    public TwinklingWebLayout(Activity activity) {
        // Inflated without a parent, so the caller is responsible for attaching the returned root.
        refreshLayout = (TwinklingRefreshLayout) LayoutInflater.from(activity).inflate(R.layout.fragment_twk_web, null);
        // Pure scroll mode gives over-scroll bounce without pull-to-refresh actions.
        refreshLayout.setPureScrollModeOn();

        webView = (WebView) refreshLayout.findViewById(R.id.webView);
    }

    @Override
    public ViewGroup getLayout() {
        return refreshLayout;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

}
