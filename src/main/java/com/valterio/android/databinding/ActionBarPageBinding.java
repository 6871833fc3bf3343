/*
 * Binds a layout whose root LinearLayout holds one included action bar layout and has no variables
 * of its own, so its only work is keeping that included binding in step. The constructor maps the
 * views into a two-slot array, registers the included binding as a child, then forces a first full
 * bind. Every later rebind clears the local flags and forwards to the included binding.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class ActionBarPageBinding extends ToolbarContainerBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, and its child include stores its ActionBarBinding in slot 1, which
    // matches the cast in the private constructor.
    includes = new ViewDataBinding.IncludedLayouts(2);
    includes.setIncludes(0, 
      new String[] {"action_bar_layout"},
      new int[] {1},
      new int[] { R.layout.action_bar_layout});
    sViewsWithIds = null;
  }
  // views
  private final LinearLayout llRoot;

  private long dirtyFlags = -1L;

  public ActionBarPageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
  }
  private ActionBarPageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.valterio.android.databinding.ActionBarBinding) bindings[1]
    );
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending bind; the specific bit is never read, because
        // executeBindings only clears the flags.
        dirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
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
