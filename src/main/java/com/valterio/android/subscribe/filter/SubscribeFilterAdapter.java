/*
 * Shows a list of filter options as titled chips with at most one highlighted. setSelectedPosition
 * stores the chosen index and rebinds every row; binding compares each row's position with that
 * index to choose blue or plain styling. The initial index of -1 matches no row, so all chips
 * start plain.
 */
package com.valterio.android.subscribe.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.R;
import com.valterio.android.databinding.KeywordSearchSelectBinding;
import com.valterio.android.model.subscribe.SubscribeFilterModel;

import com.chad.library.adapter4.BaseQuickAdapter;

public class SubscribeFilterAdapter extends BaseQuickAdapter<SubscribeFilterModel.DataDTO.OptionsDTO, SubscribeFilterAdapter.ViewHolder> {

    /**
     * -1 means no selection; any index outside the list also highlights nothing.
     */
    private int selectedPosition = -1;

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final int position, final SubscribeFilterModel.DataDTO.OptionsDTO dataDTO) {
        // The selected row gets blue text and a blue background. The other branch resets both,
        // because a reused holder may still carry the highlight from an earlier row.
        if (position == selectedPosition) {
            holder.binding.title.setTextColor(Color.parseColor("#2D57E1"));
            holder.binding.root.setBackgroundResource(R.drawable.shape_common_level_blue);
        }else{
            holder.binding.title.setTextColor(Color.parseColor("#ff333333"));
            holder.binding.root.setBackgroundResource(R.drawable.shape_keyword_new_white);
        }

        // The chip shows the option's key.
        holder.binding.title.setText(dataDTO.getKey());
    }

    @Override
    protected ViewHolder onCreateViewHolder(final Context context, ViewGroup parent, int viewType) {
        KeywordSearchSelectBinding binding = KeywordSearchSelectBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is rebound, so the previously selected row loses its highlight in the same
        // pass.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public KeywordSearchSelectBinding binding;

        public ViewHolder(KeywordSearchSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
