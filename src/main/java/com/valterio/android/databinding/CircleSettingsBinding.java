/*
 * Declares the view handles and the bindable QueryCircleModel for the circle settings layout. A
 * concrete subclass maps the inflated layout, passes the views to the protected constructor, and
 * turns each setModel call into dirty flags that its executeBindings reads to refresh the switches
 * and texts. Callers use the public final view fields directly and change displayed data only
 * through setModel.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.model.mine.QueryCircleModel;
import com.valterio.common.views.SwitchButton;

public abstract class CircleSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cycleNextIcon;

    @NonNull
    public final ImageView phoneNextIcon;

    @NonNull
    public final ImageView emailNextIcon;

    /**
     * This is the binding of an included layout, not a plain view; the subclass registers it as
     * contained so its pending bindings run with this one's.
     */
    @NonNull
    public final ActionBarBinding actionBar;

    @NonNull
    public final SwitchButton emailSwitch;

    @NonNull
    public final SwitchButton phoneSwitch;

    @NonNull
    public final TextView cycleText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView emailSummaryText;

    /**
     * Read by the subclass's executeBindings. Only setModel assigns it, so writing the field
     * directly marks nothing dirty and triggers no rebind.
     */
    @Bindable
    protected QueryCircleModel model;

    public abstract void setModel(@Nullable QueryCircleModel queryCircleModel);

    /**
     * Receives every view found in the layout but stores only those exposed as fields; the
     * RelativeLayout containers and prefix TextViews are accepted and not kept.
     */
    protected CircleSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView cycleNextIcon, @NonNull ImageView phoneNextIcon, @NonNull ImageView emailNextIcon, @NonNull RelativeLayout mainRoot, @NonNull RelativeLayout rlEmail, @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlReceive, ActionBarBinding actionBar, @NonNull RelativeLayout rvCycle, @NonNull RelativeLayout rvEmailNumberSet, @NonNull RelativeLayout rvEmailReceive, @NonNull RelativeLayout rvGong, @NonNull RelativeLayout rvPhoneNumberSet, @NonNull RelativeLayout rvPhoneReceive, SwitchButton emailSwitch, SwitchButton phoneSwitch, @NonNull TextView cycleText, @NonNull TextView tvCycleNamePre, @NonNull TextView tvEmailCycleNamePre, @NonNull TextView phoneText, @NonNull TextView tvEmailNumberPreSet, @NonNull TextView emailText, @NonNull TextView tvPhoneCycleNamePre, @NonNull TextView emailSummaryText, @NonNull TextView tvPhoneNumberPreSet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cycleNextIcon = cycleNextIcon;
        this.phoneNextIcon = phoneNextIcon;
        this.emailNextIcon = emailNextIcon;
        this.actionBar = actionBar;
        this.emailSwitch = emailSwitch;
        this.phoneSwitch = phoneSwitch;
        this.cycleText = cycleText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.emailSummaryText = emailSummaryText;
    }
}
