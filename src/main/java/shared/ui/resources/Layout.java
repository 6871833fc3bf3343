package shared.ui.resources;

import com.valterio.android.R;

public final class Layout {

    public static final int fragment_twk_web = R.layout.fragment_twk_web;
}
