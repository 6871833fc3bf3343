/*
 * Abstract binding for the bottom_view_history_dialog_item layout. It exposes the item root, the
 * key text and a divider view, plus a bindable MineHistoryFilterModel.DataDTO whose setter
 * subclasses implement. The static inflate methods inflate that layout and cast the result to this
 * type.
 */
package com.valterio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;
import com.valterio.android.model.mine.MineHistoryFilterModel;

public abstract class HistoryFilterItemBinding extends ViewDataBinding {

    /**
     * Read by the implementation's executeBindings. Only setData assigns it, so writing the field
     * alone triggers no rebind.
     */
    @Bindable
    protected MineHistoryFilterModel.DataDTO data;
    @NonNull
    public final RelativeLayout itemRoot;
    @NonNull
    public final TextView keyText;
    @NonNull
    public final View vLineDialog;

    protected HistoryFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout itemRoot, TextView keyText, View vLineDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRoot = itemRoot;
        this.keyText = keyText;
        this.vLineDialog = vLineDialog;
    }

    public static HistoryFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HistoryFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the binding registered for that layout to extend this class; otherwise
        // it throws ClassCastException.
        return (HistoryFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_view_history_dialog_item, root, attachToRoot, component);
    }

    public abstract void setData(@Nullable MineHistoryFilterModel.DataDTO dataDTO);
}
