/*
 * Binds recommended bid notices into rows, each with a collect toggle and a deadline countdown.
 * Collect state is kept per adapter position in collectStates: a bind writes the item's flag, a
 * cover click flips it, and updateCollection sends an add or delete request and rolls the flag
 * back when the request fails. Countdown ticks reach RecommendCountdownListener, whose
 * CountdownRunnable runs on executor and calls updateCountdownText or hideCountdown. Those methods
 * post their view changes to the UI thread and drop them once the holder's boundItem has changed.
 * addAll rebinds the previous last row with a payload so that only its divider changes.
 */
package com.valterio.android.adapter.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.R;
import com.valterio.android.databinding.HomeRecommendNewItemBinding;
import com.valterio.android.fragment.HomeFragment;
import com.valterio.android.model.bid.bidnews.BidCollectViewModel;
import com.valterio.android.model.home.goodnews.CollectModel;
import com.valterio.android.model.home.recommend.HomeRecommendNewItemModel;
import com.valterio.base.utils.DateUtils;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.valterio.base.utils.StringUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import com.chad.library.adapter4.BaseQuickAdapter;
import d.g.a.o;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeRecommendAdapter extends BaseQuickAdapter<HomeRecommendNewItemModel.DataDTO, HomeRecommendAdapter.RecommendViewHolder> {
    private RecommendItemClickListener itemClickListener;
    /**
     * Handle of the latest add-collection request. addPosition records which position it belongs
     * to.
     */
    private Disposable disposable;
    /**
     * -1 means no add request has been sent yet.
     */
    private int addPosition = -1;
    /**
     * Collected flag per adapter position, filled during binding. A cover click reads and writes
     * it by position.
     */
    private ArrayList<Boolean> collectStates = new ArrayList<>();
    private Activity activity;
    /**
     * Countdown text is built on this pool. RecommendCountdownListener submits a CountdownRunnable
     * to it on each tick.
     */
    final ThreadPoolExecutor executor = new app.executor.TaskExecutor().getPool();
    /**
     * Used to show the login dialog and, in RecommendCountdownListener, to skip ticks while
     * isLoaded is false.
     */
    HomeFragment fragment;

    public HomeRecommendAdapter(Activity activity, HomeFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBindViewHolder(RecommendViewHolder holder, @SuppressLint("RecyclerView") final int position, final HomeRecommendNewItemModel.DataDTO item) {
        // Shortens the notice type on the item itself, so "ABCD" becomes "AB". Later binds find
        // two characters or fewer and leave it unchanged.
        if (item != null && item.getNoticeType() != null && item.getNoticeType().length() > 2) {
            item.setNoticeType(item.getNoticeType().substring(0, 2));
        }
        holder.binding.setItem(item);
        // Recorded so that countdown updates still queued from an earlier bind can tell the row
        // now shows another item.
        holder.boundItem = item;
        // Only the final row hides its divider. addAll later resets it on the row that was last
        // before.
        if (position == getItemCount() - 1) {
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }
        // Rebinding a position overwrites its state instead of shifting the others
        if (position < collectStates.size()) {
            // A rebind replaces the flag at its own index, so the other positions keep their
            // places.
            collectStates.set(position, item.getCollectionStatus() == 1);
        } else {
            // Lower positions that are not bound yet get a false placeholder until they are bound.
            while (collectStates.size() < position) {
                // Binding position 5 while the list holds 2 entries pads indices 2 to 4 with
                // false. Position 5 is then appended, because the size now equals the position.
                collectStates.add(false);
            }
            collectStates.add(position, item.getCollectionStatus() == 1);
        }

        // Opens the item through the listener. Clicks within 500 ms after a passed click are
        // dropped.
        RxView.clicks(holder.binding.infoRow).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder, item, position);
                }
            }
        });
        RxView.clicks(holder.binding.cover).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (app.session.SessionManager.getInstance().isLoggedIn()) {
                    // The flag is flipped before the request so that updateCollection reads what
                    // the user wants. The callbacks restore it on failure. When not logged in,
                    // nothing is flipped and the fragment decides whether to show the dialog.
                    collectStates.set(position, !collectStates.get(position));
                    updateCollection(holder, item, position);
                } else {
                    fragment.showLoginDialogIfNeeded();
                }
            }
        });

        final boolean hasFileEndTime = !TextUtils.isEmpty(item.getBidGetFileEndTime());
        final boolean hasEndTime = !TextUtils.isEmpty(item.getBidEndTime());

        // A missing deadline becomes 0, which is never later than now, so its "in future" flag
        // below is false.
        final long fileEndMills = hasFileEndTime ? DateUtils.parseToMillis(item.getBidGetFileEndTime(), "yyyy-MM-dd HH:mm:ss") : 0;
        final long endMills = hasEndTime ? DateUtils.parseToMillis(item.getBidEndTime(), "yyyy-MM-dd HH:mm:ss") : 0;

        final boolean fileEndInFuture = fileEndMills > System.currentTimeMillis();
        final boolean endInFuture = endMills > System.currentTimeMillis();

        // The countdown is hidden and stopped when neither deadline lies ahead. The listener is
        // still attached, and its runnable does the same once a later tick finds both past.
        if ((!hasFileEndTime || !fileEndInFuture) && (!hasEndTime || !endInFuture)) {
            // With neither deadline ahead, no countdown is shown for this bind.
            holder.binding.countdown.setVisibility(View.GONE);
            holder.binding.countdown.stopCountdown();
        }

        // Each bind installs a fresh listener with the flags computed above, replacing the one
        // from any earlier item on this recycled row.
        holder.binding.countdown.setOnCountDownListener(new RecommendCountdownListener(this, hasFileEndTime, fileEndInFuture, holder, item, hasEndTime, endInFuture));
    }

    /** Payload of a rebind that only sets the divider of the previous last row. */
    private static final Object DIVIDER_PAYLOAD = new Object();

    /**
     * The library notifies only the inserted range, so the row that was last before is told to
     * show its divider.
     */
    @Override
    public void addAll(Collection<? extends HomeRecommendNewItemModel.DataDTO> collection) {
        // Index of the current last row before the insert. With 10 items this is 9, and row 9 is
        // rebound after the new items are added.
        int last = getItems().size() - 1;
        super.addAll(collection);
        // Skipped when the list was empty, since there was no earlier last row, or when nothing
        // was added.
        if (last >= 0 && !collection.isEmpty()) {
            notifyItemChanged(last, DIVIDER_PAYLOAD);
        }
    }

    @Override
    protected void onBindViewHolder(RecommendViewHolder holder, int position, HomeRecommendNewItemModel.DataDTO item, List<?> payloads) {
        // Payloads of several pending changes can be merged into one list, so contains is used
        // instead of checking a single element.
        if (payloads.contains(DIVIDER_PAYLOAD)) {
            // Only the divider: a full bind would reset the collect flag from the item.
            holder.binding.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        } else {
            // Any other payload, or none, goes to the library's default handling.
            super.onBindViewHolder(holder, position, item, payloads);
        }
    }

    @Override
    protected RecommendViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        HomeRecommendNewItemBinding binding = HomeRecommendNewItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RecommendViewHolder(binding);
    }


    /**
     * statusCode 0 counts down to the file deadline with the first label. Any other value counts
     * down to the bid end with the second label. It runs on executor, so the view is only touched
     * inside the posted runnables.
     */
    final void updateCountdownText(RecommendViewHolder holder, HomeRecommendNewItemModel.DataDTO item, int statusCode) {
        String text;
        if (statusCode == 0) {
            text = "申报剩余 ";
        } else {
            text = "投标倒计时 ";
        }
        String targetTime = statusCode != 0 ? item.getBidEndTime() : item.getBidGetFileEndTime();
        long countdown = DateUtils.parseToMillis(targetTime, "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
        // One day is 86,400,000 ms, which still fits in an int. With 3.5 days left (302,400,000
        // ms), day is 3 and the text is the label, a space, "3" and the day unit.
        if (countdown >= 24 * 3600 * 1000) {
            long day = countdown / (24 * 3600 * 1000);
            String show = text + day + " 天";
            SpannableString spannableString = new SpannableString(show);
            // The label ends with its only space, so start is that space and end is the space
            // after the number. The span covers " 3".
            int start = show.indexOf(" ");
            int end = show.indexOf(" ", start + 1);
            // The span only recolours its range and removes the underline. Clicking it does
            // nothing.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#2D57E1"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {

                }
            };
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The countdown was built off the UI thread, so the view changes are posted to it.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If the row has been rebound to another item meanwhile, this stale text is
                    // dropped.
                    if (holder.boundItem != item) return;
                    holder.binding.countdown.setVisibility(View.VISIBLE);
                    holder.binding.countdown.setText(spannableString);
                    holder.binding.countdown.setMovementMethod(LinkMovementMethod.getInstance());
                }
            });
        } else {
            // Less than one day left is shown as hours, minutes and seconds formatted by
            // DateUtils.formatTime.
            String show = text + DateUtils.formatTime(countdown, "HH:mm:ss");
            SpannableString spannableString = new SpannableString(show);
            int start = show.indexOf(" ");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#2D57E1"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {

                }
            };
            // The span runs from the label's trailing space to the end, so the whole time is
            // coloured.
            spannableString.setSpan(clickableSpan, start, show.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (holder.boundItem != item) return;
                    holder.binding.countdown.setVisibility(View.VISIBLE);
                    holder.binding.countdown.setText(spannableString);
                    holder.binding.countdown.setMovementMethod(LinkMovementMethod.getInstance());
                }
            });
        }
    }


    /** Hides and stops the countdown on the UI thread unless the row now shows another item. */
    final void hideCountdown(RecommendViewHolder holder, HomeRecommendNewItemModel.DataDTO item) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (holder.boundItem != item) return;
                holder.binding.countdown.setVisibility(View.GONE);
                holder.binding.countdown.stopCountdown();
            }
        });
    }

    private void updateCollection(RecommendViewHolder holder, HomeRecommendNewItemModel.DataDTO item, int position) {
        // The saved login token is sent as the token header on both requests.
        String token = SpUtils.getInstance().getString("mine_login_token");
        // The cover click has already flipped this flag, so true means adding the collection and
        // false means removing it.
        boolean pass = collectStates.get(position);

        if (pass) {
            // A pending add is disposed only when it belongs to the same position. Delete
            // requests are not tracked.
            if (disposable != null && addPosition == position) {
                // A still-pending add for the same position is cancelled before the new one
                // starts. Adds for other positions keep running.
                disposable.dispose();
            }
            addPosition = position;
            BidCollectViewModel bidCollectViewModel = new BidCollectViewModel();
            bidCollectViewModel.setBidId(item.getBidId());
            bidCollectViewModel.setBidTitle(item.getBidTitle());
            bidCollectViewModel.setBidCompanyName(item.getBidCompanyName());
            bidCollectViewModel.setBidGetFileEndTime(item.getBidGetFileEndTime());
            // An empty bid end time is sent as null rather than as an empty string.
            bidCollectViewModel.setBidEndTime(StringUtils.isEmpty(item.getBidEndTime()) ? null : item.getBidEndTime());
            bidCollectViewModel.setBidWinCompany("");
            bidCollectViewModel.setBidPublishTime(item.getBidPublishTime());
            bidCollectViewModel.setNoticeType(item.getNoticeType());
            bidCollectViewModel.setItemArea(item.getItemArea());

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(bidCollectViewModel));
            // JSON POST without caching. The icon changes only on success, and any failure resets
            // the flag to not collected.
            disposable = EasyHttp.post("/platform/subscriber/collection/bid/add").headers("token", token).requestBody(requestBody).cacheKey(HomeRecommendAdapter.class.getSimpleName() + "requestAddOrDelete - add").cacheMode(CacheMode.NO_CACHE).execute(new SimpleCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    CollectModel collectModel = GsonUtils.fromJson(s, CollectModel.class);
                    // A non-200 status keeps the old icon, rolls the flag back and passes the
                    // response data to o.i.
                    if (collectModel.getStatus() == 200) {
                        holder.binding.cover.setBackgroundResource(R.drawable.icon_collected);
                    } else {
                        collectStates.set(position, false);
                        o.i(String.valueOf(collectModel.getData()));
                    }
                }

                @Override
                public void onError(ApiException e) {
                    collectStates.set(position, false);
                }
            });
        } else {
            // DELETE keyed by bidId. On success the icon returns to uncollected. A non-200 status
            // or an error sets the flag back to collected.
            EasyHttp.delete("/platform/subscriber/collection/bid/delete").headers("token", token).params("bidId", item.getBidId()).cacheKey(HomeRecommendAdapter.class.getSimpleName() + "requestAddOrDelete - remove").cacheMode(CacheMode.NO_CACHE).execute(new SimpleCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    CollectModel collectModel = GsonUtils.fromJson(s, CollectModel.class);
                    if (collectModel.getStatus() == 200) {
                        holder.binding.cover.setBackgroundResource(R.drawable.icon_collect);
                    } else {
                        collectStates.set(position, true);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    collectStates.set(position, true);
                }
            });
        }
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder {
        public HomeRecommendNewItemBinding binding;
        /** The item of the latest bind; countdown tasks from an earlier bind skip the view. */
        HomeRecommendNewItemModel.DataDTO boundItem;

        public RecommendViewHolder(HomeRecommendNewItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Only one listener is held, and a new call replaces the previous one.
     */
    public void setOnRecommendClickListener(RecommendItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface RecommendItemClickListener {
        void onItemClick(RecommendViewHolder holder, HomeRecommendNewItemModel.DataDTO item, int position);
    }
}
