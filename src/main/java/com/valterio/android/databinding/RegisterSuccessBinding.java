/*
 * Exposes six final view fields for the registration success layout. The concrete
 * RegisterSuccessBindingImpl sets them once from its mapped views and binds no variables, so these
 * fields change only through calling code.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding class for the register success layout.
 */
public abstract class RegisterSuccessBinding extends ViewDataBinding {
    public final Button btCopy;
    public final android.widget.ImageView ivRegister;
    public final RelativeLayout rlShare;
    public final LinearLayout llContent;
    public final TextView tvRegisterTitle;
    public final TextView tvVipTime;
    /**
     * Takes eleven views in a fixed parameter order that RegisterSuccessBindingImpl follows
     * argument by argument; reordering the parameters here requires the same change there.
     */
    protected RegisterSuccessBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final Button btCopy, final android.widget.ImageView ivRegister,
            final android.widget.ImageView ivDelete, final RelativeLayout rlShare,
            final LinearLayout llContent, final RelativeLayout rlRegisterSuccessShare,
            final TextView tvShareMember, final TextView tvRegisterTitle,
            final TextView tvShareMember2, final TextView tv2, final TextView tvVipTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCopy = btCopy;
        this.ivRegister = ivRegister;
        this.rlShare = rlShare;
        this.llContent = llContent;
        this.tvRegisterTitle = tvRegisterTitle;
        this.tvVipTime = tvVipTime;
    }
}
