package com.valterio.android.fragment.mine;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.TestBackend;
import com.valterio.android.activity.mine.MineDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import app.session.page.PageType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** For the help notice, history and collection tests: the detail host, its web page, and the lists. */
final class MineTestSupport {
    private static final OkHttpClient client = new OkHttpClient();

    /** A subscription group, whose matches are its help notices. */
    static void addGroup(String token, String type, String name, String keyword) throws Exception {
        TestBackend.call("/platform/subscriber/labelGroup/add", "POST", "{\"groupName\":\"" + name + "\",\"groupType\":\""
                + type + "\",\"labelDetails\":[{\"labelName\":\"" + keyword + "\",\"labelType\":\"或\"}]}", token);
    }

    /** The detail host opened on a page, as the Mine menu opens it. */
    static ActivityController<MineDetailActivity> open(PageType page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineDetailActivity.class).putExtra("action", page);
        return Robolectric.buildActivity(MineDetailActivity.class, intent).setup();
    }

    /** Loads the page the detail's web view was given, as the web view would (the stand-in records it). */
    static String loadDetailPage(View root) throws Exception {
        String url = shadowOf(find(root, WebView.class)).getLastLoadedUrl();
        client.newCall(new Request.Builder().url(url).build()).execute().close();
        return url;
    }

    /** The first shown view of the class under root, or null. */
    static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root) && root.isShown()) return cls.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), cls);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown view with this text under root, or null. */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The items of the list's adapter of this class (the load-more footer is not one); -1 while another is shown. */
    static int rows(View list, Class<?> adapter) {
        RecyclerView.Adapter<?> shown = list == null ? null : ((RecyclerView) list).getAdapter();
        for (RecyclerView.Adapter<?> a : shown instanceof ConcatAdapter ? ((ConcatAdapter) shown).getAdapters() : Collections.singletonList(shown))
            if (adapter.isInstance(a)) return a.getItemCount();
        return -1;
    }
}
