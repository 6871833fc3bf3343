/*
 * Binds a search form layout with 34 slots. Slot 0 is the root relative layout, and slots 1 to 33
 * come from the id table. They cover text and edit inputs, linear layout rows, six RecyclerViews,
 * and the tv_search_reset and tv_search_subscribe_dialog texts. The private constructor casts each
 * slot, passes them to ListPageBaseBinding in the order that constructor expects, keeps the root
 * privately and schedules the first pass. No variables are bound, so executeBindings only resets
 * the dirty flags.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class SubscribeSearchBindingImpl extends ListPageBaseBinding {

	/** 包含的布局/视图 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

	/** 包含的布局/视图Id */
	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		// Slots run from 1 to 33 in the order listed, but the superclass argument order below does
		// not follow it, so check each cast by its slot number.
		viewsWithIds.put(R.id.rl_top, 1);
		viewsWithIds.put(R.id.iv_more_cancel, 2);
		viewsWithIds.put(R.id.ll_policy, 3);
		viewsWithIds.put(R.id.rv_policy_type, 4);
		viewsWithIds.put(R.id.ll_published_company, 5);
		viewsWithIds.put(R.id.et_published_company, 6);
		viewsWithIds.put(R.id.rv_published_time, 7);
		viewsWithIds.put(R.id.ll_start_time, 8);
		viewsWithIds.put(R.id.et_start_time, 9);
		viewsWithIds.put(R.id.ll_end_time, 10);
		viewsWithIds.put(R.id.et_end_time, 11);
		viewsWithIds.put(R.id.rv_total_funding_amount, 12);
		viewsWithIds.put(R.id.rv_subsidy_type, 13);
		viewsWithIds.put(R.id.ll_policy_title, 14);
		viewsWithIds.put(R.id.et_policy_title, 15);
		viewsWithIds.put(R.id.ll_bid, 16);
		viewsWithIds.put(R.id.tv_notice_type, 17);
		viewsWithIds.put(R.id.rv_notice_type, 18);
		viewsWithIds.put(R.id.tv_buying_unit, 19);
		viewsWithIds.put(R.id.ll_buying_unit, 20);
		viewsWithIds.put(R.id.et_buying_unit, 21);
		viewsWithIds.put(R.id.tv_bid_published_time, 22);
		viewsWithIds.put(R.id.rv_bid_published_time, 23);
		viewsWithIds.put(R.id.tv_bid_published_time_et, 24);
		viewsWithIds.put(R.id.ll_bid_start_time, 25);
		viewsWithIds.put(R.id.et_bid_start_time, 26);
		viewsWithIds.put(R.id.ll_bid_end_time, 27);
		viewsWithIds.put(R.id.et_bid_end_time, 28);
		viewsWithIds.put(R.id.tv_agency, 29);
		viewsWithIds.put(R.id.ll_agency, 30);
		viewsWithIds.put(R.id.et_agency, 31);
		viewsWithIds.put(R.id.tv_search_reset, 32);
		viewsWithIds.put(R.id.tv_search_subscribe_dialog, 33);
	}
	@NonNull
	private final android.widget.RelativeLayout mboundView0;

	// 状态变量
	private long mDirtyFlags = -1L;

	public SubscribeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 34 is the root slot plus the 33 id entries. A new id needs both a new entry and a larger
		// count, or its slot index falls outside the array.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includes, viewsWithIds));
	}
	private SubscribeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast must match the view type in the layout, or building the binding fails with
		// ClassCastException. For example, slot 31 (et_agency) is cast to EditText, slot 28
		// (et_bid_end_time) to TextView, and slot 24 (tv_bid_published_time_et) to LinearLayout.
		super(bindingComponent, root, 0
			, (android.widget.EditText) bindings[31]
			, (android.widget.TextView) bindings[28]
			, (android.widget.TextView) bindings[26]
			, (android.widget.EditText) bindings[21]
			, (android.widget.TextView) bindings[11]
			, (android.widget.EditText) bindings[15]
			, (android.widget.EditText) bindings[6]
			, (android.widget.TextView) bindings[9]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.LinearLayout) bindings[30]
			, (android.widget.LinearLayout) bindings[16]
			, (android.widget.LinearLayout) bindings[27]
			, (android.widget.LinearLayout) bindings[25]
			, (android.widget.LinearLayout) bindings[20]
			, (android.widget.LinearLayout) bindings[10]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.LinearLayout) bindings[14]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[8]
			, (android.widget.RelativeLayout) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[23]
			, (androidx.recyclerview.widget.RecyclerView) bindings[18]
			, (androidx.recyclerview.widget.RecyclerView) bindings[4]
			, (androidx.recyclerview.widget.RecyclerView) bindings[7]
			, (androidx.recyclerview.widget.RecyclerView) bindings[13]
			, (androidx.recyclerview.widget.RecyclerView) bindings[12]
			, (android.widget.TextView) bindings[29]
			, (android.widget.TextView) bindings[22]
			, (android.widget.LinearLayout) bindings[24]
			, (android.widget.TextView) bindings[19]
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[32]
			, (android.widget.TextView) bindings[33]
			);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		// Clears the tag that marked the root for mapping.
		this.mboundView0.setTag(null);
		// Stores this binding as the root view's tag so that it can be found from the view.
		setRootTag(root);
		// Schedules the first pass, replacing the initial all-ones flags with 0x1.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only a non-zero value matters, because executeBindings resets the flags without
			// testing bits.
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for any id, and the value is not kept anywhere.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(
		int localFieldId, Object object, int fieldId) {
		// No observable fields are watched, so nothing here requests a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		// Resetting the flags under the lock is the whole pass, after which hasPendingBindings
		// returns false.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
