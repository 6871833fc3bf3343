/*
 * Holds a layout with a relative layout root and an included action bar binding. A subclass
 * supplies both to the constructor, which stores them as final fields.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding2 extends ViewDataBinding {

	@NonNull
	public final RelativeLayout root;
	public final ActionBarBinding actionBar;

	protected TitleBarBinding2(Object bindingComponent, View root, int localFieldCount
		, @NonNull RelativeLayout root2
		, ActionBarBinding actionBar
		) {
		super(bindingComponent, root, localFieldCount);
		this.root = root2;
		this.actionBar = actionBar;
	}

}
