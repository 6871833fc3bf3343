/*
 * Shows a paged list of the user's browse records for one business type, filtered by an optional
 * time range, with a filter dialog and a total-count line. initView builds the RecyclerView before
 * binding listeners, and loadData fetches the time-range options and the first page together.
 * requestList sends the current page, the subclass's business type and the chosen range.
 * handleListResponse then replaces or appends rows and decides whether the trailing footer may
 * load more. The flags requestIdle and noMoreData, the page in pageState and lastRequestPage
 * together keep the footer from firing overlapping or repeated loads of one page.
 */
package com.valterio.android.fragment.mine.history;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.valterio.android.R;
import com.valterio.android.activity.mine.MineDetailActivity;
import com.valterio.android.adapter.filter.HistoryFilterAdapter;
import com.valterio.android.footer.FooterAdapter;
import com.valterio.android.pager.HistoryAdapter;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.AbstractPolicyListBinding;
import com.valterio.android.databinding.RecyclerBaseBinding;
import com.valterio.android.model.mine.MineHistoryFilterModel;
import com.valterio.android.model.mine.MineHistoryModel;
import com.valterio.android.view.CallbackDialog;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.NetworkUtils;
import com.valterio.base.utils.SpUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import io.reactivex.disposables.Disposable;

import app.executor.ActivityNavigator;
import app.session.page.PageType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseHistoryFragment extends BaseLazyFragment<AbstractPolicyListBinding> {
    /**
     * False while a list request is in flight and set back to true only in that request's
     * callbacks, so the footer's onLoad waits for the answer.
     */
    protected boolean requestIdle = true;
    protected QuickAdapterHelper adapterHelper;
    /**
     * The page number most recently sent. onLoad compares it with pageState.page, so a page that
     * was never advanced past is not fetched again.
     */
    protected int lastRequestPage;
    private Disposable listRequest;
    private Disposable filterRequest;
    private HistoryAdapter historyAdapter;
    /**
     * Time-range options from the server with a heading entry inserted at index 0. It stays null
     * until requestFilters succeeds.
     */
    private ArrayList<MineHistoryFilterModel.DataDTO> filterList;
    protected FooterAdapter loadMoreHelper;
    /**
     * Set when the last response ended the list and cleared by resetPaging.
     */
    private boolean noMoreData = false;
    /**
     * Position in filterList of the chosen range, where 0 is the heading entry.
     */
    private int filterIndex = 0;
    private BaseLazyFragment<AbstractPolicyListBinding>.PageState pageState;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_and_collect_child;
    }

    @Override
    public String getTitle() {
        return getClass().getSimpleName();
    }

    @Override
    protected void initView() {
        binding.rvContent.setFocusable(false);
        // pageState must exist before the listeners are bound, since onLoad and the request
        // callbacks read it.
        pageState = new PageState();
        initRecyclerView();
        // Runs after initRecyclerView because it uses the adapters created there.
        bindListeners();
    }

    protected void bindListeners() {
        historyAdapter.setListener((holder, view, data, index) -> openDetail(holder, view, data, index));
        loadMoreHelper.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onFailRetry() {
                // A failed load is retried from the first page rather than the failing page, so
                // the whole list is replaced.
                resetPaging();
                requestList();
            }

            @Override
            public void onLoad() {
                // Loads only when the list is not finished and no request is running. The page
                // check then skips a page that was already requested and not advanced, as after
                // the last page, where nextPage is not called.
                if (!noMoreData && requestIdle) {
                    if (pageState.page != lastRequestPage) {
                        adapterHelper.setTrailingLoadState(LoadState.Loading.INSTANCE);
                        BaseHistoryFragment.this.requestList();
                    }
                }
            }

            // 使用接口的默认实现
            @Override
            public boolean isAllowLoading() {
                return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
            }
        });
        binding.llType.setOnClickListener((v) -> onFilterClick(v));
        binding.tvSearchRange.setOnClickListener((v) -> onRefreshClick(v));
    }

    @Override
    protected void loadData() {
        requestFiltersAndList();
    }

    private void requestFiltersAndList() {
        // Both requests start at once. The list request reads filterList only when filterIndex is
        // above 0, so it does not wait for the filters.
        requestFilters();
        requestList();
    }

    @Override
    public void onDestroy() {
        // Disposing the pending requests stops their callbacks from updating views after the
        // fragment is destroyed.
        if (listRequest != null) {
            listRequest.dispose();
        }
        if (filterRequest != null) {
            filterRequest.dispose();
        }
        super.onDestroy();
    }

    /**
     * Opens the detail activity for the tapped record, passing its id, business type and policy
     * type with the detail-policy action.
     */
    private void openDetail(HistoryAdapter.HistoryViewHolder holder, View view, MineHistoryModel.DataDTO.DataDetail data, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("id", data.getBusinessId());
        bundle.putString("businessType", data.getBusinessType());
        // The setting app.detailUrl points the detail page at a test or local server; the fixed address is the default.
        bundle.putString("detail_text_url", System.getProperty("app.detailUrl", "http://203.0.113.10:3003/detail"));
        bundle.putBoolean("fromChild", false);
        bundle.putString("policyType", data.getPolicyType());
        bundle.putSerializable("action", PageType.DFB_DETAIL_POLICY);
        ActivityNavigator.start(requireActivity(), MineDetailActivity.class, bundle);
    }

    private void initRecyclerView() {
        binding.llPublishTime.setVisibility(View.VISIBLE);
        binding.rvContent.setHasFixedSize(true);
        ((SimpleItemAnimator) binding.rvContent.getItemAnimator()).setSupportsChangeAnimations(false);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.rvContent.setRecycledViewPool(viewPool);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));

        // With auto loading on, reaching the end of the list triggers the onLoad listener set in
        // bindListeners.
        loadMoreHelper = new FooterAdapter();
        loadMoreHelper.setAutoLoadMore(true);
        historyAdapter = new HistoryAdapter();
        QuickAdapterHelper.Builder builder = new QuickAdapterHelper.Builder(historyAdapter);
        builder.setTrailingLoadStateAdapter(loadMoreHelper);

        adapterHelper = builder.build();
        // rvContent gets the adapter produced by adapterHelper, built from historyAdapter and
        // loadMoreHelper, not historyAdapter itself.
        binding.rvContent.setAdapter(adapterHelper.getAdapter());
        binding.llBottom.setVisibility(View.INVISIBLE);
        binding.llTitle.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens a dialog listing the time ranges directly under the anchor view, with the current
     * choice highlighted.
     */
    private void showFilterDialog(View anchor) {
        CallbackDialog popupWindow = new CallbackDialog(requireActivity(), R.style.bottom_view_dialog);
        popupWindow.setListener(new CallbackDialog.DialogListener() {
            @Override
            public void onShow() {
                // vBac is shown behind the dialog while it is open and hidden again on dismiss.
                binding.vBac.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDismiss() {
                binding.vBac.setVisibility(View.GONE);
            }
        });
        RecyclerBaseBinding layoutRecyclerViewBinding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.bottom_view_dialog, null, false);
        popupWindow.setCanceledOnTouchOutside(true);
        popupWindow.setContentView(layoutRecyclerViewBinding.getRoot());
        Window window = popupWindow.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // statusBarHeight是系统状态栏的高度
        int statusBarHeight = Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // location holds the anchor's screen coordinates after this call.
        anchor.getLocationOnScreen(location);
        params.x = 0;
        // Puts the dialog's top at the anchor's bottom edge, less the status bar. For example, an
        // anchor at screen y 300 with height 120 and a 60 pixel status bar gives y = 360.
        params.y = location[1] + anchor.getHeight() - statusBarHeight;
        params.gravity = Gravity.TOP;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        layoutRecyclerViewBinding.recyclerView.setHasFixedSize(true);
        layoutRecyclerViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        HistoryFilterAdapter historyFilterAdapter = new HistoryFilterAdapter();
        layoutRecyclerViewBinding.recyclerView.setAdapter(historyFilterAdapter);
        historyFilterAdapter.setSelectedPosition(filterIndex);
        historyFilterAdapter.setOnItemClickListener((View view, MineHistoryFilterModel.DataDTO data, int index) -> {
            onFilterSelected(historyFilterAdapter, popupWindow, view, data, index);
        });
        historyFilterAdapter.submitList(filterList);
        popupWindow.show();
    }

    /**
     * filterIndex is set before resetPaging and requestList, so the new first-page request carries
     * the chosen range. The label shows the entry's key.
     */
    private void onFilterSelected(HistoryFilterAdapter historyFilterAdapter, CallbackDialog popupWindow, View view, MineHistoryFilterModel.DataDTO data, int index) {
        binding.tvRefresh.setText(data.getKey());
        filterIndex = index;
        resetPaging();
        requestList();
        historyFilterAdapter.setSelectedPosition(filterIndex);
        popupWindow.dismiss();
    }

    private void onFilterClick(@NonNull View view) {
        showFilterDialog(binding.llType);
    }

    private void onRefreshClick(@NonNull View view) {
        // Refresh goes back to the first page and reloads the range options as well as the list.
        resetPaging();
        requestFiltersAndList();
    }

    private void requestList() {
        // Without a network the empty view is shown and nothing is sent, and requestIdle keeps its
        // value.
        if (!NetworkUtils.isConnected()) {
            showEmptyState(true);
            return;
        }
        // Only the newest list request may deliver; an older one still pending is dropped.
        if (listRequest != null) {
            listRequest.dispose();
        }
        // Recorded before sending, so a footer event during the request sees this page as already
        // asked for.
        lastRequestPage = pageState.page;
        requestIdle = false;
        String token = SpUtils.getInstance().getString("mine_login_token");
        Map<String, String> params = new HashMap<>();
        // The page size of 10 matches the full-page check in handleListResponse.
        params.put("size", "10");
        params.put("page", pageState.page + "");
        params.put("businessType", getBusinessType());
        // The chosen time range; entry 0 is the "时间范围" heading, meaning any time.
        params.put("timeRangeType", filterIndex > 0 ? filterList.get(filterIndex).getValue() : "");
        params.put("title", "");
        // The cache key combines the subclass name from getTitle with the business type, though
        // NO_CACHE is set.
        listRequest = EasyHttp.get("/platform/subscriber/browseRecords/list")
                .headers("token", token)
                .params(params)
                .cacheKey(getTitle() + "requestListData" + "->" + getBusinessType())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        com.orhanobut.logger.Logger.i(title + "-> requestListData-> onSuccess: " + response);
                        handleListResponse(response);
                        requestIdle = true;
                    }

                    @Override
                    public void onError(ApiException e) {
                        com.orhanobut.logger.Logger.e(title + "-> requestListData-> onError: " + e.getMessage());
                        // A failure shows the error state in the footer. On the first page the
                        // empty view replaces the list as well.
                        adapterHelper.setTrailingLoadState(new LoadState.Error(e));
                        if (pageState.isFirstPage()) {
                            showEmptyState(true);
                        }
                        requestIdle = true;
                    }
                });
    }

    /**
     * Status 200 shows the list. Any other status shows the empty view and leaves the paging state
     * as it was.
     */
    private void handleListResponse(String response) {
        MineHistoryModel listDTO = GsonUtils.fromJson(response, MineHistoryModel.class);
        if (listDTO.getStatus() == 200) {
            showEmptyState(false);
            pageState.setTotal(listDTO.getData().getTotal());
            showTotalCount(listDTO.getData().getTotal());
            List<MineHistoryModel.DataDTO.DataDetail> data = listDTO.getData().getData();
            if (pageState.isFirstPage()) {
                // The first page replaces the rows; later pages are appended.
                historyAdapter.submitList(data);
            } else {
                historyAdapter.addAll(data);
            }
            // 不足一页或已到最后一页时，没有更多数据
            if (data.size() < 10 || (pageState.getRemainder() == 0 && pageState.page == pageState.pageCount + 1)) {
                adapterHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                noMoreData = true;
            } else {
                adapterHelper.setTrailingLoadState(new LoadState.NotLoading(false));
                pageState.nextPage();
                noMoreData = false;
            }
        } else {
            showEmptyState(true);
        }
    }

    /**
     * Shows the total as "共计 N 条浏览记录" with the number coloured. The span runs from the first space
     * up to the second. For a total of 25 that is indexes 2 to 5, covering " 25".
     */
    private void showTotalCount(int total) {
        String str = "共计 " + total + " 条浏览记录";
        SpannableString spannableString = new SpannableString(str);
        int start = str.indexOf(" ");
        int end = str.indexOf(" ", start + 1);
        // The click does nothing; the span only sets the colour and removes the underline.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#2D57E1"));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvPublishTime.setVisibility(View.VISIBLE);
        binding.tvPublishTime.setText(spannableString);
        binding.tvPublishTime.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Returns pageState to its start and lets the footer load again.
     */
    private void resetPaging() {
        pageState.reset();
        noMoreData = false;
    }

    /**
     * Supplies the businessType parameter of the list request and part of its cache key.
     */
    public abstract String getBusinessType();

    /**
     * Fetches the time-range options. A null or empty body keeps the previous filterList, and an
     * error is only logged.
     */
    public void requestFilters() {
        if (!NetworkUtils.isConnected()) {
            showEmptyState(true);
            return;
        }
        if (filterRequest != null) {
            filterRequest.dispose();
        }
        String token = SpUtils.getInstance().getString("mine_login_token");
        filterRequest = EasyHttp.get("/manager/forceregister/getconfigTree")
                .headers("token", token)
                .params("pId", "10000000000001")
                .cacheKey(getTitle() + "requestFilterList")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        com.orhanobut.logger.Logger.i(title + "-> requestFilterList-> onSuccess: " + response);
                        MineHistoryFilterModel filterList = GsonUtils.fromJson(response, MineHistoryFilterModel.class);
                        if (filterList == null || filterList.getData().isEmpty()) {
                            return;
                        }
                        BaseHistoryFragment.this.filterList = filterList.getData();
                        // A heading entry with only its key set is put at index 0, so server
                        // options start at index 1.
                        MineHistoryFilterModel.DataDTO dataDTO = new MineHistoryFilterModel.DataDTO();
                        dataDTO.setKey("时间范围");
                        BaseHistoryFragment.this.filterList.add(0, dataDTO);
                    }

                    @Override
                    public void onError(ApiException e) {
                        com.orhanobut.logger.Logger.e(title + "-> requestFilterList-> onError: " + e.getMessage());
                    }
                });
    }

    /**
     * Shows either the empty view or the list content, never both.
     */
    private void showEmptyState(boolean b) {
        binding.rlEmpty.setVisibility(b ? View.VISIBLE : View.GONE);
        binding.rlPolicyContent.setVisibility(b ? View.GONE : View.VISIBLE);
    }
}
