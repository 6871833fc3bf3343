/*
 * An abstract fragment that shows a paged list of either policy or bid items filtered by the
 * user's subscription groups, with group tabs and status, area, sort and extra-filter bars above
 * the list. initView reads the arguments, wires a SubscribeViewModel2, builds the list and tab
 * adapters, sets up the header and registers click and LiveEventBus listeners; loadData then
 * requests the groups and the filter definitions. Whenever groups arrive or a tab, filter or sort
 * changes, resetPaging followed by requestList builds a JSON query from the selected group plus
 * the chosen filters and sends it through doRequest. Results return through the view model's live
 * data into handleListResult, which fills the adapter and advances the page cursor. Paging state
 * is shared by pageInfo, requestedPage, noMoreData and canLoadMore, and subclasses supply the
 * titles, channel key, endpoint, query parameters and whether the page shows policies or bids.
 */
package com.valterio.android.base;

import com.jeremyliao.liveeventbus.LiveEventBus;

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
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.LoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import com.valterio.android.R;
import com.valterio.android.activity.mine.MineDetailActivity;
import com.valterio.android.adapter.SubscribeGroupAdapter;
import com.valterio.android.adapter.bid.BidListAdapter;
import com.valterio.android.adapter.filter.SubscribeFilterAdapter;
import com.valterio.android.footer.FooterAdapter;
import com.valterio.android.policy.collect.PolicyCollectAdapter;
import com.valterio.android.databinding.RecyclerBaseBinding;
import com.valterio.android.databinding.SearchSettingsBinding;
import com.valterio.android.address.AddressRepository;
import com.valterio.android.address.PickerConfigs;
import com.valterio.android.viewmodel.SubscribeViewModel2;
import com.valterio.android.view.CallbackDialog;
import com.valterio.android.view.SubscribeFilterView;
import com.valterio.android.model.bid.bidnews.BidListItemViewModel;
import com.valterio.android.model.bid.bidnews.BidViewModel;
import com.valterio.android.model.policy.policynews.PolicyListItemModel;
import com.valterio.android.model.policy.policynews.PolicyModel;
import com.valterio.android.model.subscribe.FilterConditionItemModel;
import com.valterio.android.model.subscribe.SubscribeFilterConditionModel;
import com.valterio.android.model.subscribe.SubscribeFilterModel;
import com.valterio.android.model.subscribe.SubscribeModel;
import com.valterio.android.model.subscribe.address.AreaModel;
import com.valterio.android.model.subscribe.address.FilterConditionModel;
import com.valterio.base.utils.NetworkUtils;
import com.valterio.base.utils.GsonUtils;
import com.zhouyou.http.exception.ApiException;

import app.executor.ActivityNavigator;
import app.session.SessionManager;
import app.session.page.PageType;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Subclasses implement the six abstract methods below; getTitle is overridden at the end so each
 * subclass gets its own prefix for the collect-status event keys.
 */
public abstract class BaseSubscribeFragment extends BaseLazyFragment<SearchSettingsBinding> {

    /**
     * Page cursor for the list: requestList sends pageInfo.page, handleListResult advances it with
     * nextPage after a full page, and resetPaging resets it before each new query.
     */
    protected BaseLazyFragment<SearchSettingsBinding>.PageState pageInfo;
    /**
     * Groups from the last subscribe-list response, indexed by groupPosition; while it is empty
     * requestList sends no group labels, address or group conditions.
     */
    protected List<SubscribeModel.GroupItem> groupItems;
    protected SubscribeGroupAdapter groupTabAdapter;
    /**
     * Only one of policyAdapter and bidAdapter is created, chosen by isPolicyPage in
     * initRecyclerViews; the other stays null, so every use below first branches on isPolicyPage.
     */
    protected PolicyCollectAdapter policyAdapter;
    protected BidListAdapter bidAdapter;
    /**
     * Selected group tab, taken from the "position" argument; onGroupsLoaded sets it back to 0
     * when it lies past the end of a new group list.
     */
    protected int groupPosition = 0;
    /**
     * Wraps the list adapter with the trailing load-state footer; setTrailingLoadState on it
     * drives the footer's loading, error and end states.
     */
    protected QuickAdapterHelper adapterWrapper;
    /**
     * True when the fragment runs inside a navigation graph: navigation then uses NavController
     * actions and the back icon is shown; otherwise MineDetailActivity is started with the same
     * arguments.
     */
    protected boolean isFromChild;
    protected FooterAdapter pagingAdapter;

    public abstract String getPageTitle();

    public abstract String getChildTitle();

    /**
     * Sent with every list request and compared with the payload of the add, update and close
     * LiveEventBus events, so only the fragment of the matching channel reacts.
     */
    public abstract String getChannelKey();

    /**
     * Decides the adapter, the JSON model parsed in handleListResult, the status filter id, the
     * event keys and the navigation actions.
     */
    public abstract boolean isPolicyPage();

    public abstract String getApiUrl();

    /**
     * Passed unchanged to requestSubscribeList whenever the groups are (re)loaded.
     */
    public abstract String getQueryParams();

