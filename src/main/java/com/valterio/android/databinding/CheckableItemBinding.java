/*
 * Abstract binding that keeps references to a checkable item's container, an included
 * ImageRelativeBinding and four text views, so they can be reached directly; it declares no
 * variables.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final ImageRelativeBinding itemBinding;
    public final TextView titleText;
    public final TextView titleTextStatus;
    public final TextView valueText;
    public final TextView hint;

    /**
     * Views arrive by position and several share a type. A subclass that passes them out of order
     * still compiles but wires the wrong TextView to titleText or hint.
     */
    protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkbox, ImageView iconRight, RelativeLayout container, ImageRelativeBinding itemBinding
            , RelativeLayout itemLayout, RelativeLayout rlSecond, RelativeLayout rlValue, TextView textView2
            , TextView titleText, TextView titleTextStatus, TextView valueText, TextView hint, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.itemBinding = itemBinding;
        this.titleText = titleText;
        this.titleTextStatus = titleTextStatus;
        this.valueText = valueText;
        this.hint = hint;
    }
}
