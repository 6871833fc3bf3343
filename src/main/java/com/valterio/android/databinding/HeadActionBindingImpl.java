/*
 * Concrete binding for the head-and-buttons layout. Static tables map each view to a slot of a
 * five-entry bindings array, the constructor passes those slots to HeadActionBinding and links the
 * included action_bar_layout binding, and later passes only clear this layout's flag and rebind
 * that included bar. No variables are bound, so setVariable and onFieldChange report false and the
 * dirty flag is set only by invalidateAll.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class HeadActionBindingImpl extends HeadActionBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes action_bar_layout, whose binding lands in slot 1, and the
        // three views with ids take slots 2 to 4, so mapBindings needs an array of five.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(
            0,
            new String[] {"action_bar_layout"},
            new int[] {1},
            new int[] {com.valterio.android.R.layout.action_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valterio.android.R.id.iv_head, 2);
        sViewsWithIds.put(com.valterio.android.R.id.bt_1, 3);
        sViewsWithIds.put(com.valterio.android.R.id.bt_2, 4);
    }
    private final LinearLayout llRoot;

    public HeadActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // in the slot order set by the tables above, and the private constructor then unpacks
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeadActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base constructor's parameter order, not slot order: the
        // buttons from 3 and 4, the image from 2 and the bar binding from 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (BackBarBinding) bindings[1]
            );
        // Slot 0 is the root, and clearing its tag after mapping frees the tag that mapBindings
        // used to find it.
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Links the included bar binding to this one as its container.
        setContainedBinding(this.actionBar);

        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, but the field initializer runs before the constructor body, whose
     * invalidateAll call resets it to 0x2 before any binding pass.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the included bar as well means hasPendingBindings stays true until both
        // this layout and the bar have rebound.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // This layout has no expressions of its own, so a pass just clears the flag and runs any
        // pending bindings of the included bar.
        androidx.databinding.ViewDataBinding.executeBindingsOn(actionBar);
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
