package shared.widget.progress;

import com.valterio.android.R;

public final class Drawables {

    public static final int default_drawable_indicator = R.drawable.default_drawable_indicator;
}
