/*
 * Binds bid notice rows in a RecyclerView, keeps a collected flag per adapter position, and drives
 * a countdown text in each row. onBindViewHolder fills the binding, seeds collectStates from the
 * item, wires throttled clicks and installs a countdown listener. A click on the collect icon
 * flips the flag first; toggleCollect then sends an add or delete request and writes the old flag
 * back if it fails. Each countdown tick parses the deadlines on threadPool, and showCountdown or
 * the hide branch posts the view change to the UI thread, where boundItem drops results meant for
 * a recycled row. addAll and the payload bind keep the last-row divider correct as pages are
 * appended.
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
import com.valterio.android.databinding.BidNoticeItemBinding;
import com.valterio.android.fragment.mine.HelpNoticeFragment;
import com.valterio.android.model.bid.bidnews.BidCollectViewModel;
import com.valterio.android.model.home.goodnews.CollectModel;
import com.valterio.android.model.mine.HelpNoticeBidModel;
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

public class HelpNoticeBidAdapter extends  BaseQuickAdapter<HelpNoticeBidModel.DataDTO.DataItem, HelpNoticeBidAdapter.ViewHolder> {

    /**
     * The pending add request, kept so that a repeated add for the same row can cancel it;
     * disposablePosition names that row and starts at -1, which matches no position.
     */
    private Disposable disposable;
    private int disposablePosition = -1;
    private OnItemClickListener itemClickListener;

    private Activity activity;
    /**
     * Collected flag per adapter position, filled during bind and flipped by the collect icon; the
     * request callbacks write the previous value back on failure. Indexes follow positions, not
     * bid ids.
     */
    private ArrayList<Boolean> collectStates = new ArrayList<>();
    /**
     * Worker pool for the countdown ticks, so date parsing and text building run off the UI
     * thread.
     */
    final ThreadPoolExecutor threadPool = new app.executor.TaskExecutor().getPool();
    /**
     * Host fragment, asked whether it is loaded before each tick's work and asked to show the
     * login dialog for a logged-out tap.
     */
    HelpNoticeFragment fragment;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public BidNoticeItemBinding binding;
        /** The item of the latest bind; countdown tasks from an earlier bind skip the view. */
        HelpNoticeBidModel.DataDTO.DataItem boundItem;

        public ViewHolder(BidNoticeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * The activity is needed for runOnUiThread, because countdown text is built on threadPool
     * threads.
     */
    public HelpNoticeBidAdapter(Activity  activity,HelpNoticeFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }



    // time 为 0 显示申报剩余，否则显示投标倒计时
    final void showCountdown(ViewHolder holder,
                             HelpNoticeBidModel.DataDTO.DataItem item, int time) {

        // Runs on a threadPool thread and posts every view change to the UI thread. Callers pass 0
        // only after finding the file deadline ahead and 1 only after finding the bid deadline
        // ahead, so longTime is normally positive here.
        String startTitle;
        if (time == 0) {
            startTitle = "申报剩余 ";
        } else {
            startTitle = "投标倒计时 ";
        }

        //时间戳
        long longTime = DateUtils.dateToMillis(time == 0 ? item.getBidGetFileEndTime() : String.valueOf(item.getBidEndTime()),
                "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();

        // 86400000 毫秒即一天
        if (longTime >= 86400000L) {
            //申报剩余n天
            String days = longTime / 86400000L + "";

            // Integer division truncates, so 47 hours (169,200,000 ms) shows 1 day. In a text such
            // as 申报剩余 3 天 the first space is at index 4 and the next at 6, so the span covers [4,
            // 6), the space and the digit.
            String format = String.format(startTitle + days + " 天");
            SpannableString spannableString = new SpannableString(format);
            int start = format.indexOf(" ");
            int end = format.indexOf(" ", start + 1);
            // The click does nothing; the span is there to color the number and to turn off the
            // underline a ClickableSpan would draw.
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

            // View changes must run on the UI thread. The boundItem check drops this update if the
            // holder was rebound to another item while the task ran.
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
            // Under one day, the remainder is formatted by DateUtils.millisToString with the
            // HH:mm:ss pattern. The span runs from the first space to the end, so it covers the
            // whole time.
            String time2 = DateUtils.millisToString(longTime,"HH:mm:ss");
            String format = String.format(startTitle + time2);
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

    /**
     * Called after the click handler has flipped collectStates, so the flag already holds the
     * wanted state: true sends an add, false sends a delete. The icon changes only when the server
     * answers status 200. Any error or other status writes the previous flag back and leaves the
     * icon as it was.
     */
    private void toggleCollect(ViewHolder holder, HelpNoticeBidModel.DataDTO.DataItem item, int position) {

        // Token stored at login, sent as a header on both requests.
        String token = SpUtils.getInstance().getString("mine_login_token");

        if (collectStates.get(position)) {
            // Only add requests are kept in disposable, so a new add for the same position cancels
            // a pending add but never a delete.
            if (disposable != null && disposablePosition == position) {
                disposable.dispose();
            }

            // Copies the item's fields into the add body. bidEndTime goes as a string, or null
            // when the item has none, and bidWinCompany goes as an empty string.
            BidCollectViewModel viewModel = new BidCollectViewModel();
            viewModel.setBidId(item.getBidId());
            viewModel.setBidTitle(item.getBidTitle());
            viewModel.setBidCompanyName(item.getBidCompanyName());
            viewModel.setBidGetFileEndTime(item.getBidGetFileEndTime());
            viewModel.setBidEndTime(item.getBidEndTime() == null ? null : String.valueOf(item.getBidEndTime()));
            viewModel.setBidWinCompany("");
            viewModel.setBidPublishTime(item.getBidPublishTime());
            viewModel.setNoticeType(item.getNoticeType());
            viewModel.setItemArea(item.getItemArea());
            // Serialized with Gson and sent as a JSON request body.
            RequestBody textRequestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(viewModel));
            // Recorded before the request so that the dispose check above can match a later add
            // for this row.
            disposablePosition = position;
            disposable = EasyHttp.post("/platform/subscriber/collection/bid/add")
                    .headers("token", token)
                    .requestBody(textRequestBody)
                    .cacheKey(HelpNoticeBidAdapter.class.getSimpleName() + "requestAddOrDelete - add")
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new SimpleCallBack<String>() {
                        // Failure undoes the optimistic flip, so the next tap tries the add again.
                        @Override
                        public void onError(ApiException e) {
                            collectStates.set(position, false);
                        }

                        @Override
                        public void onSuccess(String t) {

                            // The body is parsed as CollectModel, and only its status decides
                            // success.
                            CollectModel collectModel = GsonUtils.fromJson(t, CollectModel.class);



                            if (collectModel.getStatus() == 200) {
                                holder.binding.collectIcon.setBackgroundResource(R.drawable.icon_collected);
                            } else {
                                collectStates.set(position, false);
                                o.i(String.valueOf(collectModel.getData()));
                            }
                        }
                    });
        } else {
            // The delete sends only bidId as a parameter. Its call is not kept in disposable, so
            // no later click cancels it.
            DeleteRequest request = EasyHttp.delete("/platform/subscriber/collection/bid/delete")
                    .headers("token", token)
                    .params("bidId", item.getBidId())
                    .cacheKey(HelpNoticeBidAdapter.class.getSimpleName() + "requestAddOrDelete - remove")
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
                                // The icon returns to the not-collected drawable only after the
                                // server confirms.
                                holder.binding.collectIcon.setBackgroundResource(R.drawable.icon_collect);
                            } else {
                                collectStates.set(position, true);
                            }
                        }
                    });

        }

    }

    /**
     * Runs on every full bind, including rebinds of a recycled holder, so each call must set
     * everything again: the data, divider, flag, click handlers and countdown listener.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position, HelpNoticeBidModel.DataDTO.DataItem item) {

        // Keeps only the first two characters of the notice type. The item itself is changed, so a
        // later bind finds it already short and leaves it as it is.
        if (item != null && item.getNoticeType()!= null && item.getNoticeType().length() > 2){
            item.setNoticeType(item.getNoticeType().substring(0,2));
        }
        //列表数据绑定
        holder.binding.bindItem(item);
        // Set before any countdown work for this bind, so tasks still running for an earlier item
        // on this holder see a mismatch and return.
        holder.boundItem = item;

        //最后一个移除分割线
        if (position == getItemCount() - 1) {
            // Uses the count at bind time; rows appended later are covered by the payload rebind
            // from addAll.
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }

        // An item without a collection status leaves the flag untouched. Its entry is then created
        // only when the icon is tapped.
        if(item.getCollectionStatus() != null){
            // One flag per position: a row bound again (scrolled back into view) replaces its own
            // flag instead of inserting one and shifting the later rows' flags.
            while (collectStates.size() <= position) collectStates.add(false);
            // Status 1 means collected; any other value stores false.
            collectStates.set(position, (item.getCollectionStatus() == 1));
        }


        // throttleFirst passes the first click and drops the others in the next 500 ms, so a
        // double tap opens the item once.
        RxView.clicks(holder.binding.collectLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        if (itemClickListener != null) {
                            // position is the value captured at this bind.
                            itemClickListener.onItemClick(holder, holder.binding.collectLayout, item, position);
                        }
                    }
                });


        // The same throttle keeps a double tap from sending an add and a delete back to back.
        RxView.clicks(holder.binding.collectIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {

                        // Without a login session the flag stays as it is, and the fragment is
                        // asked for the login dialog.
                        if (app.session.SessionManager.getInstance().isLoggedIn()) {
                            // An entry at position is added as false if no collection status was
                            // present when the item was bound.
                            while (collectStates.size() <= position) collectStates.add(false);
                            // Flipped before the request so that toggleCollect knows which call to
                            // make.
                            collectStates.set(position, !collectStates.get(position));
                            toggleCollect(holder, item, position);
                        } else {
                            fragment.showLoginDialogIfNeeded();
                        }

                    }
                });


        //申报剩余
        boolean fileTime = !TextUtils.isEmpty(item.getBidGetFileEndTime());

        //投标倒计时
        boolean bidTime = !TextUtils.isEmpty(String.valueOf(item.getBidEndTime()));

        //时间戳
        long longTime = 0;
        // Deadlines are parsed once here for the visibility check. A missing time stays 0, which
        // is never in the future.
        if (fileTime)
            longTime = DateUtils.dateToMillis(item.getBidGetFileEndTime(), "yyyy-MM-dd HH:mm:ss");
        long longTime2 = 0;
        if (bidTime)
            longTime2 = DateUtils.dateToMillis(String.valueOf(item.getBidEndTime()), "yyyy-MM-dd HH:mm:ss");

        // Checked at bind; each tick checks the times again. The countdown is hidden and stopped
        // when neither deadline lies in the future.
        boolean startTime = longTime > System.currentTimeMillis();
        boolean endTime = longTime2 > System.currentTimeMillis();
        if ((!fileTime || !startTime) && (!bidTime || !endTime)){
            holder.binding.countdownText.setVisibility(View.GONE);
            holder.binding.countdownText.stopCountdown();
        }
        // Setting a new listener replaces the one installed for the previous item on this holder.
        // Each tick's work goes to threadPool.
        holder.binding.countdownText.setOnCountDownListener(new CountdownTextView.CountdownListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick() {

                // Ticks that arrive before the fragment reports loaded do nothing.
                if (fragment.isLoaded()) {
                    threadPool.execute(new Runnable() {

                        @Override
                        public void run() {

                            // Deadlines are parsed again on every tick. The file deadline wins
                            // while it is ahead; after it passes, the bid deadline is shown; once
                            // both have passed, the text is hidden and the countdown stopped.
                            long now = System.currentTimeMillis();
                            if (fileTime && DateUtils.dateToMillis(item.getBidGetFileEndTime(), "yyyy-MM-dd HH:mm:ss") > now) {
                                showCountdown(holder, item, 0);
                            }else if (bidTime && DateUtils.dateToMillis(String.valueOf(item.getBidEndTime()), "yyyy-MM-dd HH:mm:ss") > now){
                                showCountdown(holder, item, 1);
                            } else {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (holder.boundItem != item) return;
                                        holder.binding.countdownText.setVisibility(View.GONE);
                                        holder.binding.countdownText.stopCountdown();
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
    public void addAll(Collection<? extends HelpNoticeBidModel.DataDTO.DataItem> collection) {
        // Index of the last row before the insert, or -1 on an empty list, where no earlier row
        // needs a divider. Example: with 10 rows and 5 added, row 9 is rebound with the payload
        // and, no longer last of 15, shows its divider.
        int last = getItems().size() - 1;
        super.addAll(collection);
        if (last >= 0 && !collection.isEmpty()) {
            notifyItemChanged(last, DIVIDER_PAYLOAD);
        }
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, HelpNoticeBidModel.DataDTO.DataItem item, List<?> payloads) {
        // When the divider payload is present, it is the only change applied, even if other
        // payloads came with it. Every other bind goes through the full bind.
        if (payloads.contains(DIVIDER_PAYLOAD)) {
            // Only the divider: a full bind would reset the collect flag from the item.
            holder.binding.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        } else {
            super.onBindViewHolder(holder, position, item, payloads);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        BidNoticeItemBinding binding = BidNoticeItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Receives the holder, the clicked layout, the item and the position captured at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, View view, HelpNoticeBidModel.DataDTO.DataItem item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
