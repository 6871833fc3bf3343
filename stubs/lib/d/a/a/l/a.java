// Stands in for the PickerView library (not served by any registry): its base picker view, under the
// obfuscated name d.a.a.l.a that the app's filter panels extend. The panel lies over the bottom of the
// activity's content view (or of e.a) on a dimmed backdrop; subclasses put their content into b.
package d.a.a.l;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public class a {

    /** The options; set by the subclass before n(). */
    protected d.a.a.i.a e;
    /** The container the panel's content goes into; made by n(). */
    protected ViewGroup b;
    private FrameLayout root;
    private boolean outsideCancelable = true;
    private boolean backCancelable;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            f();
        }
    };

    /** The context the panel uses comes with the options (e.R). */
    public a(Context context) {
    }

    /** The back key closes the panel while it shows. */
    public void r() {
        backCancelable = true;
    }

    /** Whether a tap on the backdrop around the content closes the panel. */
    public void t(boolean cancelable) {
        outsideCancelable = cancelable;
    }

    /** Makes the backdrop and the content container b at its bottom. */
    protected void n() {
        root = new FrameLayout(e.R);
        b = new FrameLayout(e.R);
        root.addView(b, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** The look: a dimmed backdrop under a white panel. */
    protected void l() {
        root.setBackgroundColor(0x99000000);
        b.setBackgroundColor(Color.WHITE);
    }

    /** Taps: on the backdrop they close the panel (see t), on the content they stay there. */
    protected void m() {
        root.setOnClickListener(v -> {
            if (outsideCancelable) {
                f();
            }
        });
        b.setClickable(true);
    }

    public View i(int id) {
        return b.findViewById(id);
    }

    /** Whether the panel shows. */
    public boolean p() {
        return root.getParent() != null;
    }

    /** Shows the panel. */
    public void u() {
        if (p()) {
            return;
        }
        ViewGroup parent = e.a != null ? e.a : ((Activity) e.R).findViewById(android.R.id.content);
        parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (backCancelable && e.R instanceof ComponentActivity) {
            ((ComponentActivity) e.R).getOnBackPressedDispatcher().addCallback(backCallback);
        }
    }

    /** Closes the panel. */
    public void f() {
        if (p()) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        backCallback.remove();
    }
}
