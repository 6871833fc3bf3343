/*
 * Binds the password form layout. The public constructor has mapBindings walk the inflated tree
 * into a 14-slot array, using the include table and the id table. The private constructor casts
 * those slots for the superclass and registers the included action bar. Because no variables are
 * bound, invalidation, pending checks and execution mostly forward to the action bar. mDirtyFlags
 * is the only state, and it is guarded by synchronized(this).
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class ChangePasswordBindingImpl extends ChangePasswordBinding {

	/** 包含的布局/视图 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
	static {
		// Sized 14 to match the slot count passed to mapBindings. setIncludes records that the
		// view in slot 0 contains action_bar_layout, whose binding fills slot 1.
		includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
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
		// Each id maps to the array slot its view fills. For example, R.id.bt_ok lands in slot 13,
		// which the private constructor casts to the OK button.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.main_root, 2);
		viewsWithIds.put(R.id.tv_initial_password, 3);
		viewsWithIds.put(R.id.ll_old, 4);
		viewsWithIds.put(R.id.et_initial, 5);
		viewsWithIds.put(R.id.iv_hide_old, 6);
		viewsWithIds.put(R.id.v_line, 7);
		viewsWithIds.put(R.id.tv_new_password, 8);
		viewsWithIds.put(R.id.ll_new, 9);
		viewsWithIds.put(R.id.et_new, 10);
		viewsWithIds.put(R.id.iv_hide_new, 11);
		viewsWithIds.put(R.id.bt_cancel, 12);
		viewsWithIds.put(R.id.bt_ok, 13);
	}
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	// 状态变量
	private long mDirtyFlags = -1L;

	public ChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
	}
	private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (android.widget.Button) bindings[12]
			, (android.widget.Button) bindings[13]
			, (android.widget.EditText) bindings[5]
			, (android.widget.EditText) bindings[10]
			, (android.widget.ImageView) bindings[11]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.LinearLayout) bindings[9]
			, (android.widget.LinearLayout) bindings[4]
			, (android.widget.LinearLayout) bindings[2]
			, (ActionBarBinding) bindings[1]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[8]
			, (View) bindings[7]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the tag that marked this view for mapping, so the root carries no leftover
		// marker.
		this.mboundView0.setTag(null);
		// Registers the action bar as a child binding so that it follows this binding's lifecycle.
		setContainedBinding(actionBar);
		// Stores this binding as the root view's tag, which is how the binding is later found from
		// the view.
		setRootTag(root);
		// Schedules the first pass. Until this runs, mDirtyFlags still holds its initial all-ones
		// value.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only whether the value is non-zero matters, because executeBindings tests no bits.
			mDirtyFlags = 0x2L;
		}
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(
		int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// executeBindingsOn runs the included bar's pending work inside this pass.
		ViewDataBinding.executeBindingsOn(actionBar);
	}
}
