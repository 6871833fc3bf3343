/*
 * Declares the bound user record and the view handles for a user profile layout.
 * UserProfileBindingImpl implements setUserInfo: it stores the record in userInfo and schedules a
 * rebind that writes the record's strings into the value labels. The included back bar binding is
 * exposed so callers can reach its views.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valterio.android.model.mine.UserInfoModel;

/**
 * Abstract binding class for the user profile layout.
 */
public abstract class UserProfileBinding extends ViewDataBinding {
    /**
     * Null until setUserInfo is first called, and a null record binds as empty text in the value
     * labels.
     */
    protected UserInfoModel.DataDTO userInfo;
    public final android.widget.ImageView ivHeaderNext;
    public final BackBarBinding actionBar;
    public final RelativeLayout rvCompany;
    public final RelativeLayout rvEmail;
    public final RelativeLayout rvName;
    public abstract void setUserInfo(UserInfoModel.DataDTO userInfo);
    public final TextView tvNameValue;
    public final TextView tvPhoneValue;
    public final TextView tvEmailValue;
    public final TextView tvUserCompany;
    /**
     * Takes twenty-four views plus the bar binding in a fixed order that UserProfileBindingImpl
     * follows, and keeps nine of them as final fields.
     */
    protected UserProfileBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final android.widget.ImageView ivCompanyNext, final android.widget.ImageView ivEmailNext,
            final com.joker.roundedimageview.RoundedImageView ivHeader,
            final android.widget.ImageView ivHeaderNext, final android.widget.ImageView ivNameNext,
            final android.widget.ImageView ivPasswordNext, final android.widget.ImageView ivPhoneNext,
            final LinearLayout mainRoot, final BackBarBinding actionBar, final RelativeLayout rvCompany,
            final RelativeLayout rvEmail, final RelativeLayout rvPhone, final RelativeLayout rvName,
            final RelativeLayout rvHeader, final RelativeLayout rvPassword, final TextView tvHeader,
            final TextView tvNameValue, final TextView tvNamePre, final TextView tvCompanyPre,
            final TextView tvPhoneValue, final TextView tvPhonePre, final TextView tvEmailPre,
            final TextView tvEmailValue, final TextView tvPasswordPre, final TextView tvUserCompany) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeaderNext = ivHeaderNext;
        this.actionBar = actionBar;
        this.rvCompany = rvCompany;
        this.rvEmail = rvEmail;
        this.rvName = rvName;
        this.tvNameValue = tvNameValue;
        this.tvPhoneValue = tvPhoneValue;
        this.tvEmailValue = tvEmailValue;
        this.tvUserCompany = tvUserCompany;
    }
}