    /**
     * Holder of the row last opened, kept so the collect-status event can update that row's icon;
     * null until a row is clicked.
     */
    private PolicyCollectAdapter.ViewHolder policyViewHolder;
    private BidListAdapter.BidViewHolder bidViewHolder;

    private SubscribeViewModel2 subscribeViewModel;
    /**
     * Page number of the last request sent; onLoad skips while the cursor still equals it, so the
     * same page is not asked for twice before its result advances the cursor.
     */
    private int requestedPage;
    private SubscribeFilterView moreFilterPopup;
    /**
     * Built lazily once by getSortOptions; the position of an entry is the value stored in
     * sortType.
     */
    private ArrayList<SubscribeFilterModel.DataDTO.OptionsDTO> sortOptions;
    /**
     * Conditions received from the more-filter event, appended as they are after group, status and
     * area conditions; null until the first event.
     */
    private ArrayList<FilterConditionModel> moreFilterConditions;
    /**
     * Status option chosen in the status dialog; requestList only checks it for null and reads the
     * option itself from filterOptions at selectedSortIndex.
     */
    private SubscribeFilterModel.DataDTO.OptionsDTO selectedSortOption;
    /**
     * Status options of the filter definition plus one leading entry added by handleFilterData;
     * null until that definition arrives.
     */
    private ArrayList<SubscribeFilterModel.DataDTO.OptionsDTO> filterOptions;
    /**
     * Filter definitions whose attrs, type, mcq and id are copied into the conditions built by
     * appendFilterCondition; both are null until handleFilterData finds them.
     */
    private SubscribeFilterModel.DataDTO areaFilterData;
    private SubscribeFilterModel.DataDTO statusFilterData;

    /**
     * Adds one condition to targetList whose value is the JSON of either the picked area list or a
     * single option. Nothing is added when filterData is null, or, for areas, when areaList is
     * empty, so before filter data arrives or with no area picked the request carries no such
     * condition. In non-area calls areaList is never read and may be null; in area calls
     * optionItem is never read.
     */
    private void appendFilterCondition(List<FilterConditionModel> targetList, SubscribeFilterModel.DataDTO.OptionsDTO optionItem, SubscribeFilterModel.DataDTO filterData, ArrayList<AreaModel> areaList, boolean isArea) {
        FilterConditionItemModel itemModel = new FilterConditionItemModel();
        ArrayList<FilterConditionItemModel> areaItems = new ArrayList<>();
        if (isArea) {
            if (!areaList.isEmpty()) {
                for (AreaModel item : areaList) {
                    FilterConditionItemModel areaItemModel = new FilterConditionItemModel();
                    areaItemModel.setName(item.getKey());
                    areaItemModel.setId(item.getId());
                    areaItemModel.setLevel(item.getLevel());
                    areaItems.add(areaItemModel);
                }
            }
        } else {
            itemModel.setName(optionItem.getKey());
            itemModel.setId(optionItem.getId());
            itemModel.setLevel(optionItem.getLevel());
        }

        // For areas the value is a JSON array with one entry per picked level, e.g. province and
        // city give two entries; otherwise it is a single object.
        String valueJson = GsonUtils.toJson(isArea ? areaItems : itemModel);
        FilterConditionModel conditionModel = new FilterConditionModel();
        if (filterData != null && (!isArea || !areaItems.isEmpty())) {
            conditionModel.setAttr(filterData.getAttrs());
            conditionModel.setType(filterData.getType());
            conditionModel.setMcq(filterData.getMcq());
            conditionModel.setId(filterData.getId());
            conditionModel.setValue(valueJson);
            targetList.add(conditionModel);
        }
    }

