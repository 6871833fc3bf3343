/*
 * Abstract data-binding base for the bid-type layout. It exposes the layout's views as public
 * final fields and holds a nullable loading flag, which a concrete subclass applies to those views
 * when setLoading is called. The subclass finds the views and passes them to the constructor by
 * position.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BidTypeBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final ActionBarBinding actionBar;

  @androidx.annotation.NonNull
  public final Button addButton;

  @androidx.annotation.NonNull
  public final Button bidButton;

  @androidx.annotation.NonNull
  public final RelativeLayout bottomLayout;

  @androidx.annotation.NonNull
  public final Button cleanButton;

  @androidx.annotation.NonNull
  public final RelativeLayout contentLayout;

  @androidx.annotation.NonNull
  public final Button confirmButton;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final Button policyButton;

  /**
   * Bindable, so property-change notifications can carry it; null is allowed, and the subclass
   * unboxes null as false.
   */
  @androidx.databinding.Bindable
  protected Boolean loading;

  /**
   * Passes the component, the root and the count of observed fields up to ViewDataBinding, then
   * keeps nine of the views as fields.
   */
  protected BidTypeBinding(Object _bindingComponent, View _root, int localFieldCount, Button add,
      Button confirm, Button bt, Button clean, Button policy, ImageView empty, LinearLayout type,
      LinearLayout mainRoot, RelativeLayout content, RelativeLayout bottom,
      ActionBarBinding actionBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, localFieldCount);
    this.addButton = add;
    this.confirmButton = confirm;
    this.bidButton = bt;
    this.cleanButton = clean;
    this.policyButton = policy;
    this.contentLayout = content;
    this.bottomLayout = bottom;
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setLoading(@androidx.annotation.Nullable Boolean loading);
}
