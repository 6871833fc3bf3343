/*
 * Shows bid items in a RecyclerView, each row with a collect toggle and a live countdown.
 * onBindViewHolder fills the row, seeds collectedStates for the position and wires throttled click
 * handlers; a collect click flips the stored flag, and updateCollection sends an add or delete
 * request and restores the flag when it fails. The countdown's tick listener queues work on
 * executor, which picks the deadline and calls updateCountdown; that posts the text back to the UI
 * thread through activity. boundItem on each holder lets posted tasks skip a holder that now shows
 * another item.
 */
package com.valterio.android.adapter.bid;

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

import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.R;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.base.BaseSubscribeFragment;
import com.valterio.android.databinding.BidListItemBinding;
import com.valterio.android.fragment.search.BaseSearchFragment;
import com.valterio.android.model.bid.bidnews.BidCollectViewModel;
import com.valterio.android.model.bid.bidnews.BidListItemViewModel;
import com.valterio.android.model.home.goodnews.CollectModel;
import com.valterio.android.view.CountdownTextView;
import com.valterio.base.utils.DateUtils;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.valterio.base.utils.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import app.executor.TaskExecutor;
import app.session.SessionManager;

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

public class BidListAdapter extends BaseQuickAdapter<BidListItemViewModel, BidListAdapter.BidViewHolder> {

    /**
     * Holds the latest add request, with collectPosition as the position it was started for; -1
     * means none has started yet.
     */
    private Disposable collectDisposable;
    private int collectPosition = -1;

    private BidListAdapter.OnItemClickListener itemClickListener;

    /**
     * Indexed by adapter position. Binding a position makes sure it has an entry; a non-null
     * collection status sets it.
     */
    private ArrayList<Boolean> collectedStates = new ArrayList<>();//保存收藏状态

    /**
     * Worker pool for countdown ticks, so parsing deadlines and building the text run off the UI
     * thread.
     */
    final ThreadPoolExecutor executor = new TaskExecutor().getPool();

    /**
     * Used to post view updates to the UI thread from executor tasks.
     */
    private Activity activity;

    /**
     * Asked on each tick whether the page is visible, and checked against two fragment types to
     * show a login dialog.
     */
    BaseLazyFragment fragment;

