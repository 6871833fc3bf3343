// The device runner (the host's part, not the app's): starts the backend stand-in and the app under
// Robolectric from its launcher activity, then takes a person's actions one a line from the file named
// by -Dactions (or standard input): tap <id name | visible text>, type <id name> <text>, slide <id name>, back,
// wait [ms], shot <file.png>, screen (with the latest toast, if one was shown since the last). Started by start.sh (README).
package runner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.IBinder;
import android.os.Looper;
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

import backend.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class DeviceRunner {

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
                View view = find(line.substring(4).trim());
                while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                if (view == null) System.out.println("no such view"); else view.performClick();
            }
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
                    new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().close();
                }
            }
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
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), key);
            if (found != null) return found;
        }
        return null;
    }

    private View find(View view, String key) {
        if (!visible(view)) return null;
        if (key.equals(idName(view)) || view instanceof TextView && key.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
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
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
