/*
 * Concrete DialogBinding for the share and register dialog. It finds eleven views, ten by id plus
 * slot 0, and passes them to the DialogBinding constructor. It has no variables, so setVariable
 * rejects every id and executeBindings only clears the dirty flag. That one flag keeps
 * hasPendingBindings true between construction and the first bind.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class ShareRegisterBinding extends DialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the eleven-slot array that mapBindings fills, and slot 0 has
        // no id entry. Example: bt_copy lands in slot 9, which the constructor casts to Button.
        sViewsWithIds.put(R.id.rl_share, 1);
        sViewsWithIds.put(R.id.iv_register, 2);
        sViewsWithIds.put(R.id.tv_2, 3);
        sViewsWithIds.put(R.id.tv_vip_time, 4);
        sViewsWithIds.put(R.id.tv_share_member, 5);
        sViewsWithIds.put(R.id.tv_share_member_2, 6);
        sViewsWithIds.put(R.id.rl_register_success_share, 7);
        sViewsWithIds.put(R.id.tv_days, 8);
        sViewsWithIds.put(R.id.bt_copy, 9);
        sViewsWithIds.put(R.id.iv_delete,10);
    }

    public ShareRegisterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (Object[])mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting any nonzero value is enough, because no bit is checked separately.
                mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    private ShareRegisterBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the DialogBinding parameter order, not the slot order, so each index
        // must pair with its id from the table. For example, slot 10 is iv_delete as an ImageView,
        // and slot 0 is the LinearLayout.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                );
        this.llContent.setTag(null);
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
