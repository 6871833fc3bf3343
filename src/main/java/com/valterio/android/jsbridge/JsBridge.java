/*
 * Lets page JavaScript report a boolean status, which is logged and then posted on the activity's
 * UI thread to a LiveEventBus channel. The channel key is the session's current page area, so only
 * observers of that area receive the value.
 */
package com.valterio.android.jsbridge;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

import com.orhanobut.logger.Logger;

public class JsBridge {

    private Activity activity;

    public JsBridge(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void collectStatus(boolean collectStatus) { //收藏状态
        Logger.d("AndroidJsInterface collectStatus : " + collectStatus);
        // JavaScript interface methods are called on a WebView background thread, so the post is
        // moved onto the UI thread through the activity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LiveEventBus.get(app.session.SessionManager.getInstance().getPageArea(), boolean.class).post(collectStatus);
            }
        });
    }
}
