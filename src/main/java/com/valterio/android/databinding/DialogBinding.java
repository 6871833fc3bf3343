/*
 * Abstract base binding for a dialog layout. It exposes a button, a close icon, a content layout
 * and three text views as public final fields, each assigned once in the constructor.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btDef;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContentFirstOrTitle;

  @NonNull
  public final TextView tvContentFirstOrTitleTwo;

  @NonNull
  public final TextView tvContentSecond;

  /**
   * Every field is final, so these assignments are the only place the views are set; a subclass
   * must pass them in already resolved, matching the non-null annotations on the fields.
   */
  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDef, ImageView ivClose, ImageView ivDialogHead, RelativeLayout llHead,
      LinearLayout llContent, RelativeLayout llHeadContent, TextView tvContentFirstOrTitle,
      TextView tvContentFirstOrTitleIntro, TextView tvContentFirstOrTitleOne,
      TextView tvContentFirstOrTitleTwo, TextView tvContentSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDef = btDef;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvContentFirstOrTitle = tvContentFirstOrTitleIntro;
    this.tvContentFirstOrTitleTwo = tvContentFirstOrTitleTwo;
    this.tvContentSecond = tvContentSecond;
  }
}
