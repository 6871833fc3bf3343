package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * A dialog that shows one layout; its views are reached with findViewById once setLayout has run.
 */
public class DialogBuilder<T> extends Dialog {

    public DialogBuilder(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public DialogBuilder<T> setLayout(int layoutId) {
        setContentView(layoutId);
        return this;
    }

    public DialogBuilder<T> setDimAmount(float amount) {
        getWindow().setDimAmount(amount);
        return this;
    }
}
