/*
 * Abstract data-binding base for the home screen layout that keeps thirteen of its views as public
 * final fields for fragment code to use. The concrete subclass finds every view and passes them to
 * the constructor by position. The class holds no bindable variables, so nothing here updates the
 * views.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valterio.common.views.ReboundScrollView;

public abstract class HomeFragmentBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView areaText;

  @androidx.annotation.NonNull
  public final LinearLayout caigouLayout;

  @androidx.annotation.NonNull
  public final LinearLayout dingyueLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout emptyLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout recommendLayout;

  @androidx.annotation.NonNull
  public final ImageView headerImage;

  @androidx.annotation.NonNull
  public final RecyclerView recommendList;

  @androidx.annotation.NonNull
  public final TextView refreshText;

  @androidx.annotation.NonNull
  public final TextView searchText;

  /**
   * Receives slot 0, the root of the layout.
   */
  @androidx.annotation.NonNull
  public final ReboundScrollView scrollView;

  @androidx.annotation.NonNull
  public final LinearLayout superLayout;

  @androidx.annotation.NonNull
  public final LinearLayout zhengfuLayout;

  @androidx.annotation.NonNull
  public final LinearLayout zhongbiaoLayout;

  /**
   * Receives 23 views in the positional order the subclass passes its slots, so any change to this
   * list must match that call.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int localFieldCount,
      TextView areaText, ImageView empty, ImageView headerImage, ImageView gotoExperienceImage,
      LinearLayout mcaigouLayout, LinearLayout mdingyueLayout, LinearLayout mzhongbiaoLayout,
      LinearLayout homeSearchLayout, LinearLayout mzhengfuLayout, LinearLayout superLayout,
      LinearLayout homeSuperLayout, RelativeLayout mainRoot, RelativeLayout emptylayout,
      RelativeLayout home, RelativeLayout homeRoot, ReboundScrollView scrollView,
      RelativeLayout officialLayout, RelativeLayout recommendLayout,
      RelativeLayout recommendPolicyLayout, TextView recommendTitle,
      RecyclerView recommendRecyclerView, TextView refreshText, TextView searchText) {
    super(_bindingComponent, _root, localFieldCount);
    this.areaText = areaText;
    // Several fields take parameters under other names: caigouLayout, dingyueLayout, zhengfuLayout
    // and zhongbiaoLayout drop the leading m, emptyLayout comes from emptylayout, and
    // recommendList comes from recommendRecyclerView.
    this.caigouLayout = mcaigouLayout;
    this.dingyueLayout = mdingyueLayout;
    this.emptyLayout = emptylayout;
    this.recommendLayout = recommendLayout;
    this.headerImage = headerImage;
    this.recommendList = recommendRecyclerView;
    this.refreshText = refreshText;
    this.searchText = searchText;
    this.scrollView = scrollView;
    this.superLayout = superLayout;
    this.zhengfuLayout = mzhengfuLayout;
    this.zhongbiaoLayout = mzhongbiaoLayout;
  }
}
