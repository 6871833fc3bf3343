/*
 * Holds typed references to the views of one policy list row, plus the policy model bound to it.
 * Callers create a row with one of the inflate methods, which inflate the row layout and return
 * the concrete binding. They then call setPolicyItem. The subclass stores the model in mPolicyItem
 * and later copies its values into these views.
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
import com.valterio.android.model.policy.policynews.PolicyListItemModel;
import com.valterio.android.view.CountdownTextView;

public abstract class HomePolicyRvItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collectImageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView unityTextView;

  @NonNull
  public final CountdownTextView countdownTextView;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final TextView perkTextView;

  @NonNull
  public final TextView publishTimeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View dividerView;

  /**
   * Last model passed to setPolicyItem; it may be null, in which case every view with a bound
   * visibility ends up gone.
   */
  protected PolicyListItemModel mPolicyItem;

  /**
   * The concrete binding passes its views in exactly this parameter order. Swapping two same-typed
   * TextView parameters would still compile but would point the fields at the wrong views.
   */
  protected HomePolicyRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectImageView, LinearLayout titleLayout, LinearLayout contentLayout,
      TextView tv1TextView, TextView areaTextView, TextView unityTextView,
      CountdownTextView countdownTextView, TextView levelTextView, TextView perkTextView,
      TextView publishTimeTextView, TextView titleTextView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectImageView = collectImageView;
    this.contentLayout = contentLayout;
    this.unityTextView = unityTextView;
    this.countdownTextView = countdownTextView;
    this.levelTextView = levelTextView;
    this.perkTextView = perkTextView;
    this.publishTimeTextView = publishTimeTextView;
    this.titleTextView = titleTextView;
    this.dividerView = dividerView;
  }

  public abstract void setPolicyItem(@Nullable PolicyListItemModel policyItem);

  /**
   * Uses the app-wide default binding component. Root may be null, and attachToRoot keeps its
   * usual LayoutInflater meaning.
   */
  @NonNull
  public static HomePolicyRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the home_policy_rv_new_item layout through inflateInternal, which builds the concrete
   * binding for it.
   */
  @NonNull
  @Deprecated
  public static HomePolicyRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePolicyRvItemBinding>inflateInternal(inflater, R.layout.home_policy_rv_new_item, root, attachToRoot, component);
  }
}
