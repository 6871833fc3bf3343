/*
 * Shows history rows through BaseQuickAdapter. Each row is data-bound, hides its divider when
 * last, and reports a throttled tap on rootLayout to the HistoryListener with the holder, view,
 * item and bind position. addAll binds the previous last row again after an append so its divider
 * comes back. The listener field is read when the tap fires.
 */
package com.valterio.android.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.databinding.MineHistoryRvItemBinding;
import com.valterio.android.model.mine.MineHistoryModel;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class HistoryAdapter extends BaseQuickAdapter<MineHistoryModel.DataDTO.DataDetail, HistoryAdapter.HistoryViewHolder> {

    private HistoryListener listener;

    @SuppressLint("CheckResult")
    @Override
    protected void onBindViewHolder(HistoryViewHolder holder, @SuppressLint("RecyclerView") int position, MineHistoryModel.DataDTO.DataDetail data) {
        holder.binding.setDetail(data);
        // With 3 items, only position 2 hides dividerView. The else branch matters because holders
        // move between positions when recycled.
        if (position == getItemCount() - 1) {
            holder.binding.dividerView.setVisibility(View.GONE);
        } else {
            holder.binding.dividerView.setVisibility(View.VISIBLE);
        }
        // A new, unstored subscription is made on every bind. throttleFirst lets through one tap
        // per 500 ms.
        RxView.clicks(holder.binding.rootLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit event) throws Throwable {
                        if (null != listener) {
                            listener.onItemClick(holder, holder.binding.rootLayout, data, position);
                        }
                    }
                });
    }

    /**
     * The library notifies only the inserted range, so the row that was last before is bound again
     * to show its divider.
     */
    @Override
    public void addAll(Collection<? extends MineHistoryModel.DataDTO.DataDetail> collection) {
        // The size is taken before the append. With 6 items, last is 5, the row bound without a
        // divider. An empty list gives -1, so no refresh happens.
        int last = getItems().size() - 1;
        super.addAll(collection);
        if (last >= 0 && !collection.isEmpty()) {
            notifyItemChanged(last);
        }
    }

    @Override
    protected HistoryViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        MineHistoryRvItemBinding binding = MineHistoryRvItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new HistoryViewHolder(binding);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public MineHistoryRvItemBinding binding;
        public HistoryViewHolder(MineHistoryRvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Called with the holder, rootLayout, the bound item and the position captured at bind.
     */
    public interface HistoryListener {
        void onItemClick(HistoryViewHolder holder, View view, MineHistoryModel.DataDTO.DataDetail item, int position);
    }

    public void setListener(HistoryListener listener) {
        this.listener = listener;
    }

}
