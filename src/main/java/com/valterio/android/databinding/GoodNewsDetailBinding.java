/*
 * Declares the base binding for the home_good_news_detail layout. It exposes a price text view, a
 * root RelativeLayout and a title text view, plus a bindable text string that a subclass applies
 * to the title. The constructor receives an image view but does not keep it. Both inflate
 * overloads go through ViewDataBinding.inflateInternal, so callers get a subclass instance chosen
 * by the data binding library for that layout.
 */
package com.valterio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;
import com.valterio.common.views.CommonCustomTextView;

public abstract class GoodNewsDetailBinding extends ViewDataBinding {
    @Bindable
    protected String text;
    @NonNull
    public final CommonCustomTextView priceText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Implementations store the value, mark it dirty and request a rebind. The title text changes
     * only on the next binding pass.
     */
    public abstract void setText(@Nullable String text);
    protected GoodNewsDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CommonCustomTextView priceText, ImageView img,
            RelativeLayout rootLayout,   TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
    @NonNull
    public static GoodNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_good_news_detail, root, attachToRoot, bindingComponent);
    }
    
}
