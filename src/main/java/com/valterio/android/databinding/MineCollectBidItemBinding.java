/*
 * Declares the base binding for one collected bid list item inflated from
 * mine_collect_bid_rv_item. It exposes the item layout, the title, area, company, countdown,
 * notice type and publish time texts, and a separator line. A nullable DataDetail from
 * MineCollectionBidModel is the bindable item data, set through an abstract setter. The
 * constructor receives an image, a collect type layout, a notice title text and a refresh text
 * that it does not keep. Both inflate overloads go through ViewDataBinding.inflateInternal.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;
import com.valterio.android.model.mine.MineCollectionBidModel;

public abstract class MineCollectBidItemBinding extends ViewDataBinding {
    @Bindable
    protected MineCollectionBidModel.DataDTO.DataDetail data;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView companyText;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView noticeTypeText;
    @NonNull
    public final TextView publishTimeText;
    @NonNull
    public final View lineView;
    /**
     * Null is accepted. How each DataDetail field reaches the text views is left to the
     * implementing class.
     */
    public abstract void setData(@Nullable MineCollectionBidModel.DataDTO.DataDetail data);
    protected MineCollectBidItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView img, LinearLayout collectType,
            LinearLayout itemLayout,   TextView noticeTitleText,
             TextView refreshText,   TextView titleText,   TextView areaText,
             TextView companyText,   TextView countdownText,
             TextView noticeTypeText,   TextView publishTimeText,   View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.areaText = areaText;
        this.companyText = companyText;
        this.countdownText = countdownText;
        this.noticeTypeText = noticeTypeText;
        this.publishTimeText = publishTimeText;
        this.lineView = lineView;
    }
    @NonNull
    public static MineCollectBidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineCollectBidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates mine_collect_bid_rv_item and returns the binding registered for it. When
        // attachToRoot is true, the item view is added to the given parent immediately.
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_collect_bid_rv_item, root, attachToRoot, bindingComponent);
    }
    
}
