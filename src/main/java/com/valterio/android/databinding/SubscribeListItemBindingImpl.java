/*
 * Binds the subscribe list row. mapBindings fills seven slots: slot 0 is the root layout and slots
 * 1 to 6 come from the id table. The private constructor hands the slots to the superclass in the
 * order of its parameter types. No variables are bound, so the dirty flags only mark that a pass
 * is due, and executeBindings resets them.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class SubscribeListItemBindingImpl extends SubscribeListItemBinding {

	/** 包含的布局/视图 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

	/** 包含的布局/视图Id */
	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		// rl_header fills slot 1 and is passed as the header layout. tv_delete fills slot 5 and
		// becomes deleteText.
		viewsWithIds.put(R.id.rl_header, 1);
		viewsWithIds.put(R.id.tv_group_name, 2);
		viewsWithIds.put(R.id.iv_next_right, 3);
		viewsWithIds.put(R.id.tv_hint, 4);
		viewsWithIds.put(R.id.tv_delete, 5);
		viewsWithIds.put(R.id.tv_see_result, 6);
	}
	@NonNull
	private final android.widget.RelativeLayout mboundView0;

	// 状态变量
	private long mDirtyFlags = -1L;

	public SubscribeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 7 is the root slot plus the six id entries. An added id needs a higher count,
		// or its slot falls outside the array.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
	}
	private SubscribeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[3]
			, (android.widget.RelativeLayout) bindings[1]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[6]
			);
		// Slot 0 is the root view. It is kept privately and its mapping tag is cleared.
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x1 is the only flag used. executeBindings clears it without testing bits.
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
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
