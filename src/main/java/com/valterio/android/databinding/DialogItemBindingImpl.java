/*
 * Binds a dialog row by copying the text field into the label. mapBindings fills three slots: slot
 * 0 is the root, slot 1 the label, and slot 2 the divider found by id. The constructor clears the
 * mapping tags and invalidates, and the scheduled executeBindings then reads the dirty flags under
 * the lock and sets the label text.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valterio.android.R;

public class DialogItemBindingImpl extends DialogItemBinding {

	/** 包含的布局/视图 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

	/** 包含的布局/视图Id */
	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		// Only the divider needs an id entry. The root and label come from their layout tags,
		// which is why the constructor clears those two tags.
		viewsWithIds.put(R.id.v_line_dialog, 2);
	}

	// 状态变量
	private long mDirtyFlags = -1L;

	public DialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}
	private DialogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.TextView) bindings[1]
			, (View) bindings[2]
			);
		this.root.setTag(null);
		this.label.setTag(null);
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
		// The flags are copied and cleared in one locked step, so an invalidateAll that arrives
		// during the pass schedules another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String text = this.text;
		// The mask 0x3 covers bits 0x1 and 0x2. After invalidateAll the flags are 0x2, and 0x2 &
		// 0x3 = 0x2, so the label is set.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.label, text);
		}
	}

}
