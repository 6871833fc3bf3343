/*
 * Wraps the included action_bar_layout binding in a LinearLayout root that also holds an rl_web
 * view. It has no variables of its own. Each entry point forwards to the child: invalidateAll
 * invalidates it, executeBindings binds it after clearing this binding's flag, and
 * hasPendingBindings also reports the child's pending work.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class WebActionBarBinding extends ContainerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0 includes action_bar_layout into slot 1. With rl_web at slot 2, the table covers
        // all three slots that mapBindings fills.
        sIncludes.setIncludes(0, new String[] { "action_bar_layout" }, new int[] { 1 }, new int[] { R.layout.action_bar_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_web, 2);
    }

    public WebActionBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (Object[])mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Binds the included bar in the same pass as this binding.
        executeBindingsOn(actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change that exists only in the included bar still counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // Invalidating the child as well makes the next pass refresh the included bar too.
        actionBar.invalidateAll();
        super.requestRebind();
    }


    private WebActionBarBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[2]
                , (com.valterio.android.databinding.BackBarBinding) bindings[1]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks actionBar as contained in this binding, so its rebind requests go through this
        // parent.
        setContainedBinding(this.actionBar);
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
