/*
 * An AppCompatTextView subclass that adds only the two-argument constructor XML inflation calls.
 */
package com.valterio.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonCustomTextView extends AppCompatTextView {

    public CommonCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
