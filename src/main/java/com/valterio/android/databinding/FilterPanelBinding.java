package com.valterio.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.common.views.FlowLayout;
import com.valterio.common.views.ReboundScrollView;

/**
 * Abstract base for the filter panel binding. The concrete class supplies views by position and
 * implements setChecked.
 */
public abstract class FilterPanelBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final FlowLayout tagLayout;
    @NonNull
    public final FlowLayout secondTagLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout firstLinearLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final LinearLayout thirdLinearLayout;
    @NonNull
    public final LinearLayout fourthLinearLayout;
    @NonNull
    public final RelativeLayout secondRelativeLayout;
    @NonNull
    public final LinearLayout sixthLinearLayout;
    @NonNull
    public final LinearLayout seventhLinearLayout;
    @NonNull
    public final LinearLayout eighthLinearLayout;
    @NonNull
    public final RelativeLayout thirdRelativeLayout;
    @NonNull
    public final RelativeLayout fourthRelativeLayout;
    @NonNull
    public final RelativeLayout fifthRelativeLayout;
    @NonNull
    public final RelativeLayout sixthRelativeLayout;
    @NonNull
    public final BackBarBinding toolbarInclude;
    @NonNull
    public final LinearLayout tenthLinearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final TextView sixthTextView;
    @NonNull
    public final TextView seventhTextView;
    @NonNull
    public final TextView eighthTextView;
    @NonNull
    public final TextView ninthTextView;
    @NonNull
    public final View firstView;
    protected Boolean mChecked;

    /**
     * Arguments are matched by position, not by name. These are accepted but not stored, so this
     * binding cannot reach those views: secondIconView, firstRelativeLayout, fifthLinearLayout,
     * ninthLinearLayout, scrollView, secondTextView, thirdTextView and secondView.
     */
    protected FilterPanelBinding(Object bindingComponent, View root, int localFieldCount, 
            EditText searchInput, FlowLayout tagLayout, FlowLayout secondTagLayout,
            ImageView iconView, ImageView secondIconView, LinearLayout firstLinearLayout,
            LinearLayout secondLinearLayout, RelativeLayout firstRelativeLayout,
            LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout, LinearLayout fifthLinearLayout,
            RelativeLayout secondRelativeLayout, LinearLayout sixthLinearLayout,
            LinearLayout seventhLinearLayout, LinearLayout eighthLinearLayout, LinearLayout ninthLinearLayout,
            RelativeLayout thirdRelativeLayout, RelativeLayout fourthRelativeLayout,
            RelativeLayout fifthRelativeLayout, RelativeLayout sixthRelativeLayout,
            ReboundScrollView scrollView, BackBarBinding toolbarInclude, LinearLayout tenthLinearLayout,
            RecyclerView recyclerView, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView, TextView fifthTextView,
            TextView sixthTextView, TextView seventhTextView, TextView eighthTextView,
            TextView ninthTextView, View firstView, View secondView) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.tagLayout = tagLayout;
        this.secondTagLayout = secondTagLayout;
        this.iconView = iconView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.sixthLinearLayout = sixthLinearLayout;
        this.seventhLinearLayout = seventhLinearLayout;
        this.eighthLinearLayout = eighthLinearLayout;
        this.thirdRelativeLayout = thirdRelativeLayout;
        this.fourthRelativeLayout = fourthRelativeLayout;
        this.fifthRelativeLayout = fifthRelativeLayout;
        this.sixthRelativeLayout = sixthRelativeLayout;
        this.toolbarInclude = toolbarInclude;
        this.tenthLinearLayout = tenthLinearLayout;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.firstView = firstView;
    }

    /**
     * Accepts null; the concrete binding decides how null is shown.
     */
    public abstract void setChecked(@Nullable Boolean checked);
}
