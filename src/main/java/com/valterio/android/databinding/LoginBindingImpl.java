/*
 * Binds the login layout, whose only dynamic part is an included action bar layout with its own
 * binding. The static tables tell mapBindings where to place each view and the include, and the
 * constructor registers the include as a contained binding. invalidateAll, hasPendingBindings and
 * executeBindings each forward to that child, so it is invalidated, checked and rebound together
 * with this binding. mDirtyFlags holds only this binding's own pending bits.
 */
package com.valterio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valterio.android.BR;
import com.valterio.android.R;

public class LoginBindingImpl extends LoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 22 slots, matching the count passed to mapBindings. The root at slot 0 contains one
        // include, action_bar_layout_2, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_layout_2"},
            new int[] {1},
            new int[] {R.layout.action_bar_layout_2});
        sViewsWithIds = new android.util.SparseIntArray();
        // The remaining views are found by id and placed in slots 2 to 21.
        sViewsWithIds.put(R.id.iv_main_bac, 2);
        sViewsWithIds.put(R.id.rv_dfb, 3);
        sViewsWithIds.put(R.id.tv_dfb, 4);
        sViewsWithIds.put(R.id.v_station, 5);
        sViewsWithIds.put(R.id.rv_login, 6);
        sViewsWithIds.put(R.id.tv_des, 7);
        sViewsWithIds.put(R.id.rv_phone_number, 8);
        sViewsWithIds.put(R.id.tv_et_pre, 9);
        sViewsWithIds.put(R.id.et_phone_number, 10);
        sViewsWithIds.put(R.id.slideview, 11);
        sViewsWithIds.put(R.id.rv_verify_number, 12);
        sViewsWithIds.put(R.id.et_verify_number, 13);
        sViewsWithIds.put(R.id.tv_get_verity, 14);
        sViewsWithIds.put(R.id.rv_share_code, 15);
        sViewsWithIds.put(R.id.et_share_code, 16);
        sViewsWithIds.put(R.id.tv_login, 17);
        sViewsWithIds.put(R.id.rv_protocol, 18);
        sViewsWithIds.put(R.id.iv_check, 19);
        sViewsWithIds.put(R.id.tv_pre, 20);
        sViewsWithIds.put(R.id.tv_tip_account, 21);
    }

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the included binding, so its change events
        // come back through onFieldChange with id 0.
        super(bindingComponent, root, 1
            , (com.valterio.common.views.ContentWithSpaceEditText) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.valterio.android.databinding.ImageRelativeBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.valterio.common.views.SlideView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[5]
            );
        this.rootLayout.setTag(null);
        // Registers the include as a child binding so its changes and rebinds are tied to this
        // one.
        setContainedBinding(this.actionBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means the first or a forced pass rebinds the action bar as
        // well.
        actionBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's pending work.
        if (actionBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarLayout((com.valterio.android.databinding.ImageRelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarLayout(com.valterio.android.databinding.ImageRelativeBinding ActionBarLayout, int fieldId) {
        // Only a change to all properties of the included binding marks this binding dirty; other
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view of this layout is bound, so the flags are only cleared, while the child binding
        // still runs its pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBarLayout);
    }

    /**
     * All bits stay set until the constructor's invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
