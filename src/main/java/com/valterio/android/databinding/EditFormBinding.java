/*
 * Declares the abstract binding base for an edit form layout whose constructor accepts its
 * EditText, TextView, ImageView, LinearLayout, RelativeLayout and RecyclerView children in a fixed
 * positional order. Only the tag object, the root view and the int reach ViewDataBinding, and the
 * class declares no fields, so it exposes none of the views it receives.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditFormBinding extends ViewDataBinding {

    /**
     * Callers must pass the views in exactly this parameter order: the arguments are positional
     * and many share a type, so swapping two TextViews or two RecyclerViews still compiles.
     */
    protected EditFormBinding(Object object, View view, int i,
                              EditText edittext,
                              TextView textview,
                              TextView textview1,
                              EditText edittext1,
                              TextView textview2,
                              TextView textview3,
                              TextView textview4,
                              EditText edittext2,
                              TextView textview5,
                              ImageView imageview,
                              LinearLayout linearlayout,
                              LinearLayout linearlayout1,
                              LinearLayout linearlayout2,
                              LinearLayout linearlayout3,
                              LinearLayout linearlayout4,
                              LinearLayout linearlayout5,
                              LinearLayout linearlayout6,
                              LinearLayout linearlayout7,
                              LinearLayout linearlayout8,
                              LinearLayout linearlayout9,
                              LinearLayout linearlayout10,
                              RelativeLayout relativelayout,
                              RecyclerView recyclerview,
                              RecyclerView recyclerview1,
                              RecyclerView recyclerview2,
                              RecyclerView recyclerview3,
                              RecyclerView recyclerview4,
                              RecyclerView recyclerview5,
                              RecyclerView recyclerview6,
                              RecyclerView recyclerview7,
                              RecyclerView recyclerview8,
                              RecyclerView recyclerview9,
                              RecyclerView recyclerview10,
                              TextView textview6,
                              TextView textview7,
                              TextView textview8,
                              LinearLayout linearlayout11,
                              TextView textview9,
                              TextView textview10,
                              TextView textview11,
                              TextView textview12,
                              TextView textview13) {
        // i is ViewDataBinding's count of locally observed fields, which sizes its listener
        // storage; a binding with no observable fields passes 0, as the concrete bindings in this
        // package do for their bases.
        super(object, view, i);
    }
}
