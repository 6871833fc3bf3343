/*
 * Holds the views of a password form: an initial and a new password input, each with a label and
 * an icon beside it, the old password row, cancel and OK buttons, a divider and an included action
 * bar binding. A subclass maps the inflated layout into the constructor arguments and keeps the
 * views in sync. Every field is final, so each reference is fixed for the life of the binding.
 */
package com.valterio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 修改密码
 */
public abstract class ChangePasswordBinding extends androidx.databinding.ViewDataBinding {

	// 布局/控制 views
	@NonNull
	public final android.widget.EditText initialPasswordInput;
	@NonNull
	public final android.widget.ImageView showOldPasswordIcon;
	@NonNull
	public final android.widget.LinearLayout oldPasswordLayout;
	@NonNull
	public final android.widget.EditText newPasswordInput;
	@NonNull
	public final android.widget.ImageView showNewPasswordIcon;
	@NonNull
	public final android.widget.Button cancelButton;
	@NonNull
	public final android.widget.Button okButton;
	// 顶部栏
	public final ActionBarBinding actionBar;
	@NonNull
	public final android.widget.TextView initialPasswordLabel;
	@NonNull
	public final android.widget.TextView newPasswordLabel;
	@NonNull
	public final View divider;

	/**
	 * The argument order differs from the field order, so a subclass must pass each view at
	 * exactly the position named here. Swapping two arguments of the same type, such as the two
	 * EditText inputs, would still compile and would bind the wrong view with no error.
	 */
	protected ChangePasswordBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, @NonNull android.widget.Button cancelButton
		, @NonNull android.widget.Button okButton
		, @NonNull android.widget.EditText initialPasswordInput
		, @NonNull android.widget.EditText newPasswordInput
		, @NonNull android.widget.ImageView showNewPasswordIcon
		, @NonNull android.widget.ImageView showOldPasswordIcon
		, @NonNull android.widget.LinearLayout newPasswordLayout
		, @NonNull android.widget.LinearLayout oldPasswordLayout
		, @NonNull android.widget.LinearLayout mainRoot
		, ActionBarBinding actionBar
		, @NonNull android.widget.TextView initialPasswordLabel
		, @NonNull android.widget.TextView newPasswordLabel
		, @NonNull View divider
		) {
		super(bindingComponent, root, localFieldCount);
		this.cancelButton = cancelButton;
		this.okButton = okButton;
		this.initialPasswordInput = initialPasswordInput;
		this.newPasswordInput = newPasswordInput;
		this.showNewPasswordIcon = showNewPasswordIcon;
		this.showOldPasswordIcon = showOldPasswordIcon;
		this.oldPasswordLayout = oldPasswordLayout;
		this.actionBar = actionBar;
		this.initialPasswordLabel = initialPasswordLabel;
		this.newPasswordLabel = newPasswordLabel;
		this.divider = divider;
	}

}
