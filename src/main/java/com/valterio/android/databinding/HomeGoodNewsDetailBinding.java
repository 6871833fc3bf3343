/*
 * Declares the abstract binding base for a good-news detail screen. The constructor keeps public
 * references to seventeen of the views it receives, plus the included action bar binding, picking
 * each by its argument position. setModel is abstract, so a concrete subclass decides how a
 * HomeGoodNewsDetailModel reaches the protected model field and the views.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.model.home.goodnews.HomeGoodNewsDetailModel;
import com.valterio.common.views.FlowLayout;

public abstract class HomeGoodNewsDetailBinding extends ViewDataBinding {

    /**
     * Fields are listed in their own order but are assigned from scattered constructor positions;
     * the constructor body shows which argument feeds each one.
     */
    public final FlowLayout flowLayout;
    public final ImageView imageView;
    public final RecyclerView imageList;
    public final RelativeLayout shareLayout;
    public final RelativeLayout collectLayout;
    public final RelativeLayout moreLayout;
    public final TextView titleText;
    public final TextView timeText;
    public final TextView sourceText;
    public final TextView contentText;
    public final TextView countText;
    public final TextView likeText;
    public final TextView commentText;
    public final TextView shareText;
    public final TextView readText;
    public final TextView tagText;
    public final TextView dateText;
    /**
     * Binding of the included action bar layout, passed in as an object rather than looked up as a
     * view.
     */
    public final ActionBarBinding titleBinding;
    /**
     * The constructor never assigns it, so it stays null until something sets it.
     */
    protected HomeGoodNewsDetailModel model;

    /**
     * Arguments are positional and many share a type, so their order matters: of the twenty
     * RelativeLayouts only relativelayout4, relativelayout5 and relativelayout14 are kept, of the
     * two RecyclerViews only the second, and of the nineteen TextViews those numbered 1, 2, 3, 5,
     * 7, 9, 12, 14, 15, 16 and 18.
     */
    protected HomeGoodNewsDetailBinding(Object object, View view, int i,
                                        FlowLayout flowlayout,
                                        ImageView imageview,
                                        LinearLayout linearlayout,
                                        LinearLayout linearlayout1,
                                        RelativeLayout relativelayout,
                                        RelativeLayout relativelayout1,
                                        RelativeLayout relativelayout2,
                                        RelativeLayout relativelayout3,
                                        RelativeLayout relativelayout4,
                                        RelativeLayout relativelayout5,
                                        RelativeLayout relativelayout6,
                                        RelativeLayout relativelayout7,
                                        RelativeLayout relativelayout8,
                                        RelativeLayout relativelayout9,
                                        RelativeLayout relativelayout10,
                                        RelativeLayout relativelayout11,
                                        RelativeLayout relativelayout12,
                                        RelativeLayout relativelayout13,
                                        RelativeLayout relativelayout14,
                                        RelativeLayout relativelayout15,
                                        RelativeLayout relativelayout16,
                                        RelativeLayout relativelayout17,
                                        RelativeLayout relativelayout18,
                                        RelativeLayout relativelayout19,
                                        ActionBarBinding actionbarbinding,
                                        RecyclerView recyclerview,
                                        RecyclerView recyclerview1,
                                        TextView textview,
                                        TextView textview1,
                                        TextView textview2,
                                        TextView textview3,
                                        TextView textview4,
                                        TextView textview5,
                                        TextView textview6,
                                        TextView textview7,
                                        TextView textview8,
                                        TextView textview9,
                                        TextView textview10,
                                        TextView textview11,
                                        TextView textview12,
                                        TextView textview13,
                                        TextView textview14,
                                        TextView textview15,
                                        TextView textview16,
                                        TextView textview17,
                                        TextView textview18,
                                        View view1) {
        // i is ViewDataBinding's count of locally observed fields.
        super(object, view, i);
        flowLayout = flowlayout;
        imageView = imageview;
        shareLayout = relativelayout4;
        collectLayout = relativelayout5;
        moreLayout = relativelayout14;
        titleBinding = actionbarbinding;
        imageList = recyclerview1;
        titleText = textview1;
        timeText = textview2;
        sourceText = textview3;
        contentText = textview5;
        countText = textview7;
        likeText = textview9;
        commentText = textview12;
        shareText = textview14;
        readText = textview15;
        tagText = textview16;
        dateText = textview18;
    }

    /**
     * Abstract, so each concrete binding defines how the model is stored and pushed to the views.
     */
    public abstract void setModel(HomeGoodNewsDetailModel homegoodnewsdetailmodel);
}
