/*
 * Provides a thin top progress bar that an embedded web view shows while loading. The view wraps a
 * TopProgressBar, shows or hides it when told to, and ignores progress percentages.
 */
package com.valterio.common.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.BaseIndicatorView;
import com.valterio.android.R;

import shared.widget.progress.TopProgressBar;

public class ProgressIndicatorView extends BaseIndicatorView {

    private TopProgressBar progressBar = null;

    public ProgressIndicatorView(Context context) {
        this(context, null);
    }

    public ProgressIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProgressIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is cast to Activity, so this view can only be built with an Activity
        // context.
        progressBar = TopProgressBar.create((Activity)context);
        progressBar.setProgressDrawable(context.getResources()
                .getDrawable(R.drawable.default_drawable_indicator, context.getTheme()));
        this.addView(progressBar, offerLayoutParams());
    }

    @Override
    public void setProgress(int newProgress) {
        // Progress values are ignored on purpose; the bar responds only to show and hide.
        return;
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
        progressBar.showProgress();
    }

    @Override
    public void hide() {
        // Only the bar is hidden; this container's own visibility is left as set in show.
        progressBar.hideProgress();
    }

    @Override
    public FrameLayout.LayoutParams offerLayoutParams() {
        // The bar spans the full width and is 3 dp tall, converted to pixels for this context.
        return new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AgentWebUtils.dp2px(getContext(), 3));
    }

}
