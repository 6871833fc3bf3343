/*
 * Shows help notices in two tabs, policy and bid, each split into label groups drawn as a
 * horizontal strip above a paged notice list. loadData fetches the group counts; onLabelsLoaded
 * picks the tab's groups and the remembered group, resets paging and calls loadList, whose
 * response goes to onListLoaded to fill or extend the list and set the footer state. Tab, group
 * and read-filter clicks restart this chain at the matching step, and the footer's load-more
 * callback continues it page by page. The read filter is saved on stop and restored in
 * initTitleBar. Item clicks open a detail page and remember the row, so collect-state events can
 * recolor its icon.
 */
package com.valterio.android.fragment.mine;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.valterio.android.R;
import com.valterio.android.activity.mine.MineDetailActivity;
import com.valterio.android.footer.FooterAdapter;
import com.valterio.android.subscribe.LabelGroupAdapter;
import com.valterio.android.helpnotice.adapter.HelpNoticeBidAdapter;
import com.valterio.android.helpnotice.adapter.HelpNoticePolicyAdapter;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.BidPolicyBinding;
import com.valterio.android.model.mine.HelpNoticeBidModel;
import com.valterio.android.model.mine.HelpNoticeLabelModel;
import com.valterio.android.model.mine.HelpNoticePolicyModel;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.NetworkUtils;
import com.valterio.base.utils.SpUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import app.executor.ActivityNavigator;
import app.session.SessionManager;
import app.session.page.PageType;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class HelpNoticeFragment extends BaseLazyFragment<BidPolicyBinding> {

    /**
     * Active tab. It picks the list URL and the response model, and through onListLoaded it also
     * picks which list adapter is attached.
     */
    private boolean isPolicy = false;
    /**
     * Position of the chosen group in the strip. It is kept across label reloads and reset to 0 on
     * a tab switch or when it falls outside the new list.
     */
    private int selectedIndex = 0;
    private LabelGroupAdapter labelAdapter;
    /**
     * Group whose id loadList sends and whose unread count showSummary prints. It has to be set
     * before the first list request, which onLabelsLoaded and onLabelSelected do.
     */
    private HelpNoticeLabelModel.DataDTO.LabelGroupUnreadCountListDTO selectedGroup;
    protected FooterAdapter loadMore;
    protected QuickAdapterHelper concatAdapter;
    private boolean fromChild = true;
    private HelpNoticePolicyAdapter policyAdapter;
    private HelpNoticeBidAdapter bidAdapter;
    /**
     * Set when a response holds less than a full page; onLoad then asks for nothing more until
     * resetPaging.
     */
    private boolean noMoreData = false;
    private PageState pager;
    /**
     * Tab of the adapter last attached by onListLoaded. It starts true while isPolicy starts
     * false, so a first bid response builds the helper again.
     */
    private boolean lastWasPolicy = true;
    /**
     * True limits the list to unread notices; read from and written to preferences under the same
     * key.
     */
    private boolean onlyUnread;
    private Disposable labelDisposable;
    private Disposable listDisposable;
    /**
     * False while a list request is in flight, so load-more triggers during it are ignored.
     */
    private boolean canLoadMore = true;
    /**
     * Page number of the last request sent; onLoad compares it with pager.page so the same page is
     * not asked for twice.
     */
    private int currentPage;

    @Override
    public String getTitle() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected void initView() {
        setupRecyclerViews();
        initTitleBar();
        bindListeners();
    }

    private void setupRecyclerViews() {
        pager = new PageState();

        binding.groupRecycler.setHasFixedSize(true);
        LinearLayoutManager l_ayoutManager = new LinearLayoutManager(this.getContext());
        l_ayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.groupRecycler.setLayoutManager(l_ayoutManager);
        labelAdapter = new LabelGroupAdapter();
        binding.groupRecycler.setAdapter(labelAdapter);
        // Highlights the remembered group before any labels have arrived.
        labelAdapter.setSelectedPosition(selectedIndex);

        binding.helperRecycler.setHasFixedSize(true);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.helperRecycler.getItemAnimator())).setSupportsChangeAnimations(false);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.helperRecycler.setRecycledViewPool(viewPool);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        binding.helperRecycler.setLayoutManager(layoutManager);

        loadMore = new FooterAdapter();
        // With auto loading the footer calls onLoad by itself, without a tap.
        loadMore.setAutoLoadMore(true);
        policyAdapter = new HelpNoticePolicyAdapter(this.requireActivity(), this);
        bidAdapter = new HelpNoticeBidAdapter(this.requireActivity(), this);

        // Starts with the adapter of the current tab; onListLoaded rebuilds this helper when the
        // tab differs from the one last shown.
        QuickAdapterHelper.Builder builder = new QuickAdapterHelper.Builder(
                isPolicy ? policyAdapter : bidAdapter
        );
        builder.setTrailingLoadStateAdapter(loadMore);
        concatAdapter = builder.build();

        binding.helperRecycler.setAdapter(concatAdapter.getAdapter());
    }

    private void initTitleBar() {
        binding.actionBar.titleText.setText("帮通知");
        binding.actionBar.backIcon.setVisibility(View.VISIBLE);
        // Defaults to unread-only when nothing is stored; onStop writes the current choice back
        // under the same key.
        onlyUnread = SpUtils.getInstance().getBoolean("Only-Read-All-Status", true);
        updateFilterButtons();
        binding.actionBar.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });
        // Styles the active tab's button as selected and the other as idle.
        if (isPolicy) {
            binding.policyButton.setTextColor(Color.parseColor("#ff0167fe"));
            binding.policyButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.bidButton.setTextColor(Color.parseColor("#99333333"));
            binding.bidButton.setBackgroundColor(Color.parseColor("#F5F2F3"));
        } else {
            binding.policyButton.setTextColor(Color.parseColor("#99333333"));
            binding.policyButton.setBackgroundColor(Color.parseColor("#F5F2F3"));
            binding.bidButton.setTextColor(Color.parseColor("#ff0167fe"));
            binding.bidButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @SuppressLint("CheckResult")
    private void bindListeners() {
        // Keys are prefixed with getTitle(), the same strings the item clicks store as page area
        // in SessionManager. Each value recolors the icon of the row clicked last. Observing with
        // the activity ties these listeners to the activity's lifecycle rather than the view's.
        LiveEventBus.get(getTitle() + "ld_collectStatus-bid", boolean.class).observe(requireActivity(), b1 -> {
            updateBidCollectState(b1);
        });
        LiveEventBus.get(getTitle() + "ld_collectStatus-policy", boolean.class).observe(requireActivity(), b1 -> {
            updatePolicyCollectState(b1);
        });
        loadMore.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onFailRetry() {
                // A failed page is retried from scratch: paging resets and the list reloads from
                // the start page.
                resetPaging();
                loadList();
            }

            @Override
            public void onLoad() {
                // Loads the next page only when the last response was a full page, no request is
                // running and this page was not requested yet. onListLoaded advances pager only
                // after a full page, so a second trigger for the same page is dropped.
                if (!noMoreData && canLoadMore && pager.page != currentPage) {
                    concatAdapter.setTrailingLoadState(LoadState.Loading.INSTANCE);
                    loadList();
                }
            }

            @Override
            public boolean isAllowLoading() {
                return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
            }
        });
        // Throttled to one click per 500 ms, so a double tap starts only one label load.
        RxView.clicks(binding.policyButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::onPolicyTabClick);
        RxView.clicks(binding.bidButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::onBidTabClick);
        // Going by the handlers, notReadText shows all notices and readAllText limits the list to
        // unread ones.
        binding.notReadText.setOnClickListener(this::onShowAllClick);
        binding.readAllText.setOnClickListener(this::onUnreadOnlyClick);
        labelAdapter.setOnItemClickListener(this::onLabelSelected);
        binding.subscriberText.setOnClickListener(this::onSubscribeClick);
        policyAdapter.setOnItemClickListener(this::onPolicyItemClick);
        bidAdapter.setOnItemClickListener(this::onBidItemClick);
        binding.refreshText.setOnClickListener(this::onRetryClick);
    }

    /**
     * Passes typeValue under idKey along with the fromChild flag. With fromChild the given nav
     * action runs on this view's controller; otherwise MineDetailActivity is started with the same
     * bundle.
     */
    private void openDetail(View view, String idKey, String typeValue, int destinationId) {
        Bundle navArgs = new Bundle();
        navArgs.putString(idKey, typeValue);
        navArgs.putBoolean("type_from_child", fromChild);
        if (fromChild) {
            Navigation.findNavController(view).navigate(destinationId, navArgs);
        } else {
            ActivityNavigator.start(this.requireActivity(), MineDetailActivity.class, navArgs);
        }
    }

    /**
     * Row last clicked in each list. Both stay null until a click, and until then the collect
     * events below change nothing.
     */
    private HelpNoticeBidAdapter.ViewHolder bidHolder;
    private HelpNoticePolicyAdapter.PolicyViewHolder policyHolder;

    private void updateBidCollectState(Boolean isSelected) {
        if (bidHolder != null) {
            bidHolder.binding.collectIcon.setBackgroundResource(isSelected ? R.drawable.icon_collected : R.drawable.icon_collect);
        }
    }

    private void updatePolicyCollectState(Boolean isSelected) {
        if (policyHolder != null) {
            policyHolder.binding.icon.setBackgroundResource(isSelected ? R.drawable.icon_collected : R.drawable.icon_collect);
        }
    }

    /**
     * A retry restarts from the group counts, which then reload the list.
     */
    private void onRetryClick(View view) {
        loadLabels();
    }

    /**
     * Switching tab restyles the buttons, goes back to the first group and reloads the counts. The
     * list adapter is swapped only once the new list arrives in onListLoaded.
     */
    private void onPolicyTabClick(Unit unit) throws Throwable {
        binding.policyButton.setTextColor(Color.parseColor("#ff0167fe"));
        binding.policyButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.bidButton.setTextColor(Color.parseColor("#99333333"));
        binding.bidButton.setBackgroundColor(Color.parseColor("#F5F2F3"));
        isPolicy = true;
        selectedIndex = 0;
        labelAdapter.setSelectedPosition(0);
        loadLabels();
    }

    private void onBidTabClick(Unit unit) throws Throwable {
        binding.policyButton.setTextColor(Color.parseColor("#99333333"));
        binding.policyButton.setBackgroundColor(Color.parseColor("#F5F2F3"));
        binding.bidButton.setTextColor(Color.parseColor("#ff0167fe"));
        binding.bidButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
        isPolicy = false;
        selectedIndex = 0;
        labelAdapter.setSelectedPosition(0);
        loadLabels();
    }

    /**
     * Any filter change restarts paging, so the new list replaces the old one from the start page.
     */
    private void onShowAllClick(View view) {
        onlyUnread = false;
        updateFilterButtons();
        resetPaging();
        loadList();
    }

    private void onUnreadOnlyClick(View view) {
        onlyUnread = true;
        updateFilterButtons();
        resetPaging();
        loadList();
    }

    /**
     * Takes the group from the clicked adapter's item at pos and reloads its list from the start.
     */
    private void onLabelSelected(BaseQuickAdapter adapter, View v, int pos) {
        selectedIndex = pos;
        labelAdapter.setSelectedPosition(pos);
        selectedGroup = (HelpNoticeLabelModel.DataDTO.LabelGroupUnreadCountListDTO) adapter.getItem(pos);
        resetPaging();
        loadList();
    }

    /**
     * Opens the subscriber page for the active tab, passing policy or bid under subscriber_id.
     */
    private void onSubscribeClick(View view) {
        openDetail(view,
                "subscriber_id",
                isPolicy ? "policy" : "bid",
                R.id.action_help_notice_fragment_next_mineSubscriberFragment
        );
    }

    /**
     * Remembers the row so a later collect event can recolor its icon, and stores the policy event
     * key as page area. businessType is 0 here and 1 for bid; the policy type becomes text by
     * concatenating an empty string.
     */
    private void onPolicyItemClick(HelpNoticePolicyAdapter.PolicyViewHolder h, View view, HelpNoticePolicyModel.DataDTO.DataItem item, int position) {
        policyHolder = h;
        SessionManager.getInstance().setPageArea(getTitle() + "ld_collectStatus-policy");
        Bundle args = new Bundle();
        args.putString("id", item.getPolicyId());
        args.putString("businessType", "0");
        // The setting app.detailUrl points the detail page at a test or local server; the fixed address is the default.
        args.putString("detail_text_url", System.getProperty("app.detailUrl", "http://203.0.113.10:3003/detail"));
        args.putBoolean("fromChild", fromChild);
        args.putString("policyType", item.getPolicyType() + "");
        args.putString("groupId", item.getGroupId());
        args.putSerializable("action", PageType.DFB_DETAIL_POLICY);
        if (fromChild) {
            Navigation.findNavController(view).navigate(R.id.action_search_fragment_next_policy_DetailFragment, args);
        } else {
            ActivityNavigator.start(this.requireActivity(), MineDetailActivity.class, args);
        }
    }

    /**
     * Bid counterpart of onPolicyItemClick; it also passes the item area under tags and sends no
     * policy type.
     */
    private void onBidItemClick(HelpNoticeBidAdapter.ViewHolder h, View view, HelpNoticeBidModel.DataDTO.DataItem item, int position) {
        bidHolder = h;
        SessionManager.getInstance().setPageArea(getTitle() + "ld_collectStatus-bid");
        Bundle args = new Bundle();
        args.putString("id", item.getBidId());
        args.putString("groupId", item.getGroupId());
        args.putString("tags", item.getItemArea());
        args.putString("businessType", "1");
        // The setting app.detailUrl points the detail page at a test or local server; the fixed address is the default.
        args.putString("detail_text_url", System.getProperty("app.detailUrl", "http://203.0.113.10:3003/detail"));
        args.putBoolean("fromChild", fromChild);
        args.putSerializable("action", PageType.DFB_DETAIL_BID);
        if (fromChild) {
            Navigation.findNavController(view).navigate(R.id.action_search_fragment_next_bid_DetailFragment, args);
        } else {
            ActivityNavigator.start(this.requireActivity(), MineDetailActivity.class, args);
        }
    }

    /**
     * The bid tab needs at least two entries in data. A tab with no groups stops here: the strip
     * and list keep their old content and no list request is sent.
     */
    private void onLabelsLoaded(ArrayList<HelpNoticeLabelModel.DataDTO> data) {
        // index 0 holds the policy groups, index 1 the bid groups
        HelpNoticeLabelModel.DataDTO selectedItem = data.get(isPolicy ? 0 : 1);
        if (!selectedItem.getLabelGroupUnreadCountList().isEmpty()) {
            // A remembered group that is no longer in the list falls back to the first group. Tab
            // switches also reset it to 0.
            if (selectedIndex >= selectedItem.getLabelGroupUnreadCountList().size()) {
                selectedIndex = 0;
                labelAdapter.setSelectedPosition(0);
            }
            labelAdapter.submitList(selectedItem.getLabelGroupUnreadCountList());
            // selectedIndex is within range after the check above, so this get cannot go out of
            // bounds.
            selectedGroup = selectedItem.getLabelGroupUnreadCountList().get(selectedIndex);
            resetPaging();
            loadList();
        }
    }

    private void onListLoaded(String response) {
        // the tab changed since the last load, so swap the list adapter
        if (isPolicy != lastWasPolicy) {
            QuickAdapterHelper.Builder builder = new QuickAdapterHelper.Builder(
                    isPolicy ? policyAdapter : bidAdapter
            );
            builder.setTrailingLoadStateAdapter(loadMore);
            concatAdapter = builder.build();
            binding.helperRecycler.setAdapter(concatAdapter.getAdapter());
        }
        lastWasPolicy = isPolicy;
        List<HelpNoticePolicyModel.DataDTO.DataItem> policyData;
        if (isPolicy) {
            HelpNoticePolicyModel policyModel = GsonUtils.fromJson(response, HelpNoticePolicyModel.class);
            // The summary is written before the status check, so it shows the total from any
            // parsed response.
            showSummary(policyModel.getData().getTotal());
            if (policyModel.getStatus() == 200) {
                showEmptyState(false);
                pager.setTotal(policyModel.getData().getTotal());
                policyData = policyModel.getData().getData();
                // On a refresh the list is replaced; otherwise the page is appended.
                if (pager.isRefresh()) {
                    policyAdapter.submitList(policyData);
                } else {
                    policyAdapter.addAll(policyData);
                }
                // The list ends when a page has fewer than the 10 items asked for, or when the
                // total is 0 on the page right after the start page. For example, 23 notices come
                // as pages of 10, 10 and 3: the first two advance pager, and the third sets the
                // footer to its end state and noMoreData.
                if (policyData.size() < 10 || (pager.getTotal() == 0 && pager.page == pager.startPage + 1)) {
                    concatAdapter.setTrailingLoadState(new LoadState.NotLoading(true));
                    noMoreData = true;
                } else {
                    // A full page leaves the footer ready and advances pager, which lets onLoad
                    // pass its page check.
                    concatAdapter.setTrailingLoadState(new LoadState.NotLoading(false));
                    pager.nextPage();
                    noMoreData = false;
                }
            } else {
                // A parsed response with another status shows the empty layout instead of the
                // list.
                showEmptyState(true);
            }
        } else {
            // Same flow as the policy branch, with the bid model and adapter.
            HelpNoticeBidModel bidModel = GsonUtils.fromJson(response, HelpNoticeBidModel.class);
            showSummary(bidModel.getData().getTotal());
            if (bidModel.getStatus() == 200) {
                showEmptyState(false);
                pager.setTotal(bidModel.getData().getTotal());
                List<HelpNoticeBidModel.DataDTO.DataItem> bidData = bidModel.getData().getData();
                if (pager.isRefresh()) {
                    bidAdapter.submitList(bidData);
                } else {
                    bidAdapter.addAll(bidData);
                }
                if (bidData.size() < 10 || (pager.getTotal() == 0 && pager.page == pager.startPage + 1)) {
                    concatAdapter.setTrailingLoadState(new LoadState.NotLoading(true));
                    noMoreData = true;
                } else {
                    concatAdapter.setTrailingLoadState(new LoadState.NotLoading(false));
                    pager.nextPage();
                    noMoreData = false;
                }
            } else {
                showEmptyState(true);
            }
        }
    }

    private void loadLabels() {
        // Without a connection the empty layout shows at once and no request is sent; its retry
        // text calls this method again.
        if (!NetworkUtils.isConnected()) {
            showEmptyState(true);
            return;
        }
        // Cancels the subscription of an earlier count request, so only the latest one delivers
        // its result.
        if (labelDisposable != null) {
            labelDisposable.dispose();
        }
        String token = SpUtils.getInstance().getString("mine_login_token");
        // The cache key is scoped by getTitle(); FIRSTREMOTE asks the network first.
        labelDisposable = EasyHttp.get("/platform/message/labelGroupUnreadCount/collect")
                .headers("token", token)
                .cacheKey(getTitle() + "requestLabelList")
                .cacheMode(CacheMode.FIRSTREMOTE)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        HelpNoticeLabelModel labelModel = GsonUtils.fromJson(s, HelpNoticeLabelModel.class);
                        // Only a 200 with a non-empty list moves on. Other statuses and empty
                        // responses leave the screen unchanged; an error shows the empty layout.
                        if (labelModel.getStatus() == 200 && labelModel.getData() != null && !labelModel.getData().isEmpty()) {
                            onLabelsLoaded(labelModel.getData());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showEmptyState(true);
                    }
                });
    }

    private void loadList() {
        // Cancels any earlier list request, so a late response for another group, tab or filter
        // cannot land in the list.
        if (listDisposable != null) {
            listDisposable.dispose();
        }
        // Records the requested page and blocks further load-more calls until a callback sets
        // canLoadMore again.
        currentPage = pager.page;
        canLoadMore = false;
        String token = SpUtils.getInstance().getString("mine_login_token");
        HashMap<String, String> params = new HashMap<>();
        params.put("groupId", selectedGroup.getGroupId());
        params.put("page", pager.page + "");
        // A page size of 10 matches the full-page test in onListLoaded.
        params.put("size", "10");
        // The onlyUnread parameter goes out as 0 only when all notices are shown; in unread-only
        // mode it is not sent at all.
        if (!onlyUnread) {
            params.put("onlyUnread", "0");
        }
        // With no cache, every page comes from the network.
        listDisposable = EasyHttp.get(isPolicy ? "/platform/message/list/policy" : "/platform/message/list/bid")
                .headers("token", token)
                .params(params)
                .cacheKey(getTitle() + "requestListData")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        com.orhanobut.logger.Logger.i(title + "-> requestListData-> onSuccess: " + s);
                        onListLoaded(s);
                        // Set only after onListLoaded has run, so pager has already advanced when
                        // the footer may load again.
                        canLoadMore = true;
                    }

                    @Override
                    public void onError(ApiException e) {
                        com.orhanobut.logger.Logger.e(title + "-> requestListData-> onError: " + e.getMessage());
                        // A failure puts the footer in its error state, whose retry reloads from
                        // the start page. On the first page the empty layout replaces the list as
                        // well.
                        concatAdapter.setTrailingLoadState(new LoadState.Error(e));
                        if (pager.isFirstPage()) {
                            showEmptyState(true);
                        }
                        canLoadMore = true;
                    }
                });
    }

    /**
     * Returns to the start page with load-more allowed; callers follow it with loadList, which
     * then sends pager's start page.
     */
    private void resetPaging() {
        pager.reset();
        noMoreData = false;
        canLoadMore = true;
        currentPage = 0;
    }

    private void showEmptyState(boolean show) {
        binding.emptyLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.helperLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Example with total 5 and unread 2: index1 is 13, the space after 5, because total starts at
     * 12. index2 is 19, past 条，未读 and a space, which the fixed 5 covers, and index3 is 20, so only
     * the unread count is colored. index1 is found by search, so this works for a total of any
     * length. The click does nothing; the span is there for its color, and LinkMovementMethod lets
     * clickable spans work.
     */
    private void showSummary(int total) {
        String message = "最近 30 天的帮通知 " + total + " 条，未读 " + selectedGroup.getUnreadCount() + " 条";
        // highlight the unread count
        int index1 = message.indexOf(" ", 12);
        int index2 = index1 + 1 + 5;
        int index3 = message.indexOf(" ", index2);
        SpannableString spannableString = new SpannableString(message);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#ff0167fe"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        };
        spannableString.setSpan(clickableSpan, index2, index3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.headHintUnreadText.setVisibility(View.VISIBLE);
        binding.headHintUnreadText.setText(spannableString);
        binding.headHintUnreadText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * readAllText is marked as selected when onlyUnread is true, notReadText otherwise.
     */
    private void updateFilterButtons() {
        binding.readAllText.setBackgroundResource(onlyUnread ? R.drawable.shape_common_level_new_blue : R.drawable.shape_cancel_button);
        binding.readAllText.setTextColor(onlyUnread ? Color.parseColor("#ff2D57E1") : Color.parseColor("#ff333333"));
        binding.notReadText.setBackgroundResource(onlyUnread ? R.drawable.shape_cancel_button : R.drawable.shape_common_level_new_blue);
        binding.notReadText.setTextColor(onlyUnread ? Color.parseColor("#ff333333") : Color.parseColor("#ff2D57E1"));
    }

    /**
     * Lazy-load entry: reapplies the remembered group highlight and starts from the counts.
     */
    @Override
    protected void loadData() {
        labelAdapter.setSelectedPosition(selectedIndex);
        loadLabels();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lists again when come back to, as a notice opened meanwhile is read.
        refreshData();
    }

    /**
     * Cancels both requests before the fragment goes away, so their callbacks no longer run.
     */
    @Override
    public void onDestroy() {
        if (labelDisposable != null) {
            labelDisposable.dispose();
        }
        if (listDisposable != null) {
            listDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Saves the read filter each time the fragment stops; initTitleBar reads it back on the next
     * view.
     */
    @Override
    public void onStop() {
        super.onStop();
        SpUtils.getInstance().putBoolean("Only-Read-All-Status", onlyUnread);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_helper_notice;
    }


}
