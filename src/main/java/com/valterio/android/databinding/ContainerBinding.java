/*
 * Abstract data-binding base whose constructor passes the component, root and field count to
 * ViewDataBinding and keeps only the CustomLinearLayout as container.
 */
package com.valterio.android.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.valterio.android.view.CustomLinearLayout;

public abstract class ContainerBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final CustomLinearLayout container;

  protected ContainerBinding(Object _bindingComponent, View _root, int localFieldCount,
      FragmentContainerView container, CustomLinearLayout containerLayout) {
    super(_bindingComponent, _root, localFieldCount);
    this.container = containerLayout;
  }
}
