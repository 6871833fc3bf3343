/*
 * Binds a keyword row layout with three slots. mapBindings fills slot 0 with the root, slot 1 with
 * the tv_keyword view and slot 2 with the iv_keyword view. The constructor passes them up cast as
 * ImageView, RelativeLayout and TextView, in that order. No variables are bound, so
 * executeBindings only clears the dirty flags, which is what hasPendingBindings reads.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class KeywordSearchItemBindingImpl extends KeywordItemBinding {

	/** 包含的布局/视图 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

	/** 包含的布局/视图Id */
	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		// The slot numbers must agree with the casts below: slot 1 is cast to TextView and slot 2
		// to ImageView.
		viewsWithIds.put(R.id.tv_keyword, 1);
		viewsWithIds.put(R.id.iv_keyword, 2);
	}

	// 状态变量
	private long mDirtyFlags = -1L;

	public KeywordSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}
	private KeywordSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[2]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.TextView) bindings[1]
			);
		// Only the root's tag is cleared here. The other two slots are found through the id table.
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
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
		boolean variableSet = false;
		// Nothing is stored, so every variable id reports that it was not set.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(
		int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Clearing the flags is the whole pass. hasPendingBindings returns false once this has
		// run.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
