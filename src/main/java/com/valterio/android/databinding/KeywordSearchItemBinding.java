/*
 * Holds a keyword search row with one stored field, the relative layout root. A subclass passes
 * the icon and text views to the constructor alongside it.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 关键词搜索项视图
 */
public abstract class KeywordSearchItemBinding extends androidx.databinding.ViewDataBinding {

	// 项根视图
	@NonNull
	public final android.widget.RelativeLayout root;

	protected KeywordSearchItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, @NonNull android.widget.ImageView keywordIcon
		, @NonNull android.widget.RelativeLayout root2
		, @NonNull TextView keywordText
		) {
		super(bindingComponent, root, localFieldCount);
		this.root = root2;
	}

}
