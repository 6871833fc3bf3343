// The device runner (the host's part, not the app's): starts the backend stand-in and the app under
// Robolectric from its launcher activity, then takes a person's actions one a line from the file named
// by -Dactions (or standard input): tap <id name | visible text> [n], type <id name> <text>, slide <id name>,
// scroll <id name>, notify <title> <text>, back, wait [ms], shot <file.png>, screen (with the latest toast, if one
// was shown since the last). Started by start.sh (README).
package runner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import cn.jpush.android.service.JPushMessageReceiver;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp", shadows = DeviceRunner.PageWebView.class)
public class DeviceRunner {

    /**
     * What the host's web view lacks, as it lays out no page: its frame (the host's engine never sets
     * it), the page's height (set from the fetched text when the device fetches it) and its scale, which
     * ScrollWebView reads on each scroll.
     */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        @RealObject
        private WebView web;

        private int contentHeight;

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return web.new PrivateAccess().super_setFrame(left, top, right, bottom);
        }

        @Implementation
        protected int getContentHeight() {
            return contentHeight;
        }

        @Implementation
        protected float getScale() {
            return RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        }
    }

    private final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    private final Map<WebView, String> fetched = new HashMap<>();

    private static BackendServer server;

    private int toasts;

    /** Before the application is made: it reads the settings when it starts. */
    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(Integer.getInteger("backend.port", 0));
        System.setProperty("app.baseUrl", server.url());
        System.setProperty("app.detailUrl", server.url() + "/detail");
        System.setProperty("app.webUrl", server.url());
        System.out.println("backend: " + server.url());
    }

    @Test
    public void run() throws Exception {
        String file = System.getProperty("actions", "");
        try (BufferedReader in = new BufferedReader(file.isEmpty() || file.equals("-")
                ? new InputStreamReader(System.in) : new FileReader(file))) {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            start(launch);
            waitFor(1000);
            fetchWebPages();
            System.out.println("ready: " + top().getClass().getName());
            for (String line; (line = in.readLine()) != null && !stack.isEmpty(); ) {
                if (!line.isBlank()) {
                    System.out.println("> " + line);
                    perform(line.trim());
                }
            }
        } finally {
            server.stop();
        }
    }

    private void perform(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "tap" -> {
                String key = line.substring(4).trim();
                Matcher nth = Pattern.compile("(.+?)\\s+(\\d+)").matcher(key);
                View view = nth.matches() ? find(nth.group(1), Integer.parseInt(nth.group(2))) : find(key);
                while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                // A touch on a disabled view clicks nothing.
                if (view == null) System.out.println("no such view");
                else if (!view.isEnabled()) System.out.println("disabled");
                else view.performClick();
            }
            case "scroll" -> {
                View view = find(words[1]);
                if (view == null) System.out.println("no such view"); else scroll(view);
            }
            case "notify" -> RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
                            .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", words[1])
                            .putExtra("cn.jpush.android.ALERT", words.length > 2 ? words[2] : ""));
            case "type" -> {
                View view = find(words[1]);
                if (view instanceof EditText) ((EditText) view).setText(words.length > 2 ? words[2] : "");
                else System.out.println("no such field");
            }
            case "slide" -> {
                View view = find(words[1]);
                if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0) System.out.println("no such slider");
                else for (int a : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
                    ((ViewGroup) view).getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, a, a == MotionEvent.ACTION_DOWN ? 0 : view.getWidth(), 0, 0));
            }
            case "back" -> {
                List<View> roots = windows();
                View root = roots.get(roots.size() - 1);
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
            case "wait" -> waitFor(words.length > 1 ? Long.parseLong(words[1]) : 1000);
            case "shot" -> shot(words[1]);
            case "screen" -> screen();
            default -> System.out.println("unknown action: " + words[0]);
        }
        waitFor(300);
        fetchWebPages();
    }

    /** Robolectric's web views draw nothing and fetch nothing: the device fetches each new page they are given (from the stand-in only). */
    private void fetchWebPages() throws Exception {
        if (stack.isEmpty()) {
            System.out.println("the app has closed");
            return;
        }
        for (View root : windows()) {
            for (WebView web : webViews(root, new ArrayList<>())) {
                String url = shadowOf(web).getLastLoadedUrl();
                if (url != null && url.startsWith(server.url()) && !url.equals(fetched.put(web, url))) {
                    try (okhttp3.Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                        ((PageWebView) Shadow.extract(web)).contentHeight = pageHeight(page.body().string(), web);
                    }
                }
            }
        }
    }

    /** The page's height in CSS pixels: each block's text at 16 px a character, 24 px a line, 16 px between blocks. */
    private static int pageHeight(String html, WebView web) {
        int width = Math.max(1, (int) (web.getWidth() / web.getResources().getDisplayMetrics().density));
        int height = 0;
        for (String block : html.replaceAll("(?s)<(head|script|style)>.*?</\\1>", "").split("</(p|h\\d|div|li)>|<br\\s*/?>")) {
            String text = block.replaceAll("<[^>]*>", "").trim();
            if (!text.isEmpty()) height += ((text.length() * 16 + width - 1) / width) * 24 + 16;
        }
        return height;
    }

    /**
     * Scrolls the view to its end as a finger would: drags up the middle of its part on the screen, again
     * while it can scroll on.
     * A web view, which has no page to drag here, is scrolled a screen at a time.
     */
    private void scroll(View view) throws Exception {
        for (int i = 0; i < 50; i++) {
            if (view instanceof WebView) {
                WebView web = (WebView) view;
                int end = (int) (web.getContentHeight() * web.getScale()) - web.getHeight();
                if (web.getScrollY() >= end) return;
                web.scrollTo(0, Math.min(end, web.getScrollY() + web.getHeight()));
            } else {
                if (!view.canScrollVertically(1)) return;
                Rect shown = new Rect();
                view.getGlobalVisibleRect(shown);
                float x = shown.exactCenterX(), from = shown.top + shown.height() * 0.9f, to = shown.top + shown.height() * 0.1f;
                long t = SystemClock.uptimeMillis();
                view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
                for (int step = 1; step <= 10; step++) {
                    view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
                }
                // Held still before it is let go, so it does not fling.
                view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, to, 0));
            }
            waitFor(100);
        }
    }

    private static List<WebView> webViews(View view, List<WebView> found) {
        if (view instanceof WebView) found.add((WebView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            webViews(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    private Activity top() {
        return stack.peek().get();
    }

    private void start(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.stream().anyMatch(c -> c.get().getClass().getName().equals(name))) {
            // Back to the one that exists: those above it are finished.
            if (top().getClass().getName().equals(name)) return;
            while (!top().getClass().getName().equals(name)) stack.pop().pause().stop().destroy();
            stack.peek().restart().resume();
            return;
        }
        if (!stack.isEmpty()) stack.peek().pause().stop();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /**
     * Lets the app's threads and main looper run with the clock moving as on a phone, starting the
     * activities and services it asks for, stopping the services it stops and closing finished activities.
     */
    private void waitFor(long millis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + millis;
        long last = System.currentTimeMillis();
        do {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            Intent next = shadowOf(app).getNextStartedActivity();
            Intent service = shadowOf(app).getNextStartedService();
            Intent stopped = shadowOf(app).getNextStoppedService();
            if (next != null) {
                start(next);
            } else if (service != null) {
                services.computeIfAbsent(service.getComponent().getClassName(), name -> Robolectric.buildService(
                        serviceClass(name), service).create()).startCommand(0, 1);
            } else if (stopped != null && services.containsKey(stopped.getComponent().getClassName())) {
                services.remove(stopped.getComponent().getClassName()).destroy();
            } else if (!stack.isEmpty() && top().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
            } else {
                Thread.sleep(20);
            }
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
    }

    private static Class<? extends Service> serviceClass(String name) {
        try {
            return Class.forName(name).asSubclass(Service.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown windows of the top activity: its own first, then its dialogs. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        View decor = top().getWindow().getDecorView();
        roots.add(decor);
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            IBinder token = ((WindowManager.LayoutParams) root.getLayoutParams()).token;
            if (root.isShown() && root != decor && token == top().getWindow().getAttributes().token) roots.add(root);
        }
        return roots;
    }

    /** Shown and on the screen from side to side (pages of a pager beside the current one are not). */
    private boolean visible(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return view.isShown() && at[0] < view.getRootView().getWidth() && at[0] + view.getWidth() > 0;
    }

    private View find(String key) {
        return find(key, 1);
    }

    /** The n-th match, counted from 1, in the top window that has one. */
    private View find(String key, int n) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = find(roots.get(i), key, new ArrayList<>());
            if (!found.isEmpty()) return n <= found.size() ? found.get(n - 1) : null;
        }
        return null;
    }

    private List<View> find(View view, String key, List<View> found) {
        if (!visible(view)) return found;
        if (key.equals(idName(view)) || view instanceof TextView && key.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), key, found);
            }
        }
        return found;
    }

    private static String idName(View view) {
        try {
            return view.getId() <= 0 ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void screen() {
        System.out.println("activity: " + top().getClass().getName());
        for (View root : windows()) {
            System.out.println("window: " + root.getClass().getSimpleName());
            print(root, "  ");
        }
        if (ShadowToast.shownToastCount() > toasts) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
    }

    private void print(View view, String indent) {
        if (!visible(view)) return;
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString().replace('\n', ' ') : "";
        boolean named = id != null || !text.isEmpty();
        if (named) System.out.println(indent + (id != null ? "[" + id + "] " : "") + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), named ? indent + "  " : indent);
            }
        }
    }

    private void shot(String file) throws Exception {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windows()) {
            // Placed by its gravity and offset, over a dimmed screen where it asks for one, as the window manager would.
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            Rect at = new Rect();
            Gravity.apply(params.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, decor.getWidth(), decor.getHeight()), params.x, params.y, at);
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
