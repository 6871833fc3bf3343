/*
 * Declares the abstract binding base for a countdown layout, holding one public final TextView
 * that a subclass supplies through the constructor.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CountdownBaseBinding extends ViewDataBinding {

    public final TextView countdownSecond;

    protected CountdownBaseBinding(Object object, View view, int i, TextView textview) {
        super(object, view, i);
        countdownSecond = textview;
    }
}
