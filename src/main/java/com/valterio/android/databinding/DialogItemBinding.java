/*
 * Holds a dialog row's relative layout root and label, along with a text string that a subclass
 * writes into the label.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 对话项视图
 */
public abstract class DialogItemBinding extends androidx.databinding.ViewDataBinding {

	// 绑定到标签的文本
	protected String text;
	// 项根视图
	@NonNull
	public final android.widget.RelativeLayout root;
	/**
	 * DialogItemBindingImpl copies the text field into this view during executeBindings.
	 */
	@NonNull
	public final TextView label;

	protected DialogItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, @NonNull android.widget.RelativeLayout root2
		, @NonNull TextView label
		, @NonNull View divider
		) {
		super(bindingComponent, root, localFieldCount);
		this.root = root2;
		this.label = label;
	}

}
