/*
 * Renders company label options as a single-choice list in which only the selected row's label
 * gets the highlight colour. Each bind fills the row through its data binding, hides the divider
 * on the last row and forwards throttled clicks on the row root to the registered listener.
 * Callers move the highlight with setSelectedPosition, which rebinds every row so the previous
 * choice goes back to the normal colour.
 */
package com.valterio.android.adapter.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.databinding.BottomViewCountDialogItemBinding;
import com.valterio.android.model.mine.MineCompanyCompanyInfoModel;
import com.jakewharton.rxbinding4.view.RxView;

import com.chad.library.adapter4.BaseQuickAdapter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CompanyOptionAdapter extends BaseQuickAdapter<MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO, CompanyOptionAdapter.CompanyOptionViewHolder> {
    private CompanyOptionClickListener listener;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called. A value
     * outside 0..count-1, such as -1, highlights no row.
     */
    private int selectedPosition;

    @SuppressLint("CheckResult")
    @Override
    protected void onBindViewHolder(CompanyOptionViewHolder holder, @SuppressLint("RecyclerView") int position, MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO item) {
        holder.binding.setOptions(item);
        // Only the last row hides its divider. With 3 options, rows 0 and 1 show it and row 2 does
        // not.
        if (position == getItemCount() - 1) {
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }
        // throttleFirst lets the first click through and drops any further click within the next
        // second. The listener gets the position captured at this bind.
        RxView.clicks(holder.binding.root).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // Clicks that arrive before a listener is registered are ignored.
                if (listener != null) {
                    listener.onItemClick(holder.itemView, item, position);
                }
            }
        });


        if (selectedPosition == position) {
            holder.binding.label.setTextColor(Color.parseColor("#2D57E1"));
        } else {
            holder.binding.label.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    protected CompanyOptionViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        BottomViewCountDialogItemBinding holder = BottomViewCountDialogItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CompanyOptionViewHolder(holder);
    }

    class CompanyOptionViewHolder extends RecyclerView.ViewHolder {

        public BottomViewCountDialogItemBinding binding;

        public CompanyOptionViewHolder(BottomViewCountDialogItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public void setOnItemClickListener(CompanyOptionClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh is used because two rows change colour at once: the old selection and the
        // new one.
        notifyDataSetChanged();
    }

    public interface CompanyOptionClickListener {
        void onItemClick(View view, MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO item, int position);
    }


}
