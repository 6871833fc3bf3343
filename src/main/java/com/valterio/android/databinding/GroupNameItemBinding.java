/*
 * Abstract binding for the group_name_item layout. It exposes the row's RelativeLayout and name
 * TextView, holds the bindable selection flag and GroupItem, and provides inflate factories for
 * that layout. Subclasses implement the two setters to record dirty flags and schedule a rebind.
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
import com.valterio.android.model.subscribe.SubscribeModel;

public abstract class GroupNameItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView groupNameText;

    /**
     * Nullable; the implementation treats null the same as not selected.
     */
    @Bindable
    protected Boolean selected;

    @Bindable
    protected SubscribeModel.GroupItem groupItem;

    public abstract void setGroupItem(@Nullable SubscribeModel.GroupItem groupItem);

    public abstract void setSelected(@Nullable Boolean bool);

    protected GroupNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root, TextView groupNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.groupNameText = groupNameText;
    }

    @NonNull
    public static GroupNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects the binding registered for group_name_item to extend this type;
        // otherwise it throws ClassCastException.
        return (GroupNameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.group_name_item, root, attachToRoot, component);
    }
}
