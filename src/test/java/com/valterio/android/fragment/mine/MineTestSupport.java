package com.valterio.android.fragment.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valterio.android.activity.mine.MineDetailActivity;
import com.valterio.base.utils.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.session.page.PageType;
import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The backend stand-in, a login with a token it issued, the detail host and waits for the app's answers. */
final class MineTestSupport {
    static BackendServer server;
    private static final OkHttpClient client = new OkHttpClient();

    /** Before the application is created (@BeforeClass). */
    static void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("app.baseUrl", server.url());
        System.setProperty("app.detailUrl", server.url() + "/detail");
    }

    static void stopBackend() {
        server.stop();
    }

    /** Logs in a new phone with the SMS code as the app does and stores the token where the app reads it. */
    static String logIn(String phone) throws Exception {
        call("/security/oauth/sms/getAppletSmsCode?type=userLogin&grantType=app&mobile=" + phone, "GET", null, null);
        String token = call("/security/smsLogin", "PUT", "{\"phone\":\"" + phone + "\",\"smsCode\":\""
                + server.state.codes.get(phone) + "\"}", null).getAsJsonObject("data").get("token").getAsString();
        SpUtils.getInstance().putString("mine_login_token", token);
        return token;
    }

    static JsonObject call(String path, String method, String json, String token) throws Exception {
        Request.Builder b = new Request.Builder().url(path.startsWith("http") ? path : server.url() + path);
        if (token != null) b.header("token", token);
        b.method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json));
        try (okhttp3.Response r = client.newCall(b.build()).execute()) {
            String body = r.body().string();
            return body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        }
    }

    /** A subscription group, whose matches are its help notices. */
    static void addGroup(String token, String type, String name, String keyword) throws Exception {
        call("/platform/subscriber/labelGroup/add", "POST", "{\"groupName\":\"" + name + "\",\"groupType\":\"" + type
                + "\",\"labelDetails\":[{\"labelName\":\"" + keyword + "\",\"labelType\":\"或\"}]}", token);
    }

    /** The detail host opened on a page, as the Mine menu and the lists open it. */
    static ActivityController<MineDetailActivity> open(PageType page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineDetailActivity.class).putExtra("action", page);
        return Robolectric.buildActivity(MineDetailActivity.class, intent).setup();
    }

    /** Loads the page the detail's web view was given, as the web view would (the stand-in records it). */
    static String loadDetailPage(View root) throws Exception {
        WebView web = find(root, WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        call(url, "GET", null, null);
        return url;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    /** The first shown view of the class under root, or null. */
    static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root) && root.isShown()) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The items of the list's adapter of this class (the load-more footer is not one); -1 while another is shown. */
    static int rows(View list, Class<?> adapter) {
        RecyclerView.Adapter<?> shown = list == null ? null : ((RecyclerView) list).getAdapter();
        for (RecyclerView.Adapter<?> a : shown instanceof ConcatAdapter ? ((ConcatAdapter) shown).getAdapters() : java.util.Collections.singletonList(shown))
            if (adapter.isInstance(a)) return a.getItemCount();
        return -1;
    }

    /** The shown view with this text under root, or null. */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
