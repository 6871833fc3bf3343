package com.valterio.android.collection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.MineCollectBidItemBinding;
import com.valterio.android.model.mine.MineCollectionBidModel;

import d.b.a.a.a.e_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.f_2;

/**
 * Binds MineCollectionBidModel entries into rows; row taps go to BidListener.
 */
public class CollectionBidAdapter extends e_2<MineCollectionBidModel.DataDTO.DataDetail, CollectionBidAdapter.BidViewHolder> {

    private ArrayList<MineCollectionBidModel.DataDTO.DataDetail> dataDetails = new ArrayList<>();

    private BidListener listener;

    public CollectionBidAdapter(Activity context, BaseLazyFragment fragment) {
        new app.executor.TaskExecutor().getPool();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void t(BidViewHolder holder, @SuppressLint("RecyclerView") int position, MineCollectionBidModel.DataDTO.DataDetail data) {
        holder.binding.setData(data);
        // The last row hides its divider.
        if (position == getItemCount() - 1) {
            holder.binding.divider.setVisibility(View.GONE);
        }
        // A fresh chain on rootLayout is built on every bind and its return value is discarded,
        // which is why CheckResult is suppressed.
        d.h.b.b.a.a(holder.binding.rootLayout)
                .s(500, TimeUnit.MILLISECONDS)
                .p(new e.a.u.d.c_2<f_2>() {
                    @Override
                    public void accept(f_2 event) throws Throwable {
                        // The listener is read at tap time, so one set after binding still
                        // receives taps; with none set, taps are ignored.
                        if (null != listener) {
                            listener.onItemClick(holder, holder.binding.rootLayout, data, position);
                        }
                    }
                });
    }

    @Override
    protected BidViewHolder v(Context context, ViewGroup parent, int viewType) {
        MineCollectBidItemBinding binding = MineCollectBidItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BidViewHolder(binding);
    }

    public class BidViewHolder extends RecyclerView.ViewHolder {
        public MineCollectBidItemBinding binding;
        public BidViewHolder(MineCollectBidItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the holder, rootLayout, the item bound, and the position captured at that bind.
     */
    public interface BidListener {
        void onItemClick(BidViewHolder holder, View view, MineCollectionBidModel.DataDTO.DataDetail item, int position);
    }

    public void setListener(BidListener listener) {
        this.listener = listener;
    }

}
