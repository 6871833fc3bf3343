/*
 * Binds the keyword search row on top of KeywordSearchItemBinding. mapBindings fills three slots:
 * the root in slot 0, the tv_keyword view in slot 1 and the iv_keyword view in slot 2. The private
 * constructor passes them as icon, root and text. The binding has no variables, so the dirty flags
 * only record that a pass is due, and executeBindings just clears them.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class KeywordSearchItemBindingImpl2 extends KeywordSearchItemBinding {

	/** 包含的布局/视图 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

	/** 包含的布局/视图Id */
	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		viewsWithIds.put(R.id.tv_keyword, 1);
		viewsWithIds.put(R.id.iv_keyword, 2);
	}

	// 状态变量
	private long mDirtyFlags = -1L;

	public KeywordSearchItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 3 covers the root slot plus the two id entries. A new id needs both a new
		// entry and a larger count.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}
	private KeywordSearchItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[2]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.TextView) bindings[1]
			);
		// Only the root's mapping tag is cleared. Slots 1 and 2 come from the id table.
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Any non-zero value works, because executeBindings tests no bits and only resets the
			// flags to zero.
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
		// Returns false for every id, so a caller setting any variable sees that it was not
		// accepted.
		boolean variableSet = false;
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
	}
}
