/*
 * Declares the views of a search and subscription settings screen as public final fields of an
 * abstract ViewDataBinding. A concrete subclass supplies the views to the protected constructor.
 * That constructor passes the binding component, root and local field count to ViewDataBinding,
 * then copies selected arguments into the fields. The class declares no binding variables and no
 * inflate methods, so code works with the screen only through these fields.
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

public abstract class SearchSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addSubscribeLayout;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout moreFilterLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final LinearLayout statusFilterLayout;

  @NonNull
  public final RelativeLayout emptySubscribeLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final RelativeLayout subscribeGroupLayout;

  /**
   * An included layout exposed as its own binding, so its views are reached through titleBar
   * rather than as fields of this class.
   */
  @NonNull
  public final ActionBarBinding titleBar;

  @NonNull
  public final RelativeLayout areaIcon;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView addSubscribeButton;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView editSubscribeButton;

  @NonNull
  public final TextView manageSubscribeButton;

  @NonNull
  public final TextView completenessText;

  @NonNull
  public final TextView completeInfoText;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView statusFilterText;

  @NonNull
  public final View maskView;

  /**
   * Fields are filled by parameter position, not by name. For example, the argument in the
   * closeIcon position becomes addSubscribeLayout and the one in the policyLayout position becomes
   * areaLayout. A subclass must therefore pass its views in exactly this order, or fields will
   * hold the wrong views or fail to compile on type.
   */
  protected SearchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ImageView extraIcon, LinearLayout extraLayout, LinearLayout extraLayout1,
      LinearLayout extraLayout2, LinearLayout policyLayout, LinearLayout subsidyLayout,
      LinearLayout projectLevelLayout, LinearLayout industryLayout, RelativeLayout extraLayout3,
      RelativeLayout topLayout, RelativeLayout bidLayout, RelativeLayout noticeLayout,
      RelativeLayout extraLayout4, ReboundScrollView extraScrollView, ActionBarBinding includedBar,
      RelativeLayout extraLayout5, RelativeLayout declarationLayout, RelativeLayout extraLayout6,
      RelativeLayout extraLayout7, RecyclerView policyList, RelativeLayout extraLayout8,
      RecyclerView subsidyList, RelativeLayout extraLayout9, RelativeLayout extraLayout10,
      RelativeLayout publishedLayout, TextView titleText, TextView cancelText, TextView confirmText,
      TextView extraText8, TextView extraText9, RelativeLayout extraLayout11,
      TextView extraText10, TextView extraText11, TextView noticeTypeText, TextView bidPriceText,
      TextView agencyText, TextView extraText15, TextView bidWayText, TextView resetText,
      TextView subscribeText, View divider, View extraView, View extraView1, View extraView2) {
    // The binding component, root view and observable field count go to ViewDataBinding before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addSubscribeLayout = closeIcon;
    this.areaLayout = policyLayout;
    this.moreFilterLayout = subsidyLayout;
    this.sortLayout = projectLevelLayout;
    this.statusFilterLayout = industryLayout;
    this.emptySubscribeLayout = topLayout;
    this.errorLayout = bidLayout;
    this.subscribeGroupLayout = noticeLayout;
    this.titleBar = includedBar;
    this.areaIcon = declarationLayout;
    this.groupRecyclerView = policyList;
    this.listRecyclerView = subsidyList;
    this.contentLayout = publishedLayout;
    this.addSubscribeButton = titleText;
    this.areaText = cancelText;
    this.editSubscribeButton = confirmText;
    this.manageSubscribeButton = noticeTypeText;
    this.completenessText = bidPriceText;
    this.completeInfoText = agencyText;
    this.retryButton = bidWayText;
    this.sortText = resetText;
    this.statusFilterText = subscribeText;
    this.maskView = divider;
  }
}
