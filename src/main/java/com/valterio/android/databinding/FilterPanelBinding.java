/*
 * Declares the typed view handles of a filter panel screen: a search box, two tag areas, header,
 * footer, empty, error and content containers, a RecyclerView list, price, count and status texts,
 * two subscribe buttons and an embedded back bar. Because the class is abstract, every instance
 * comes from a concrete binding subclass that passes its views positionally to the protected
 * constructor. That constructor forwards the binding bookkeeping to ViewDataBinding and then keeps
 * the views it exposes as public final fields. The one variable this class declares is the
 * nullable Boolean reached through setChecked.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.common.views.FlowLayout;
import com.valterio.common.views.ReboundScrollView;

public abstract class FilterPanelBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    /**
     * Both tag containers are FlowLayout from the shared views package, unlike the platform
     * layouts around them.
     */
    @NonNull
    public final FlowLayout tagLayout;
    @NonNull
    public final FlowLayout secondTagLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout firstLinearLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final LinearLayout thirdBlock;
    @NonNull
    public final LinearLayout fourthBlock;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final RelativeLayout fourthRelativeLayout;
    @NonNull
    public final RelativeLayout errorLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * The toolbar is a nested BackBarBinding, so its own titleText is a different view from this
     * class's titleText.
     */
    @NonNull
    public final BackBarBinding toolbarInclude;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subscribeButton;
    @NonNull
    public final TextView searchSubscribeButton;
    @NonNull
    public final View dividerView;
    protected Boolean mChecked;

    /**
     * Arguments are positional and many share a type, so a caller that swaps two LinearLayout or
     * TextView arguments still compiles but wires the wrong view to a field; the order here must
     * match what the subclass passes.
     */
    protected FilterPanelBinding(Object bindingComponent, View root, int localFieldCount, 
            EditText searchInput, FlowLayout tagLayout, FlowLayout secondTagLayout,
            ImageView iconView, ImageView secondIconView, LinearLayout firstLinearLayout,
            LinearLayout secondLinearLayout, RelativeLayout firstRelativeLayout,
            LinearLayout thirdBlock, LinearLayout fourthBlock, LinearLayout fifthLinearLayout,
            RelativeLayout headerLayout, LinearLayout footerLayout,
            LinearLayout bottomLayout, LinearLayout actionLayout, LinearLayout ninthLinearLayout,
            RelativeLayout emptyLayout, RelativeLayout fourthRelativeLayout,
            RelativeLayout errorLayout, RelativeLayout contentLayout,
            ReboundScrollView scrollView, BackBarBinding toolbarInclude, LinearLayout listContainer,
            RecyclerView recyclerView, TextView titleText, TextView secondTextView,
            TextView thirdTextView, TextView subtitleText, TextView priceText,
            TextView countText, TextView statusText, TextView subscribeButton,
            TextView searchSubscribeButton, View dividerView, View secondView) {
        // The binding component, root view and local field count go straight to ViewDataBinding
        // before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.tagLayout = tagLayout;
        this.secondTagLayout = secondTagLayout;
        this.iconView = iconView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdBlock = thirdBlock;
        this.fourthBlock = fourthBlock;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.actionLayout = actionLayout;
        this.emptyLayout = emptyLayout;
        this.fourthRelativeLayout = fourthRelativeLayout;
        this.errorLayout = errorLayout;
        this.contentLayout = contentLayout;
        this.toolbarInclude = toolbarInclude;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
        this.subscribeButton = subscribeButton;
        this.searchSubscribeButton = searchSubscribeButton;
        this.dividerView = dividerView;
    }

    /**
     * Implemented by the concrete binding; the annotation allows null, which is a value distinct
     * from false.
     */
    public abstract void setChecked(@Nullable Boolean checked);
}
