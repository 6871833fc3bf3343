/*
 * Binds policy list rows for a RecyclerView: each row shows its policy item through data binding,
 * a collect icon that adds or removes the policy from the user's collection over HTTP, and a
 * countdown to the application end time. A per-position list of booleans tracks the collected
 * state. A click flips the flag first, then toggleCollect reads the flipped value to choose add or
 * delete, and sets the flag back if the request fails. Countdown ticks build their text on a
 * thread pool and post it to the UI thread through the activity, skipping holders that now show
 * another item. addAll and the payload bind keep the last row's divider right without a full
 * rebind.
 */
package com.valterio.android.policy.collect;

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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.R;
import com.valterio.android.base.BaseSubscribeFragment;
import com.valterio.android.databinding.HomePolicyRvItemBinding;
import com.valterio.android.fragment.search.BaseSearchFragment;
import com.valterio.android.model.home.goodnews.CollectModel;
import com.valterio.android.model.home.goodnews.HomeGoodNewsCollectModel;
import com.valterio.android.model.policy.policynews.PolicyListItemModel;
import com.valterio.android.view.CountdownTextView;
import com.valterio.base.utils.DateUtils;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.disposables.Disposable;
import d.g.a.o;

import io.reactivex.rxjava3.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Items are PolicyListItemModel; the activity and fragment passed in are used for UI-thread
 * posting and login prompts.
 */
public class PolicyCollectAdapter extends BaseQuickAdapter<PolicyListItemModel, PolicyCollectAdapter.ViewHolder> {

    /**
     * Receives taps on a row's content area; when null, those taps are ignored.
     */
    private ItemClickListener itemClickListener;

    /**
     * One flag per adapter position, true when the row counts as collected; binding a row makes
     * sure its entry exists.
     */
    private ArrayList<Boolean> collectedStates = new ArrayList<>();
    /**
     * Pool that runs the countdown text computation off the main thread on every tick.
     */
    final ThreadPoolExecutor executor = new app.executor.TaskExecutor().getPool();

    /**
     * Used only to post countdown updates back to the UI thread.
     */
    Activity activity;

    /**
     * Only add requests are held here; delete requests are not stored, so they are never disposed.
     */
    private Disposable disposable;
    /**
     * Adapter position of the add request held in disposable.
     */
    private int disposablePosition = -1;
    /**
     * Checked against BaseSearchFragment and BaseSubscribeFragment to show a login prompt when a
     * signed-out user taps collect.
     */
    private Fragment fragment;


    public PolicyCollectAdapter(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }


