package dialog.base.core.config;

import android.app.Activity;
import android.view.View;

/**
 * What a BaseDialog is shown for: the activity that owns it and an optional click listener.
 */
public class ViewConfig {

    public Activity activity;

    public View.OnClickListener clickListener;
}
