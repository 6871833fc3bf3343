/*
 * Abstract data-binding base for a recommended-policy list row. It holds the row container and its
 * department, time and title text views, plus a bindable item model that the concrete subclass
 * reads when binding.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valterio.android.model.home.recommend.HomeRecommendItemModel;

public abstract class RecommendItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout container;

  @androidx.annotation.NonNull
  public final TextView deptText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.databinding.Bindable
  protected HomeRecommendItemModel item;

  /**
   * Seven views arrive by position; the container field takes the parameter named cotainer.
   */
  protected RecommendItemBinding(Object _bindingComponent, View _root, int localFieldCount,
      ImageView header, RelativeLayout cotainer, TextView dept, TextView time, RelativeLayout price,
      TextView title, View line) {
    super(_bindingComponent, _root, localFieldCount);
    this.container = cotainer;
    this.deptText = dept;
    this.timeText = time;
    this.titleText = title;
  }
}
