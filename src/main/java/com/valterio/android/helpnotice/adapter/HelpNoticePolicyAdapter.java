/*
 * Binds policy notice rows with a collected flag per adapter position and a countdown to each
 * policy's application deadline. onBindViewHolder fills the binding, makes sure collectStates has
 * an entry for the row, wires throttled clicks and installs the countdown listener. The collect
 * icon flips the flag, and toggleCollect posts an add or delete, restoring the flag on failure.
 * Ticks compute the remaining time on threadPool and post the text to the UI thread, where
 * boundItem discards results for a recycled row. addAll and the payload bind refresh the previous
 * last row's divider when rows are appended.
 */
package com.valterio.android.helpnotice.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.R;
import com.valterio.android.databinding.PolicyNoticeItemBinding;
import com.valterio.android.fragment.mine.HelpNoticeFragment;
import com.valterio.android.model.home.goodnews.CollectModel;
import com.valterio.android.model.home.goodnews.HomeGoodNewsCollectModel;
import com.valterio.android.model.mine.HelpNoticePolicyModel;
import com.valterio.android.view.CountdownTextView;
import com.valterio.base.utils.DateUtils;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.DeleteRequest;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import d.g.a.o;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class HelpNoticePolicyAdapter extends  BaseQuickAdapter<HelpNoticePolicyModel.DataDTO.DataItem, HelpNoticePolicyAdapter.PolicyViewHolder> {

    private OnPolicyItemClickListener itemClickListener;

    /**
     * 收藏状态
     */
    private ArrayList<Boolean> collectStates = new ArrayList<>();
    /**
     * Worker pool for tick work, so date parsing and span building stay off the UI thread.
     */
    final ThreadPoolExecutor threadPool = new app.executor.TaskExecutor().getPool();
    /**
     * The pending add request and its row. A position of -1 matches no row.
     */
    private Disposable disposable;
    private int disposablePosition = -1;
    /**
     * Asked to show the login dialog when a logged-out user taps the icon.
     */
    private HelpNoticeFragment fragment;
    Activity activity;

    public class PolicyViewHolder extends RecyclerView.ViewHolder {
        public PolicyNoticeItemBinding binding;
        /** The item of the latest bind; countdown tasks from an earlier bind skip the view. */
        HelpNoticePolicyModel.DataDTO.DataItem boundItem;

        public PolicyViewHolder(PolicyNoticeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * The activity supplies runOnUiThread for results built on threadPool.
     */
    public HelpNoticePolicyAdapter(Activity activity,HelpNoticeFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * The caller has already flipped collectStates, so true means add and false means delete. The
     * icon changes only on a status 200 answer. An error or any other status writes back the flag
     * from before the tap.
     */
    private void toggleCollect(PolicyViewHolder holder, HelpNoticePolicyModel.DataDTO.DataItem item, int position) {

        // Token stored at login, sent as a header with either request.
        String token = SpUtils.getInstance().getString("mine_login_token");
        if (collectStates.get(position)) {
            // Only add requests are kept in disposable, so a new add for the same position cancels
            // a pending add but never a delete.
            if (disposable != null && disposablePosition == position) {
                disposable.dispose();
            }

            // The add body is built from the item's policy fields, with policyArea sent as an
            // empty string.
            HomeGoodNewsCollectModel model = new HomeGoodNewsCollectModel();

            model.setPolicyId(item.getPolicyId());
            model.setLevel(item.getLevel());
            model.setLevelType(item.getLevelType());
            model.setPolicyTitle(item.getPolicyTitle());
            model.setUnity(item.getUnity());
            model.setPolicyPublishTime(item.getPolicyPublishTime());
            model.setPolicyApplyEndTime(item.getPolicyApplyEndTime());
            model.setPolicyType(item.getPolicyType());
            model.setPerk(item.getPerk());
            model.setPerkType(item.getPerkType());
            model.setPolicyArea("");
            // Serialized with Gson and sent as JSON.
            RequestBody textRequestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(model));
            // Set before the call so that a later add for this row can dispose this one.
            disposablePosition = position;
            disposable = EasyHttp.post("/platform/subscriber/collection/policy/add")
                    .headers("token", token)
                    .requestBody(textRequestBody)
                    .cacheKey(HelpNoticePolicyAdapter.class.getSimpleName() + "requestAddOrDelete - add")
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            // Failure undoes the optimistic flip, so the next tap tries the add
                            // again.
                            collectStates.set(position, false);
                        }

                        @Override
                        public void onSuccess(String t) {

                            // Only the parsed status decides whether the add took effect.
                            CollectModel collectModel = GsonUtils.fromJson(t, CollectModel.class);
                            if (collectModel.getStatus() == 200) {
                                holder.binding.icon.setBackgroundResource(R.drawable.icon_collected);
                            } else {
                                collectStates.set(position, false);
                                o.i(String.valueOf(collectModel.getData()));
                            }

                        }
                    });
        } else {

            // The delete sends only policyId. It is not kept in disposable, so nothing cancels it.
            DeleteRequest request = EasyHttp.delete("/platform/subscriber/collection/policy/delete")
                    .headers("token", token)
                    .params("policyId", item.getPolicyId())
                    .cacheKey(HelpNoticePolicyAdapter.class.getSimpleName() + "requestAddOrDelete - remove")
                    .cacheMode(CacheMode.NO_CACHE);

            request.execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            // Failure restores true, the state before the tap.
                            collectStates.set(position, true);
                        }

                        @Override
                        public void onSuccess(String t) {

                            CollectModel collectModel = GsonUtils.fromJson(t, CollectModel.class);
                            if (collectModel.getStatus() == 200) {
                                // The icon returns to not-collected only after the server
                                // confirms.
                                holder.binding.icon.setBackgroundResource(R.drawable.icon_collect);
                            } else {
                                collectStates.set(position, true);
                            }
                        }
                    });

        }

    }

    /**
     * Runs on every full bind, including recycled holders, so the data, divider, flag, clicks and
     * countdown listener are all set again each time.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onBindViewHolder(PolicyViewHolder holder, @SuppressLint("RecyclerView") int position, HelpNoticePolicyModel.DataDTO.DataItem item) {

        //列表数据绑定
        holder.binding.setItem(item);
        // Set first, so tick tasks still running for an earlier item on this holder see a mismatch
        // and skip the view.
        holder.boundItem = item;

        //最后一个移除分割线
        if (position == getItemCount() - 1) {
            // Uses the count at bind time; rows appended later are covered by the payload rebind
            // from addAll.
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }

        while (collectStates.size() <= position) collectStates.add(false);
        // The line above guarantees an entry for every bound position, which the icon's click
        // handler relies on. Without a collection status, that entry stays false or keeps its
        // earlier value.
        if(item.getCollectionStatus() != null){
            // One flag per position: a row bound again (scrolled back into view) replaces its own
            // flag instead of inserting one and shifting the later rows' flags.
            while (collectStates.size() <= position) collectStates.add(false);
            // Status 1 means collected; any other value stores false.
            collectStates.set(position, (item.getCollectionStatus() == 1));
        }

        // throttleFirst passes the first click and drops the rest for 500 ms, so a double tap
        // opens the item once.
        RxView.clicks(holder.binding.infoLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        if (itemClickListener != null) {
                            // position is the value captured at this bind.
                            itemClickListener.onItemClick(holder, holder.binding.infoLayout, item, position);
                        }
                    }
                });


        // The same throttle keeps a double tap from sending an add and a delete back to back.
        RxView.clicks(holder.binding.icon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // Without a login session the flag is left alone and the fragment shows
                        // its login dialog.
                        if (app.session.SessionManager.getInstance().isLoggedIn()) {
                            // This needs an entry at position, which binding always provides.
                            collectStates.set(position, !collectStates.get(position));
                            toggleCollect(holder, item, position);
                        } else {
                            fragment.showLoginDialogIfNeeded();
                        }

                    }
                });


        //申报剩余
        boolean endTime = !TextUtils.isEmpty(item.getPolicyApplyEndTime());

        //时间戳
        long longTime = 0;
        // Parsed once for the visibility check. A missing time stays 0, which is never in the
        // future.
        if (endTime)
            longTime = DateUtils.dateToMillis(item.getPolicyApplyEndTime(), "yyyy-MM-dd HH:mm:ss");


        boolean endTimeFuture = longTime > System.currentTimeMillis();
        // With no deadline ahead at bind, the text is hidden and the countdown stopped.
        if (!endTime || !endTimeFuture){
            holder.binding.countdownText.setVisibility(View.GONE);
            holder.binding.countdownText.stopCountdown();
        }
        // Setting a new listener replaces the previous item's listener on this holder. Each tick
        // hands its work to threadPool.
        holder.binding.countdownText.setOnCountDownListener(new CountdownTextView.CountdownListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick() {

                threadPool.execute(new Runnable() {
                    @Override
                    public void run() {

                        // Both flags were fixed at bind, so a row whose deadline had already
                        // passed at bind does no work on its ticks.
                        if (endTime && endTimeFuture) {
                            //时间戳
                            long longTime = DateUtils.dateToMillis(item.getPolicyApplyEndTime(), "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
                            // If the deadline has been reached since bind, the tick only hides the
                            // text and returns before any formatting.
                            if (longTime <= 0) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (holder.boundItem != item) return;
                                        holder.binding.countdownText.setVisibility(View.GONE);
                                    }
                                });
                                return;
                            }
                            // 86400000 毫秒即一天
                            if (longTime >= 86400000L) {
                                //申报剩余n天
                                String days = longTime / 86400000L + "";

                                // Integer division truncates, so 50 hours (180,000,000 ms) shows 2
                                // days. In 申报剩余 2 天 the spaces sit at indexes 4 and 6, so the span
                                // covers [4, 6), the space and the digit.
                                String format = String.format("申报剩余 " + days + " 天");
                                SpannableString spannableString = new SpannableString(format);
                                int start = format.indexOf(" ");
                                int end = format.indexOf(" ", start + 1);

                                // The empty click only carries the span; updateDrawState colors
                                // the number and drops the underline.
                                spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {

                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        ds.setColor(Color.parseColor("#2D57E1"));
                                        ds.setUnderlineText(false);
                                    }
                                }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                                // The text is set on the UI thread, and only if the holder still
                                // shows this item.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (holder.boundItem != item) return;
                                        holder.binding.countdownText.setVisibility(View.VISIBLE);
                                        holder.binding.countdownText.setText(spannableString);
                                        holder.binding.countdownText.setMovementMethod(LinkMovementMethod.getInstance());
                                    }
                                });

                            } else {
                                // Under one day, DateUtils.millisToString formats the remainder
                                // with HH:mm:ss. The span runs from the first space to the end,
                                // covering the whole time.
                                String time2 = DateUtils.millisToString(longTime, "HH:mm:ss");
                                String format = String.format("申报剩余 " + time2);
                                SpannableString spannableString = new SpannableString(format);
                                int start = format.indexOf(" ");
                                spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {

                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        ds.setColor(Color.parseColor("#2D57E1"));
                                        ds.setUnderlineText(false);
                                    }
                                }, start, format.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (holder.boundItem != item) return;
                                        holder.binding.countdownText.setVisibility(View.VISIBLE);
                                        holder.binding.countdownText.setText(spannableString);
                                        holder.binding.countdownText.setMovementMethod(LinkMovementMethod.getInstance());
                                    }
                                });
                            }
                        }
                    }
                });
            }
        });
    }

    /** Payload of a rebind that only sets the divider of the previous last row. */
    private static final Object DIVIDER_PAYLOAD = new Object();

    /**
     * The library notifies only the inserted range, so the row that was last before is told to
     * show its divider.
     */
    @Override
    public void addAll(Collection<? extends HelpNoticePolicyModel.DataDTO.DataItem> collection) {
        // Index of the last row before the insert, or -1 when empty. Example: with 20 rows and 10
        // added, row 19 is rebound with the payload and, no longer last of 30, shows its divider.
        int last = getItems().size() - 1;
        super.addAll(collection);
        if (last >= 0 && !collection.isEmpty()) {
            notifyItemChanged(last, DIVIDER_PAYLOAD);
        }
    }

    @Override
    protected void onBindViewHolder(PolicyViewHolder holder, int position, HelpNoticePolicyModel.DataDTO.DataItem item, List<?> payloads) {
        // When the divider payload is present, only the divider is updated, even if other payloads
        // arrived with it. Every other bind runs in full.
        if (payloads.contains(DIVIDER_PAYLOAD)) {
            // Only the divider: a full bind would reset the collect flag from the item.
            holder.binding.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        } else {
            super.onBindViewHolder(holder, position, item, payloads);
        }
    }

    @Override
    protected PolicyViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        PolicyNoticeItemBinding binding = PolicyNoticeItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PolicyViewHolder(binding);

    }

    /**
     * Receives the holder, the clicked info layout, the item and the position captured at bind
     * time.
     */
    public interface OnPolicyItemClickListener {
        void onItemClick(PolicyViewHolder holder, View view, HelpNoticePolicyModel.DataDTO.DataItem item, int position);
    }

    public void setOnItemClickListener(OnPolicyItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
