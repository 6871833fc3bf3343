package com.valterio.android.jsbridge;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

import d.i.a.f_2;

public class JsBridge {

    private Activity activity;

    public JsBridge(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void collectStatus(boolean collectStatus) { //收藏状态
        f_2.b("AndroidJsInterface collectStatus : " + collectStatus);
        // JavaScript calls arrive off the main thread, so the value is handed on from the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LiveEventBus.get(d.e.b.d.a.f().c(), boolean.class).post(collectStatus);
            }
        });
    }
}
