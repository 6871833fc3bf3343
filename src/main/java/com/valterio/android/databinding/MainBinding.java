/*
 * Holds typed references to the main screen's bottom tab navigation, root container and view
 * pager, for a data-binding layout with no bound variables.
 */
package com.valterio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.view.CustomLinearLayout;
import com.valterio.common.views.CustomNoTouchViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final PageNavigationView bottomTabNavigation;

  @NonNull
  public final CustomLinearLayout rootContainer;

  @NonNull
  public final CustomNoTouchViewPager viewPager;

  /**
   * The concrete binding passes views in this parameter order, and all three are stored as given.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageNavigationView bottomTabNavigation, CustomLinearLayout rootContainer,
      CustomNoTouchViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabNavigation = bottomTabNavigation;
    this.rootContainer = rootContainer;
    this.viewPager = viewPager;
  }
}
