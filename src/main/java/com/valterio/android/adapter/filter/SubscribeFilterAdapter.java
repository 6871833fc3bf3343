/*
 * Presents subscription filter options in a bottom list in which only the row at the selected
 * position shows its title in the highlight colour. Binding sets the option, hides the separator
 * under the last row and passes throttled clicks on the row container to the listener.
 * setSelectedPosition changes the highlighted row and rebinds the whole list.
 */
package com.valterio.android.adapter.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.databinding.BottomViewDialogItemBinding;
import com.valterio.android.model.subscribe.SubscribeFilterModel;
import com.jakewharton.rxbinding4.view.RxView;

import com.chad.library.adapter4.BaseQuickAdapter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SubscribeFilterAdapter extends BaseQuickAdapter<SubscribeFilterModel.DataDTO.OptionsDTO, SubscribeFilterAdapter.SubscribeViewHolder> {
    private SubscribeOptionClickListener listener;
    /**
     * Left at 0, so row 0 appears selected until a position is set. A position beyond the list
     * highlights nothing.
     */
    private int selectedPosition;

    @SuppressLint("CheckResult")
    @Override
    protected void onBindViewHolder(SubscribeViewHolder holder, @SuppressLint("RecyclerView") int position, SubscribeFilterModel.DataDTO.OptionsDTO item) {
        holder.binding.setOptions(item);
        // The last option has no separator below it. With 2 options, only row 0 shows one.
        if (position == getItemCount() - 1) {
            holder.binding.vLineDialog.setVisibility(View.GONE);
        } else {
            holder.binding.vLineDialog.setVisibility(View.VISIBLE);
        }
        // After one click passes, clicks in the following 1000 ms are discarded. The listener
        // receives the bind-time position.
        RxView.clicks(holder.binding.container).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // Without a registered listener the click has no effect.
                if (listener != null) {
                    listener.onItemClick(holder.itemView, item, position);
                }
            }
        });
        if (selectedPosition == position) {
            holder.binding.title.setTextColor(Color.parseColor("#2D57E1"));
        } else {
            holder.binding.title.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    protected SubscribeViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        BottomViewDialogItemBinding holder = BottomViewDialogItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SubscribeViewHolder(holder);
    }

    class SubscribeViewHolder extends RecyclerView.ViewHolder {
        public BottomViewDialogItemBinding binding;

        public SubscribeViewHolder(BottomViewDialogItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public void setOnItemClickListener(SubscribeOptionClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinding every row clears the colour on the old selection and applies it to the new
        // one.
        notifyDataSetChanged();
    }

    public interface SubscribeOptionClickListener {
        void onItemClick(View view, SubscribeFilterModel.DataDTO.OptionsDTO item, int position);
    }
}
