/*
 * Holds typed references to the views of a policy list screen for data binding. A concrete
 * subclass finds the views, casts them and passes them to the protected constructor, which stores
 * twelve of them in public final fields that callers read directly. The class declares no binding
 * variables, so it only supplies view lookup, and each field is set once.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.common.views.ReboundScrollView;

public abstract class AbstractPolicyListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPublishTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RelativeLayout rlPolicyContent;

  @NonNull
  public final TextView tvListHeader;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSearchRange;

  @NonNull
  public final View vBac;

  protected AbstractPolicyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, LinearLayout llPublishTime, LinearLayout llType, LinearLayout llTitle,
      LinearLayout llBottom, RelativeLayout rlHeader, RelativeLayout rlEmpty,
      ReboundScrollView rlContent, RelativeLayout rlFooter, RecyclerView rvContent,
      RelativeLayout rlPolicyContent, TextView tvListHeader, TextView tvPublishTime,
      TextView tvRefresh, TextView tvSearchRange, View vBac, View vLine, View viewpager) {
    // The superclass records the binding component, the root view and the count of observed local
    // fields, and Java requires it to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llPublishTime = llPublishTime;
    this.llType = llType;
    this.llTitle = llTitle;
    this.llBottom = llBottom;
    this.rlEmpty = rlEmpty;
    this.rvContent = rvContent;
    this.rlPolicyContent = rlPolicyContent;
    this.tvListHeader = tvListHeader;
    this.tvPublishTime = tvPublishTime;
    this.tvRefresh = tvRefresh;
    this.tvSearchRange = tvSearchRange;
    this.vBac = vBac;
  }
}
