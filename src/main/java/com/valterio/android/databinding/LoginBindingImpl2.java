/*
 * Concrete binding for a layout with no bindable variables. It maps the inflated tree into 13
 * slots, passes the views and an included action_bar_layout_2 binding to the CheckableItemBinding
 * constructor, and on each rebind only clears its flags and runs the included binding's pending
 * bindings. setVariable rejects every id, so data reaches these views only through code that uses
 * the fields directly.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class LoginBindingImpl2 extends CheckableItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Slot 0's layout includes action_bar_layout_2, whose binding is stored in slot 1; slots 2
        // to 12 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"action_bar_layout_2"}, new int[]{1}, new int[]{R.layout.action_bar_layout_2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_bac, 2);
        sViewsWithIds.put(R.id.rv_dfb, 3);
        sViewsWithIds.put(R.id.tv_dfb, 4);
        sViewsWithIds.put(R.id.v_station, 5);
        sViewsWithIds.put(R.id.rv_login, 6);
        sViewsWithIds.put(R.id.tv_login, 7);
        sViewsWithIds.put(R.id.rv_protocol, 8);
        sViewsWithIds.put(R.id.iv_check, 9);
        sViewsWithIds.put(R.id.tv_pre, 10);
        sViewsWithIds.put(R.id.tv_phone_login, 11);
        sViewsWithIds.put(R.id.tv_password_login, 12);
    }

    public LoginBindingImpl2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing of its own is bound, so clearing the flags is the only local work; the included
        // binding still gets its own pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.itemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if this binding still has flags set or the included binding has pending
        // bindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; the included binding is invalidated too, so both refresh
            // together.
            this.mDirtyFlags = 2L;
        }
        this.itemBinding.invalidateAll();
        requestRebind();
    }

    private LoginBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9, mapped from iv_check, is cast to CheckBox, so the layout must declare a CheckBox
        // with that id or construction fails with ClassCastException.
        super(bindingComponent, root, 1, (CheckBox) bindings[9], (ImageView) bindings[2], (RelativeLayout) bindings[0], (ImageRelativeBinding) bindings[1], (RelativeLayout) bindings[3], (RelativeLayout) bindings[6], (RelativeLayout) bindings[8], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[10], (View) bindings[5]);
        this.container.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.itemBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
