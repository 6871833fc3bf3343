/*
 * Abstract data-binding base for a policy-notice list item. It keeps nine of the item's views as
 * public final fields, plus a bindable item model that a concrete subclass applies through
 * setItem. Static inflate methods build the item from policy_notice_item_layout, either with the
 * default binding component or with one the caller supplies.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;
import com.valterio.android.model.mine.HelpNoticePolicyModel;
import com.valterio.android.view.CountdownTextView;

public abstract class PolicyNoticeItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final CountdownTextView countdownText;

  @androidx.annotation.NonNull
  public final TextView deptText;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final LinearLayout infoLayout;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView typeText;

  /**
   * Bindable model for one row; setItem's annotation allows null.
   */
  @androidx.databinding.Bindable
  protected HelpNoticePolicyModel.DataDTO.DataItem item;

  /**
   * Views arrive by position; titleText takes the parameter named pnone, infoLayout takes family
   * and icon takes headView.
   */
  protected PolicyNoticeItemBinding(Object _bindingComponent, View _root, int localFieldCount,
      ImageView headView, LinearLayout container, LinearLayout family, TextView text, TextView nick,
      TextView pnone, CountdownTextView count, TextView time, TextView dept, TextView type,
      TextView status, View line) {
    super(_bindingComponent, _root, localFieldCount);
    this.icon = headView;
    this.infoLayout = family;
    this.titleText = pnone;
    this.countdownText = count;
    this.timeText = time;
    this.deptText = dept;
    this.typeText = type;
    this.statusText = status;
    this.divider = line;
  }

  /**
   * Uses whatever component DataBindingUtil holds as its default, which may be null.
   */
  @androidx.annotation.NonNull
  public static PolicyNoticeItemBinding inflate(@androidx.annotation.NonNull
      android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with root null nothing is attached.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static PolicyNoticeItemBinding inflate(@androidx.annotation.NonNull
      android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.policy_notice_item_layout, root, attachToRoot, component);
  }

  public abstract void setItem(@androidx.annotation.Nullable com.valterio.android.model.mine.HelpNoticePolicyModel.DataDTO.DataItem item);
}