    public BidListAdapter(Activity activity, BaseLazyFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * 更新倒计时，最大显示天
     */
    final void updateCountdown(BidViewHolder holder, BidListItemViewModel bidListItemViewModel, int type) {
        // Type 0 swaps in the second prefix and counts down to getBidGetFileEndTime; any other
        // type keeps the first prefix and counts down to getBidEndTime.
        String prefix = "投标倒计时 ";
        if (type == 0) {
            prefix = "申报剩余 ";
        }
        // last is the milliseconds left until the chosen deadline, parsed with the same pattern
        // used at bind.
        long last = DateUtils.parseTime(type == 0 ? bidListItemViewModel.getBidGetFileEndTime() : bidListItemViewModel.getBidEndTime(), "yyyy-MM-dd HH:mm:ss")
                - System.currentTimeMillis();
        // 86,400,000 ms; at one day or more the text shows whole days, below that it shows
        // HH:mm:ss.
        int one_day = 1000 * 60 * 60 * 24;
        if (last >= one_day) {//倒计时换天显示
            // Integer division drops the remainder, e.g. 216,000,000 ms left (two and a half days)
            // shows as 2 days.
            String result = prefix + (last / (one_day)) + " 天";
            SpannableString spannableString = new SpannableString(result);
            // Both prefixes end with one space, so indexStart is that space and indexEnd the space
            // before the unit; the span colors the number with its leading space but not the unit.
            int indexStart = result.indexOf(" ");
            int indexEnd = result.indexOf(" ", indexStart + 1);
            // The empty onClick means the span is used only for updateDrawState, which sets the
            // color and removes the underline.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {}

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#2D57E1"));
                    ds.setUnderlineText(false);
                }
            }, indexStart, indexEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The spannable is built on the executor thread; only the view update is posted to the
            // UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If the holder was rebound to another item after this tick started, the
                    // update is dropped so the row does not show another item's countdown.
                    if (holder.boundItem != bidListItemViewModel) return;
                    holder.binding.countdown.setVisibility(View.VISIBLE);
                    holder.binding.countdown.setText(spannableString);
                    holder.binding.countdown.setMovementMethod(LinkMovementMethod.getInstance());
                }
            });
        } else {
            String date = DateUtils.formatTime(last, "HH:mm:ss");

            String result = prefix + date;
            SpannableString spannableString = new SpannableString(result);
            int indexStart = result.indexOf(" ");
            // Below one day the colored span runs from the prefix's space to the end, covering the
            // whole time.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {}

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#2D57E1"));
                    ds.setUnderlineText(false);
                }
            }, indexStart, result.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (holder.boundItem != bidListItemViewModel) return;
                    holder.binding.countdown.setVisibility(View.VISIBLE);
                    holder.binding.countdown.setText(spannableString);
                    holder.binding.countdown.setMovementMethod(LinkMovementMethod.getInstance());
                }
            });

        }
    }

    /*添加或删除收藏*/
    private void updateCollection(BidViewHolder holder, BidListItemViewModel bidItem, int position) {

        // The same stored token goes in the header of both the add and the delete request.
        String token = SpUtils.getInstance().getString("mine_login_token");
        // The click handler has already flipped the flag, so true here asks to collect and false
        // asks to remove.
        if (collectedStates.get(position)) {
            // Only add requests are tracked, and a pending add for the same position is disposed
            // before a new one starts.
            if (collectDisposable != null && collectPosition == position) collectDisposable.dispose();
            collectPosition = position;
            // Copies the row's bid fields into the request body; an empty end time is sent as null
            // and the winning company as an empty string.
            BidCollectViewModel bidCollectViewModel = new BidCollectViewModel();
            bidCollectViewModel.setBidId(bidItem.getBidId());
            bidCollectViewModel.setBidTitle(bidItem.getBidTitle());
            bidCollectViewModel.setBidCompanyName(bidItem.getBidCompanyName());
            bidCollectViewModel.setBidGetFileEndTime(bidItem.getBidGetFileEndTime());
            bidCollectViewModel.setBidEndTime(StringUtils.isEmpty(bidItem.getBidEndTime()) ? null : bidItem.getBidEndTime());
            bidCollectViewModel.setBidWinCompany("");
            bidCollectViewModel.setBidPublishTime(bidItem.getBidPublishTime());
            bidCollectViewModel.setNoticeType(bidItem.getNoticeType());
            bidCollectViewModel.setItemArea(bidItem.getItemArea());

            // Serialized by GsonUtils and sent as a JSON body.
            RequestBody textRequestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(bidCollectViewModel));

            // NO_CACHE with a fixed cache key per action, so each request goes to the server.
            collectDisposable = EasyHttp.post("/platform/subscriber/collection/bid/add").headers("token", token)
                    .requestBody(textRequestBody).cacheKey(BidListAdapter.class.getSimpleName() + "requestAddOrDelete - add")
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onSuccess(String response) {
                            CollectModel collectModel = GsonUtils.fromJson(response, CollectModel.class);
                            // Status 200 in the body switches the icon. Any other status passes
                            // the data text to o.i(). collectedStates is set back when the add
                            // fails.
                            if (collectModel.getStatus() == 200) {
                                // The icon changes only on success; on a failed status or error
                                // only the stored flag is restored.
                                holder.binding.ivIcon.setBackgroundResource(R.drawable.icon_collected);
                            } else {
                                collectedStates.set(position, false);
                                o.i(String.valueOf(collectModel.getData()));
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            collectedStates.set(position, false);
                        }
                    });
        } else {
            // Removal sends the bid id as a request parameter rather than a JSON body.
            EasyHttp.delete("/platform/subscriber/collection/bid/delete").headers("token", token)
                    .params("bidId", bidItem.getBidId()).cacheKey(BidListAdapter.class.getSimpleName() + "requestAddOrDelete - remove")
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onSuccess(String o) {
                            CollectModel collectModel = GsonUtils.fromJson(o, CollectModel.class);
                            // Mirrors the add branch: status 200 switches back to the uncollected
                            // icon, while any other status or an error sets the flag to true
                            // again.
                            if (collectModel.getStatus() == 200) {
                                holder.binding.ivIcon.setBackgroundResource(R.drawable.icon_collect);
                            } else {
                                collectedStates.set(position, true);
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            collectedStates.set(position, true);
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBindViewHolder(BidViewHolder holder,@SuppressLint("RecyclerView") int position,  BidListItemViewModel item) {
        // This changes the item itself, so the shortened notice type stays in the list; a later
        // bind finds two characters and leaves it alone.
        if (item != null&& item.getNoticeType() != null && item.getNoticeType().length() > 2) {//只显示前两个字符
            item.setNoticeType(item.getNoticeType().substring(0, 2));
        }
        holder.binding.setBidItem(item);
        // Set on every bind so queued countdown tasks can tell whether this holder still shows
        // item.
        holder.boundItem = item;
        // Only the last row hides its divider; addAll rebinds the old last row with
        // DIVIDER_PAYLOAD when rows are appended.
        if (position == getItemCount() - 1) {//最后一条数据不显示分割线
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }
        //初始化收藏状态
        while (collectedStates.size() <= position) {
            // Pads with false until the position exists, e.g. binding position 5 into an empty
            // list adds six entries.
            collectedStates.add(false);
        }
        // A null status leaves the stored flag as it is, so a flag toggled by a click stays
        // through later binds; status 1 stores true, any other value false.
        if (item.getCollectionStatus() != null) {
            // Replaces the entry at position.
            collectedStates.set(position, item.getCollectionStatus() == 1);
        }

        //条目点击回调
        RxView.clicks(holder.binding.llLeft)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit event) throws Throwable {
                        // throttleFirst drops clicks within 500 ms of the last one let through;
                        // with no listener set, the click is ignored.
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(holder, holder.binding.llLeft, item, position);
                        }
                    }
                });

        //收藏按钮的点击
        RxView.clicks(holder.binding.ivIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit event) throws Throwable {
                        // Logged-out users get no toggle; the login dialog is shown through
                        // whichever of the two fragment types the adapter holds.
                        if (SessionManager.getInstance().isLoggedIn()) {//已登陆才能收藏
                            // Flip first, then request: updateCollection reads the new flag to
                            // choose add or delete.
                            collectedStates.set(position, !collectedStates.get(position));
                            updateCollection(holder, item, position);
                        }else {
                            if (fragment instanceof BaseSearchFragment) {
                                ((BaseSearchFragment) fragment).showLoginDialogIfNeeded();
                            }
                            if (fragment instanceof BaseSubscribeFragment) {
                                ((BaseSubscribeFragment) fragment).showLoginDialogIfNeeded();
                            }
                        }
                    }
                });

        //投标倒计时 or 获取招标文件倒计时
        long fileEndTime = 0;
        long endTime = 0;
        // An empty string counts as no deadline and leaves its time at 0, which is never in the
        // future.
        boolean isExistFileEnd= !TextUtils.isEmpty(item.getBidGetFileEndTime());
        boolean isExistEnd = !TextUtils.isEmpty(item.getBidEndTime());
        if (isExistFileEnd) {
            fileEndTime = DateUtils.parseTime(item.getBidGetFileEndTime(), "yyyy-MM-dd HH:mm:ss");
        }

        if (isExistEnd) {
            endTime = DateUtils.parseTime(item.getBidEndTime(), "yyyy-MM-dd HH:mm:ss");
        }
        // Checked at bind; each tick checks the times again. If both are false, the
        // countdown is hidden and stopped.
        boolean fileEndFuture = fileEndTime > System.currentTimeMillis();
        boolean endFuture = endTime > System.currentTimeMillis();
        // The countdown runs while at least one deadline is still ahead.
        boolean isCountDown = (isExistFileEnd&&fileEndFuture) || (isExistEnd&&endFuture);
        if(!isCountDown){
            holder.binding.countdown.setVisibility(View.GONE);
            holder.binding.countdown.stopCountdown();
        }

        // The listener is replaced on each bind and captures this bind's item and existence flags.
        holder.binding.countdown.setOnCountDownListener(new CountdownTextView.CountdownListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick() {
                //应该判断当前页面可见才做处理
               if(fragment.isPageVisible()){
                   // Ticks while the page is hidden do nothing, so the text keeps its last value
                   // until a visible tick.
                   executor.execute(new Runnable() {
                       @Override
                       public void run() {
                           // Deadlines are parsed again on each tick and the file-end time is
                           // tried first; once it passes, the countdown moves on to the bid end
                           // time with type 1.
                           long now = System.currentTimeMillis();
                           if (isExistFileEnd && DateUtils.parseTime(item.getBidGetFileEndTime(), "yyyy-MM-dd HH:mm:ss") > now) {
                               updateCountdown(holder, item, 0);
                           } else if (isExistEnd && DateUtils.parseTime(item.getBidEndTime(), "yyyy-MM-dd HH:mm:ss") > now) {
                               updateCountdown(holder, item, 1);
                           } else {
                               // With both deadlines past, the countdown is hidden and stopped on
                               // the UI thread, unless the holder now shows another item.
                               activity.runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       if (holder.boundItem != item) return;
                                       holder.binding.countdown.setVisibility(View.GONE);
                                       holder.binding.countdown.stopCountdown();
                                   }
                               });
                           }
                       }
                   });
               }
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
    public void addAll(Collection<? extends BidListItemViewModel> collection) {
        // Index of the last row before the append, or -1 for an empty list; then, or when nothing
        // is added, no extra rebind is needed.
        int last = getItems().size() - 1;
        super.addAll(collection);
        if (last >= 0 && !collection.isEmpty()) {
            notifyItemChanged(last, DIVIDER_PAYLOAD);
        }
    }

    @Override
    protected void onBindViewHolder(BidViewHolder holder, int position, BidListItemViewModel item, List<?> payloads) {
        if (payloads.contains(DIVIDER_PAYLOAD)) {
            // Only the divider: a full bind would reset the collect flag from the item.
            holder.binding.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        } else {
            // Any other payload, or none, goes to the full bind in the base class.
            super.onBindViewHolder(holder, position, item, payloads);
        }
    }

    @Override
    protected BidViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the root to parent itself.
        BidListItemBinding inflate = BidListItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BidViewHolder(inflate);
    }

    public class BidViewHolder extends RecyclerView.ViewHolder {
        public BidListItemBinding binding;
        /** The item of the latest bind; countdown tasks from an earlier bind skip the view. */
        BidListItemViewModel boundItem;

        public BidViewHolder(BidListItemBinding itemBinding) {
            super(itemBinding.getRoot()) ;
            this.binding = itemBinding;
        }

    }

    /**
     * Gets the holder, the clicked left-side view, the item and the position captured at bind.
     */
    public interface OnItemClickListener{
        void onItemClick(BidListAdapter.BidViewHolder viewHolder, final View view, BidListItemViewModel item, int position);
    }

    /**
     * May be null; row clicks then do nothing.
     */
    public void setItemClickListener(OnItemClickListener onItemClickListener){
        this.itemClickListener = onItemClickListener;
    }


}
