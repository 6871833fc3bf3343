package shared.ui.resources;

import com.valterio.android.R;

public final class Ids {

    public static final int webView = R.id.webView;
}
