/*
 * Binds the two-section screen layout. mapBindings fills a 13-slot array from the include table
 * and the id table, and the private constructor casts the slots for LogOffBinding and registers
 * the included action bar. Because no variables are bound, invalidation, pending checks and
 * execution forward to that action bar. mDirtyFlags is the only state, and it is guarded by
 * synchronized(this).
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class LogOffBindingImpl extends LogOffBinding {

	/** 包含的布局/视图 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
	static {
		// There are 13 slots. The view in slot 0 contains action_bar_layout, whose binding fills
		// slot 1, and viewsWithIds covers slots 2 to 12.
		includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
		includes.setIncludes(0
			, new String[] {"action_bar_layout"}
			, new int[] {1}
			, new int[] {R.layout.action_bar_layout}
			);
	}
	/** 包含的布局/视图Id */
	@Nullable
	private static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		// For example, R.id.et_phone_number maps to slot 5, which the constructor casts to
		// ContentWithSpaceEditText and stores as phoneNumberInput.
		viewsWithIds.put(R.id.ll_log_off_phone_number_verify, 2);
		viewsWithIds.put(R.id.rv_phone_number, 3);
		viewsWithIds.put(R.id.tv_et_pre, 4);
		viewsWithIds.put(R.id.et_phone_number, 5);
		viewsWithIds.put(R.id.rv_verify_number, 6);
		viewsWithIds.put(R.id.et_verify_number, 7);
		viewsWithIds.put(R.id.tv_get_verity, 8);
		viewsWithIds.put(R.id.tv_next_step, 9);
		viewsWithIds.put(R.id.ll_log_off, 10);
		viewsWithIds.put(R.id.et_reason, 11);
		viewsWithIds.put(R.id.tv_log_off, 12);
	}
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	// 状态变量
	private long mDirtyFlags = -1L;

	public LogOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
	}
	private LogOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 1 as localFieldCount, the number of observable slots reserved for this binding.
		super(bindingComponent, root, 1
			, (com.valterio.common.views.ContentWithSpaceEditText) bindings[5]
			, (android.widget.EditText) bindings[11]
			, (android.widget.EditText) bindings[7]
			, (android.widget.LinearLayout) bindings[10]
			, (android.widget.LinearLayout) bindings[2]
			, (ActionBarBinding) bindings[1]
			, (android.widget.RelativeLayout) bindings[3]
			, (android.widget.RelativeLayout) bindings[6]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[9]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the tag that marked the root for mapping.
		this.mboundView0.setTag(null);
		setContainedBinding(actionBar);
		// Stores this binding as the root view's tag so that it can be found from the view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 marks a full refresh. Nothing here tests individual bits, so only zero versus
			// non-zero matters.
			mDirtyFlags = 0x4L;
		}
		// Invalidates the included bar as well, so a full refresh reaches its views too.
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
		// Pending work in the included bar counts as pending here, even when this binding's own
		// flags are zero.
		if (actionBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for every id, and the value is not kept anywhere.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(
		int localFieldId, Object object, int fieldId) {
		// No observable fields are watched, so no change here ever requests a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// Runs the included bar's pending work inside this pass.
		ViewDataBinding.executeBindingsOn(actionBar);
	}
}
