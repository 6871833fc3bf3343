/*
 * Shows the user service agreement in an embedded AgentWeb browser, with a title bar whose back
 * icon navigates up. It follows the same flow as UserPrivateFragment: initView sets up the title
 * bar and loadData builds the web view. Here the browser attaches to binding.rootLayout of a
 * ContainerBaseBinding and requests the agreement path with type=service.
 */
package com.valterio.android.fragment.mine.protocol;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.navigation.Navigation;

import com.valterio.android.R;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.ContainerBaseBinding;
import com.valterio.common.views.TwinklingWebLayout;
import com.just.agentweb.AgentWeb;

public class UserServiceFragment extends BaseLazyFragment<ContainerBaseBinding> {

    /**
     * Assigned only in initWebView and kept so the AgentWeb instance lives as long as the
     * fragment.
     */
    private AgentWeb agentWeb;

    @Override
    public String getTitle() {
        // Reports the runtime class's simple name, so any subclass would return its own name.
        return this.getClass().getSimpleName();
    }

    private void initTitleBar() {
        binding.actionBar.titleText.setText("用户服务协议");
        binding.actionBar.backIcon.setVisibility(View.VISIBLE);
        // The controller is looked up from the clicked view, so navigateUp acts on whichever
        // NavController hosts this fragment.
        binding.actionBar.backIcon.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());
    }

    private void initWebView(){
        agentWeb = AgentWeb.with(requireActivity())
                .setAgentWebParent(binding.rootLayout, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebLayout(new TwinklingWebLayout(requireActivity()))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                // The agreement host is a setting (app.webUrl) so that runs can point it at a local server.
                .go(System.getProperty("app.webUrl", "http://www.agreement-site.example") + "/agreement?type=service");

        // Disables the WebView's over-scroll effect after the page load has been started, through
        // AgentWeb's web creator.
        agentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }


    @Override
    protected void initView() {
        initTitleBar();
    }

    @Override
    protected void loadData() {
        initWebView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_service;
    }

}
