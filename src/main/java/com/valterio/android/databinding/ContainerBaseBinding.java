/*
 * Abstract base binding for a container layout, exposing its root relative layout and the included
 * back bar binding as public final fields set once by a subclass constructor.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final BackBarBinding actionBar;

  protected ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, BackBarBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionBar = actionBar;
  }
}
