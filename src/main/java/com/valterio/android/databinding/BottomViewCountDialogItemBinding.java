/*
 * Holds the views of one dialog row layout: a relative layout root, a label and a divider, plus a
 * nullable options model. Callers build it through the static inflate methods, which inflate the
 * bottom_view_count_dialog_item layout and cast the result to this type. The abstract setOptions
 * leaves it to a subclass to supply the model.
 */
package com.valterio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;
import com.valterio.android.model.mine.MineCompanyCompanyInfoModel;

public abstract class BottomViewCountDialogItemBinding extends androidx.databinding.ViewDataBinding {

	// 绑定的属性和变量
	@Nullable
	protected MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO options;
	// 布局/控制 views
	@NonNull
	public final android.widget.RelativeLayout root;
	@NonNull
	public final TextView label;
	@NonNull
	public final View divider;

	/**
	 * The plain View root goes to the superclass, while root2 is stored as the public root field,
	 * typed as RelativeLayout.
	 */
	protected BottomViewCountDialogItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, @NonNull android.widget.RelativeLayout root2
		, @NonNull TextView label
		, @NonNull View divider
		) {
		super(bindingComponent, root, localFieldCount);
		this.root = root2;
		this.label = label;
		this.divider = divider;
	}

	@NonNull
	public static BottomViewCountDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component from DataBindingUtil and otherwise behaves like the
		// four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static BottomViewCountDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast holds only while this layout resource maps to this binding type. As with
		// LayoutInflater, attachToRoot decides whether the row is added to root.
		return (BottomViewCountDialogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_view_count_dialog_item, root, attachToRoot, component);
	}

	public abstract void setOptions(@Nullable MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO options);
}
