/*
 * Builds two preconfigured picker widgets from library builders: each factory creates its builder
 * with the context and selection listener, applies one fixed sequence of appearance values, and
 * returns what the builder's a() produces.
 */
package com.valterio.android.address;

import android.content.Context;
import android.graphics.Color;

import com.valterio.android.R;

import d.a.a.j.e_2;
import d.a.a.j.g_2;

public class PickerConfigs {

    public static d.a.a.l.b_2 createOptionsPicker(Context context,
                                                   e_2 listener,
                                                   d.a.a.j.d_2 changeListener) {
        d.a.a.h.a builder = new d.a.a.h.a(context, listener);
        // Only the options picker takes a second listener; the calls after it pass the same values
        // in the same order as the time picker's, under different method names, so a style change
        // belongs in both factories.
        builder.g(changeListener);
        builder.i(Color.BLACK);
        builder.c(18);
        builder.h(18);
        builder.j(R.drawable.shape_title_bac);
        builder.f(2.5f);
        builder.d(0xB3333333);
        builder.b(0x99333333);
        builder.e(5);
        builder.k(1);
        d.a.a.l.b_2 pvCustomOptions = builder.a();
        return pvCustomOptions;

    }

    public static d.a.a.l.c_2 createTimePicker(Context context,
                                               g_2 listener) {
        d.a.a.h.b_2 builder = new d.a.a.h.b_2(context, listener);
        builder.h(Color.BLACK);
        builder.c(18);
        builder.g(18);
        builder.i(R.drawable.shape_title_bac);
        builder.f(2.5f);
        builder.d(0xB3333333);
        builder.b(0x99333333);
        builder.e(5);
        builder.j(1);
        d.a.a.l.c_2 pvCustomOptions = builder.a();
        return pvCustomOptions;
    }
}
