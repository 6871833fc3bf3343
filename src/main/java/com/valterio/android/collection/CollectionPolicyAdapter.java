/*
 * Shows policy-collection rows. onCreateViewHolder inflates a data-bound item, and
 * onBindViewHolder assigns the detail, toggles the divider and wires a throttled tap on rootLayout
 * to the PolicyListener. addAll binds the old last row again after an append so its divider
 * returns. The listener is looked up when the tap fires, so it can be set or replaced at any time.
 */
package com.valterio.android.collection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.databinding.MineCollectPolicyItemBinding;
import com.valterio.android.model.mine.MineCollectionPolicyModel;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CollectionPolicyAdapter extends BaseQuickAdapter<MineCollectionPolicyModel.DataDTO.DataDetail, CollectionPolicyAdapter.PolicyViewHolder> {

    private ArrayList<MineCollectionPolicyModel.DataDTO.DataDetail> dataDetails = new ArrayList<>();

    private PolicyListener listener;

    public CollectionPolicyAdapter(Activity context, Fragment fragment) {
        new app.executor.TaskExecutor().getPool();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBindViewHolder(PolicyViewHolder holder, @SuppressLint("RecyclerView") int position, MineCollectionPolicyModel.DataDTO.DataDetail data) {
        holder.binding.setDetail(data);
        // Only the final position hides its divider. With 5 items, position 4 is GONE and
        // positions 0 to 3 are VISIBLE. The else branch resets holders that were last before
        // recycling.
        if (position == getItemCount() - 1) {
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }
        // Each bind starts a new click subscription on rootLayout whose result is not kept, hence
        // the CheckResult suppression. Taps within 500 ms of the first one are dropped.
        RxView.clicks(holder.binding.rootLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit event) throws Throwable {
                        if (null != listener) {
                            // position is the value passed to this bind, not one looked up again
                            // at tap time.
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
    public void addAll(Collection<? extends MineCollectionPolicyModel.DataDTO.DataDetail> collection) {
        // This is the last index before appending. With 2 items it is 1, so row 1 is bound again.
        // With none it is -1 and the check below skips the refresh.
        int last = getItems().size() - 1;
        super.addAll(collection);
        if (last >= 0 && !collection.isEmpty()) {
            notifyItemChanged(last);
        }
    }

    @Override
    protected PolicyViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        MineCollectPolicyItemBinding binding = MineCollectPolicyItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PolicyViewHolder(binding);
    }

    public class PolicyViewHolder extends RecyclerView.ViewHolder {
        public MineCollectPolicyItemBinding binding;
        public PolicyViewHolder(MineCollectPolicyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the holder, rootLayout, the bound item and the position from the bind that set up
     * the tap.
     */
    public interface PolicyListener {
        void onItemClick(PolicyViewHolder holder, View view, MineCollectionPolicyModel.DataDTO.DataDetail item, int position);
    }

    public void setListener(PolicyListener listener) {
        this.listener = listener;
    }

}
