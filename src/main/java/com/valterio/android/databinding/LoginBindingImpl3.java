/*
 * Concrete InputFormBinding for a layout of 24 mapped slots, with action_bar_layout_2 included at
 * slot 1. The static tables fix each view's slot, and the constructor hands the mapped views to
 * InputFormBinding in that class's parameter order. Later binding passes only clear this class's
 * flag and rebind the included bar. No variables are bound, so setVariable and onFieldChange
 * return false and the form views change only through code that uses the fields.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class LoginBindingImpl3 extends InputFormBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and includes action_bar_layout_2, whose binding goes to slot 1, and
        // the ids in the table below take slots 2 to 23, giving 24 slots in all.
        sIncludes = new IncludedLayouts(24);
        sIncludes.setIncludes(
            0,
            new String[] {"action_bar_layout_2"},
            new int[] {1},
            new int[] {com.valterio.android.R.layout.action_bar_layout_2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valterio.android.R.id.iv_main_bac, 2);
        sViewsWithIds.put(com.valterio.android.R.id.rl_update_success, 3);
        sViewsWithIds.put(com.valterio.android.R.id.iv_success, 4);
        sViewsWithIds.put(com.valterio.android.R.id.tv_to_login, 5);
        sViewsWithIds.put(com.valterio.android.R.id.rv_dfb, 6);
        sViewsWithIds.put(com.valterio.android.R.id.rl_head, 7);
        sViewsWithIds.put(com.valterio.android.R.id.tv_head, 8);
        sViewsWithIds.put(com.valterio.android.R.id.rv_login, 9);
        sViewsWithIds.put(com.valterio.android.R.id.rv_phone_number, 10);
        sViewsWithIds.put(com.valterio.android.R.id.tv_et_pre, 11);
        sViewsWithIds.put(com.valterio.android.R.id.et_phone_number, 12);
        sViewsWithIds.put(com.valterio.android.R.id.slideview, 13);
        sViewsWithIds.put(com.valterio.android.R.id.rv_verify_number, 14);
        sViewsWithIds.put(com.valterio.android.R.id.et_verify_number, 15);
        sViewsWithIds.put(com.valterio.android.R.id.tv_get_verity, 16);
        sViewsWithIds.put(com.valterio.android.R.id.ll_new_password, 17);
        sViewsWithIds.put(com.valterio.android.R.id.et_new_passwords, 18);
        sViewsWithIds.put(com.valterio.android.R.id.iv_new_eye, 19);
        sViewsWithIds.put(com.valterio.android.R.id.ll_second_password, 20);
        sViewsWithIds.put(com.valterio.android.R.id.et_second_passwords, 21);
        sViewsWithIds.put(com.valterio.android.R.id.iv_second_eye, 22);
        sViewsWithIds.put(com.valterio.android.R.id.tv_next, 23);
    }

    public LoginBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 24 passed here is the array size and has to cover the highest slot used in the
        // tables, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to InputFormBinding as a RelativeLayout and slot 1 as an
        // ImageRelativeBinding. Every other slot holds the view with the matching id from
        // sViewsWithIds, passed in the order the base constructor declares rather than in slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[18]
            , (com.valterio.common.views.ContentWithSpaceEditText) bindings[12]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.valterio.android.databinding.ImageRelativeBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.valterio.common.views.SlideView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the mapping tag on the firstRow view held by InputFormBinding.
        this.firstRow.setTag(null);
        // Links the binding held in actionBar to this one as its container.
        setContainedBinding(this.actionBar);

        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit is the only one this class uses, and the -1 start value
                // is replaced by 0x2 during construction.
                dirtyFlags = 0x2L;
        }
        // The included bar is invalidated too, so hasPendingBindings stays true until both this
        // binding and the bar have rebound.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // With no expressions of its own, a pass clears the flag and then runs the included bar's
        // pending bindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(actionBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
