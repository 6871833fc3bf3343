/*
 * Shows bid-collection rows in a RecyclerView through BaseQuickAdapter. onCreateViewHolder
 * inflates a data-bound row, and onBindViewHolder sets the item, hides the divider on the last row
 * and forwards throttled taps to the listener given through setListener. addAll wraps the library
 * append so the row that used to be last is bound again and gets its divider back. The listener
 * field is read when a tap fires, not at bind, so a listener set after rows are shown still
 * receives their taps.
 */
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

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CollectionBidAdapter extends BaseQuickAdapter<MineCollectionBidModel.DataDTO.DataDetail, CollectionBidAdapter.BidViewHolder> {

    private ArrayList<MineCollectionBidModel.DataDTO.DataDetail> dataDetails = new ArrayList<>();

    private BidListener listener;

    public CollectionBidAdapter(Activity context, BaseLazyFragment fragment) {
        new app.executor.TaskExecutor().getPool();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBindViewHolder(BidViewHolder holder, @SuppressLint("RecyclerView") int position, MineCollectionBidModel.DataDTO.DataDetail data) {
        holder.binding.setData(data);
        // The divider line is hidden only on the row at getItemCount() - 1. For 3 items, position
        // 2 gets GONE and positions 0 and 1 get VISIBLE. Both branches are needed because a
        // recycled holder keeps whatever visibility its last bind set.
        if (position == getItemCount() - 1) {
            holder.binding.lineView.setVisibility(View.GONE);
        } else {
            holder.binding.lineView.setVisibility(View.VISIBLE);
        }
        // A fresh chain on itemLayout is built on every bind and its return value is discarded,
        // which is why CheckResult is suppressed.
        RxView.clicks(holder.binding.itemLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    // throttleFirst passes the first tap and drops any others within the next 500
                    // ms, so a quick double tap reaches the listener once.
                    @Override
                    public void accept(Unit event) throws Throwable {
                        // With no listener set, the tap is consumed and nothing happens.
                        if (null != listener) {
                            listener.onItemClick(holder, holder.binding.itemLayout, data, position);
                        }
                    }
                });
    }

    /**
     * The library notifies only the inserted range, so the row that was last before is bound again
     * to show its divider.
     */
    @Override
    public void addAll(Collection<? extends MineCollectionBidModel.DataDTO.DataDetail> collection) {
        // The size is read before the append. With 4 items, last is 3, the row whose divider was
        // hidden. On an empty list last is -1 and no extra row is refreshed.
        int last = getItems().size() - 1;
        super.addAll(collection);
        // An empty collection leaves the old last row still last, so it is not rebound.
        if (last >= 0 && !collection.isEmpty()) {
            notifyItemChanged(last);
        }
    }

    @Override
    protected BidViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        MineCollectBidItemBinding binding = MineCollectBidItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BidViewHolder(binding);
    }

    /**
     * Holds the generated binding so bind code reaches itemLayout, lineView and the data variable
     * directly.
     */
    public class BidViewHolder extends RecyclerView.ViewHolder {
        public MineCollectBidItemBinding binding;
        public BidViewHolder(MineCollectBidItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the holder, itemLayout, the item bound, and the position captured at that bind.
     */
    public interface BidListener {
        void onItemClick(BidViewHolder holder, View view, MineCollectionBidModel.DataDTO.DataDetail item, int position);
    }

    public void setListener(BidListener listener) {
        this.listener = listener;
    }

}
