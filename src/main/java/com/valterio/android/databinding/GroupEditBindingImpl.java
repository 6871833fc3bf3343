/*
 * Maps the group edit layout's 29 views into the base binding and drives the main layout's
 * visibility from the visible variable. Slot 0 is the root RelativeLayout, slot 1 the tagged main
 * layout, slot 2 the included action bar, and slots 3 to 28 are views found by id. setVisible, or
 * setVariable with id 6, sets dirty bit 0x2, and invalidateAll sets bit 0x4. executeBindings reads
 * and clears the flags under the lock, applies GONE or VISIBLE to the main layout when either bit
 * is set, then binds the action bar.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valterio.android.R;
import com.valterio.common.views.FlowLayout;

public class GroupEditBindingImpl extends GroupEditBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include places the action_bar_layout under root index 0 and stores its nested
        // binding in slot 2, which the constructor casts to ActionBarBinding.
        sIncludes = new IncludedLayouts(29);
        sIncludes.setIncludes(
            0, new String[] {"action_bar_layout"},
            new int[] {2}, new int[] {R.layout.action_bar_layout});
        // Ids start at slot 3 because slots 0 to 2 hold the root, the tagged main layout and the
        // include. For example, bt_cancel is slot 27 and bt_ok slot 28, passed as the second and
        // third Buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_root, 3);
        sViewsWithIds.put(R.id.bt_bid, 4);
        sViewsWithIds.put(R.id.bt_policy, 5);
        sViewsWithIds.put(R.id.rl_head_main, 6);
        sViewsWithIds.put(R.id.rl_head, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.rl_group_name, 9);
        sViewsWithIds.put(R.id.et_group_name, 10);
        sViewsWithIds.put(R.id.tv_group_name_size, 11);
        sViewsWithIds.put(R.id.v_line, 12);
        sViewsWithIds.put(R.id.ll_keyword, 13);
        sViewsWithIds.put(R.id.tv_keyword, 14);
        sViewsWithIds.put(R.id.tv_keyword_hint, 15);
        sViewsWithIds.put(R.id.ll_auxiliary, 16);
        sViewsWithIds.put(R.id.tv_auxiliary, 17);
        sViewsWithIds.put(R.id.tv_auxiliary_hint, 18);
        sViewsWithIds.put(R.id.et_auxiliary_condition, 19);
        sViewsWithIds.put(R.id.tv_necessary_condition, 20);
        sViewsWithIds.put(R.id.et_necessary_condition, 21);
        sViewsWithIds.put(R.id.v_line2, 22);
        sViewsWithIds.put(R.id.v_line3, 23);
        sViewsWithIds.put(R.id.ll_keyword_result, 24);
        sViewsWithIds.put(R.id.rl_show_keyword, 25);
        sViewsWithIds.put(R.id.fl_keyword, 26);
        sViewsWithIds.put(R.id.bt_cancel, 27);
        sViewsWithIds.put(R.id.bt_ok, 28);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public GroupEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private GroupEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A mismatch between these slot numbers and sViewsWithIds either fails with
        // ClassCastException or binds the wrong view of the same type. The 1 is the local field
        // count.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (Button) bindings[27]
            , (Button) bindings[28]
            , (Button) bindings[5]
            , (EditText) bindings[19]
            , (EditText) bindings[10]
            , (EditText) bindings[21]
            , (FlowLayout) bindings[26]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[25]
            , (ActionBarBinding) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (View) bindings[12]
            , (View) bindings[22]
            , (View) bindings[23]
            );
        // Clears the tags that mapBindings used to locate the main layout and the root.
        this.mainLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. Because executeBindings tests the mask 0x6, a full
                // refresh reapplies the visibility along with the variable bit.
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
        // Pending changes in the included action bar count as pending here too.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            // Bit 0x2 marks visible as changed. requestRebind schedules executeBindings rather
            // than running it immediately.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        // The initial 0 equals View.VISIBLE, but it is only used after the 0x6 check has already
        // overwritten it.
        int visibleMainLayoutViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // the main layout is hidden while visible is true
            boolean safeVisible = safeUnbox(visible);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeVisible) {
                        dirtyFlags |= 0x10L;
                }
                    else {
                        dirtyFlags |= 0x8L;
                }
            }
            // safeUnbox maps null to false, so a null value behaves like false and leaves the
            // layout shown.
            visibleMainLayoutViewGONEViewVISIBLE = ((safeVisible) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mainLayout.setVisibility(visibleMainLayoutViewGONEViewVISIBLE);
        }
        // The action bar is bound after this layout's own views on every pass, even when none of
        // this binding's bits were set.
        executeBindingsOn(this.actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 6 is accepted. A non-Boolean value throws ClassCastException at the cast.
        if (6 != variableId) return false;
        setVisible((Boolean) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
