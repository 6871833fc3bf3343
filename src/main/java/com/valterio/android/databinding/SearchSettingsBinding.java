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

/**
 * Base binding for the search settings layout. Only the views callers use are exposed, as non-null
 * final fields.
 */
public abstract class SearchSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout policyLayout;

  @NonNull
  public final LinearLayout subsidyLayout;

  @NonNull
  public final LinearLayout projectLevelLayout;

  @NonNull
  public final LinearLayout industryLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bidLayout;

  @NonNull
  public final RelativeLayout noticeLayout;

  /**
   * Binding for an included layout, so the views inside it are reached through this object rather
   * than directly.
   */
  @NonNull
  public final ActionBarBinding includedBar;

  @NonNull
  public final RelativeLayout declarationLayout;

  @NonNull
  public final RecyclerView policyList;

  @NonNull
  public final RecyclerView subsidyList;

  @NonNull
  public final RelativeLayout publishedLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView noticeTypeText;

  @NonNull
  public final TextView bidPriceText;

  @NonNull
  public final TextView agencyText;

  @NonNull
  public final TextView bidWayText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final View divider;

  /**
   * The subclass passes every view in a fixed order. Parameters named extra* keep that order but
   * are not stored, so removing one shifts every later argument.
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
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.policyLayout = policyLayout;
    this.subsidyLayout = subsidyLayout;
    this.projectLevelLayout = projectLevelLayout;
    this.industryLayout = industryLayout;
    this.topLayout = topLayout;
    this.bidLayout = bidLayout;
    this.noticeLayout = noticeLayout;
    this.includedBar = includedBar;
    this.declarationLayout = declarationLayout;
    this.policyList = policyList;
    this.subsidyList = subsidyList;
    this.publishedLayout = publishedLayout;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.noticeTypeText = noticeTypeText;
    this.bidPriceText = bidPriceText;
    this.agencyText = agencyText;
    this.bidWayText = bidWayText;
    this.resetText = resetText;
    this.subscribeText = subscribeText;
    this.divider = divider;
  }
}
