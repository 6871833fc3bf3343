/*
 * The binding stores one public field, the layout's root.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The keyword item of keyword_layout: only its root is kept. */
public abstract class KeywordItemBinding extends ViewDataBinding {
	@NonNull
	public final RelativeLayout root;

	/**
	 * The subclass passes in the icon and text views as well, but only root2 is kept; the plain
	 * root view goes to ViewDataBinding.
	 */
	protected KeywordItemBinding(Object bindingComponent, View root, int localFieldCount,
			ImageView keywordIcon, RelativeLayout root2, TextView keywordText) {
		super(bindingComponent, root, localFieldCount);
		this.root = root2;
	}
}
