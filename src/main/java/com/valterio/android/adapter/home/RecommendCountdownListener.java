package com.valterio.android.adapter.home;

import android.annotation.SuppressLint;

import com.valterio.android.model.home.recommend.HomeRecommendNewItemModel;
import com.valterio.android.view.CountdownTextView;

/**
 * Holds the deadline flags computed when the row was bound; the runnable checks the times again
 * on each tick. A tick does work only while the fragment reports loaded, and hands the text
 * update to the adapter's executor.
 */
class RecommendCountdownListener implements CountdownTextView.CountdownListener {
    final HomeRecommendAdapter adapter;
    final boolean hasFileEndTime;
    final boolean fileEndInFuture;
    final HomeRecommendAdapter.RecommendViewHolder holder;
    final HomeRecommendNewItemModel.DataDTO item;
    final boolean hasEndTime;
    final boolean endInFuture;

    RecommendCountdownListener(HomeRecommendAdapter adapter, boolean hasFileEndTime, boolean fileEndInFuture, HomeRecommendAdapter.RecommendViewHolder holder, HomeRecommendNewItemModel.DataDTO item, boolean hasEndTime, boolean endInFuture) {
        this.adapter = adapter;
        this.hasFileEndTime = hasFileEndTime;
        this.fileEndInFuture = fileEndInFuture;
        this.holder = holder;
        this.item = item;
        this.hasEndTime = hasEndTime;
        this.endInFuture = endInFuture;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick() {
        if (adapter.fragment.isLoaded()) {
            adapter.executor.execute(new CountdownRunnable(this));
        }
    }
}
