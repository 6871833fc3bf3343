/*
 * Declares the abstract binding base for a screen with an included action bar and three entries,
 * each made of an ImageView icon, a LinearLayout row and a TextView label, all stored as public
 * final fields.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconEntryBinding extends ViewDataBinding {

    public final ActionBarBinding includedBinding;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    /**
     * Arguments are positional: the three icons come first, then four LinearLayouts of which only
     * the first three are kept, then the action bar binding and the three labels.
     */
    protected IconEntryBinding(Object object, View view, int i,
                               ImageView imageview,
                               ImageView imageview1,
                               ImageView imageview2,
                               LinearLayout linearlayout,
                               LinearLayout linearlayout1,
                               LinearLayout linearlayout2,
                               LinearLayout linearlayout3,
                               ActionBarBinding actionbarbinding,
                               TextView textview,
                               TextView textview1,
                               TextView textview2) {
        super(object, view, i);
        firstIcon = imageview;
        secondIcon = imageview1;
        thirdIcon = imageview2;
        firstRow = linearlayout;
        secondRow = linearlayout1;
        thirdRow = linearlayout2;
        includedBinding = actionbarbinding;
        firstLabel = textview;
        secondLabel = textview1;
        thirdLabel = textview2;
    }
}
