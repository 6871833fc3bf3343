/*
 * Exposes the input fields, agreement checkbox, eye icon, root, included bar binding and four
 * prefix labels of a reset password layout. The constructor takes its views in a fixed order and
 * keeps ten of them as final fields, set once. There are no bound variables and no inflate helper,
 * so the fields change only through calling code.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding class for the reset password layout.
 */
public abstract class ResetPasswordBinding extends ViewDataBinding {
    public final EditText etPhone;
    public final EditText etVerify;
    public final CheckBox cbAgree;
    public final android.widget.ImageView ivEye;
    public final RelativeLayout rlRoot;
    /**
     * Binding of the included bar layout, held so callers can reach the bar's views through it.
     */
    public final ImageRelativeBinding includedActionBar;
    public final TextView tvNewPasswordPre;
    public final TextView tvPhonePre;
    public final TextView tvSecondPasswordPre;
    public final TextView tvVerifyPre;
    protected ResetPasswordBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final EditText etPhone, final EditText etVerify, final CheckBox cbAgree,
            final android.widget.ImageView ivEye, final android.widget.ImageView ivSecondEye,
            final RelativeLayout rlRoot, final ImageRelativeBinding actionBar, final RelativeLayout llNewPassword,
            final RelativeLayout rvPhone, final RelativeLayout rvVerify, final RelativeLayout rvPassword,
            final android.widget.LinearLayout llSecondPassword, final TextView tvEtPre, final android.widget.ImageView ivNewEye,
            final TextView tvPhonePre, final TextView tvVerifyPre, final TextView tvNewPassword, final TextView tvSecondPassword,
            final View relativeLayout8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etVerify = etVerify;
        this.cbAgree = cbAgree;
        this.ivEye = ivEye;
        this.rlRoot = rlRoot;
        // The constructor's actionBar argument is exposed as includedActionBar.
        this.includedActionBar = actionBar;
        // The constructor arguments tvNewPassword and tvSecondPassword are stored under the field
        // names tvNewPasswordPre and tvSecondPasswordPre.
        this.tvNewPasswordPre = tvNewPassword;
        this.tvPhonePre = tvPhonePre;
        this.tvSecondPasswordPre = tvSecondPassword;
        this.tvVerifyPre = tvVerifyPre;
    }
}
