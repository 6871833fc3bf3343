/*
 * Shows a list of plain strings, one per row, in the good-news detail row layout with the price
 * text hidden.
 */
package com.valterio.android.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.databinding.GoodNewsDetailBinding;

import com.chad.library.adapter4.BaseQuickAdapter;

public class HomeTextItemAdapter extends BaseQuickAdapter<String, HomeTextItemAdapter.HomeTextItemViewHolder> {
    @Override
    protected void onBindViewHolder(HomeTextItemViewHolder holder, int position, String item) {
        // Hidden on every bind, so a recycled row never shows a price left over from elsewhere.
        holder.binding.priceText.setVisibility(View.GONE);
        // The string is handed to the data binding, which fills the row's text.
        holder.binding.setText(item);
    }

    @Override
    protected HomeTextItemViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, as RecyclerView attaches row views itself.
        GoodNewsDetailBinding binding = GoodNewsDetailBinding.inflate(LayoutInflater.from(context), parent, false);
        return new HomeTextItemViewHolder(binding);
    }

    class HomeTextItemViewHolder extends RecyclerView.ViewHolder {

        public GoodNewsDetailBinding binding;

        public HomeTextItemViewHolder(GoodNewsDetailBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
