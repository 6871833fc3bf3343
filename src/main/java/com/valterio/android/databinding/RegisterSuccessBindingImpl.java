/*
 * Concrete binding for the registration success layout. It maps eleven slots, passes them to
 * RegisterSuccessBinding and does nothing else on rebind, because the layout has no expressions,
 * no includes and no variables. Its only state is a one-bit dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RegisterSuccessBindingImpl extends RegisterSuccessBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so there are no included bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valterio.android.R.id.rl_share, 1);
        sViewsWithIds.put(com.valterio.android.R.id.iv_register, 2);
        sViewsWithIds.put(com.valterio.android.R.id.tv_register_title, 3);
        sViewsWithIds.put(com.valterio.android.R.id.tv_2, 4);
        sViewsWithIds.put(com.valterio.android.R.id.tv_vip_time, 5);
        sViewsWithIds.put(com.valterio.android.R.id.tv_share_member, 6);
        sViewsWithIds.put(com.valterio.android.R.id.tv_share_member_2, 7);
        sViewsWithIds.put(com.valterio.android.R.id.bt_copy, 8);
        sViewsWithIds.put(com.valterio.android.R.id.rl_register_success_share, 9);
        sViewsWithIds.put(com.valterio.android.R.id.iv_delete, 10);
    }

    public RegisterSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 plus the ten ids listed above at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegisterSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. The arguments follow the base constructor's parameter order, which
        // differs from slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // llContent received slot 0, the root, so this clears the root's mapping tag.
        this.llContent.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and the -1 start value is replaced here during
                // construction.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only marks the binding clean, and hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
