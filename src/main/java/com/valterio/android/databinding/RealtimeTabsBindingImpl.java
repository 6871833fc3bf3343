/*
 * Holds view references for a screen of three rows, each a LinearLayout with a TextView and an
 * ImageView, placed under an included action bar. It has no bound variables, so a binding pass
 * clears the dirty flag and then runs the action bar's bindings. invalidateAll and
 * hasPendingBindings also forward to that included binding.
 */
package com.valterio.android.databinding;

import android.view.View;

import com.valterio.android.R;

public class RealtimeTabsBindingImpl extends IconEntryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include sits under the root in slot 1, and id-only views fill slots 2 to 11, for 12
        // slots in total.
        sIncludes.setIncludes(0, 
            new String[]{"action_bar_layout"},
            new int[]{1},
            new int[]{R.layout.action_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_root, 2);
        sViewsWithIds.put(R.id.ll_realtime, 3);
        sViewsWithIds.put(R.id.tv_realtime, 4);
        sViewsWithIds.put(R.id.iv_realtime, 5);
        sViewsWithIds.put(R.id.ll_twice, 6);
        sViewsWithIds.put(R.id.tv_twice, 7);
        sViewsWithIds.put(R.id.iv_twice, 8);
        sViewsWithIds.put(R.id.ll_once, 9);
        sViewsWithIds.put(R.id.tv_once, 10);
        sViewsWithIds.put(R.id.iv_once, 11);
    }


    public RealtimeTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RealtimeTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, and slot 1 becomes
        // includedBinding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (ActionBarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // Must come after includedBinding is assigned, because it reaches into that binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. It makes hasPendingBindings report true
                // until the next pass.
                mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound here, so clearing the flag is all the work this class does
        // itself.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }
}
