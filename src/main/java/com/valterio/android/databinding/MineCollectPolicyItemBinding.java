/*
 * Abstract binding for a collected policy row: it keeps the title, price, time, status, count and
 * footer texts, the root LinearLayout and a divider, and binds one
 * MineCollectionPolicyModel.DataDTO.DataDetail through setDetail. The static inflate overloads
 * create it from the mine_collect_policy_rv_item layout, and the three-argument form delegates to
 * the four-argument one.
 */
package com.valterio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;
import com.valterio.android.model.mine.MineCollectionPolicyModel;
import com.valterio.android.view.CountdownTextView;

public abstract class MineCollectPolicyItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View divider;
    /**
     * Set through setDetail, which accepts null.
     */
    protected MineCollectionPolicyModel.DataDTO.DataDetail mDetail;

    protected MineCollectPolicyItemBinding(Object bindingComponent, View root, int localFieldCount, 
            ImageView ivCollectPlaceList, LinearLayout llPlaceTitle, LinearLayout rootLayout,
            TextView tvBid, TextView tvLabel, TextView titleText, TextView priceText,
            CountdownTextView countdownTextView, TextView timeText, TextView statusText,
            TextView countText, TextView footerText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.countText = countText;
        this.footerText = footerText;
        this.divider = divider;
    }

    /**
     * Uses the process-wide default binding component from DataBindingUtil, which is null when
     * none has been set.
     */
    @NonNull
    public static MineCollectPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineCollectPolicyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. The cast succeeds only when
        // that layout's binding class is this type or a subclass; otherwise it throws
        // ClassCastException. With attachToRoot true the view is added to root, as with
        // LayoutInflater. The three-argument overload also routes through here.
        return (MineCollectPolicyItemBinding)inflateInternal(inflater, R.layout.mine_collect_policy_rv_item, root, attachToRoot, bindingComponent);
    }

    public abstract void setDetail(@Nullable MineCollectionPolicyModel.DataDTO.DataDetail detail);
}
