/*
 * Declares the typed binding for the bottom_view_dialog_item layout: three public view fields and
 * one options variable, plus static inflate methods that pass inflation to
 * ViewDataBinding.inflateInternal. Subclasses supply the setter that pushes the options into the
 * views.
 */
package com.valterio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;
import com.valterio.android.model.subscribe.SubscribeFilterModel;

public abstract class BottomViewDialogItemBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final TextView title;
    public final View vLineDialog;

    /**
     * Holds the last value given to setOptions and is protected so a subclass can read it when it
     * binds.
     */
    protected SubscribeFilterModel.DataDTO.OptionsDTO mOptions;

    protected BottomViewDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container, TextView title, View vLineDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        this.vLineDialog = vLineDialog;
    }

    /**
     * Uses the app-wide default binding component, so callers need not pass one.
     */
    public static BottomViewDialogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomViewDialogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                      Object component) {
        // Inflates the layout and returns the binding created for it; root and attachToRoot work
        // as in LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_view_dialog_item, root, attachToRoot, component);
    }

    public abstract void setOptions(SubscribeFilterModel.DataDTO.OptionsDTO options);
}
