/*
 * Locates the home screen's views and nothing more. It maps the layout into 23 slots and hands
 * them to HomeFragmentBinding, and it declares no variables or expressions. The dirty-flag cycle
 * still runs: invalidateAll sets a bit, hasPendingBindings reports it and executeBindings clears
 * it. No view is ever written, so the binding serves only for its view references.
 */
package com.valterio.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for the include table.
        sIncludes = null;
        // Views that carry ids but no binding tag map to slots 1 to 22; slot 0 is the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_root, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.rl_home_head, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.ll_home_search_bar, 5);
        sViewsWithIds.put(R.id.ll_area, 6);
        sViewsWithIds.put(R.id.iv_area_pre, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.ll_super, 9);
        sViewsWithIds.put(R.id.ll_home_dingyue, 10);
        sViewsWithIds.put(R.id.ll_home_caigou, 11);
        sViewsWithIds.put(R.id.ll_home_zhongbiao, 12);
        sViewsWithIds.put(R.id.ll_home_zhengfu, 13);
        sViewsWithIds.put(R.id.iv_goto_experience, 14);
        sViewsWithIds.put(R.id.rv_home_dfb, 15);
        sViewsWithIds.put(R.id.rv_recommend_policy, 16);
        sViewsWithIds.put(R.id.rv_recommend_title, 17);
        sViewsWithIds.put(R.id.rv_recommend_content, 18);
        sViewsWithIds.put(R.id.rv_recommend_view, 19);
        sViewsWithIds.put(R.id.rl_empty, 20);
        sViewsWithIds.put(R.id.iv_empty, 21);
        sViewsWithIds.put(R.id.tv_refresh, 22);
    }

    public HomeFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 23 slots cover the root in slot 0 and the 22 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.valterio.common.views.ReboundScrollView) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            );
        // The root carried the binding tag; it is cleared once captured, and setRootTag then ties
        // the root view to this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Queues a first pass, which here only clears the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no separate expressions to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only clears the flags: with no expressions there is nothing to write, so hasPendingBindings
     * turns false after one pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable belongs to this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never marks the binding dirty.
        return false;
    }
}