    /**
     * Opens a dialog listing options just below anchorView. With isFilterDialog true it is the
     * status filter, whose choice lives in selectedSortIndex and selectedSortOption; with false it
     * is the sort menu, whose choice lives in sortType. Picking a row updates the bar label,
     * restarts paging, requests the list and closes the dialog.
     */
    private void showOptionDialog(View anchorView, ArrayList<SubscribeFilterModel.DataDTO.OptionsDTO> options, boolean isFilterDialog) {
        CallbackDialog dialog = new CallbackDialog(requireActivity(), R.style.bottom_view_dialog);
        // The mask view dims the content for exactly as long as the dialog is shown.
        dialog.setListener(new CallbackDialog.DialogListener() {
            @Override
            public void onShow() {
                binding.maskView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDismiss() {
                binding.maskView.setVisibility(View.GONE);
            }
        });
        RecyclerBaseBinding rootBinding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.bottom_view_dialog, null, false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(rootBinding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Status bar height comes from the system dimension resource and is subtracted from the
        // anchor's on-screen position below.
        int statusBarId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = Resources.getSystem().getDimensionPixelSize(statusBarId);
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        anchorView.getLocationOnScreen(location);
        params.x = 0;
        // The dialog's top sits at the anchor's bottom edge minus the status bar: an anchor top of
        // 300 px, height 120 px and status bar 72 px give y = 348.
        params.y = location[1] + anchorView.getHeight() - statusBarHeight;
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        rootBinding.recyclerView.setHasFixedSize(true);
        rootBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        SubscribeFilterAdapter optionAdapter = new SubscribeFilterAdapter();
        rootBinding.recyclerView.setAdapter(optionAdapter);
        if (isFilterDialog) {
            // The status dialog highlights selectedSortIndex, an index into filterOptions.
            optionAdapter.setSelectedPosition(selectedSortIndex);
        } else {
            // The sort dialog highlights sortType, an index into getSortOptions.
            optionAdapter.setSelectedPosition(sortType);
        }
        optionAdapter.setOnItemClickListener(new SubscribeFilterAdapter.SubscribeOptionClickListener() {
            @Override
            public void onItemClick(View view, SubscribeFilterModel.DataDTO.OptionsDTO item, int position) {
                if (isFilterDialog) {
                    binding.statusFilterText.setText(item.getKey());
                    selectedSortIndex = position;
                    selectedSortOption = item;
                    // resetPaging runs before requestList so the new query starts from the reset
                    // cursor with the paging guards cleared.
                    resetPaging();
                    requestList();
                } else {
                    binding.sortText.setText(item.getKey());
                    sortType = position;
                    resetPaging();
                    requestList();
                }
                optionAdapter.setSelectedPosition(position);
                dialog.dismiss();
            }
        });
        optionAdapter.submitList(options);
        dialog.show();
    }

    /**
     * Returns three fixed entries, created on first call and reused; the chosen index is sent as
     * publishTimeSortType, and the default sortType of 2 selects the third.
     */
    private ArrayList<SubscribeFilterModel.DataDTO.OptionsDTO> getSortOptions() {
        if (sortOptions == null) {
            sortOptions = new ArrayList<>();
            SubscribeFilterModel.DataDTO.OptionsDTO item1 = new SubscribeFilterModel.DataDTO.OptionsDTO();
            SubscribeFilterModel.DataDTO.OptionsDTO item2 = new SubscribeFilterModel.DataDTO.OptionsDTO();
            SubscribeFilterModel.DataDTO.OptionsDTO item3 = new SubscribeFilterModel.DataDTO.OptionsDTO();
            item1.setKey("综合排序");
            sortOptions.add(0, item1);
            item2.setKey("发布时间正序");
            sortOptions.add(1, item2);
            item3.setKey("发布时间倒序");
            sortOptions.add(2, item3);
        }
        return sortOptions;
    }

    /**
     * When logged in, opens the subscription editor for channelKey, passing subscribeId to edit an
     * existing group or null to add one; when logged out it shows the inherited loginDialog
     * instead.
     */
    private void openRealtimeSubscription(View anchorView, String channelKey, String subscribeId) {
        if (SessionManager.getInstance().isLoggedIn()) {
            Bundle args = new Bundle();
            args.putString("type_policy_or_bid", channelKey);
            args.putBoolean("type_from_child", isFromChild);
            if (subscribeId != null) {
                args.putString("realtime_edit_id", subscribeId);
            }
            args.putSerializable("action", PageType.REALTIME_SUBSCRIPTION_PAGE);
            if (isFromChild) {
                // The action differs for policy and bid graphs; outside a graph the same bundle
                // goes to MineDetailActivity.
                Navigation.findNavController(anchorView).navigate(isPolicyPage() ? R.id.action_policy_fragment_next_realTimeSubscriptionFragment : R.id.action_bid_fragment_next_realTimeSubscriptionFragment, args);
            } else {
                ActivityNavigator.navigate(requireActivity(), MineDetailActivity.class, args);
            }
        } else if (!SessionManager.getInstance().isLoggedIn()) {
            loginDialog.show();
        }
    }

    /**
     * Index into filterOptions of the chosen status option; 0 is the leading entry inserted by
     * handleFilterData.
     */
    private int selectedSortIndex = 0;
    /**
     * Sets up the vertical item list with a paging footer and the horizontal group tabs; must run
     * before observeEvents, which attaches listeners to these adapters.
     */
    private void initRecyclerViews() {
        pageInfo = new BaseLazyFragment.PageState();
        groupItems = new ArrayList<>();
        binding.listRecyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.listRecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        binding.listRecyclerView.setRecycledViewPool(pool);
        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pagingAdapter = new FooterAdapter();
        // With auto load-more the footer calls the onLoad listener set in observeEvents as the
        // list end comes into view.
        pagingAdapter.setAutoLoadMore(true);
        if (isPolicyPage()) {
            policyAdapter = new PolicyCollectAdapter(requireActivity(), this);
        } else {
            bidAdapter = new BidListAdapter(requireActivity(), this);
        }

        // The helper places the footer after the items of whichever adapter was created above.
        QuickAdapterHelper.Builder builder = new QuickAdapterHelper.Builder(isPolicyPage() ? policyAdapter : bidAdapter);
        builder.setTrailingLoadStateAdapter(pagingAdapter);
        adapterWrapper = builder.build();
        binding.listRecyclerView.setAdapter(adapterWrapper.getAdapter());
        binding.groupRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.groupRecyclerView.setLayoutManager(layoutManager);
        groupTabAdapter = new SubscribeGroupAdapter();
        binding.groupRecyclerView.setAdapter(groupTabAdapter);
        // Highlights the tab read from the arguments before any groups are loaded.
        groupTabAdapter.setSelectedPosition(groupPosition);

    }

    /**
     * Sets the header's initial state. The group layout is hidden in both login states and only
     * onGroupsLoaded shows it when groups exist; logged-out users see the empty layout at once.
     */
    private void initHeaderViews() {
        showCompletenessTip(0);
        binding.listRecyclerView.setFocusable(false);
        if (SessionManager.getInstance().isLoggedIn()) {
            binding.emptySubscribeLayout.setVisibility(View.GONE);
            binding.subscribeGroupLayout.setVisibility(View.GONE);
        } else {
            binding.emptySubscribeLayout.setVisibility(View.VISIBLE);
            binding.subscribeGroupLayout.setVisibility(View.GONE);
        }
        // The sort label shows the entry at sortType, the third one by default.
        binding.sortText.setText(getSortOptions().get(sortType).getKey());
        if (isFromChild) {
            binding.titleBar.titleText.setText(getChildTitle());
            binding.titleBar.backIcon.setVisibility(View.VISIBLE);
            binding.titleBar.backIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When opened with is_only_bid the back icon closes the whole activity instead
                    // of going up in the graph.
                    if (isOnlyBid) {
                        requireActivity().finish();
                    } else {
                        Navigation.findNavController(v).navigateUp();
                    }
                }
            });
        } else {
            binding.titleBar.titleText.setText(getPageTitle());
        }
        // The popup gets kind 1 for policy or 2 for bid, and its tag is the same key observeEvents
        // listens on for more-filter conditions.
        moreFilterPopup = new SubscribeFilterView(
                requireActivity(),
                isPolicyPage() ? 1 : 2,
                isPolicyPage() ? "POLICY_MORE_FILTER_TAG" : "BID_MORE_FILTER_TAG");
    }

    /**
     * When the first page failed, showLoading(true) shows the error layout. canLoadMore is
     * re-enabled so the list can be requested again.
     */
    private void onRequestError(ApiException ex) {
        adapterWrapper.setTrailingLoadState(new LoadState.Error(ex));
        if (pageInfo.isFirstPage()) {
            showLoading(true);
        }
        canLoadMore = true;
    }

    /**
     * Handles a list response, then re-enables canLoadMore so the next onLoad can request the
     * following page.
     */
    private void onSubscribeUpdated(String msg) {
        handleListResult(msg);
        canLoadMore = true;
    }

    /**
     * Replaces the groups, keeps the selected tab in range, shows either the tabs or the empty
     * layout, then restarts the list. Example: groups shrinking from 3 to 1 with tab 2 selected
     * move selection to tab 0.
     */
    private void onGroupsLoaded(SubscribeModel model) {
        groupItems = model.getData();
        if (groupPosition >= groupItems.size()) {
            groupPosition = 0;
            groupTabAdapter.setSelectedPosition(0);
        }
        if (!groupItems.isEmpty()) {
            binding.emptySubscribeLayout.setVisibility(View.GONE);
            binding.subscribeGroupLayout.setVisibility(View.VISIBLE);
            groupTabAdapter.submitList(groupItems);
        } else {
            binding.emptySubscribeLayout.setVisibility(View.VISIBLE);
            binding.subscribeGroupLayout.setVisibility(View.GONE);
        }
        resetPaging();
        requestList();
    }

    /**
     * The four observers are registered against the hosting activity's lifecycle rather than the
     * fragment view's.
     */
    private void initViewModel() {
        subscribeViewModel = new ViewModelProvider(this).get(SubscribeViewModel2.class);
        subscribeViewModel.errorLiveData.observe(requireActivity(), this::onRequestError);
        subscribeViewModel.resultLiveData.observe(requireActivity(), this::onSubscribeUpdated);
        subscribeViewModel.subscribeLiveData.observe(requireActivity(), this::onGroupsLoaded);
        subscribeViewModel.filterLiveData.observe(requireActivity(), this::handleFilterData);
    }

    /**
     * Scans filter definitions: the item with id 11002 on policy pages, or 11102 on bid pages,
     * becomes the status filter, and id 10000000 becomes the area filter on either kind. The
     * status options get a new first entry carrying only the filter's own key, and the status
     * label shows the option at selectedSortIndex.
     */
    private void handleFilterData(SubscribeFilterModel model) {
        List<SubscribeFilterModel.DataDTO> data = model.getData();
        SubscribeFilterModel.DataDTO.OptionsDTO defaultOption = new SubscribeFilterModel.DataDTO.OptionsDTO();
        for (SubscribeFilterModel.DataDTO item : data) {
            if (isPolicyPage()) {
                if (item.getId().equals("11002")) {
                    statusFilterData = item;
                    filterOptions = item.getOptions();
                    defaultOption.setKey(statusFilterData.getKey());
                    // Inserting at 0 shifts the server options by one, so index 0 is this entry
                    // and index 1 is the first server option.
                    filterOptions.add(0, defaultOption);
                    binding.statusFilterText.setText(filterOptions.get(selectedSortIndex).getKey());
                }
            } else {
                if (item.getId().equals("11102")) {
                    statusFilterData = item;
                    filterOptions = item.getOptions();
                    defaultOption.setKey(statusFilterData.getKey());
                    filterOptions.add(0, defaultOption);
                    binding.statusFilterText.setText(filterOptions.get(selectedSortIndex).getKey());
                }
            }
            if (item.getId().equals("10000000")) {
                areaFilterData = item;
            }
        }
    }

    @Override
    protected void initView() {
        readArguments();
        initViewModel();
        initRecyclerViews();
        initHeaderViews();
        observeEvents();
    }

    @Override
    protected void loadData() {
        // Data loading is separate from view setup; it starts the group and filter requests.
        requestGroupsAndFilters();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lists again when come back to, as the subscriber page it opens deletes groups.
        refreshData();
    }

    /**
     * Logged in, the groups are fetched first and onGroupsLoaded then requests the list; logged
     * out, the list is requested at once with no group. Filter definitions are requested in both
     * cases.
     */
    private void requestGroupsAndFilters() {
        if (SessionManager.getInstance().isLoggedIn()) {
            subscribeViewModel.requestSubscribeList(getQueryParams());
        } else {
            resetPaging();
            requestList();
        }
        subscribeViewModel.requestFilterConditions(isPolicyPage());
    }

    /**
     * Registers every click listener and LiveEventBus observer; subscribeViewModel and the
     * adapters must already exist.
     */
    private void observeEvents() {
        if (isPolicyPage()) {
            // The key is getTitle plus a suffix, the same string stored with setPageArea when a
            // row is opened, so each subclass hears only its own collect-status updates.
            LiveEventBus.get(getTitle() + "ld_collectStatus-policy", boolean.class).observe(
                    requireActivity(),
                    new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isCollected) {
                            if (policyViewHolder != null) {
                                policyViewHolder.binding.collectImageView.setBackgroundResource(isCollected ? R.drawable.icon_collected : R.drawable.icon_collect);
                            }
                        }
                    }
            );
        } else {
            LiveEventBus.get(getTitle() + "ld_collectStatus-bid", boolean.class).observe(
                    requireActivity(),
                    new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isCollected) {
                            if (bidViewHolder != null) {
                                bidViewHolder.binding.ivIcon.setBackgroundResource(isCollected ? R.drawable.icon_collected : R.drawable.icon_collect);
                            }
                        }
                    }
            );
        }
        // A new set of more-filter conditions replaces the old set and restarts the list.
        LiveEventBus.get(isPolicyPage() ? "POLICY_MORE_FILTER_TAG" : "BID_MORE_FILTER_TAG", ArrayList.class).observe(
                requireActivity(),
                new Observer<ArrayList>() {
                    @Override
                    public void onChanged(ArrayList conditions) {
                        moreFilterConditions = conditions;
                        resetPaging();
                        requestList();
                    }
                }
        );
        binding.statusFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionDialog(binding.statusFilterLayout, filterOptions, true);
            }
        });
        binding.moreFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreFilterPopup.show();
            }
        });

        binding.areaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAreaPicker();
            }
        });
        binding.sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionDialog(binding.sortLayout, getSortOptions(), false);
            }
        });

        binding.areaIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAreaPicker();
            }
        });

        pagingAdapter.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onFailRetry() {
                // Retry after a failed page restarts paging through resetPaging.
                resetPaging();
                requestList();
            }

            @Override
            public void onLoad() {
                // Loads only while more data exists, no request is in flight and the cursor
                // differs from the last requested page; after page 2 is sent requestedPage is 2,
                // so repeated end-of-list callbacks do nothing until the result calls nextPage.
                if (!noMoreData && canLoadMore && pageInfo.page != requestedPage) {
                    adapterWrapper.setTrailingLoadState(LoadState.Loading.INSTANCE);
                    requestList();
                }
            }

            // Delegates to the interface's default implementation
            @Override
            public boolean isAllowLoading() {
                return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
            }
        });
        pagingAdapter.addLoadStateListener(new LoadStateAdapter.LoadStateListener() {
            @Override
            public void loadState(LoadState oldState, LoadState newState) {
            }
        });
        if (isPolicyPage()) {
            policyAdapter.setItemClickListener(new PolicyCollectAdapter.ItemClickListener() {
                @Override
                public void onItemClick(PolicyCollectAdapter.ViewHolder holder, View view, PolicyListItemModel item, int position) {
                    // The holder and the page-area key are stored before navigating, so the
                    // collect-status event can later find the row's icon.
                    policyViewHolder = holder;
                    SessionManager.getInstance().setPageArea(getTitle() + "ld_collectStatus-policy");
                    Bundle args = new Bundle();
                    args.putString("id", item.getPolicyId());
                    // businessType is "0" for policy rows here and "1" for bid rows below.
                    args.putString("businessType", "0");
                    // The setting app.detailUrl points the detail page at the backend stand-in on this machine.
                    args.putString("detail_text_url", System.getProperty("app.detailUrl", "http://203.0.113.10:3003/detail"));
                    args.putBoolean("fromChild", isFromChild);
                    args.putString("policyType", item.getPolicyType() + "");
                    args.putString("tags", item.getPolicyArea());
                    args.putSerializable("action", PageType.DFB_DETAIL_POLICY);

                    if (isFromChild) {
                        Navigation.findNavController(view).navigate(R.id.action_search_fragment_next_policy_DetailFragment, args);
                    } else {
                        ActivityNavigator.navigate(requireActivity(), MineDetailActivity.class, args);
                    }
                }
            });
        } else {
            bidAdapter.setItemClickListener(new BidListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BidListAdapter.BidViewHolder holder, View view, BidListItemViewModel item, int position) {
                    bidViewHolder = holder;
                    SessionManager.getInstance().setPageArea(getTitle() + "ld_collectStatus-bid");
                    Bundle args = new Bundle();
                    args.putString("id", item.getBidId());
                    args.putString("tags", item.getItemArea());
                    args.putString("businessType", "1");
                    // The setting app.detailUrl points the detail page at the backend stand-in on this machine.
                    args.putString("detail_text_url", System.getProperty("app.detailUrl", "http://203.0.113.10:3003/detail"));
                    args.putBoolean("fromChild", isFromChild);
                    args.putSerializable("action", PageType.DFB_DETAIL_BID);

                    if (isFromChild) {
                        Navigation.findNavController(view).navigate(R.id.action_search_fragment_next_bid_DetailFragment, args);
                    } else {
                        ActivityNavigator.navigate(requireActivity(), MineDetailActivity.class, args);
                    }
                }
            });
        }

        // After login the groups are reloaded, which in turn restarts the list through
        // onGroupsLoaded.
        LiveEventBus.get("ld_mine_login_success", boolean.class).observe(
                requireActivity(),
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean loginSuccess) {
                        subscribeViewModel.requestSubscribeList(getQueryParams());
                    }
                }
        );
        // On logout only the layouts switch to the empty state; the list and groups are left as
        // they are.
        LiveEventBus.get("ld_mine_login_out", boolean.class).observe(
                requireActivity(),
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean loginSuccess) {
                        binding.emptySubscribeLayout.setVisibility(View.VISIBLE);
                        binding.subscribeGroupLayout.setVisibility(View.GONE);
                    }
                }
        );
        // groupPosition must be set before requestList, which reads the selected group from it.
        groupTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SubscribeModel.GroupItem>() {
            @Override
            public void onClick(BaseQuickAdapter<SubscribeModel.GroupItem, ?> adapter, View view, int position) {
                resetPaging();
                groupPosition = position;
                groupTabAdapter.setSelectedPosition(position);
                requestList();
            }
        });
        binding.addSubscribeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRealtimeSubscription(v, getChannelKey(), null);
            }
        });
        binding.addSubscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRealtimeSubscription(v, getChannelKey(), null);
            }
        });
        // Edits the group of the selected tab by passing its id.
        binding.editSubscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubscribeModel.GroupItem item = groupItems.get(groupPosition);
                if (item != null && item.getId() != null) {
                    openRealtimeSubscription(v, getChannelKey(), item.getId());
                }
            }
        });

        // With the key "subscriber_id", navigateToSubscriber takes its last branch and opens the
        // subscriber management page.
        binding.manageSubscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToSubscriber(v, "subscriber_id", getChannelKey(), "action", PageType.MINE_SUBSCRIBER_PAGE);
            }
        });
        // A subscription added on this channel jumps back to the first tab and reloads the groups.
        LiveEventBus.get("ld_realtime-add-subscribe-base", String.class).observe(
                requireActivity(),
                new Observer<String>() {
                    @Override
                    public void onChanged(String channelKey) {
                        if (channelKey.equals(getChannelKey())) {
                            groupPosition = 0;
                            groupTabAdapter.setSelectedPosition(0);
                            subscribeViewModel.requestSubscribeList(getQueryParams());
                        }

                    }
                }
        );
        // An updated subscription reloads the groups but keeps the tab, which onGroupsLoaded puts
        // back in range if needed.
        LiveEventBus.get("ld_subscribe-single-update-base", String.class).observe(
                requireActivity(),
                new Observer<String>() {
                    @Override
                    public void onChanged(String channelKey) {
                        if (channelKey.equals(getChannelKey())) {
                            subscribeViewModel.requestSubscribeList(getQueryParams());
                        }

                    }
                }
        );
        LiveEventBus.get("ld_close-subscriber-base", String.class).observe(
                requireActivity(),
                new Observer<String>() {
                    @Override
                    public void onChanged(String channelKey) {
                        if (channelKey.equals(getChannelKey())) {
                            binding.titleBar.backIcon.setVisibility(View.GONE);
                        }
                    }
                }
        );
        // Retry repeats the whole initial load of groups and filters.
        binding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestGroupsAndFilters();
            }
        });
    }

    /**
     * Builds the arguments and navigates; paramKey picks the destination. For the policy or bid
     * news id keys the selected group's id is added and the detail page opens; any other key opens
     * the subscriber page. Outside a graph MineDetailActivity is started.
     */
    private void navigateToSubscriber(View anchorView, String paramKey, String paramValue, String actionKey, PageType actionType) {
        Bundle args = new Bundle();
        args.putString(paramKey, paramValue);
        args.putSerializable(actionKey, actionType);
        args.putBoolean("type_from_child", isFromChild);
        if (isFromChild) {
            if (paramKey.equals("policy_news_id")) {
                if (groupItems != null && groupItems.get(groupPosition) != null) {
                    args.putString("subscribe_group_id_to_detail", groupItems.get(groupPosition).getId());
                }
                Navigation.findNavController(anchorView).navigate(R.id.action_search_fragment_next_policy_DetailFragment, args);
            } else if (paramKey.equals("bid_news_id")) {
                if (groupItems != null && groupItems.get(groupPosition) != null) {
                    args.putString("subscribe_group_id_to_detail", groupItems.get(groupPosition).getId());
                }
                Navigation.findNavController(anchorView).navigate(R.id.action_search_fragment_next_bid_DetailFragment, args);
            } else {
                Navigation.findNavController(anchorView).navigate(isPolicyPage() ? R.id.action_policy_fragment_next_mineSubscriberFragment : R.id.action_bid_fragment_next_mineSubscriberFragment, args);
            }
        } else {
            ActivityNavigator.navigate(requireActivity(), MineDetailActivity.class, args);
        }
    }

    /**
     * Set from the is_only_bid argument; decides whether the back icon finishes the activity.
     */
    private boolean isOnlyBid = false;
    /**
     * Without arguments the defaults stay: not from a graph, tab 0, not bid-only.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            isFromChild = args.getBoolean("type_from_child", false);
            groupPosition = args.getInt("position", 0);
            isOnlyBid = args.getBoolean("is_only_bid", false);
        }
    }

    /**
     * Parses the response into the model for this page kind. With status 200 it shows the content,
     * stores the total, replaces the items when pageInfo reports a refresh or appends them
     * otherwise, and sets the footer state; any other status shows the error layout.
     */
    private void handleListResult(String json) {
        if (isPolicyPage()) {
            PolicyModel policyModel = GsonUtils.fromJson(json, PolicyModel.class);
            if (policyModel.getStatus() == 200) {
                showLoading(false);
                pageInfo.setTotal(policyModel.getData().getTotal());
                List<PolicyListItemModel> dataList = policyModel.getData().getData();
                if (pageInfo.isRefresh()) {
                    policyAdapter.submitList(dataList);
                } else {
                    policyAdapter.addAll(dataList);
                }
                // A short page or the last page ends pagination
                if (dataList.size() < 10 || (pageInfo.getStatus() == 0 && pageInfo.page == pageInfo.lastPage + 1)) {
                    adapterWrapper.setTrailingLoadState(new LoadState.NotLoading(true));
                    noMoreData = true;
                } else {
                    adapterWrapper.setTrailingLoadState(new LoadState.NotLoading(false));
                    // nextPage runs only after a full, non-final page, so with a total of 25 the
                    // pages of 10, 10 and 5 stop at the third.
                    pageInfo.nextPage();
                    noMoreData = false;
                }
            } else {
                showLoading(true);
            }
        } else {
            BidViewModel bidViewModel = GsonUtils.fromJson(json, BidViewModel.class);
            if (bidViewModel.getStatus() == 200) {
                showLoading(false);
                pageInfo.setTotal(bidViewModel.getData().getTotal());
                List<BidListItemViewModel> dataList = bidViewModel.getData().getData();
                if (pageInfo.isRefresh()) {
                    bidAdapter.submitList(dataList);
                } else {
                    bidAdapter.addAll(dataList);
                }

                // Same end-of-list rule as the policy branch, with the page size of 10 sent by
                // requestList.
                if (dataList.size() < 10 || (pageInfo.getStatus() == 0 && pageInfo.page == pageInfo.lastPage + 1)) {
                    adapterWrapper.setTrailingLoadState(new LoadState.NotLoading(true));
                    noMoreData = true;
                } else {
                    adapterWrapper.setTrailingLoadState(new LoadState.NotLoading(false));
                    pageInfo.nextPage();
                    noMoreData = false;
                }
            } else {
                showLoading(true);
            }
        }
    }
    /**
     * Set when a page is short or last; blocks onLoad until resetPaging clears it.
     */
    private boolean noMoreData = false;
    /**
     * Areas picked in showAreaPicker, from province down; empty means no area condition.
     */
    private ArrayList<AreaModel> selectedAreas = new ArrayList<>();
    /**
     * Builds the list query: sort index, page, size 10, then the selected group's labels, address
     * and conditions, then the status, area and more-filter conditions in that order, and sends it
     * as JSON.
     */
    private void requestList() {
        SubscribeModel.GroupItem groupItem = null;
        if (!groupItems.isEmpty()) {
            groupItem = groupItems.get(groupPosition);
        }
        SubscribeFilterConditionModel conditionModel = new SubscribeFilterConditionModel();
        conditionModel.setPublishTimeSortType(sortType);
        conditionModel.setApplyType(false);
        conditionModel.setPage(pageInfo.page);
        // Page size 10 matches the short-page threshold in handleListResult.
        conditionModel.setSize(10);
        List<SubscribeFilterConditionModel.LabelDetailsDTO> labelDetails = new ArrayList<>();
        List<FilterConditionModel> filterConditions = new ArrayList<>();
        if (groupItem != null) {
            List<SubscribeModel.GroupItem.LabelDetailsDTO> groupLabels = groupItem.getLabelDetails();
            if (!groupLabels.isEmpty()) {
                for (SubscribeModel.GroupItem.LabelDetailsDTO label : groupLabels) {
                    SubscribeFilterConditionModel.LabelDetailsDTO labelDetail = new SubscribeFilterConditionModel.LabelDetailsDTO();
                    labelDetail.setLabelName(label.getLabelName());
                    labelDetail.setLabelType(label.getLabelType());
                    labelDetails.add(labelDetail);
                }
            }
            // A null group address is sent as an empty list.
            conditionModel.setAddress(groupItem.getAddress() == null ? new ArrayList<>() : groupItem.getAddress());
            if (!groupItem.getFilterCondition().isEmpty()) {
                filterConditions.addAll(groupItem.getFilterCondition());
            }
        }

        // The status condition is added only after a status was picked in the dialog.
        if (selectedSortOption != null) {
            appendFilterCondition(filterConditions, filterOptions.get(selectedSortIndex), statusFilterData, null, false);
        }
        // The area condition is dropped by appendFilterCondition when no area is picked.
        appendFilterCondition(filterConditions, null, areaFilterData, selectedAreas, true);

        if (moreFilterConditions != null) {
            filterConditions.addAll(moreFilterConditions);
        }
        conditionModel.setFilterCondition(filterConditions);
        conditionModel.setLabelDetails(labelDetails);
        String json = GsonUtils.toJson(conditionModel);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        doRequest(body);
    }
    /**
     * Sends the body unless the network is down, in which case the error layout is shown and the
     * paging state stays unchanged.
     */
    private void doRequest(RequestBody body) {
        if (!NetworkUtils.isNetworkAvailable()) {
            showLoading(true);
            return;
        }
        // Records the page being sent and blocks further loads until the result or error handler
        // sets canLoadMore again.
        requestedPage = pageInfo.page;
        canLoadMore = false;
        subscribeViewModel.requestListData(getApiUrl(), body, getChannelKey());
    }

    /**
     * Index into getSortOptions, sent as publishTimeSortType; starts at 2.
     */
    private int sortType = 2;
    /**
     * False while a list request is in flight; set back by the result and error handlers and by
     * resetPaging.
     */
    private boolean canLoadMore = true;

    /**
     * Clears the cursor and all three guards so the next requestList starts a fresh list.
     */
    private void resetPaging() {
        pageInfo.reset();
        noMoreData = false;
        requestedPage = 0;
        canLoadMore = true;
    }

    /**
     * Shows the province, city and district picker and turns the picked indexes into selectedAreas
     * before restarting the list.
     */
    private void showAreaPicker() {
        AddressRepository repository = AddressRepository.getInstance();
        d.a.a.l.b_2 pickerView = PickerConfigs.createOptionsPicker(requireActivity(), new d.a.a.j.e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                selectedAreas.clear();
                // Index 0 at a level counts as no pick there: (3, 4, 5) gives three areas, (3, 4,
                // 0) gives two, (3, 0, 5) gives only the province, and (0, 4, 5) gives none.
                if (options1 > 0 && options2 > 0 && options3 > 0) {
                    selectedAreas.add(0, repository.getProvinces().get(options1));
                    selectedAreas.add(1, repository.getCities().get(options1).get(options2));
                    selectedAreas.add(2, repository.getDistricts().get(options1).get(options2).get(options3));
                } else if (options1 > 0 && options2 > 0) {
                    selectedAreas.add(0, repository.getProvinces().get(options1));
                    selectedAreas.add(1, repository.getCities().get(options1).get(options2));
                } else if (options1 > 0) {
                    selectedAreas.add(0, repository.getProvinces().get(options1));
                } else {
                    selectedAreas = new ArrayList<>();
                }
                // The label shows a fixed text when nothing is picked, otherwise the province's
                // key.
                if (selectedAreas.isEmpty()) {
                    binding.areaText.setText("全国");
                } else {
                    binding.areaText.setText(selectedAreas.get(0).getKey());
                }

                resetPaging();
                requestList();
            }
        }, null);
        pickerView.z(
                repository.getProvinces(),
                repository.getCities(),
                repository.getDistricts());
        pickerView.u();
    }

    /**
     * True shows the error layout and hides the content; false does the reverse.
     */
    private void showLoading(boolean isError) {
        binding.errorLayout.setVisibility(isError ? View.VISIBLE : View.GONE);
        binding.contentLayout.setVisibility(isError ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the completeness hint with the given percentage and makes the last words of the second
     * text a blue, non-underlined link.
     */
    private void showCompletenessTip(int completeness) {
        String hintText = "您的企业信息完善度为 " + completeness + "%，可能错过合适的政策";
        SpannableString content = new SpannableString("完善企业信息，提升订阅精准度 完善信息");
        ClickableSpan cs = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                d.g.a.o.i("点击完善信息");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#0167FE"));
                ds.setUnderlineText(false);
            }
        };
        // Indexes 15 to 18 are the four characters after the space, so only they are clickable.
        content.setSpan(cs, 15, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.completenessText.setText(hintText);
        binding.completeInfoText.setText(content);
        binding.completeInfoText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public String getTitle() {
        // The simple class name makes event keys differ between subclasses.
        return getClass().getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_subscribe;
    }
}
