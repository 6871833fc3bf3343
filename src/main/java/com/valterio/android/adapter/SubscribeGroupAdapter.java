/*
 * Binds group items into rows with data binding and keeps one row marked as selected.
 * onBindViewHolder records each holder under its position in holders and sets its flag from
 * selectedIndex. setSelectedPosition then flips the flag on the recorded holders for the old and
 * new index, so the change shows without a rebind.
 */
package com.valterio.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.databinding.GroupNameItemBinding;
import com.valterio.android.model.subscribe.SubscribeModel;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 订阅内容的adapter，有点击的选中状态标志
 */
public class SubscribeGroupAdapter extends BaseQuickAdapter<SubscribeModel.GroupItem, SubscribeGroupAdapter.GroupViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected before any setSelectedPosition call.
     */
    private int selectedIndex = 0;

    private int previousIndex = 0;

    /**
     * Slot i holds the holder last bound at position i, or null; clearing the old slot first keeps
     * each holder in at most one slot.
     */
    private ArrayList<GroupViewHolder> holders = new ArrayList<>();

    @Override
    protected void onBindViewHolder(GroupViewHolder holder, int position, SubscribeModel.GroupItem item) {
        // Each bind stores the holder at its position and clears its old slot. setSelected reads
        // this list by index.
        int oldIndex = holders.indexOf(holder);
        if (oldIndex >= 0) {
            holders.set(oldIndex, null);
        }
        // Pads with nulls so set(position) is in range, e.g. binding position 3 into a list of
        // size 1 first adds three nulls.
        while (holders.size() <= position) {
            holders.add(null);
        }
        holders.set(position, holder);
        if (position == selectedIndex) {//选择当前位置
            holder.binding.setSelected(true);
        } else {
            holder.binding.setSelected(false);
        }
        holder.binding.setGroupItem(item);
    }

    @Override
    protected GroupViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        GroupNameItemBinding inflate = GroupNameItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new GroupViewHolder(inflate);
    }

    /**
     * 选择的位置变化的时候要调用这个方法
     */
    public void setSelectedPosition(int index) {
        previousIndex = selectedIndex;
        selectedIndex = index;
        if (holders == null || holders.isEmpty()) {
            return;
        }
        // The bounds and null checks skip positions with no recorded holder; those rows take the
        // flag from selectedIndex on their next bind.
        if (previousIndex >= 0 && previousIndex < holders.size() && holders.get(previousIndex) != null) {
            holders.get(previousIndex).binding.setSelected(false);
        }
        if (index >= 0 && index < holders.size() && holders.get(index) != null) {
            holders.get(index).binding.setSelected(true);
        }
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        public GroupNameItemBinding binding;

        public GroupViewHolder(GroupNameItemBinding itemBinding) {
            super(itemBinding.getRoot()) ;
            this.binding = itemBinding;
        }
    }
}
