/*
 * Lists history filter entries as a single-choice list in which the selected entry's key text
 * takes the highlight colour and every other entry the normal colour. A bind sets the entry on the
 * data binding, hides the separator on the last row and forwards throttled clicks on the item root
 * to the listener. setSelectedPosition moves the highlight and redraws all rows.
 */
package com.valterio.android.adapter.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.databinding.HistoryFilterItemBinding;
import com.valterio.android.model.mine.MineHistoryFilterModel;
import com.jakewharton.rxbinding4.view.RxView;

import com.chad.library.adapter4.BaseQuickAdapter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class HistoryFilterAdapter extends BaseQuickAdapter<MineHistoryFilterModel.DataDTO, HistoryFilterAdapter.HistoryViewHolder> {

    private HistoryItemClickListener listener;

    /**
     * The default of 0 highlights the first entry before any selection is made. A negative value
     * highlights none.
     */
    private int selectedPosition;

    @SuppressLint("CheckResult")
    @Override
    protected void onBindViewHolder(HistoryViewHolder holder, @SuppressLint("RecyclerView") int position, MineHistoryFilterModel.DataDTO item) {

        holder.binding.setData(item);
        // The separator is hidden only under the final entry. For 4 entries, rows 0 to 2 show it.
        if (position == getItemCount() - 1) {
            holder.binding.vLineDialog.setVisibility(View.GONE);

        } else {
            holder.binding.vLineDialog.setVisibility(View.VISIBLE);
        }
        // Only the first click in any one-second window reaches the listener. The position passed
        // on is the one from this bind.
        RxView.clicks(holder.binding.itemRoot).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // No listener means the click is dropped.
                if (listener != null) {
                    listener.onItemClick(holder.itemView, item, position);
                }

            }
        });

        if (selectedPosition == position) {
            holder.binding.keyText.setTextColor(Color.parseColor("#2D57E1"));
        } else {
            holder.binding.keyText.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    protected HistoryViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        HistoryFilterItemBinding holder = HistoryFilterItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new HistoryViewHolder(holder);
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {

        public HistoryFilterItemBinding binding;

        public HistoryViewHolder(HistoryFilterItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public void setOnItemClickListener(HistoryItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Both the previously highlighted row and the new one must be redrawn, so every row is
        // rebound.
        notifyDataSetChanged();
    }

    public interface HistoryItemClickListener {
        void onItemClick(View view, MineHistoryFilterModel.DataDTO item, int position);
    }

}
