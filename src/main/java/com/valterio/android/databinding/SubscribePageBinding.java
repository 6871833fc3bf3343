/*
 * Binds a page layout that has no variables; its root LinearLayout includes the action bar layout
 * and holds 44 other views located by id. The public constructor maps everything into a 46-slot
 * array. The private one hands the typed views to SearchSettingsBinding and registers the action
 * bar as a child binding. Each rebind clears the local flags and forwards to that child, and
 * pending checks cover both.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SubscribePageBinding extends SearchSettingsBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 46 must equal the count passed to mapBindings and exceed the highest slot used, 45.
    // Slot 0 is the root, and its include stores the ActionBarBinding in slot 1.
    includes = new ViewDataBinding.IncludedLayouts(46);
    includes.setIncludes(0, 
      new String[] {"action_bar_layout"},
      new int[] {1},
      new int[] { com.valterio.android.R.layout.action_bar_layout});
    // These 44 ids fill slots 2 to 45 by resource id rather than by binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.valterio.android.R.id.rsv_policy_page, 2);
    sViewsWithIds.put(com.valterio.android.R.id.main_root, 3);
    sViewsWithIds.put(com.valterio.android.R.id.rv_header, 4);
    sViewsWithIds.put(com.valterio.android.R.id.rl_login_header, 5);
    sViewsWithIds.put(com.valterio.android.R.id.rl_create, 6);
    sViewsWithIds.put(com.valterio.android.R.id.iv_create_s, 7);
    sViewsWithIds.put(com.valterio.android.R.id.rl_group, 8);
    sViewsWithIds.put(com.valterio.android.R.id.ll_group_hint, 9);
    sViewsWithIds.put(com.valterio.android.R.id.rv_group, 10);
    sViewsWithIds.put(com.valterio.android.R.id.v_line1, 11);
    sViewsWithIds.put(com.valterio.android.R.id.ll_navigation, 12);
    sViewsWithIds.put(com.valterio.android.R.id.tv_edit_group, 13);
    sViewsWithIds.put(com.valterio.android.R.id.tv_goto_subscribe, 14);
    sViewsWithIds.put(com.valterio.android.R.id.tv_add_group, 15);
    sViewsWithIds.put(com.valterio.android.R.id.v_line, 16);
    sViewsWithIds.put(com.valterio.android.R.id.rv_content, 17);
    sViewsWithIds.put(com.valterio.android.R.id.tv_filter_head, 18);
    sViewsWithIds.put(com.valterio.android.R.id.tv_filter, 19);
    sViewsWithIds.put(com.valterio.android.R.id.tv_more_filter, 20);
    sViewsWithIds.put(com.valterio.android.R.id.rv_main_filter, 21);
    sViewsWithIds.put(com.valterio.android.R.id.rv_filter_policy, 22);
    sViewsWithIds.put(com.valterio.android.R.id.tv_filter_policy, 23);
    sViewsWithIds.put(com.valterio.android.R.id.rv_filter_area, 24);
    sViewsWithIds.put(com.valterio.android.R.id.tv_filter_area, 25);
    sViewsWithIds.put(com.valterio.android.R.id.rv_filter_industry, 26);
    sViewsWithIds.put(com.valterio.android.R.id.tv_filter_industry, 27);
    sViewsWithIds.put(com.valterio.android.R.id.ll_main_filter, 28);
    sViewsWithIds.put(com.valterio.android.R.id.ll_search_area, 29);
    sViewsWithIds.put(com.valterio.android.R.id.tv_area_name, 30);
    sViewsWithIds.put(com.valterio.android.R.id.ll_search_title, 31);
    sViewsWithIds.put(com.valterio.android.R.id.tv_search_range, 32);
    sViewsWithIds.put(com.valterio.android.R.id.ll_search_order, 33);
    sViewsWithIds.put(com.valterio.android.R.id.tv_search_order, 34);
    sViewsWithIds.put(com.valterio.android.R.id.ll_search_more, 35);
    sViewsWithIds.put(com.valterio.android.R.id.rv_policy_content, 36);
    sViewsWithIds.put(com.valterio.android.R.id.rv_list_header, 37);
    sViewsWithIds.put(com.valterio.android.R.id.tv_list_header1, 38);
    sViewsWithIds.put(com.valterio.android.R.id.tv_list_header2, 39);
    sViewsWithIds.put(com.valterio.android.R.id.v_line2, 40);
    sViewsWithIds.put(com.valterio.android.R.id.rv_list, 41);
    sViewsWithIds.put(com.valterio.android.R.id.rl_empty, 42);
    sViewsWithIds.put(com.valterio.android.R.id.iv_empty, 43);
    sViewsWithIds.put(com.valterio.android.R.id.tv_refresh, 44);
    sViewsWithIds.put(com.valterio.android.R.id.v_bac, 45);
  }
  // views
  private final LinearLayout llPolicyRoot;

  private long dirtyFlags = -1L;

  public SubscribePageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, includes, sViewsWithIds));
  }
  private SubscribePageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Slot 7 comes first, slot 43
    // second, and the action bar binding from slot 1 sits sixteenth, so adding a view means
    // changing the id map, the slot count and this list together.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[42]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.valterio.common.views.ReboundScrollView) bindings[2]
        , (com.valterio.android.databinding.ActionBarBinding) bindings[1]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.RelativeLayout) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[41]
        , (android.widget.RelativeLayout) bindings[37]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[36]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[25]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[32]
        , (android.view.View) bindings[45]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[40]
    );
    // The root is the only view this class keeps; clearing its binding tag frees the view's tag
    // for other use.
    this.llPolicyRoot = (android.widget.LinearLayout) bindings[0];
    this.llPolicyRoot.setTag(null);
    // Registering the action bar as a contained binding ties it to this one, so the pending checks
    // and rebinds below can drive it.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // The first full invalidation also invalidates the action bar, so both bind on the first
    // frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending bind; the specific bit is never read, because
        // executeBindings only clears the flags.
        dirtyFlags = 0x4L;
    }
    // Invalidating the child as well means a full refresh of this page refreshes the action bar
    // even when it has no changes of its own.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The child is checked outside this lock because its pending state is kept in its own flags.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // executeBindingsOn runs the child's pending bindings in this same pass rather than waiting
    // for its own scheduled rebind.
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The single local field slot never reports a change here, so nothing becomes dirty through
    // observation.
    return false;
  }
}
