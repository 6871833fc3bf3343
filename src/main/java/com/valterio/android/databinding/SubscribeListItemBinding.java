/*
 * Holds the views of a list row: group name, hint, delete and see-result text views and a next
 * icon. It provides static inflate methods for the subscribe_list_item layout. A subclass passes a
 * header layout and these five views to the constructor, which stores the five as final fields.
 */
package com.valterio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

/**
 * 订阅列表项
 */
public abstract class SubscribeListItemBinding extends androidx.databinding.ViewDataBinding {

	@NonNull
	public final android.widget.ImageView nextIcon;
	@NonNull
	public final android.widget.TextView deleteText;
	// 布局/控制 views
	@NonNull
	public final android.widget.TextView groupNameText;
	@NonNull
	public final android.widget.TextView hintText;
	@NonNull
	public final android.widget.TextView seeResultText;

	/**
	 * The order is the icon, the header layout, then four TextViews as delete, group name, hint
	 * and see result. Swapping two TextView arguments would compile but bind the wrong text.
	 */
	protected SubscribeListItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, @NonNull android.widget.ImageView nextIcon
		, @NonNull android.widget.RelativeLayout headerLayout
		, @NonNull android.widget.TextView deleteText
		, @NonNull android.widget.TextView groupNameText
		, @NonNull android.widget.TextView hintText
		, @NonNull android.widget.TextView seeResultText
		) {
		super(bindingComponent, root, localFieldCount);
		this.nextIcon = nextIcon;
		this.deleteText = deleteText;
		this.groupNameText = groupNameText;
		this.hintText = hintText;
		this.seeResultText = seeResultText;
	}

	@NonNull
	public static SubscribeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component from DataBindingUtil, which is null unless one was
		// set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SubscribeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast holds only while this layout resource maps to this binding type. attachToRoot
		// decides whether the row is added to root.
		return (SubscribeListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subscribe_list_item, root, attachToRoot, component);
	}
}
