/*
 * Abstract binding for a top bar that exposes only topBarLayout as a field. Its constructor hands
 * the binding component, root and field count to ViewDataBinding, then stores the RelativeLayout
 * argument.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topBarLayout;

  protected TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchBoxIcon, RelativeLayout topBarLayout, TextView locationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarLayout = topBarLayout;
  }
}
