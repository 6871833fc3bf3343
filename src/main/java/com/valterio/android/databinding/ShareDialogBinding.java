/*
 * Abstract base for dialog bindings that keeps only the root RelativeLayout as a field. The other
 * views passed to the constructor are accepted but not stored, so subclasses cannot reach them
 * through this class.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareDialogBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout root;

    protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll1, @NonNull RelativeLayout root, @NonNull TextView tvShare, @NonNull TextView tvShare2, @NonNull TextView tvShare3, @NonNull TextView tvShare4, @NonNull TextView tvOk, @NonNull TextView tvShare5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
