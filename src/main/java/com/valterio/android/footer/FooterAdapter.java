package com.valterio.android.footer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.databinding.ViewLoadMoreBinding;

import d.b.a.a.a.i.a;
import d.b.a.a.a.i.d.c_2;

/**
 * Footer row whose four child views are switched by the state passed to f; the listeners for the
 * fail and complete views are set up in g.
 */
public class FooterAdapter extends c_2<FooterAdapter.FooterViewHolder> {

    @Override
    public void f(FooterViewHolder holder, a state) {
        if (state instanceof a.d_2) {
            // For d_2, a() chooses between the end view (true) and the clickable complete view
            // (false).
            if (state.a()) {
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
        } else if (state instanceof a.b_2) {
            holder.binding.loadCompleteView.setVisibility(View.GONE);
            holder.binding.loadingView.setVisibility(View.VISIBLE);
            holder.binding.loadFailView.setVisibility(View.GONE);
            holder.binding.loadEndView.setVisibility(View.GONE);
        } else if (state instanceof a.a_2) {
            holder.binding.loadCompleteView.setVisibility(View.GONE);
            holder.binding.loadingView.setVisibility(View.GONE);
            holder.binding.loadFailView.setVisibility(View.VISIBLE);
            holder.binding.loadEndView.setVisibility(View.GONE);
        } else if (state instanceof a.c_2) {
            holder.binding.loadCompleteView.setVisibility(View.GONE);
            holder.binding.loadingView.setVisibility(View.GONE);
            holder.binding.loadFailView.setVisibility(View.GONE);
            holder.binding.loadEndView.setVisibility(View.GONE);
        }
    }

    @Override
    public FooterViewHolder g(ViewGroup parent, a state) {
        ViewLoadMoreBinding binding = ViewLoadMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.loadFailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (retryListener != null) retryListener.onRetry(view, "load failed");
                j();
            }
        });
        binding.loadCompleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                k();
            }
        });
        return new FooterViewHolder(binding);
    }

    /**
     * Keeps the binding so f can reach the four footer views directly.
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

    private RetryListener retryListener;

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }
}
