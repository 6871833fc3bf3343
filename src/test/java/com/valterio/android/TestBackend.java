package com.valterio.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valterio.base.utils.SpUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The backend stand-in for the app's tests: start it, log in with a token it issued, wait for answers. */
public final class TestBackend {
    public static BackendServer server;
    private static final OkHttpClient client = new OkHttpClient();

    /** Call in @BeforeClass, before the application is created. */
    public static void start() {
        server = BackendServer.start(0);
        System.setProperty("app.baseUrl", server.url());
        System.setProperty("app.detailUrl", server.url() + "/detail");
    }

    public static void stop() {
        server.stop();
    }

    /** A person's step in a test. */
    public interface Step {
        void run() throws Exception;
    }

    /**
     * Takes the step with the backend stopped, so the app's requests fail as with no network, and lets the
     * app take the failure for a second; then starts a backend with fresh state where the app looks for it.
     */
    public static void offline(Step step) throws Exception {
        int port = java.net.URI.create(server.url()).getPort();
        server.stop();
        step.run();
        long answered = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > answered);
        server = BackendServer.start(port);
    }

    /** Logs in by SMS code as the app does and stores the token where the app reads it. */
    public static String logIn(String phone) throws Exception {
        call("/security/oauth/sms/getAppletSmsCode?type=userLogin&grantType=app&mobile=" + phone, "GET", null, null);
        String token = call("/security/smsLogin", "PUT", "{\"phone\":\"" + phone + "\",\"smsCode\":\""
                + server.state.codes.get(phone) + "\"}", null).getAsJsonObject("data").get("token").getAsString();
        SpUtils.getInstance().putString("mine_login_token", token);
        return token;
    }

    public static JsonObject call(String path, String method, String json, String token) throws Exception {
        Request.Builder b = new Request.Builder().url(server.url() + path);
        if (token != null) b.header("token", token);
        b.method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json));
        try (okhttp3.Response r = client.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds; fails after 30 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    /** Runs the main looper while the list is scrolled on, a screen at a time, until the condition holds. */
    public static void scrollUntil(RecyclerView list, BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            list.scrollBy(0, list.getHeight());
            return condition.getAsBoolean();
        });
    }

    /** The shown view whose text is the given text, or null. */
    public static View findByText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown web view, or null. */
    public static WebView findWebView(View root) {
        if (root instanceof WebView && root.isShown()) return (WebView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
