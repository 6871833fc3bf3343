/*
 * Holds a keyword search option layout's relative layout root and title text view. Static inflate
 * methods build it from the keyword_search_select layout. Both fields are final references fixed
 * at construction.
 */
package com.valterio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

/**
 * 关键词搜索选项视图
 */
public abstract class KeywordSearchSelectBinding extends androidx.databinding.ViewDataBinding {

	// 布局/控制 views
	@NonNull
	public final RelativeLayout root;
	@NonNull
	public final TextView title;

	protected KeywordSearchSelectBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, @NonNull RelativeLayout root2
		, @NonNull TextView title
		) {
		super(bindingComponent, root, localFieldCount);
		this.root = root2;
		this.title = title;
	}

	@NonNull
	public static KeywordSearchSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component from DataBindingUtil, which is null unless one was
		// set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static KeywordSearchSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast relies on this layout resource producing this binding type. With attachToRoot
		// true, the inflated view is added to root.
		return (KeywordSearchSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.keyword_search_select, root, attachToRoot, component);
	}
}
