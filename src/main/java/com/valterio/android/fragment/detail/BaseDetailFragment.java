/*
 * Shows a web page inside a fragment through AgentWeb, under a toolbar whose title follows the
 * page title. `initView` calls `readArguments`, `setupToolbar` and `setupWebView` in that order.
 * The URL and the `fromChild` flag must be read first, and subclasses override `readArguments` to
 * extend `detailUrl` before it is loaded. `setupWebView` creates no web view at all when the URL
 * is empty. Page scripts get a `JsBridge` object, and `loadData` does nothing.
 */
package com.valterio.android.fragment.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.navigation.Navigation;

import com.valterio.android.R;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.ToolbarContainerBinding;
import com.valterio.android.jsbridge.JsBridge;
import com.valterio.common.views.ProgressIndicatorView;
import com.valterio.common.views.TwinklingWebLayout;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;

public class BaseDetailFragment extends BaseLazyFragment<ToolbarContainerBinding> {

    /**
     * Stays null when `setupWebView` returns early because of an empty URL.
     */
    protected AgentWeb agentWeb;
    /**
     * Stays null if the fragment has no arguments; subclasses may append query parameters to it.
     */
    protected String detailUrl;
    /**
     * Picks the back action: true pops the navigation stack, false finishes the hosting activity.
     */
    protected boolean fromChild;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text_detail;
    }

    @Override
    public String getTitle() {
        return getClass().getSimpleName();
    }

    @Override
    protected void initView() {
        readArguments();
        setupToolbar();
        setupWebView();
    }

    @Override
    protected void loadData() {

    }

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Skips titles that start with "http", so an address reported in place of a real page
            // title does not replace the toolbar text; the "https" test is already covered by the
            // first test.
            if (!title.startsWith("http") && !title.startsWith("https")) {
                binding.toolbar.titleText.setText(title);
            }
        }
    };


    protected void setupToolbar() {
        binding.toolbar.backIcon.setVisibility(View.VISIBLE);
        binding.toolbar.titleText.setText("");
        // The listener goes on the iv_back view inside the back icon, not on the back icon itself.
        View view = binding.toolbar.backIcon.findViewById(R.id.iv_back);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromChild){
                    Navigation.findNavController(v).navigateUp();
                }else {
                    requireActivity().finish();
                }
            }
        });
    }

    protected void setupWebView() {
        if (TextUtils.isEmpty(detailUrl)) return;
        ProgressIndicatorView progress = new ProgressIndicatorView(requireActivity());
        // The web view is appended (index -1) to the layout root, which is cast to a LinearLayout
        // and filled in both directions.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) binding.getRoot(), -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setCustomIndicator(progress)
                .setWebChromeClient(webChromeClient)
                .setWebLayout(new TwinklingWebLayout(requireActivity()))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(detailUrl);

        // Disables the over-scroll glow and bounce on the underlying WebView.
        WebView webView = agentWeb.getWebCreator().getWebView();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // jsbridge
        agentWeb.getJsInterfaceHolder()
                .addJavaObject("android", new JsBridge(requireActivity(), agentWeb));
    }

    protected void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // An absent URL becomes "", which makes `setupWebView` skip loading.
            detailUrl = bundle.getString("detail_text_url", "");
            fromChild = bundle.getBoolean("fromChild",false);
        }
    }

}
