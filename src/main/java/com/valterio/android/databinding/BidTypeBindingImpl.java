/*
 * Turns the loading flag into view visibility and keeps an included action-bar binding in step
 * with this one. setLoading and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits, and it rewrites visibility
 * only when the loading bit or the full-invalidate bit is set. Each pass also runs the action
 * bar's pending bindings, and hasPendingBindings answers true when either binding has dirty work.
 */
package com.valterio.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class BidTypeBindingImpl extends BidTypeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes action_bar_layout, whose binding lands in slot 5 of the 13 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"action_bar_layout"}
            , new int[] {5}
            , new int[] {R.layout.action_bar_layout});
        // Views with ids but no binding tag sit at fixed slots 6 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_root, 6);
        sViewsWithIds.put(R.id.ll_type, 7);
        sViewsWithIds.put(R.id.bt_bid, 8);
        sViewsWithIds.put(R.id.bt_policy, 9);
        sViewsWithIds.put(R.id.iv_empty, 10);
        sViewsWithIds.put(R.id.bt_clean, 11);
        sViewsWithIds.put(R.id.bt_add, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BidTypeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BidTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included action bar; each cast reads a slot fixed
        // above, so slot numbers and parameter order must stay in step.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.valterio.android.databinding.ActionBarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // Registers the included action-bar binding as a child of this one.
        setContainedBinding(actionBar);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 alone is enough, because executeBindings redoes
                // visibility through its 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it is invalidated too.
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
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(@androidx.annotation.Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 7 is the same id that setVariable accepts for loading.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a change during this pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        // shown only while loading
        int loadingVisibility = 0;
        // hidden while loading
        int notLoadingVisibility;

        if ((dirtyFlags & 0x6L) != 0) {
            // Null unboxes to false, so null behaves as not loading.
            boolean safeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            boolean notLoading = !safeUnboxLoading;
            notLoadingVisibility = ((safeUnboxLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x6L) != 0) {
                if(notLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: true leaves loadingVisibility at 0 (VISIBLE) and sets notLoadingVisibility
            // to GONE; false or null gives GONE and VISIBLE.
            if (notLoading) {
                loadingVisibility = android.view.View.GONE;
            }
        }
        else {
            // Needed only for definite assignment; the write step uses the same 0x6 mask, so this
            // value is never applied.
            notLoadingVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.confirmButton.setVisibility(loadingVisibility);
            this.contentLayout.setVisibility(loadingVisibility);
            this.bottomLayout.setVisibility(notLoadingVisibility);
            this.recyclerView.setVisibility(notLoadingVisibility);
        }
        // Runs on every pass, even when loading did not change.
        ViewDataBinding.executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): loading
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of safeUnbox(loading)
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 7 belongs to this layout; any other id returns false so the caller knows nothing
        // was set, and a non-Boolean value for id 7 throws ClassCastException.
        if (7 != variableId) return false;
        setLoading((Boolean) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
