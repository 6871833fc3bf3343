// Stand-in for the toast library the app calls under its obfuscated name d.g.a.o (not served by any
// registry): b(Application) initialises it, i(CharSequence) shows a short toast on the main thread
// (none for empty text).
package d.g.a;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class o {

    private static Application application;

    public static void b(Application app) {
        application = app;
    }

    public static void i(CharSequence text) {
        if (application == null || TextUtils.isEmpty(text)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show());
    }
}
