/*
 * Declares the view fields of a bid-notice list item and the inflate entry points that build a
 * concrete binding from the bid_notice_item_layout resource. The shorter inflate overload forwards
 * to the deprecated one with the default binding component. That overload calls
 * ViewDataBinding.inflateInternal and casts the result, so the concrete subclass created for this
 * layout is what callers receive and what implements bindItem.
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
import com.valterio.android.model.mine.HelpNoticeBidModel;
import com.valterio.android.view.CountdownTextView;

public abstract class BidNoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final CountdownTextView countdownText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView noticeTypeText;

  @NonNull
  public final TextView publishTimeText;

  @NonNull
  public final TextView budgetText;

  @NonNull
  public final View divider;

  @Bindable
  protected HelpNoticeBidModel.DataDTO.DataItem item;

  /**
   * Views are matched to fields by parameter position, not by name, so a subclass must pass them
   * in exactly this order; the base constructor records the binding component, root view and local
   * field count first.
   */
  protected BidNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectIcon, LinearLayout extraLayout, LinearLayout collectLayout,
      TextView extraText, TextView titleText, TextView areaText, CountdownTextView countdownText,
      TextView companyText, TextView noticeTypeText, TextView publishTimeText, TextView budgetText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectIcon = collectIcon;
    this.collectLayout = collectLayout;
    this.titleText = titleText;
    this.areaText = areaText;
    this.countdownText = countdownText;
    this.companyText = companyText;
    this.noticeTypeText = noticeTypeText;
    this.publishTimeText = publishTimeText;
    this.budgetText = budgetText;
    this.divider = divider;
  }

  /**
   * Implemented by the concrete binding; the annotation allows a null item, so implementations
   * must cope with it.
   */
  public abstract void bindItem(@Nullable HelpNoticeBidModel.DataDTO.DataItem item);

  @NonNull
  public static BidNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BidNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast holds only if the binding created for this layout id is a BidNoticeItemBinding
    // subclass; otherwise a ClassCastException is thrown here.
    return (BidNoticeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bid_notice_item_layout, root, attachToRoot, _bindingComponent);
  }
}
