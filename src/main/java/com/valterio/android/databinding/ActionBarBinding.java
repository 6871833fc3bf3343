package com.valterio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The action bar of action_bar_layout as the containing layouts type it: a back bar, so it has the
 * back icon, the bar layout, the title and the divider.
 */
public abstract class ActionBarBinding extends BackBarBinding {
    protected ActionBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack,
            RelativeLayout llLeft, RelativeLayout root2, TextView tvTitle, View vDiviver) {
        super(bindingComponent, root, localFieldCount, ivBack, llLeft, root2, tvTitle, vDiviver);
    }
}
