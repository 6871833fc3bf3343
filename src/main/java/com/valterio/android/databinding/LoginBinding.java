/*
 * Holds typed references to the login screen's inputs, check box, slide view and text views, for a
 * data-binding layout with no bound variables. It also holds the nested binding of an included
 * action bar. LoginBindingImpl maps the layout's views into an array and passes them to the
 * constructor below.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valterio.common.views.ContentWithSpaceEditText;
import com.valterio.common.views.SlideView;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final ContentWithSpaceEditText phoneNumberInput;

  @NonNull
  public final EditText verifyNumberInput;

  @NonNull
  public final CheckBox protocolCheckBox;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * A binding for the included action bar layout, not a view. Its rebinds are driven by the parent
   * binding.
   */
  @NonNull
  public final ImageRelativeBinding actionBarLayout;

  @NonNull
  public final SlideView slideView;

  @NonNull
  public final TextView getVerifyTextView;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final TextView preTextView;

  @NonNull
  public final TextView tipAccountTextView;

  /**
   * Parameters arrive in the exact order LoginBindingImpl casts its slots. Swapping two adjacent
   * EditText or TextView parameters here would still compile but would point fields at the wrong
   * views.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentWithSpaceEditText phoneNumberInput, EditText shareCodeInput, EditText verifyNumberInput,
      CheckBox protocolCheckBox, ImageView backgroundImageView,
      RelativeLayout rootLayout, ImageRelativeBinding actionBarLayout, RelativeLayout dfbLayout,
      RelativeLayout loginLayout, RelativeLayout phoneNumberLayout, RelativeLayout protocolLayout,
      RelativeLayout shareCodeLayout, RelativeLayout verifyNumberLayout, SlideView slideView,
      TextView desTextView, ImageView dfbTextView, TextView etPreTextView,
      TextView getVerifyTextView, TextView loginTextView, TextView preTextView,
      TextView tipAccountTextView, View stationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumberInput = phoneNumberInput;
    this.verifyNumberInput = verifyNumberInput;
    this.protocolCheckBox = protocolCheckBox;
    this.rootLayout = rootLayout;
    this.actionBarLayout = actionBarLayout;
    this.slideView = slideView;
    this.getVerifyTextView = getVerifyTextView;
    this.loginTextView = loginTextView;
    this.preTextView = preTextView;
    this.tipAccountTextView = tipAccountTextView;
  }
}
