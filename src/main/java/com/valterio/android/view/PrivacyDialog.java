/*
 * A dialog that shows the privacy agreement in an embedded web view and reports the user's agree
 * or disagree tap to a listener. The constructor builds everything in one pass: the ViewConfig,
 * the size, gravity and animations, the inflated layout, the web view and both button handlers.
 * The agree button gets the selected background and is enabled the first time the web view reports
 * reaching the bottom. The web view is destroyed when the host activity reaches ON_DESTROY, so the
 * activity must implement LifecycleOwner.
 */
package com.valterio.android.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valterio.android.R;
import com.valterio.base.utils.NetworkUtils;
import com.valterio.common.views.ScrollWebView;
import com.valterio.common.views.TwinklingWebLayout;
import com.just.agentweb.AgentWeb;

import dialog.base.core.config.ViewConfig;
import dialog.base.core.view.BaseDialog;

public class PrivacyDialog extends BaseDialog {

    /**
     * Holds the inflated layout. setupWebView and bindClickListeners look up views here, so
     * inflateLayout must run before them.
     */
    private View dialogView;

    private PrivacyAgreeListener listener;

    /**
     * Used for inflation, for building the web view and for the lifecycle observer, for which it
     * is cast to LifecycleOwner.
     */
    private Activity activity;
    private AgentWeb agentWeb;

    /**
     * A one-way flag that becomes true at the first bottom reach and is never reset, so the agree
     * button is updated only once.
     */
    private boolean agreed;

    public PrivacyDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    /**
     * Neither handler dismisses the dialog itself. With no listener set, taps do nothing.
     */
    private void bindClickListeners() {
        findView(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onAgree();
                }
            }
        });

        findView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onDisagree();
                }
            }
        });
    }


    /**
     * 初始化相关
     */
    private void initView() {
        // Size, cancel, gravity and animation settings are applied before the content is inflated.
        // The last three steps must keep their order, because each later step finds views in the
        // inflated layout.
        applyLayoutSize();
        setOutsideCancelable(false);
        applyGravity();
        applyEnterAnim();
        applyExitAnim();

        inflateLayout(activity);
        setupWebView();
        bindClickListeners();
    }

    private void inflateLayout(Context context) {
        // With a non-null parent, inflate attaches the layout to contentContainer and returns that
        // parent. So dialogView is the container, and lookups search all of it.
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, contentContainer);
    }

    private void setupWebView() {
        RelativeLayout relativeLayout = dialogView.findViewById(R.id.root);

        // Index -1 appends the web view to the parent.
        agentWeb = AgentWeb.with(activity)//传入Activity or Fragment
                .setAgentWebParent(relativeLayout, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebLayout(new TwinklingWebLayout(activity))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                // the online agreement is loaded when a network is available, else the bundled copy
                // (its host is a setting, app.webUrl, so that runs can point it at a local server)
                .go(NetworkUtils.isConnected()
                        ? System.getProperty("app.webUrl", "https://www.app.example") + "/agreement?type=privacy"
                        : "file:///android_asset/privacy.html");
        // Over-scroll is turned off. The next line casts the web view to ScrollWebView, which the
        // TwinklingWebLayout must supply; otherwise a ClassCastException is thrown while the
        // dialog is being constructed.
        agentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        ((ScrollWebView) agentWeb.getWebCreator().getWebView()).setOnScrollChangeListener(new ScrollWebView.ScrollListener() {
            @Override
            public void onReachBottom(int l, int t, int oldl, int oldt) {
                // The guard makes this a one-shot: later bottom reaches change nothing.
                if (!agreed) {
                    agreed = true;
                    findView(R.id.tv_agree).setBackgroundResource(R.drawable.shape_mine_sms_select_button);
                    findView(R.id.tv_agree).setEnabled(true);
                }
            }

            @Override
            public void onReachTop(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onScrolling(int l, int t, int oldl, int oldt) {

            }
        });
        // The web view is destroyed together with the activity that hosts the dialog.
        ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // Every other lifecycle event is ignored.
            if (event == Lifecycle.Event.ON_DESTROY) {
                agentWeb.getWebCreator().getWebView().destroy();
            }
        });
    }

    /**
     * 初始化界面控制器
     */
    private void init() {
        //=====================设置自定义数据=====================//
        config = new ViewConfig();
        config.activity = activity;
        config.clickListener = null;
        //初始化控件
        initView();
    }

    /**
     * The click handlers read this field at tap time, so it can be set any time after
     * construction.
     */
    public void setListener(PrivacyAgreeListener listener) {
        this.listener = listener;
    }

    public interface PrivacyAgreeListener {
        void onDisagree();
        void onAgree();
    }
}
