/*
 * Holds typed handles to the views of a back-button title bar. The protected constructor hands the
 * binding bookkeeping to ViewDataBinding, then keeps the back icon, bar layout, title text and
 * divider as public fields.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BackBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RelativeLayout barLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;

    protected BackBarBinding(Object bindingComponent, View root, int localFieldCount, 
            ImageView ivBack, RelativeLayout llLeft, RelativeLayout root2,
            TextView tvTitle, View vDiviver) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = ivBack;
        // barLayout is taken from the root2 argument, not from llLeft.
        this.barLayout = root2;
        this.titleText = tvTitle;
        this.divider = vDiviver;
    }
}
