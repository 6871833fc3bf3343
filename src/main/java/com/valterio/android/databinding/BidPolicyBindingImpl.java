/*
 * Builds the concrete binding for the bid policy layout by mapping the inflated view tree into a
 * 21-slot array and handing the slots to the base constructor. Slot 0 is the root LinearLayout,
 * slot 1 the included action bar, and slots 2 to 20 are views found through the id table. The
 * layout has no variables, so setVariable rejects every id and executeBindings only clears the
 * flags and forwards to the action bar. invalidateAll, hasPendingBindings and executeBindings all
 * cascade into the contained action bar binding, so its state travels with this one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.R;
import com.valterio.common.views.ReboundScrollView;

public class BidPolicyBindingImpl extends BidPolicyBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 21 must equal the count passed to mapBindings. The include at root index 0
        // turns the action_bar_layout into a nested binding stored in slot 1.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(
            0, new String[] {"action_bar_layout"},
            new int[] {1}, new int[] {R.layout.action_bar_layout});
        // Each entry maps a view id to its slot in the bindings array. For example, R.id.bt_bid
        // goes to slot 5, which the constructor casts to the bid Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rsv_help, 2);
        sViewsWithIds.put(R.id.main_root, 3);
        sViewsWithIds.put(R.id.ll_type, 4);
        sViewsWithIds.put(R.id.bt_bid, 5);
        sViewsWithIds.put(R.id.bt_policy, 6);
        sViewsWithIds.put(R.id.rl_group, 7);
        sViewsWithIds.put(R.id.ll_group_hint, 8);
        sViewsWithIds.put(R.id.rv_group, 9);
        sViewsWithIds.put(R.id.tv_subscriber, 10);
        sViewsWithIds.put(R.id.tv_read_all, 11);
        sViewsWithIds.put(R.id.tv_not_read, 12);
        sViewsWithIds.put(R.id.tv_red, 13);
        sViewsWithIds.put(R.id.rl_helper, 14);
        sViewsWithIds.put(R.id.rv_list_header, 15);
        sViewsWithIds.put(R.id.tv_head_hint_unread, 16);
        sViewsWithIds.put(R.id.rv_helper, 17);
        sViewsWithIds.put(R.id.rl_empty, 18);
        sViewsWithIds.put(R.id.iv_empty, 19);
        sViewsWithIds.put(R.id.tv_refresh, 20);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public BidPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BidPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Each cast depends on the slot numbers in sViewsWithIds,
        // so changing one side without the other gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[14]
            , (ReboundScrollView) bindings[2]
            , (ActionBarBinding) bindings[1]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[17]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then marks the root view as
        // belonging to this binding.
        this.rootLayout.setTag(null);
        // Registers the action bar as a child binding so that lifecycle and rebind requests reach
        // it.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables here, any nonzero flag value just means a rebind is due, and
                // 0x4 is the only bit ever set.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean binding still reports pending work while the nested action bar has unbound
        // changes.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before binding, so a change made during the
            // pass marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
