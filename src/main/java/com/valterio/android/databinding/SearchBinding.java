/*
 * Binds the search screen. A nullable Boolean named checked decides which of two linear layouts is
 * shown, and the included action bar layout is bound as the child toolbarInclude. setChecked
 * stores the value and sets dirty bit 0x2, invalidateAll sets 0x4 and invalidates the child, and
 * executeBindings applies the visibilities when either bit is set, then runs the child's bindings.
 * After each applied pass exactly one of the two layouts is visible.
 */
package com.valterio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class SearchBinding extends FilterPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 35 include entries match the 35 slots of the bindings array; action_bar_layout is
        // placed in slot 3 under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[]{"action_bar_layout"},
            new int[]{3},
            new int[]{R.layout.action_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 are absent from this table: slots 0 to 2 are found by their binding tags,
        // and slot 3 holds the included binding.
        sViewsWithIds.put(R.id.ll_search_head, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.iv_cancel, 6);
        sViewsWithIds.put(R.id.tv_search_end, 7);
        sViewsWithIds.put(R.id.ll_title_head, 8);
        sViewsWithIds.put(R.id.ll_search_area, 9);
        sViewsWithIds.put(R.id.tv_area_name, 10);
        sViewsWithIds.put(R.id.ll_search_title, 11);
        sViewsWithIds.put(R.id.tv_search_range, 12);
        sViewsWithIds.put(R.id.ll_search_order, 13);
        sViewsWithIds.put(R.id.tv_search_order, 14);
        sViewsWithIds.put(R.id.ll_search_more, 15);
        sViewsWithIds.put(R.id.rl_un_search, 16);
        sViewsWithIds.put(R.id.ll_search_history, 17);
        sViewsWithIds.put(R.id.tv_history_search, 18);
        sViewsWithIds.put(R.id.ll_search_clean, 19);
        sViewsWithIds.put(R.id.fl_history_search, 20);
        sViewsWithIds.put(R.id.ll_hot_search, 21);
        sViewsWithIds.put(R.id.tv_hot_search, 22);
        sViewsWithIds.put(R.id.fl_hot_search, 23);
        sViewsWithIds.put(R.id.rl_search_res, 24);
        sViewsWithIds.put(R.id.rsv_search, 25);
        sViewsWithIds.put(R.id.v_top, 26);
        sViewsWithIds.put(R.id.rv_search_content, 27);
        sViewsWithIds.put(R.id.rv_search_view, 28);
        sViewsWithIds.put(R.id.rl_empty, 29);
        sViewsWithIds.put(R.id.iv_empty, 30);
        sViewsWithIds.put(R.id.tv_refresh, 31);
        sViewsWithIds.put(R.id.v_bac, 32);
        sViewsWithIds.put(R.id.tv_search_subscribe, 33);
        sViewsWithIds.put(R.id.tv_search_subscribe_big, 34);
    }

    public SearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (com.valterio.common.views.FlowLayout) bindings[20]
            , (com.valterio.common.views.FlowLayout) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.valterio.common.views.ReboundScrollView) bindings[25]
            , (BackBarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[26]
            );
        // Clears the tags that were used to locate the views bound here, once mapping is done.
        this.firstLinearLayout.setTag(null);
        this.secondLinearLayout.setTag(null);
        this.fourthRelativeLayout.setTag(null);
        // Registers the included binding as a child, so its rebind requests are scheduled through
        // this binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the next pass apply both visibilities even if checked was never
                // set.
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before mChecked is read, so a setChecked
        // during the pass keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = this.mChecked;
        int firstBlockVisibility = 0;
        int secondBlockVisibility = 0;

        // Mask 0x6 covers a new checked value (0x2) and a full invalidation (0x4); without either,
        // the zero visibilities are never applied.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null checked unboxes to false, so null hides firstLinearLayout and shows
            // secondLinearLayout, the same as false does.
            boolean safeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxChecked) {
                        // Bits 0x8, 0x10, 0x20 and 0x40 record which branch of each visibility
                        // choice was taken.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // checked ? View.GONE : View.VISIBLE
            secondBlockVisibility = safeUnboxChecked ? android.view.View.GONE : android.view.View.VISIBLE;

            boolean notChecked = !safeUnboxChecked;
            if((dirtyFlags & 0x6L) != 0) {
                if(notChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // !checked ? View.GONE : View.VISIBLE
            firstBlockVisibility = notChecked ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.firstLinearLayout.setVisibility(firstBlockVisibility);
            this.secondLinearLayout.setVisibility(secondBlockVisibility);
        }
        // The child's bindings run on every pass, even when this binding's own bits are clear.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        // mChecked is stored before the bit is raised; 10 is the id that setVariable accepts.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        // requestRebind schedules a pass instead of running it at once, so repeated calls before
        // that pass runs are applied together.
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false and store nothing; a non-Boolean value for id 10 throws
        // ClassCastException at the cast.
        if (10 != variableId) return false;
        setChecked((java.lang.Boolean) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only the setters and invalidateAll trigger a rebind
        // of the visibilities.
        return false;
    }
}
