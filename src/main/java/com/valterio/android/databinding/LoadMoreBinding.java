/*
 * Concrete binding for the load-more layout. mapBindings fills eight slots from the id table, and
 * the private constructor casts them into ViewLoadMoreBinding's fields in that class's parameter
 * order. The root frame layout is kept locally. There are no variables, so the dirty flag only
 * marks the first binding pass.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class LoadMoreBinding extends ViewLoadMoreBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.load_more_loading_view, 1);
    sViewsWithIds.put(R.id.loading_progress, 2);
    sViewsWithIds.put(R.id.loading_text, 3);
    sViewsWithIds.put(R.id.load_more_load_fail_view, 4);
    sViewsWithIds.put(R.id.tv_prompt, 5);
    sViewsWithIds.put(R.id.load_more_load_complete_view, 6);
    sViewsWithIds.put(R.id.load_more_load_end_view, 7);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout loadingRootView;

  public LoadMoreBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
        sIncludes, sViewsWithIds));
  }
  private LoadMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass signature, not slot order: the complete view is slot
    // 6, the end view 7, the fail view 4 and the loading view 1.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[6]
        , (FrameLayout) bindings[7]
        , (FrameLayout) bindings[4]
        , (LinearLayout) bindings[1]
        , (ProgressBar) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    // Slot 0 is the root view itself, which the id table does not list.
    this.loadingRootView = (FrameLayout) bindings[0];
    this.loadingRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit; the value only needs to be non-zero for hasPendingBindings to report
        // pending work.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int variableId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to set on the views, so clearing the flag is the whole pass.
        mDirtyFlags = 0;
    }
  }
}
