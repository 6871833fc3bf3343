/*
 * Binds a login screen layout that has no variables. It maps 19 view slots, including an included
 * action-bar layout at slot 1 that arrives already wrapped in an ImageRelativeBinding.
 * invalidateAll, hasPendingBindings and executeBindings each handle their own single flag and then
 * forward to includedActionBar, so a rebind of this layout also refreshes the include.
 */
package com.valterio.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LoginBinding2 extends ResetPasswordBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the slot count. setIncludes(0, ...) records that the view in slot 0
        // contains one include, layout action_bar_layout_2, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_layout_2"}, 
            new int[] {1}, 
            new int[] {com.valterio.android.R.layout.action_bar_layout_2});
        // Slots 2 to 18 go to views that have an id but no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valterio.android.R.id.iv_main_bac, 2);
        sViewsWithIds.put(com.valterio.android.R.id.rv_dfb, 3);
        sViewsWithIds.put(com.valterio.android.R.id.tv_dfb, 4);
        sViewsWithIds.put(com.valterio.android.R.id.v_station, 5);
        sViewsWithIds.put(com.valterio.android.R.id.rv_login, 6);
        sViewsWithIds.put(com.valterio.android.R.id.tv_des, 7);
        sViewsWithIds.put(com.valterio.android.R.id.rv_user_name, 8);
        sViewsWithIds.put(com.valterio.android.R.id.et_user_name, 9);
        sViewsWithIds.put(com.valterio.android.R.id.rv_user_password, 10);
        sViewsWithIds.put(com.valterio.android.R.id.et_user_passwords, 11);
        sViewsWithIds.put(com.valterio.android.R.id.iv_eye, 12);
        sViewsWithIds.put(com.valterio.android.R.id.tv_forget, 13);
        sViewsWithIds.put(com.valterio.android.R.id.tv_login, 14);
        sViewsWithIds.put(com.valterio.android.R.id.rv_protocol, 15);
        sViewsWithIds.put(com.valterio.android.R.id.iv_check, 16);
        sViewsWithIds.put(com.valterio.android.R.id.tv_pre, 17);
        sViewsWithIds.put(com.valterio.android.R.id.tv_tip_account, 18);
    }

    public LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 19 slots, creating the included binding for slot 1 instead of storing
        // a plain view there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 1 is the local field count passed to ViewDataBinding. Slot 1 is cast
        // to ImageRelativeBinding because it holds the include's binding object, not a view.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.valterio.android.databinding.ImageRelativeBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[5]
            );
        this.rlRoot.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(includedActionBar);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // The include is invalidated together with this binding, so a full invalidate also
        // refreshes the action bar.
        includedActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout counts as pending if either this binding or the include still has work.
        if (includedActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include's pass runs inside this one, because this layout has no bindings of its own
        // to apply.
        ViewDataBinding.executeBindingsOn(includedActionBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
