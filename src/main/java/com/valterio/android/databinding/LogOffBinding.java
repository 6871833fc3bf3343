/*
 * Holds the views of a screen split into two linear layouts. One has a phone number input, a code
 * input and two text views; the other has a reason input and a text view. An included action bar
 * binding sits above them. A subclass supplies the views to the constructor, and each field is
 * final and set once there.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 注销页面绑定
 */
public abstract class LogOffBinding extends androidx.databinding.ViewDataBinding {

	// 布局/控制 views
	@NonNull
	public final LinearLayout logOffLayout;
	@NonNull
	public final LinearLayout phoneVerifyLayout;
	/**
	 * This is a project view class rather than a plain EditText, so a subclass must cast its slot
	 * to this exact type.
	 */
	@NonNull
	public final com.valterio.common.views.ContentWithSpaceEditText phoneNumberInput;
	@NonNull
	public final android.widget.EditText reasonInput;
	@NonNull
	public final android.widget.EditText verifyNumberInput;
	@NonNull
	public final android.widget.TextView getVerifyCodeText;
	@NonNull
	public final android.widget.TextView logOffText;
	@NonNull
	public final android.widget.TextView nextStepText;
	// 顶部栏
	public final ActionBarBinding actionBar;

	/**
	 * Arguments are ordered by view type, not by field order. A subclass must match this order
	 * exactly, since several arguments share a type and a swap would bind the wrong view without
	 * error.
	 */
	protected LogOffBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, @NonNull com.valterio.common.views.ContentWithSpaceEditText phoneNumberInput
		, @NonNull android.widget.EditText reasonInput
		, @NonNull android.widget.EditText verifyNumberInput
		, @NonNull LinearLayout logOffLayout
		, @NonNull LinearLayout phoneVerifyLayout
		, ActionBarBinding actionBar
		, @NonNull android.widget.RelativeLayout phoneNumberLayout
		, @NonNull android.widget.RelativeLayout verifyNumberLayout
		, @NonNull android.widget.TextView pre
		, @NonNull android.widget.TextView getVerifyCodeText
		, @NonNull android.widget.TextView logOffText
		, @NonNull android.widget.TextView nextStepText
		) {
		super(bindingComponent, root, localFieldCount);
		this.phoneNumberInput = phoneNumberInput;
		this.reasonInput = reasonInput;
		this.verifyNumberInput = verifyNumberInput;
		this.logOffLayout = logOffLayout;
		this.phoneVerifyLayout = phoneVerifyLayout;
		this.actionBar = actionBar;
		this.getVerifyCodeText = getVerifyCodeText;
		this.logOffText = logOffText;
		this.nextStepText = nextStepText;
	}

}
