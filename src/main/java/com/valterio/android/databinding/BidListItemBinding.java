/*
 * Declares the view handles and the bound row model for the bid list item layout
 * home_bid_rv_new_item, plus static inflate helpers that build a concrete binding for that layout.
 * A concrete subclass implements setBidItem, which decides how the model reaches bidItem and when
 * the row rebinds. The final view fields are set once in the constructor from views the concrete
 * binding has already located, so they stay the same for the life of the binding.
 */
package com.valterio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valterio.android.model.bid.bidnews.BidListItemViewModel;
import com.valterio.android.view.CountdownTextView;

/**
 * Abstract binding class for home_bid_rv_new_item.xml.
 */
public abstract class BidListItemBinding extends ViewDataBinding {
    protected BidListItemViewModel bidItem;
    /**
     * bidItem holds whatever the concrete setter stores and is null until the first call.
     */
    public abstract void setBidItem(BidListItemViewModel bidItem);
    public final ImageView ivIcon;
    public final LinearLayout llLeft;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final CountdownTextView countdown;
    public final TextView tvRightTop;
    public final TextView tvRightBottom;
    public final TextView tvExtra;
    public final TextView tvSecondary;
    public final View divider;
    protected BidListItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageView ivIcon, final LinearLayout llContainer, final LinearLayout llLeft,
            final TextView tvPrefix, final TextView tvTitle, final TextView tvSubtitle,
            final CountdownTextView countdown, final TextView tvRightTop, final TextView tvRightBottom,
            final TextView tvExtra, final TextView tvSecondaryText, final View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llLeft = llLeft;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.countdown = countdown;
        this.tvRightTop = tvRightTop;
        this.tvRightBottom = tvRightBottom;
        this.tvExtra = tvExtra;
        // The constructor argument tvSecondaryText is exposed under the field name tvSecondary.
        this.tvSecondary = tvSecondaryText;
        this.divider = divider;
    }
    /**
     * Forwards to the four-argument inflate with DataBindingUtil's default binding component, so
     * callers that never registered a component still get a binding.
     */
    public static BidListItemBinding inflate(final LayoutInflater inflater,
                                             final ViewGroup root, final boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BidListItemBinding inflate(final LayoutInflater inflater,
                                             final ViewGroup root, final boolean attachToRoot,
                                             final Object component) {
        // inflateInternal inflates home_bid_rv_new_item and returns its binding, and the cast
        // holds only because that layout's binding type is this class. With attachToRoot false,
        // root only supplies layout parameters and the row is not added to it.
        return (BidListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valterio.android.R.layout.home_bid_rv_new_item, root, attachToRoot, component);
    }
}
