/*
 * Abstract binding for an input form layout. It exposes the form's text inputs, icons, rows,
 * labels, slide view and an included ImageRelativeBinding as public final fields. A concrete
 * subclass finds the views and passes them all to the protected constructor. The class declares no
 * bindable variables, so it only gives code direct typed access to the views.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valterio.common.views.ContentWithSpaceEditText;
import com.valterio.common.views.SlideView;

public abstract class InputFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final ContentWithSpaceEditText spacedInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final EditText thirdInput;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final RelativeLayout firstRow;

    @NonNull
    public final RelativeLayout secondRow;

    /**
     * This is a nested binding for an included layout, not a view; the included layout's views are
     * reached through it.
     */
    @NonNull
    public final ImageRelativeBinding actionBar;

    @NonNull
    public final RelativeLayout thirdRow;

    @NonNull
    public final SlideView slideView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Takes 24 view arguments and keeps 16 of them as fields; the rest are accepted but not
     * stored. Fields are filled by position, so subclasses must pass the views in exactly this
     * parameter order.
     */
    protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull EditText emailInput, @NonNull ContentWithSpaceEditText spacedInput, @NonNull EditText secondInput, @NonNull EditText thirdInput, @NonNull ImageView firstIcon, @NonNull ImageView firstIcon2, @NonNull ImageView secondIcon, @NonNull ImageView spaceClear, @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout, @NonNull RelativeLayout firstRow, @NonNull RelativeLayout llPwdLayout, @NonNull RelativeLayout secondRow, ImageRelativeBinding actionBar, @NonNull RelativeLayout toForget, @NonNull RelativeLayout llCommonLayout, @NonNull RelativeLayout thirdRow, @NonNull RelativeLayout summaryLayout, SlideView slideView, @NonNull TextView send, @NonNull TextView tvWeju, @NonNull TextView tvCommonText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.spacedInput = spacedInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstIcon = firstIcon2;
        this.secondIcon = secondIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.actionBar = actionBar;
        this.thirdRow = toForget;
        this.slideView = slideView;
        this.firstText = tvWeju;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
