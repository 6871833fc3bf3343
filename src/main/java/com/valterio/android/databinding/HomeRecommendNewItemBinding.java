/*
 * Declares the abstract binding base for a recommended-item row and static helpers that inflate it
 * from the home_recommend_rv_new_item layout. The constructor stores eleven of its twelve view
 * arguments as public fields; the first TextView argument is not kept. The short inflate passes
 * the default DataBindingComponent to the deprecated overload, which calls
 * ViewDataBinding.inflateInternal and casts the result.
 */
package com.valterio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;
import com.valterio.android.model.home.recommend.HomeRecommendNewItemModel;
import com.valterio.android.view.CountdownTextView;

public abstract class HomeRecommendNewItemBinding extends ViewDataBinding {

    public final ImageView cover;
    public final LinearLayout priceRow;
    public final LinearLayout infoRow;
    public final TextView title;
    public final TextView subtitle;
    public final CountdownTextView countdown;
    public final TextView price;
    public final TextView oldPrice;
    public final TextView tag;
    public final TextView badge;
    public final View divider;
    /**
     * The constructor leaves it null, and setItem is abstract, so a subclass decides how it is
     * filled.
     */
    protected HomeRecommendNewItemModel.DataDTO item;

    /**
     * The first TextView argument is skipped, so title comes from textview1 and subtitle from
     * textview2; callers must keep this positional order.
     */
    protected HomeRecommendNewItemBinding(Object object, View view, int i,
                                          ImageView imageview,
                                          LinearLayout linearlayout,
                                          LinearLayout linearlayout1,
                                          TextView textview,
                                          TextView textview1,
                                          TextView textview2,
                                          CountdownTextView countdowntextview,
                                          TextView textview3,
                                          TextView textview4,
                                          TextView textview5,
                                          TextView textview6,
                                          View view1) {
        super(object, view, i);
        cover = imageview;
        priceRow = linearlayout;
        infoRow = linearlayout1;
        title = textview1;
        subtitle = textview2;
        countdown = countdowntextview;
        price = textview3;
        oldPrice = textview4;
        tag = textview5;
        badge = textview6;
        divider = view1;
    }

    /**
     * flag is attachToParent: when true the inflated root is added to viewgroup.
     */
    public static HomeRecommendNewItemBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        return inflate(layoutinflater, viewgroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeRecommendNewItemBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj) {
        // The cast succeeds only when the layout's binding class is this type or a subclass;
        // otherwise it throws ClassCastException.
        return (HomeRecommendNewItemBinding) ViewDataBinding.inflateInternal(layoutinflater, R.layout.home_recommend_rv_new_item, viewgroup, flag, obj);
    }

    public abstract void setItem(HomeRecommendNewItemModel.DataDTO datadto);
}
