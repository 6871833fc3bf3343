/*
 * Abstract base for the about screen binding, holding the included back bar binding and two row
 * layouts as public final fields that a subclass fills through the constructor.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AboutBaseBinding extends ViewDataBinding {
  @NonNull
  public final BackBarBinding actionBar;

  @NonNull
  public final RelativeLayout rvFirst;

  @NonNull
  public final RelativeLayout rvSecond;

  /**
   * The fields are final and set only here, so a subclass must have every view resolved before it
   * calls this constructor.
   */
  protected AboutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommonPrivacyNext, ImageView ivCommonServiceNext, LinearLayout mainRoot,
      BackBarBinding actionBar, RelativeLayout rvFirst, RelativeLayout rvSecond,
      TextView tvCommonPrivacy, TextView tvCycleNamePre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
  }
}
