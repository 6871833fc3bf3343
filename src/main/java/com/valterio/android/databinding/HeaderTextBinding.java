/*
 * Holds the root RelativeLayout of a header layout with text labels as its single public view
 * field, and declares no bound variables and no inflate helper.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding class for a header layout with text labels.
 */
public abstract class HeaderTextBinding extends ViewDataBinding {
    public final RelativeLayout rlRoot;

    protected HeaderTextBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                final RelativeLayout rlRoot, final TextView tvLabel, final TextView tvInfo,
                                final TextView tv1, final TextView tv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlRoot = rlRoot;
    }
}
