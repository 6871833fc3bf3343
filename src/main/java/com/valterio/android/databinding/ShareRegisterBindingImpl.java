/*
 * Concrete ShareButtonBinding for a layout with no data expressions. It maps the inflated tree
 * into 9 slots, passes the views to the base constructor, and its rebind only clears the dirty
 * flags. setVariable rejects every id and onFieldChange ignores all changes, so nothing on screen
 * is updated through binding.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class ShareRegisterBindingImpl extends ShareButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 come from ids; slot 0, the LinearLayout root, is located by its binding tag,
     * which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_share, 1);
        sViewsWithIds.put(R.id.iv_register, 2);
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.tv_2, 4);
        sViewsWithIds.put(R.id.tv_share_member, 5);
        sViewsWithIds.put(R.id.tv_share_member_2, 6);
        sViewsWithIds.put(R.id.bt_copy, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
    }

    public ShareRegisterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // No views depend on data, so there is nothing to write; clearing the flags makes
        // hasPendingBindings report false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and it marks a full rebind.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ShareRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the Button in slot 7 and the ImageView in
        // slot 8 are passed before the slot 2 ImageView.
        super(bindingComponent, root, 0, (Button) bindings[7], (ImageView) bindings[8], (ImageView) bindings[2], (LinearLayout) bindings[0], (RelativeLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.itemLayout.setTag(null);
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