    /**
     * Sends the collect request for one row, choosing by the flag the click has already flipped:
     * true means the user is adding, false means removing. Example: a row bound with collection
     * status 0 has flag false; a click sets it true, so this posts to the add endpoint and, on
     * status 200, shows icon_collected. The flag changes at once, but the icon changes only after
     * a successful response.
     */
    private void toggleCollect(final PolicyCollectAdapter.ViewHolder holder, PolicyListItemModel dataDTO, int position) {
        // The token is read from preferences on each call and sent as a header on both requests.
        String token = SpUtils.getInstance().getString("mine_login_token");
        if (collectedStates.get(position)) {
            // A pending add for the same row is cancelled before a new one starts, so only the
            // newest add for a row can change its icon.
            if (disposable != null && disposablePosition == position) {
                disposable.dispose();
            }
            // Recorded before the request so that a later add on the same row can find and dispose
            // this one.
            disposablePosition = position;
            // The add body copies the policy fields from the row item into the collect model,
            // which is then serialized as JSON.
            HomeGoodNewsCollectModel homeGoodNewsCollectModel = new HomeGoodNewsCollectModel();
            homeGoodNewsCollectModel.setPolicyId(dataDTO.getPolicyId());
            homeGoodNewsCollectModel.setLevel(dataDTO.getLevel());
            homeGoodNewsCollectModel.setLevelType(dataDTO.getLevelType());
            homeGoodNewsCollectModel.setPolicyTitle(dataDTO.getPolicyTitle());
            homeGoodNewsCollectModel.setUnity(dataDTO.getUnity());
            homeGoodNewsCollectModel.setPolicyPublishTime(dataDTO.getPolicyPublishTime());
            homeGoodNewsCollectModel.setPolicyApplyEndTime(dataDTO.getPolicyApplyEndTime());
            homeGoodNewsCollectModel.setPolicyType(dataDTO.getPolicyType());
            homeGoodNewsCollectModel.setPerk(dataDTO.getPerk());
            homeGoodNewsCollectModel.setPerkType(dataDTO.getPerkType());
            homeGoodNewsCollectModel.setPolicyArea(dataDTO.getPolicyArea());

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(homeGoodNewsCollectModel));
            // NO_CACHE makes every tap reach the server; the cache key differs between add and
            // delete.
            disposable = EasyHttp.post("/platform/subscriber/collection/policy/add")
                    .headers("token", token)
                    .requestBody(requestBody)
                    .cacheKey(PolicyCollectAdapter.class.getSimpleName() + "requestAddOrDelete - add")
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new com.zhouyou.http.callback.SimpleCallBack<String>() {
                        // On failure the icon keeps its old drawable and collectedStates is set
                        // back.
                        @Override
                        public void onError(ApiException e) {
                            collectedStates.set(position, false);
                        }

                        @Override
                        public void onSuccess(String response) {
                            final CollectModel collectModel = GsonUtils.fromJson(response, CollectModel.class);
                            // Status 200 in the body marks success; any other status is treated as
                            // a failure and reverts the flag.
                            if (collectModel.getStatus() == 200) {
                                holder.binding.collectImageView.setBackgroundResource(R.drawable.icon_collected);
                            } else {
                                collectedStates.set(position, false);
                                o.i(String.valueOf(collectModel.getData()));
                            }
                        }
                    });
        } else {
            // Removal passes only the policy id as a parameter.
            EasyHttp.delete("/platform/subscriber/collection/policy/delete")
                    .headers("token", token)
                    .params("policyId", dataDTO.getPolicyId())
                    .cacheKey(PolicyCollectAdapter.class.getSimpleName() + "requestAddOrDelete - remove")
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new com.zhouyou.http.callback.SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            // A failed removal sets the flag back to collected and leaves the icon
                            // unchanged.
                            collectedStates.set(position, true);
                        }

                        @Override
                        public void onSuccess(String response) {
                            final CollectModel collectModel = GsonUtils.fromJson(response, CollectModel.class);
                            if (collectModel.getStatus() == 200) {
                                holder.binding.collectImageView.setBackgroundResource(R.drawable.icon_collect);
                            } else {
                                collectedStates.set(position, true);
                            }
                        }
            });
        }
    }





    @SuppressLint("CheckResult")
    @Override
    protected void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position, final PolicyListItemModel model) {
        holder.binding.setPolicyItem(model);
        // Set early so that countdown tasks started for this holder's earlier item see the change
        // and skip their update.
        holder.boundItem = model;

        // The last row hides its divider; with 5 items, position 4 hides it and positions 0 to 3
        // show it.
        if (position == getItemCount() - 1) {
            holder.binding.dividerView.setVisibility(View.GONE);
        } else {
            holder.binding.dividerView.setVisibility(View.VISIBLE);
        }
        // Every bound position has an entry; a null status counts as not collected.
        while (collectedStates.size() <= position) {
            collectedStates.add(false);
        }
        // Status 1 means collected and any other non-null value means not collected; a null status
        // keeps the flag already held, including a flip made by an earlier click.
        if (model.getCollectionStatus() != null) {
            collectedStates.set(position, model.getCollectionStatus() == 1);
        }

        // throttleFirst drops repeated taps within 500 ms, so a double tap fires once; a new
        // subscription is made on each bind.
        RxView.clicks(holder.binding.contentLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit event) throws Throwable {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(holder, holder.binding.contentLayout, model, position);
                        }
                    }
                });

        RxView.clicks(holder.binding.collectImageView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit event) throws Throwable {
                        if (app.session.SessionManager.getInstance().isLoggedIn()) {
                            // The flag flips before the request so that toggleCollect reads the
                            // intended new state.
                            collectedStates.set(position, !collectedStates.get(position));
                            toggleCollect(holder, model, position);
                        } else {
                            // Signed-out users get a login prompt from whichever of the two
                            // fragment types the adapter holds; with any other fragment, nothing
                            // is shown.
                            if (fragment instanceof BaseSearchFragment) {
                                ((BaseSearchFragment) fragment).showLoginDialogIfNeeded();
                            }
                            if (fragment instanceof BaseSubscribeFragment) {
                                ((BaseSubscribeFragment) fragment).showLoginDialogIfNeeded();
                            }
                        }
                    }
                });


        // endTime stays 0 when the item has no end time, which makes visible false.
        long endTime = 0;

        if ((!TextUtils.isEmpty(model.getPolicyApplyEndTime()))) {
            endTime = DateUtils.parseMillis(model.getPolicyApplyEndTime(), "yyyy-MM-dd HH:mm:ss");
        }
        boolean visible = endTime > System.currentTimeMillis();
        boolean finalVisible = visible;
        // A missing or already passed end time hides and stops the countdown; otherwise visibility
        // is left to the first tick.
        if (TextUtils.isEmpty(model.getPolicyApplyEndTime()) || !finalVisible) {
            holder.binding.countdownTextView.setVisibility(View.GONE);
            holder.binding.countdownTextView.stopCountdown();
        }

        // The listener is replaced on each bind; each tick does its work on the executor and posts
        // the result to the UI thread.
        holder.binding.countdownTextView.setOnCountDownListener(new CountdownTextView.CountdownListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick() {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The end time is parsed again on each tick so the remaining time follows
                        // the clock; finalVisible is the check taken at bind time.
                        if ((!TextUtils.isEmpty(model.getPolicyApplyEndTime())) && finalVisible) {
                            long endTime = DateUtils.parseMillis(model.getPolicyApplyEndTime(), "yyyy-MM-dd HH:mm:ss");
                            long currentTime = System.currentTimeMillis();
                            long dayTime = endTime - currentTime;
                            // With at least one day left (86,400,000 ms), whole days are shown,
                            // truncated: 90,000,000 ms gives 1 day. Zero or less hides the
                            // countdown, and anything in between shows hours, minutes and seconds.
                            if (dayTime >= 86400000L) {
                                long day = (dayTime / 86400000);
                                String timeText = "申报剩余 " + day + " 天";
                                SpannableString spannable = new SpannableString(timeText);
                                // The span covers the day number between the first and second
                                // spaces, so for a 3-day text only the 3 is coloured.
                                int firstIndex = timeText.indexOf(" ");
                                int lastIndex = timeText.indexOf(" ", firstIndex + 1);
                                // 设置可点击的文本
                                ClickableSpan clickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        ds.setColor(Color.parseColor("#2D57E1")); // 设置文字颜色
                                        ds.setUnderlineText(false); // 设置不显示下划线
                                    }
                                };
                                spannable.setSpan(clickableSpan, firstIndex, lastIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Skips the update when the holder has been rebound to
                                        // another item since this tick started.
                                        if (holder.boundItem != model) return;
                                        holder.binding.countdownTextView.setVisibility(View.VISIBLE);
                                        holder.binding.countdownTextView.setText(spannable);
                                        holder.binding.countdownTextView.setMovementMethod(LinkMovementMethod.getInstance()); // 启用可点击事件
                                    }
                                });
                            } else if (dayTime <= 0) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (holder.boundItem != model) return;
                                        holder.binding.countdownTextView.setVisibility(View.GONE);
                                        holder.binding.countdownTextView.stopCountdown();
                                    }
                                });
                            } else {

                                // Under a day, the remaining milliseconds are formatted with the
                                // HH:mm:ss pattern.
                                String timeText = "申报剩余 " + DateUtils.formatMillis(dayTime, "HH:mm:ss");
                                SpannableString spannable = new SpannableString(timeText);
                                int firstIndex = timeText.indexOf(" ");
                                // 设置可点击的文本
                                ClickableSpan clickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        ds.setColor(Color.parseColor("#2D57E1")); // 设置文字颜色
                                        ds.setUnderlineText(false); // 设置不显示下划线
                                    }
                                };
                                // Here the span runs from the first space to the end of the text,
                                // colouring the whole time.
                                spannable.setSpan(clickableSpan, firstIndex, timeText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (holder.boundItem != model) return;
                                        holder.binding.countdownTextView.setVisibility(View.VISIBLE);
                                        holder.binding.countdownTextView.setText(spannable);
                                        holder.binding.countdownTextView.setMovementMethod(LinkMovementMethod.getInstance()); // 启用可点击事件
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
    public void addAll(Collection<? extends PolicyListItemModel> collection) {
        // Taken before adding: with 10 items, last is 9; after 5 more are added, row 9 rebinds
        // with DIVIDER_PAYLOAD and shows its divider.
        int last = getItems().size() - 1;
        super.addAll(collection);
        // There is nothing to refresh when the list was empty before or nothing was added.
        if (last >= 0 && !collection.isEmpty()) {
            notifyItemChanged(last, DIVIDER_PAYLOAD);
        }
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, PolicyListItemModel item, List<?> payloads) {
        if (payloads.contains(DIVIDER_PAYLOAD)) {
            // Only the divider: a full bind would reset the collect flag from the item.
            holder.binding.dividerView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        } else {
            // Any other payload, or none, goes to the library's bind.
            super.onBindViewHolder(holder, position, item, payloads);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // attachToParent is false so that the RecyclerView attaches the row itself.
        HomePolicyRvItemBinding binding = HomePolicyRvItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PolicyCollectAdapter.ViewHolder(binding);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the row binding and the item of its latest bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public HomePolicyRvItemBinding binding;
        /** The item of the latest bind; countdown tasks from an earlier bind skip the view. */
        PolicyListItemModel boundItem;

        public ViewHolder(HomePolicyRvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Called for throttled taps on a row's content area with the holder, the tapped view, the item
     * and the position captured at bind time.
     */
    public interface ItemClickListener {
        void onItemClick(ViewHolder holder, View view, PolicyListItemModel policyListItemModel, int position);
    }
}
