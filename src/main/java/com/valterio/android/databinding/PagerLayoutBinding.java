/*
 * Abstract binding for a pager screen. It keeps two buttons, a nested BackBarBinding toolbar and a
 * CustomNoTouchViewPager as public handles, and a concrete subclass passes all of its views
 * positionally to the constructor.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.common.views.CustomNoTouchViewPager;

public abstract class PagerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final BackBarBinding toolbar;
    @NonNull
    public final CustomNoTouchViewPager viewPager;

    /**
     * Arguments are positional, and the two Buttons and several RelativeLayouts, LinearLayouts,
     * TextViews and Views share types, so a reordered call still compiles but binds the wrong
     * view.
     */
    protected PagerLayoutBinding(Object bindingComponent, View root, int localFieldCount, 
            Button leftButton, Button rightButton, ImageView redMsg,
            LinearLayout emptyError, LinearLayout emptyIcon, LinearLayout emptyRoot,
            RelativeLayout loadingLayout, BackBarBinding toolbar, 
            RelativeLayout tv, RecyclerView tvSum, RelativeLayout tvName, TextView tvNumber,
            TextView tvTitle, TextView errorView, View vToolbarStatus,
            View viewToolbarDivider, CustomNoTouchViewPager viewPager) {
        // Binding bookkeeping goes to ViewDataBinding before the fields are set.
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
