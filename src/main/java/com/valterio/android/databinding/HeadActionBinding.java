/*
 * Exposes the two buttons and the included back bar binding of a layout built around a head image.
 * The concrete HeadActionBindingImpl sets these final fields once from its mapped views and binds
 * no variables.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding class for a layout with a head image and two buttons.
 */
public abstract class HeadActionBinding extends ViewDataBinding {
    public final Button btnFirst;
    public final Button btnSecond;
    /**
     * Binding of the included bar layout, which HeadActionBindingImpl rebinds whenever its own
     * bindings run.
     */
    public final BackBarBinding actionBar;
    protected HeadActionBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final Button btnFirst, final Button btnSecond, final android.widget.ImageView ivHead,
            final BackBarBinding actionBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.actionBar = actionBar;
    }
}
