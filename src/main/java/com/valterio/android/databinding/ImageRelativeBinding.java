/*
 * Declares a base binding for a row with an image, a root RelativeLayout, a title text and a
 * divider view. These are kept as public final fields so callers can skip view lookups. The
 * constructor also receives an image container layout that it does not keep.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRelativeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    
    protected ImageRelativeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageView, RelativeLayout imageLayout,
            RelativeLayout rootLayout,   TextView titleText,  View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.divider = divider;
    }
}
