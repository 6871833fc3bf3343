/*
 * Lists subscription groups. onBindViewHolder writes the group name, joins the group's label names
 * with single spaces into hintText, and routes taps on three child views to the three
 * SubscribeGroupListener callbacks. The click listeners are set again on every bind, replacing
 * those from the item the holder showed before. Each callback gets the position and item of the
 * bind that set it.
 */
package com.valterio.android.subscribe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.databinding.SubscribeListItemBinding;
import com.valterio.android.model.subscribe.SubscribeModel;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.List;

public class SubscribeGroupAdapter extends BaseQuickAdapter<SubscribeModel.GroupItem, SubscribeGroupAdapter.GroupViewHolder> {

    private SubscribeGroupListener listener;

    @Override
    protected void onBindViewHolder(GroupViewHolder holder, @SuppressLint("RecyclerView") int position, SubscribeModel.GroupItem bean) {
        // For a null item the texts are not touched, but the click listeners below are still set
        // and pass null as the item.
        if (bean != null) {
            holder.binding.groupNameText.setText(bean.getGroupName());
            List<SubscribeModel.GroupItem.LabelDetailsDTO> labelDetails = bean.getLabelDetails();
            // getLabelDetails() is dereferenced here, so it must not return null; an empty list
            // clears hintText.
            if (!labelDetails.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                // The space goes after every name but the last. Labels A, B and C give "A B C"
                // with no trailing space, and a single label gives just its name.
                for (int i = 0; i < labelDetails.size(); i++) {
                    SubscribeModel.GroupItem.LabelDetailsDTO labelDetailsDTO = labelDetails.get(i);
                    if (i == labelDetails.size() - 1) {
                        sb.append(labelDetailsDTO.getLabelName());
                    } else {
                        sb.append(labelDetailsDTO.getLabelName());
                        sb.append(" ");
                    }
                }
                holder.binding.hintText.setText(sb.toString());
            } else {
                holder.binding.hintText.setText("");
            }
        }
        // A tap on nextIcon goes to onItemClick along with the tapped view.
        holder.binding.nextIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position, bean);
                }
            }
        });
        // A tap on deleteText goes to onActionClick, which receives no view.
        holder.binding.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onActionClick(position, bean);
                }
            }
        });
        // A tap on seeResultText goes to onLabelClick with the tapped view.
        holder.binding.seeResultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLabelClick(view, position, bean);
                }
            }
        });
    }

    @Override
    protected GroupViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        SubscribeListItemBinding binding = SubscribeListItemBinding.inflate(LayoutInflater.from(context),
                parent,
                false);
        return new GroupViewHolder(binding);
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {

        public SubscribeListItemBinding binding;

        public GroupViewHolder(SubscribeListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Each method matches one child view. The position is the one passed to the bind that set the
     * listener, not one looked up when the tap happens.
     */
    public interface SubscribeGroupListener {
        void onItemClick(View view, int position, SubscribeModel.GroupItem item);
        void onActionClick(int position, SubscribeModel.GroupItem item);
        void onLabelClick(View view, int position, SubscribeModel.GroupItem item);
    }

    public void setListener(SubscribeGroupListener listener) {
        this.listener = listener;
    }

}
