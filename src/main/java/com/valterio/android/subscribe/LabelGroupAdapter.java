package com.valterio.android.subscribe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.databinding.HelpNoticeLabelBinding;
import com.valterio.android.model.mine.HelpNoticeLabelModel;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * Label group tabs; the item at selectedPosition is bound with setShowUnread(true), the rest with
 * false.
 */
public class LabelGroupAdapter extends BaseQuickAdapter<HelpNoticeLabelModel.DataDTO.LabelGroupUnreadCountListDTO, LabelGroupAdapter.LabelViewHolder> {

    private int selectedPosition = 0;
    private int previousPosition = 0;
    private ArrayList<LabelViewHolder> holders = new ArrayList<>();

    @Override
    protected void onBindViewHolder(LabelViewHolder holder, int position, HelpNoticeLabelModel.DataDTO.LabelGroupUnreadCountListDTO bean) {
        // holders is indexed by adapter position, and setSelectedPosition looks holders up by that
        // same index. Each bind stores the holder at its position and clears its old slot.
        int oldIndex = holders.indexOf(holder);
        if (oldIndex >= 0) {
            holders.set(oldIndex, null);
        }
        while (holders.size() <= position) {
            holders.add(null);
        }
        holders.set(position, holder);
        if (bean.getUnreadCount() > 0) {
            holder.binding.rlUnread.setVisibility(View.VISIBLE);
        } else {
            holder.binding.rlUnread.setVisibility(View.GONE);
        }
        // The highlight is applied at bind time too, so a rebound item reflects the current
        // selection.
        if (position == selectedPosition) {
            holder.binding.setShowUnread(true);
        } else {
            holder.binding.setShowUnread(false);
        }
        holder.binding.setLabelGroup(bean);
    }

    @Override
    protected LabelViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        HelpNoticeLabelBinding binding = HelpNoticeLabelBinding.inflate(LayoutInflater.from(context),
                parent, false);
        return new LabelViewHolder(binding);
    }

    class LabelViewHolder extends RecyclerView.ViewHolder {
        public HelpNoticeLabelBinding binding;

        public LabelViewHolder(HelpNoticeLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Moves the highlight from the previously selected item to the new one.
    public void setSelectedPosition(int selectedPosition) {
        // Saved before it is overwritten, so the old item can be cleared below.
        this.previousPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        // If nothing has been bound yet, only the field changes; t applies it when items bind.
        if (holders == null || holders.isEmpty()) {
            return;
        }
        if (previousPosition >= 0 && previousPosition < holders.size() && holders.get(previousPosition) != null) {
            holders.get(previousPosition).binding.setShowUnread(false);
        }
        if (selectedPosition >= 0 && selectedPosition < holders.size() && holders.get(selectedPosition) != null) {
            holders.get(selectedPosition).binding.setShowUnread(true);
        }
    }

}
