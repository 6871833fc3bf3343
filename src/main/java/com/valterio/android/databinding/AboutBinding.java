/*
 * Concrete binding for the about screen. The static tables tell mapBindings which slot each view
 * and the included action bar layout fill, and the private constructor hands those slots to
 * AboutBaseBinding. invalidateAll and executeBindings then keep the included action bar in step
 * with this binding. No variables are accepted, so the only rebinding work is forwarding to the
 * child binding.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class AboutBinding extends AboutBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: slot 0 is the root, slot 1 the included action bar layout, and slots 2 to 8 the
    // views listed in the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(
        0,
        new String[] {"action_bar_layout"},
        new int[] {1},
        new int[] {R.layout.action_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_root, 2);
    sViewsWithIds.put(R.id.rv_common_privacy, 3);
    sViewsWithIds.put(R.id.tv_common_privacy, 4);
    sViewsWithIds.put(R.id.iv_common_privacy_next, 5);
    sViewsWithIds.put(R.id.rv_common_service, 6);
    sViewsWithIds.put(R.id.tv_cycle_name_pre, 7);
    sViewsWithIds.put(R.id.iv_common_service_next, 8);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll call then narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mainRoot;

  public AboutBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
        sIncludes, sViewsWithIds));
  }
  private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[2]
        , (BackBarBinding) bindings[1]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        );
    // Slot 0 is the layout's root view, kept here in a private field rather than passed to the
    // parent.
    this.mainRoot = (LinearLayout) bindings[0];
    this.mainRoot.setTag(null);
    setContainedBinding(this.actionBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so hasPendingBindings reports true until both have
    // run.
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
        mDirtyFlags = 0;
    }
    // Runs the action bar's pending bindings, since this binding has nothing of its own to set.
    ViewDataBinding.executeBindingsOn(actionBar);
  }
}
