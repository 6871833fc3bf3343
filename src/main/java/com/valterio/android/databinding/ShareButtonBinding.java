/*
 * Abstract binding for a share button row that keeps the action button, the icon image and the
 * item layout as fields; it declares no variables.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShareButtonBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ImageView iconImage;
    public final LinearLayout itemLayout;

    /**
     * Views are taken by position, so a subclass must pass them in exactly this order; only three
     * become fields.
     */
    protected ShareButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton, ImageView iconImage, ImageView iconRight, LinearLayout itemLayout
            , RelativeLayout lineTop, TextView subTitleText, TextView subTitleText2, TextView titleText, TextView titleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
    }
}
