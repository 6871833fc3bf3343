/*
 * Binds the query filter dialog layout. A static table gives each id-bearing view a fixed slot,
 * ViewDataBinding.mapBindings fills a 43-slot array from the inflated view tree, and the private
 * constructor hands those slots to the EditFormBinding superclass in its parameter order. The
 * layout has no binding variables or observable fields, so setVariable and onFieldChange always
 * return false and executeBindings only clears the flag that invalidateAll sets. Callers drive the
 * dialog through the inherited view fields.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.R;

/**
 * 查询过滤弹窗
 */
public class FilterDialogBinding extends EditFormBinding {
  /**
   * Null because the layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers run from 1 to 42 and must stay unique; slot 0 is left for the root RelativeLayout
   * kept in rootLayout, which is why 43 slots are requested in the public constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_top, 1);
    sViewsWithIds.put(R.id.iv_more_cancel, 2);
    sViewsWithIds.put(R.id.ll_policy, 3);
    sViewsWithIds.put(R.id.rv_policy_type, 4);
    sViewsWithIds.put(R.id.rv_subsidy_type, 5);
    sViewsWithIds.put(R.id.rv_project_level, 6);
    sViewsWithIds.put(R.id.ll_published_company, 7);
    sViewsWithIds.put(R.id.et_published_company, 8);
    sViewsWithIds.put(R.id.rv_total_funding_amount, 9);
    sViewsWithIds.put(R.id.rv_declaration_time, 10);
    sViewsWithIds.put(R.id.ll_declaration_start_time, 11);
    sViewsWithIds.put(R.id.et_declaration_start_time, 12);
    sViewsWithIds.put(R.id.ll_declaration_end_time, 13);
    sViewsWithIds.put(R.id.et_declaration_end_time, 14);
    sViewsWithIds.put(R.id.rv_published_time, 15);
    sViewsWithIds.put(R.id.ll_start_time, 16);
    sViewsWithIds.put(R.id.et_start_time, 17);
    sViewsWithIds.put(R.id.ll_end_time, 18);
    sViewsWithIds.put(R.id.et_end_time, 19);
    sViewsWithIds.put(R.id.rv_industry_type, 20);
    sViewsWithIds.put(R.id.ll_bid, 21);
    sViewsWithIds.put(R.id.tv_notice_type, 22);
    sViewsWithIds.put(R.id.rv_notice_type, 23);
    sViewsWithIds.put(R.id.tv_bid_published_time, 24);
    sViewsWithIds.put(R.id.rv_bid_published_time, 25);
    sViewsWithIds.put(R.id.tv_bid_published_time_et, 26);
    sViewsWithIds.put(R.id.ll_bid_start_time, 27);
    sViewsWithIds.put(R.id.et_bid_start_time, 28);
    sViewsWithIds.put(R.id.ll_bid_end_time, 29);
    sViewsWithIds.put(R.id.et_bid_end_time, 30);
    sViewsWithIds.put(R.id.tv_bid_price, 31);
    sViewsWithIds.put(R.id.rv_price, 32);
    sViewsWithIds.put(R.id.tv_buying_unit, 33);
    sViewsWithIds.put(R.id.ll_buying_unit, 34);
    sViewsWithIds.put(R.id.et_buying_unit, 35);
    sViewsWithIds.put(R.id.tv_agency, 36);
    sViewsWithIds.put(R.id.ll_agency, 37);
    sViewsWithIds.put(R.id.et_agency, 38);
    sViewsWithIds.put(R.id.tv_bid_way, 39);
    sViewsWithIds.put(R.id.rv_bid_way, 40);
    sViewsWithIds.put(R.id.tv_search_reset, 41);
    sViewsWithIds.put(R.id.tv_search_subscribe_dialog, 42);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending until the first pass;
   * invalidateAll in the constructor then narrows it to 0x1.
   */
  private long dirtyFlags = -1L;

  public FilterDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 43, sIncludes, sViewsWithIds));
  }

  private FilterDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order must match the EditFormBinding constructor exactly, and each cast must
    // match the real class of the view in that slot, or construction fails with a
    // ClassCastException. For example, et_agency is mapped to slot 38 above, so bindings[38] is
    // passed first as an EditText.
    super(bindingComponent, root, 0
        , (EditText) bindings[38]
        , (TextView) bindings[30]
        , (TextView) bindings[28]
        , (EditText) bindings[35]
        , (TextView) bindings[14]
        , (TextView) bindings[12]
        , (TextView) bindings[19]
        , (EditText) bindings[8]
        , (TextView) bindings[17]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[37]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[29]
        , (LinearLayout) bindings[27]
        , (LinearLayout) bindings[34]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[16]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[25]
        , (RecyclerView) bindings[40]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[20]
        , (RecyclerView) bindings[23]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[32]
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[15]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[36]
        , (TextView) bindings[31]
        , (TextView) bindings[24]
        , (LinearLayout) bindings[26]
        , (TextView) bindings[39]
        , (TextView) bindings[33]
        , (TextView) bindings[22]
        , (TextView) bindings[41]
        , (TextView) bindings[42]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag the root carried for binding lookup; setRootTag then links the root view to
    // this binding so the binding can be found from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, since 0x1 is the only bit this class uses.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no variables there is nothing to bind, so a pass only marks the binding as up to
        // date; hasPendingBindings then returns false until the next invalidateAll.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids are declared for this layout, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the superclass is 0, so no observable field is registered
    // and every notification is ignored.
    return false;
  }
}
