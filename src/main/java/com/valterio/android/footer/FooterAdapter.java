/*
 * Renders the load-more footer at the end of a paged list. onCreateViewHolder inflates the footer
 * and ties its fail and complete views to the library's retry and load-more triggers.
 * onBindViewHolder then shows at most one of the four views for the current LoadState. A
 * registered RetryListener is told about a tap on the failed footer before invokeFailRetry runs.
 */
package com.valterio.android.footer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.databinding.ViewLoadMoreBinding;

import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

/**
 * Footer row whose four child views are switched by the state passed to onBindViewHolder; the listeners for the
 * fail and complete views are set up in onCreateViewHolder.
 */
public class FooterAdapter extends TrailingLoadStateAdapter<FooterAdapter.FooterViewHolder> {

    @Override
    public void onBindViewHolder(FooterViewHolder holder, LoadState state) {
        // Every branch sets all four views, because the same holder is rebound as the state
        // changes and would otherwise keep showing the view from the previous state.
        if (state instanceof LoadState.NotLoading) {
            // For NotLoading, getEndOfPaginationReached() chooses between the end view (true) and the clickable complete view
            // (false).
            if (state.getEndOfPaginationReached()) {
                holder.binding.loadCompleteView.setVisibility(View.GONE);
                holder.binding.loadingView.setVisibility(View.GONE);
                holder.binding.loadFailView.setVisibility(View.GONE);
                holder.binding.loadEndView.setVisibility(View.VISIBLE);
            } else {
                holder.binding.loadCompleteView.setVisibility(View.VISIBLE);
                holder.binding.loadingView.setVisibility(View.GONE);
                holder.binding.loadFailView.setVisibility(View.GONE);
                holder.binding.loadEndView.setVisibility(View.GONE);
            }
        } else if (state instanceof LoadState.Loading) {
            // While loading, only the progress view is visible, so the GONE complete view cannot
            // be tapped to start a second load.
            holder.binding.loadCompleteView.setVisibility(View.GONE);
            holder.binding.loadingView.setVisibility(View.VISIBLE);
            holder.binding.loadFailView.setVisibility(View.GONE);
            holder.binding.loadEndView.setVisibility(View.GONE);
        } else if (state instanceof LoadState.Error) {
            // Error shows only loadFailView, the one view whose click calls invokeFailRetry.
            holder.binding.loadCompleteView.setVisibility(View.GONE);
            holder.binding.loadingView.setVisibility(View.GONE);
            holder.binding.loadFailView.setVisibility(View.VISIBLE);
            holder.binding.loadEndView.setVisibility(View.GONE);
        } else if (state instanceof LoadState.None) {
            // None hides all four, which leaves an empty footer row.
            holder.binding.loadCompleteView.setVisibility(View.GONE);
            holder.binding.loadingView.setVisibility(View.GONE);
            holder.binding.loadFailView.setVisibility(View.GONE);
            holder.binding.loadEndView.setVisibility(View.GONE);
        }
    }

    @Override
    public FooterViewHolder onCreateViewHolder(ViewGroup parent, LoadState state) {
        ViewLoadMoreBinding binding = ViewLoadMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listeners are attached once per created holder rather than in onBindViewHolder, so
        // state changes that rebind do not add them again.
        binding.loadFailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry listener is optional and gets a fixed message. The library retry on
                // the next line runs whether or not a listener is set.
                if (retryListener != null) retryListener.onRetry(view, "load failed");
                invokeFailRetry();
            }
        });
        binding.loadCompleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This view is visible only for NotLoading without end of pagination, and tapping
                // it calls the library's load-more trigger.
                invokeLoadMore();
            }
        });
        return new FooterViewHolder(binding);
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the four footer views directly.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        public ViewLoadMoreBinding binding;

        public FooterViewHolder(ViewLoadMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Told when the failed footer is tapped, before the retry runs.
     */
    public interface RetryListener {
        void onRetry(View view, String explain);
    }

    /**
     * Null until setRetryListener is called; it is checked on every tap of the fail view.
     */
    private RetryListener retryListener;

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }
}
