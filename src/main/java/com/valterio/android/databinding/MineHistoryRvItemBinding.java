/*
 * Data-binding base for one history list row: it keeps typed references to the row's views and the
 * detail record shown in them. Rows are created with inflate, then given data with setDetail. The
 * concrete implementation stores the record in mDetail and schedules the views to refresh.
 */
package com.valterio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;
import com.valterio.android.model.mine.MineHistoryModel;

public abstract class MineHistoryRvItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView businessTypeTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View dividerView;

  /**
   * Record last passed to setDetail; null is allowed and hides every text view whose visibility is
   * bound.
   */
  protected MineHistoryModel.DataDTO.DataDetail mDetail;

  /**
   * Parameter order must match the slot casts in MineHistoryRvItemBindingImpl.
   */
  protected MineHistoryRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout titleLayout, LinearLayout rootLayout, TextView areaTextView,
      TextView businessTypeTextView, TextView dateTextView, TextView timeDesTextView,
      TextView titleTextView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.businessTypeTextView = businessTypeTextView;
    this.dateTextView = dateTextView;
    this.titleTextView = titleTextView;
    this.dividerView = dividerView;
  }

  public abstract void setDetail(@Nullable MineHistoryModel.DataDTO.DataDetail detail);

  /**
   * Uses the default binding component and inflates the mine_history_rv_item layout through the
   * deprecated overload.
   */
  @NonNull
  public static MineHistoryRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHistoryRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineHistoryRvItemBinding>inflateInternal(inflater, R.layout.mine_history_rv_item, root, attachToRoot, component);
  }
}
