/*
 * Drives a search screen that sends keyword and filter queries as JSON through SearchViewModel and
 * shows paged results in either a policy list or a bid list, chosen by the subclass's getTabType.
 * initView wires everything in a fixed order, loadData fetches history, hot words and filter
 * options, and the filter response seeds the first filter and can start the first search. Each
 * request is rebuilt by searchWithFilters from shared fields (labelDetails, selectedOption,
 * selectedAreas, sortIndex, filterConditionModels, pageState), and results return through
 * onSearchResult into parseSearchResult, which fills the list and advances the page. Guests are
 * checked against SessionManager counters before searching or opening a detail page. LiveEventBus
 * keys prefixed with getTitle link this screen to the detail page and the more-filter panel.
 */
package com.valterio.android.fragment.search;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.valterio.android.R;
import com.valterio.android.activity.mine.MineDetailActivity;
import com.valterio.android.adapter.bid.BidListAdapter;
import com.valterio.android.adapter.filter.SubscribeFilterAdapter;
import com.valterio.android.footer.FooterAdapter;
import com.valterio.android.policy.collect.PolicyCollectAdapter;
import com.valterio.android.address.AddressRepository;
import com.valterio.android.address.PickerConfigs;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.FilterPanelBinding;
import com.valterio.android.databinding.RecyclerBaseBinding;
import com.valterio.android.view.CallbackDialog;
import com.valterio.android.view.SubscribeFilterView;
import com.valterio.android.viewmodel.SearchViewModel;
import com.valterio.android.model.bid.bidnews.BidListItemViewModel;
import com.valterio.android.model.bid.bidnews.BidViewModel;
import com.valterio.android.model.policy.policynews.PolicyListItemModel;
import com.valterio.android.model.policy.policynews.PolicyModel;
import com.valterio.android.model.search.SearchHistoryCleanAllModel;
import com.valterio.android.model.search.SearchHistoryModel;
import com.valterio.android.model.search.SearchHotModel;
import com.valterio.android.model.subscribe.FilterConditionItemModel;
import com.valterio.android.model.subscribe.SubscribeFilterConditionModel;
import com.valterio.android.model.subscribe.SubscribeFilterModel;
import com.valterio.android.model.subscribe.address.AreaModel;
import com.valterio.android.model.subscribe.address.FilterConditionModel;
import com.valterio.base.utils.DateUtils;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.KeyboardUtils;
import com.valterio.base.utils.NetworkUtils;
import com.valterio.base.utils.SpUtils;
import com.valterio.common.views.FlowLayout;
import com.zhouyou.http.exception.ApiException;

import app.executor.ActivityNavigator;
import app.tracking.BuryingPoint;
import app.session.SessionManager;
import app.session.page.PageType;

import d.a.a.j.e_2;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import dialog.DialogBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Subclasses fix the tab type, source type, filter tag, request index and child-navigation mode;
 * the rest of the search screen lives here and inflates fragment_search.
 */
public abstract class BaseSearchFragment extends BaseLazyFragment<FilterPanelBinding> {



    /**
     * Set from filterLiveData just before parseFilterData reads it.
     */
    protected SubscribeFilterModel filterModel;
    /**
     * Options of the first filter, taken from the entry matched in parseFilterData; selectedIndex
     * indexes into it and showOptionsDialog lists it.
     */
    protected ArrayList<SubscribeFilterModel.DataDTO.OptionsDTO> optionList;

    /**
     * 是否已没有更多数据
     */
    protected boolean hasMore = false;

    /**
     * Latest history response; showSearchHistory draws its data and onHistoryCleared nulls it.
     */
    protected SearchHistoryModel historyModel;
    /**
     * Province, city and district picked in showAreaPicker, in that order, so it holds zero to
     * three entries; empty means no area condition is sent.
     */
    protected ArrayList<AreaModel> selectedAreas = new ArrayList<>();

    /**
     * Policy row opened last, kept so a collect-status event from its detail page can redraw that
     * row's icon; null until a row is opened.
     */
    protected PolicyCollectAdapter.ViewHolder policyHolder;
    /**
     * Bid row opened last, used the same way as policyHolder for the bid collect-status event.
     */
    protected BidListAdapter.BidViewHolder bidHolder;
    protected SearchViewModel searchViewModel;
    protected DialogBuilder deleteAllDialog;
    protected DialogBuilder subscribeDialog;
    /**
     * Paging state shared by the request builder, the result parser and the footer's load
     * listener; created in initRecyclerView, so nothing may page before that runs.
     */
    protected BaseLazyFragment<FilterPanelBinding>.PageState pageState;
    /**
     * Trailing footer whose listener triggers load-more and failure retry.
     */
    protected FooterAdapter refreshHelper;
    /**
     * Wraps the list adapter together with the footer; setTrailingLoadState on it drives the
     * footer's loading, error and end display.
     */
    protected QuickAdapterHelper concatAdapter;
    /**
     * Only the adapter for the current tab is created: tab 1 gets policyAdapter, tabs 0 and 2 get
     * bidAdapter, and the other one stays null.
     */
    protected PolicyCollectAdapter policyAdapter;
    protected BidListAdapter bidAdapter;
    /**
     * More-filter panel; its choices come back through LiveEventBus rather than as a return value.
     */
    protected SubscribeFilterView filterView;
    /**
     * Three fixed sort labels, built on first use by getSortOptions.
     */
    protected ArrayList<SubscribeFilterModel.DataDTO.OptionsDTO> sortOptions;
    /**
     * Filter entry whose options back optionList; its attrs, type, mcq and id form the template of
     * the first-filter condition.
     */
    protected SubscribeFilterModel.DataDTO filterDto;
    /**
     * Filter entry with id 10000000, used as the template for the area condition.
     */
    protected SubscribeFilterModel.DataDTO optionsDto;
    /**
     * Extra conditions posted by the more-filter panel, appended unchanged to each request; null
     * until the panel first posts.
     */
    protected ArrayList<FilterConditionModel> filterConditionModels;
    /**
     * Currently chosen first-filter option; while null, searchWithFilters sends no first-filter
     * condition.
     */
    protected SubscribeFilterModel.DataDTO.OptionsDTO selectedOption;

    /**
     * Position in getSortOptions, sent as publishTimeSortType; the default 2 picks the third
     * label.
     */
    protected int sortIndex = 2;
    /**
     * Position in optionList; initRecyclerView sets it to 1 on the policy tab and 0 otherwise, and
     * parseFilterData may move it for source types 1001 and 1002.
     */
    protected int selectedIndex = 0;

    /**
     * 发起请求时的页码，用于防止重复加载
     */
    protected int lastRequestPage;
    /**
     * Cleared by requestData while a page is in flight and set again on a result or an error, so
     * onLoad cannot start a second request meanwhile.
     */
    protected boolean canLoadMore = true;
    /**
     * Keyword labels of the next request, rebuilt from the typed text in searchWithFilters or set
     * from a tapped chip in setSearchKeyword.
     */
    protected List<SubscribeFilterConditionModel.LabelDetailsDTO> labelDetails = new ArrayList<>();
    /**
     * True while labelDetails holds a keyword chosen from a chip and the user has typed nothing
     * since.
     */
    private boolean chipKeywordActive = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }


    /**
     * The back icon finishes the whole host activity, not just this fragment.
     */
    private void exitActivity(View view) {
        requireActivity().finish();
    }

    /**
     * Handles the keyboard search key; any other action returns false so default handling runs.
     * Logged-in users search with no counting. Guests see the login dialog once SessionManager
     * reports the search limit; below it the search runs, the guest count grows and today's date
     * is stored under the subscribe-dialog record key. Clearing chipKeywordActive before
     * refreshSearch makes searchWithFilters rebuild the labels from the typed text.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (SessionManager.getInstance().isLoggedIn()) {
                // Only non-zero source types reveal the result list here; source type 0 leaves its
                // visibility as it is.
                if(getSourceType() != 0){
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                // The subscribe prompt is only considered for a non-blank query.
                if (!TextUtils.isEmpty(binding.searchInput.getText().toString().trim())){
                showSubscribeDialogIfNeeded();}
                chipKeywordActive = false;
                refreshSearch();
                KeyboardUtils.hideKeyboard(textView);
                return true;
            }
            // At the limit only the login dialog shows, and control falls through to return false.
            if (SessionManager.getInstance().isSearchLimitReached()) {
                showLoginDialogIfNeeded();
            } else {
            if(getSourceType() != 0){
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(binding.searchInput.getText().toString().trim())){
                showSubscribeDialogIfNeeded();
            }

            chipKeywordActive = false;

            refreshSearch();
            KeyboardUtils.hideKeyboard(textView);
            SessionManager.getInstance().incrementSearchCount();
            SpUtils.getInstance().put("search_goto_subscribe_dialog_record",
                    DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));
            return true;
        }

        }
        return false;
    }

    /**
     * Same gating as onEditorAction, for the search button, with no return value.
     */
    private void onSearchClick(View view) {
        if (SessionManager.getInstance().isLoggedIn()) {
            if(getSourceType() != 0){
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(binding.searchInput.getText().toString().trim())){
            showSubscribeDialogIfNeeded();}
            chipKeywordActive = false;
            refreshSearch();
            KeyboardUtils.hideKeyboard(view);
            return;
        }
        if (SessionManager.getInstance().isSearchLimitReached()) {
            showLoginDialogIfNeeded();
        } else {
            if(getSourceType() != 0){
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(binding.searchInput.getText().toString().trim())){
            showSubscribeDialogIfNeeded();}
            chipKeywordActive = false;
            refreshSearch();
            KeyboardUtils.hideKeyboard(view);
            SessionManager.getInstance().incrementSearchCount();
            SpUtils.getInstance().put("search_goto_subscribe_dialog_record",
                    DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));
        }
    }

    private void clearSearchText(View view) {
        binding.searchInput.setText(null);
    }

    /**
     * The check keeps a second show from stacking on an open dialog.
     */
    private void onShowDeleteAllDialog(View view) {
        if (!deleteAllDialog.isShowing()) {
            deleteAllDialog.show();
        }
    }

    private void onSearchHistoryLoaded(SearchHistoryModel model) {
        this.historyModel = model;
        showSearchHistory();
    }

    /**
     * A failed filter-option load shows the empty layout, whose subtitle retries through
     * onEmptyRetryClick.
     */
    private void onLoadingChanged(Boolean aBoolean) {
        setLoadingState(true);
    }

    /**
     * The empty layout is hidden before parseFilterData runs, because that method may start the
     * first search.
     */
    private void onFilterLoaded(SubscribeFilterModel model) {
        this.filterModel = model;
        setLoadingState(false);
        parseFilterData(filterModel);
    }

    /**
     * Re-enables load-more so the footer can retry after the error, and shows the empty layout
     * when the first page failed.
     */
    private void onRequestError(ApiException exception) {
        concatAdapter.setTrailingLoadState(new LoadState.Error(exception));
        if (pageState.isFirstPage()) {
            setLoadingState(true);
        }
        // The page number is not advanced, so onLoad still sees page equal to lastRequestPage; the
        // footer's failure retry goes through onFailRetry, which restarts from the first page.
        canLoadMore = true;
    }

    /**
     * Applies a pick from showOptionsDialog: isFirst updates the first filter's label,
     * selectedIndex and selectedOption, otherwise the sort label and sortIndex. Paging is reset
     * before the search so the changed query starts at the first page, and the adapter's checked
     * row moves before the dialog closes.
     */
    private void onFilterOptionClick(boolean isFirst, SubscribeFilterAdapter adapter, CallbackDialog dialog, View view, SubscribeFilterModel.DataDTO.OptionsDTO option,
                                     int position) {
        if (isFirst) {
            binding.statusText.setText(option.getKey());
            selectedIndex = position;
            selectedOption = option;
        } else {
            binding.countText.setText(option.getKey());
            sortIndex = position;
        }
        resetPaging();
        // For tabs 0, 1 and 2 exactly one of these two calls matches.
        if (isPolicyTab()) searchWithFilters(true, false);
        if (isTypeTwo() || isTypeZero()) searchWithFilters(false, false);
        adapter.setSelectedPosition(position);
        dialog.dismiss();
    }

    /**
     * canLoadMore reopens only after parseSearchResult has moved the page on; history is reloaded
     * so a newly typed term appears among the chips.
     */
    private void onSearchResult(String dataDTO) {

        parseSearchResult(dataDTO);
        canLoadMore = true;
        if (!TextUtils.isEmpty(binding.searchInput.getText().toString().trim())) {
            searchViewModel.requestHistory(isPolicyTab());
        }
    }

    private void onMoreFilterClick(View v) {
        filterView.show();
    }

    /**
     * Runs after the server confirms the clear, so the header hides only then.
     */
    private void onHistoryCleared(SearchHistoryCleanAllModel cleanAllModel) {
        historyModel = null;
        binding.headerLayout.setVisibility(View.GONE);
    }

    private void onDeleteAllCancel(View view) {
        if (deleteAllDialog.isShowing()) {
            deleteAllDialog.dismiss();
        }
    }

    /**
     * The dialog closes at once; the header hides later, in onHistoryCleared.
     */
    private void onDeleteAllConfirm(View view) {
        searchViewModel.cleanAllHistory(isPolicyTab());
        deleteAllDialog.dismiss();
    }

    private void onSubscribeDialogCancel(View view) {
        if (subscribeDialog.isShowing()) {
            subscribeDialog.dismiss();
        }
    }

    private void onSubscribeDeleteClick(View view) {
        subscribeDialog.dismiss();
    }

    /**
     * Receives the collect state posted under this screen's policy key; only the row saved in
     * policyHolder changes its icon.
     */
    private void updatePolicyCollectIcon(Boolean aBoolean) {
        if (policyHolder != null) {
            policyHolder.binding.collectImageView.setBackgroundResource(
                    aBoolean ? R.drawable.icon_collected : R.drawable.icon_collect);
        }
    }

    /**
     * Bid counterpart of updatePolicyCollectIcon, using bidHolder.
     */
    private void updateBidCollectIcon(Boolean aBoolean) {
        if (bidHolder != null) {
            bidHolder.binding.ivIcon.setBackgroundResource(
                    aBoolean ? R.drawable.icon_collected : R.drawable.icon_collect);
        }
    }

    /**
     * Every observer is bound to the host activity's lifecycle, not the fragment's, and each
     * LiveData feeds one handler above.
     */
    private void initViewModel() {
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        searchViewModel.hotLiveData.observe(requireActivity(), this::showHotKeywords);
        searchViewModel.historyLiveData.observe(requireActivity(), searchHistoryModel -> onSearchHistoryLoaded(searchHistoryModel));
        searchViewModel.filterFailedLiveData.observe(requireActivity(), aBoolean -> onLoadingChanged(aBoolean));
        searchViewModel.filterLiveData.observe(requireActivity(), subscribeFilterModel -> onFilterLoaded(subscribeFilterModel));
        searchViewModel.errorLiveData.observe(requireActivity(), apiException -> onRequestError(apiException));
        searchViewModel.resultLiveData.observe(requireActivity(),o -> onSearchResult(o));
        searchViewModel.cleanAllLiveData.observe(requireActivity(), searchHistoryCleanAllModel -> onHistoryCleared(searchHistoryCleanAllModel));
    }

    /**
     * Bound to the empty layout's subtitle, so tapping it asks again for history, hot words and
     * filter options.
     */
    private void onEmptyRetryClick(View view) {
        requestSearchOptions();
    }

    /**
     * The raw ArrayList arrives on the LiveEventBus key getTitle plus SEARCH_MORE_FILTER_TAG, the
     * same tag handed to filterView in initDialogs; paging is reset so the search starts over.
     */
    private void onFilterConditionsChanged(ArrayList filterConditionModels) {
        this.filterConditionModels = filterConditionModels;
        resetPaging();
        searchWithFilters(isPolicyTab(), false);
    }

    /**
     * Logs the click, then opens the policy detail. fromChild is false only when the tab is 1 or 2
     * and the source type is 0; that case opens MineDetailActivity, and every other case navigates
     * within the nav graph. The page area set before navigating equals the LiveEventBus key
     * watched in bindListeners, so collect changes come back to the row saved in policyHolder.
     * Guests get the login dialog once SessionManager reports a detail viewed; otherwise the
     * detail count grows and today's date is stored.
     */
    private void onPolicyItemClick(PolicyCollectAdapter.ViewHolder viewHolder,View view, PolicyListItemModel policyListItemModel, int position) {
        BuryingPoint.Builder builder = BuryingPoint.builder();
        builder.setWord("政策页列表入口点击");
        builder.setPagePath(getClass().getCanonicalName());
        builder.setProjectId(policyListItemModel.getPolicyId());
        builder.setProjectMode("0");
        builder.setType("6");
        builder.send();
        boolean isFromChild;
        if((isTypeTwo()||isPolicyTab())&&getSourceType()==0){
            isFromChild=false;
        }
        else {
            isFromChild  = true;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", policyListItemModel.getPolicyId());
        bundle.putString("businessType", "0");
        // The setting app.detailUrl points the detail page at the backend stand-in on this machine.
        bundle.putString("detail_text_url", System.getProperty("app.detailUrl", "http://203.0.113.10:3003/detail"));
        bundle.putString("tags", policyListItemModel.getPolicyArea());
        bundle.putBoolean("fromChild",isFromChild);
        // Concatenating with an empty string stores whatever getPolicyType returns in its string
        // form.
        bundle.putString("policyType",policyListItemModel.getPolicyType()+"");
        bundle.putSerializable("action", PageType.DFB_DETAIL_POLICY);
        if (SessionManager.getInstance().isLoggedIn()) {
                SessionManager.getInstance().setPageArea(getTitle()+"ld_collectStatus-policy");
                policyHolder = viewHolder;
                if(isFromChild){
                    Navigation.findNavController(view).navigate(R.id.action_search_fragment_next_policy_DetailFragment, bundle);
                }else {
                    ActivityNavigator.navigate(requireActivity(), MineDetailActivity.class, bundle);
                }


        } else {
            if (SessionManager.getInstance().isDetailViewed()) {
                showLoginDialogIfNeeded();
            } else {
                SessionManager.getInstance().setPageArea(getTitle()+"ld_collectStatus-policy");
                policyHolder = viewHolder;
                if(isFromChild){
                    Navigation.findNavController(view).navigate(R.id.action_search_fragment_next_policy_DetailFragment, bundle);
                }else {
                    ActivityNavigator.navigate(requireActivity(), MineDetailActivity.class, bundle);
                }
                SessionManager.getInstance().incrementDetailCount();
                SpUtils.getInstance().put("search_goto_subscribe_dialog_record",
                        DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));
            }
        }
    }

    /**
     * Mirrors onPolicyItemClick for bids: tab 2 logs a different event word from the search tabs,
     * businessType is 1, no policyType is sent, and the row is saved in bidHolder for the bid
     * collect-status key.
     */
    private void onBidItemClick(BidListAdapter.BidViewHolder viewHolder, View view, BidListItemViewModel bidListItemViewModel, int position) {
        BuryingPoint.Builder builder = BuryingPoint.builder();
        builder.setWord(getTabType() == 2 ? "招标页列表入口点击" : "招标搜索页列表入口点击");
        builder.setPagePath(getClass().getCanonicalName());
        builder.setProjectId(bidListItemViewModel.getBidId());
        builder.setProjectMode("1");
        builder.setType("5");
        builder.send();
        boolean isFromChild;
        if((isTypeTwo()||isPolicyTab())&&getSourceType()==0){
            isFromChild=false;
        }
        else {
            isFromChild  = true;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", bidListItemViewModel.getBidId());
        bundle.putString("tags", bidListItemViewModel.getItemArea());
        bundle.putString("businessType", "1");
        // The setting app.detailUrl points the detail page at the backend stand-in on this machine.
        bundle.putString("detail_text_url", System.getProperty("app.detailUrl", "http://203.0.113.10:3003/detail"));
        bundle.putBoolean("fromChild",isFromChild);
        bundle.putSerializable("action", PageType.DFB_DETAIL_BID);
        if (SessionManager.getInstance().isLoggedIn()) {
                SessionManager.getInstance().setPageArea(getTitle()+"ld_collectStatus-bid");
                bidHolder = viewHolder;
            if(isFromChild){
                Navigation.findNavController(view).navigate(R.id.action_search_fragment_next_bid_DetailFragment, bundle);
            }else {
                ActivityNavigator.navigate(requireActivity(), MineDetailActivity.class, bundle);
            }

        } else {
            if (SessionManager.getInstance().isDetailViewed()) {
                showLoginDialogIfNeeded();
            } else {
                    SessionManager.getInstance().setPageArea(getTitle()+"ld_collectStatus-bid");
                    bidHolder = viewHolder;
                if(isFromChild){
                    Navigation.findNavController(view).navigate(R.id.action_search_fragment_next_bid_DetailFragment, bundle);
                }else {
                    ActivityNavigator.navigate(requireActivity(), MineDetailActivity.class, bundle);
                }
                        SessionManager.getInstance().incrementDetailCount();
                SpUtils.getInstance().put("search_goto_subscribe_dialog_record",
                        DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));
            }
        }
    }

    private void onAreaClick(View view) {
        showAreaPicker();
    }

    /**
     * The dropdown opens under actionLayout, lists optionList and checks selectedIndex.
     */
    private void onFirstFilterClick(View view) {
        showOptionsDialog(binding.actionLayout, optionList, true);
    }

    /**
     * The dropdown opens under bottomLayout, lists the sort labels and checks sortIndex.
     */
    private void onSecondFilterClick(View view) {
        showOptionsDialog(binding.bottomLayout, getSortOptions(), false);
    }

    /**
     * The policy tab opens a policy subscription, every other tab a bid one, with no edit id;
     * onSubscribeTabClick does the same for its button.
     */
    private void onSubscribeClick(View view) {
        if (isPolicyTab()) {
            openRealtimeSubscription(view,"policy",null);
        } else {
            openRealtimeSubscription(view,"bid",null);
        }
    }

    private void onSubscribeTabClick(View view) {
        if (isPolicyTab()) {
            openRealtimeSubscription(view,"policy",null);
        } else {
            openRealtimeSubscription(view,"bid",null);
        }
    }

    /**
     * Opens a dialog pinned to the top of the window and placed just below view v; isFirst decides
     * which index is checked and which branch of onFilterOptionClick applies a pick.
     */
    protected void showOptionsDialog(View v, ArrayList<SubscribeFilterModel.DataDTO.OptionsDTO> list, boolean isFirst) {
        CallbackDialog dialog = new CallbackDialog(requireActivity(), R.style.bottom_view_dialog);
        // Inside this listener, binding still names the fragment's field, since the local binding
        // declared below is not in scope yet; after that declaration, binding names the dialog's
        // own layout.
        dialog.setListener(new CallbackDialog.DialogListener() {
            @Override
            public void onShow() {
                binding.dividerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDismiss() {
                binding.dividerView.setVisibility(View.GONE);
            }
        });
        RecyclerBaseBinding binding = DataBindingUtil.inflate(LayoutInflater
                .from(requireActivity()), R.layout.bottom_view_dialog, null, false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        // The system status-bar height is read so it can be taken off the screen position of v.
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
        int[] buttonPos = new int[2];
        v.getLocationInWindow(buttonPos);
        v.getLocationOnScreen(buttonPos);
        attrs.x = 0;
        // buttonPos holds screen coordinates from the last call; with v at y 300, 120 tall and a
        // 72 status bar, the dialog's top sits at 300 + 120 - 72 = 348.
        attrs.y = buttonPos[1] + v.getHeight() - statusBarHeight;
        attrs.gravity = Gravity.TOP;
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attrs);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        SubscribeFilterAdapter adapter = new SubscribeFilterAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The checked row shows the current choice for the list being opened.
        if (isFirst) {
            adapter.setSelectedPosition(selectedIndex);
        } else {
            adapter.setSelectedPosition(sortIndex);
        }
        adapter.setOnItemClickListener((View view, SubscribeFilterModel.DataDTO.OptionsDTO dataItem, int position1) -> onFilterOptionClick(isFirst, adapter, dialog, view, dataItem, position1));
        adapter.submitList(list);
        dialog.show();
    }

    /**
     * Builds the three sort labels once and reuses them; a label's position is the value sent as
     * publishTimeSortType, so the order must stay as it is.
     */
    protected ArrayList<SubscribeFilterModel.DataDTO.OptionsDTO> getSortOptions() {
        if (sortOptions == null) {
            sortOptions = new ArrayList<>();
            SubscribeFilterModel.DataDTO.OptionsDTO dto1 = new SubscribeFilterModel.DataDTO.OptionsDTO();
            SubscribeFilterModel.DataDTO.OptionsDTO dto2 = new SubscribeFilterModel.DataDTO.OptionsDTO();
            SubscribeFilterModel.DataDTO.OptionsDTO dto3 = new SubscribeFilterModel.DataDTO.OptionsDTO();
            dto1.setKey("综合排序");
            sortOptions.add(0, dto1);
            dto2.setKey("发布时间正序");
            sortOptions.add(1, dto2);
            dto3.setKey("发布时间倒序");
            sortOptions.add(2, dto3);
        }
        return sortOptions;
    }

    /**
     * Opens real-time subscription with the trimmed query as its keyword; envid, when not null, is
     * passed as the id of a subscription to edit. isFromChild chooses in-graph navigation or
     * MineDetailActivity with the subscription page type, and guests get the login dialog instead.
     */
    protected void openRealtimeSubscription(View view, String policyOrBid,String envid) {
        if (SessionManager.getInstance().isLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putString("type_policy_or_bid", policyOrBid);
            bundle.putBoolean("type_from_child", isFromChild());
            bundle.putString("search_goto_subscribe_key_code",binding.searchInput.getText().toString().trim());
            if(envid!=null){
                bundle.putString("realtime_edit_id",envid);
            }
            if (isFromChild()) {
                Navigation.findNavController(view).navigate(R.id.action_search_fragment_next_realTimeSubscriptionFragment, bundle);
            } else {
                bundle.putSerializable("action",PageType.REALTIME_SUBSCRIPTION_PAGE);
                ActivityNavigator.navigate(requireActivity(), MineDetailActivity.class, bundle);
            }
        } else {
            if (!loginDialog.isShowing()) {
                loginDialog.show();
            }
        }
    }

    /**
     * Must run before bindListeners and any search, since it creates pageState and the adapter
     * they dereference.
     */
    protected void initRecyclerView() {

        pageState = new PageState();
        binding.recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        switch (getTabType()) {
            case 1:
                policyAdapter = new PolicyCollectAdapter(requireActivity(), this);
                break;
            case 2:
            case 0:
                bidAdapter = new BidListAdapter(requireActivity(), this);
                break;
        }
        refreshHelper = new FooterAdapter();
        // onFailRetry restarts the whole search from the first page instead of repeating only the
        // failed page.
        refreshHelper.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onFailRetry() {
                refreshSearch();
            }

            @Override
            public void onLoad() {
                // Loads only when the list is not exhausted, no request is in flight and this page
                // was not requested yet: after a full first page, parseSearchResult advances the
                // page so it differs from lastRequestPage and the next scroll loads; a short page
                // sets hasMore and stops loading.
                if (!hasMore && canLoadMore && pageState.page != lastRequestPage) {
                    concatAdapter.setTrailingLoadState(LoadState.Loading.INSTANCE);
                    refreshList();
                }
            }

            @Override
            public boolean isAllowLoading() {
                return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
            }
        });
        refreshHelper.setRetryListener(new FooterAdapter.RetryListener() {
            @Override
            public void onRetry(View view, String explain) {
            }
        });
        refreshHelper.setAutoLoadMore(true);
        QuickAdapterHelper.Builder builder2 = new QuickAdapterHelper.Builder(getTabType() == 1 ? policyAdapter : bidAdapter);
        builder2.setTrailingLoadStateAdapter(refreshHelper);
        concatAdapter = builder2.build();
        binding.recyclerView.setAdapter(concatAdapter.getAdapter());
        // Default first-filter position; parseFilterData reads optionList at this index, so the
        // policy option list needs at least two entries.
        selectedIndex = getTabType() == 1 ? 1 : 0;
    }

    /**
     * Builds the more-filter panel and both confirmation dialogs once and sets their click
     * handlers, so they exist before any history or search action shows them. The area label
     * starts at the same default text the picker uses when no area is chosen.
     */
    protected void initDialogs() {
        binding.recyclerView.setFocusable(false);
        // The panel's tag is getTitle plus SEARCH_MORE_FILTER_TAG, matching the LiveEventBus key
        // observed in bindListeners.
        filterView = new SubscribeFilterView(requireActivity(), getTabType(), getTitle() + "SEARCH_MORE_FILTER_TAG",getSourceType());
        binding.titleText.setText("全国");
        // The sort label starts from sortIndex, so with the default 2 it shows the third sort
        // label.
        binding.countText.setText(getSortOptions().get(sortIndex).getKey());
        DialogBuilder builder;
        DialogBuilder<?> builder1 = new DialogBuilder<>(requireActivity());
        builder1.setLayout(R.layout.dialog_delete_all);
        builder1.setCancelable(false);
        builder1.setDimAmount(0.6f);
        builder = builder1;
        this.deleteAllDialog = builder;
        builder.findViewById(R.id.tv_cancel_search).setOnClickListener(view -> onDeleteAllCancel(view));
        deleteAllDialog.findViewById(R.id.tv_ok_search).setOnClickListener(view -> onDeleteAllConfirm(view));
        DialogBuilder subscribeBuilder = new DialogBuilder<>(requireActivity());
        subscribeBuilder.setLayout(R.layout.dialog_search_subscribe);
        subscribeBuilder.setCancelable(false);
        subscribeBuilder.setDimAmount(0.6f);
        subscribeDialog = subscribeBuilder;
        subscribeDialog.findViewById(R.id.tv_search_cancel).setOnClickListener(view -> onSubscribeDialogCancel(view));
        subscribeDialog.findViewById(R.id.iv_subscribe_dialog_delete).setOnClickListener(view -> onSubscribeDeleteClick(view));
        binding.footerLayout.setOnClickListener(view -> onMoreFilterClick(view));
    }

    /**
     * Offline, only the empty layout shows and nothing is requested; otherwise three independent
     * requests run and report through the observers set in initViewModel.
     */
    protected void requestSearchOptions() {
        if (!NetworkUtils.isConnected()) {
            setLoadingState(true);
            return;
        }
        searchViewModel.requestHistory(isPolicyTab());
        searchViewModel.requestHot(isPolicyTab());
        searchViewModel.requestFilterConditions(getTabType(), getRequestIndex());
    }

    /**
     * Walks the filter entries: the entry with id 11002 on the policy tab, or 11102 on the other
     * tabs, supplies filterDto, optionList and the preselected option, and the entry with id
     * 10000000 becomes optionsDto for area conditions.
     */
    protected void parseFilterData(SubscribeFilterModel filterModel) {
        List<SubscribeFilterModel.DataDTO> dataDTO = filterModel.getData();
        SubscribeFilterModel.DataDTO.OptionsDTO optionsDTOall=new SubscribeFilterModel.DataDTO.OptionsDTO();
        for (SubscribeFilterModel.DataDTO dataDTO1 : dataDTO) {
            if (isPolicyTab()) {
                if (dataDTO1.getId().equals("11002")) {
                    filterDto = dataDTO1;
                    optionList = dataDTO1.getOptions();
                    selectedOption=optionList.get(selectedIndex);
                    binding.statusText.setText(optionList.get(selectedIndex).getKey());
                }

            } else {
                if (dataDTO1.getId().equals("11102")) {
                    filterDto = dataDTO1;
                    optionList = dataDTO1.getOptions();
                    selectedOption=optionList.get(selectedIndex);
                    // Source types 1001 and 1002 move the preselection to the option with a fixed
                    // key; with no matching key, selectedIndex keeps its earlier value.
                    for (int i = 0; i < optionList.size(); i++) {
                        SubscribeFilterModel.DataDTO.OptionsDTO optionsDTO = optionList.get(i);
                        if(getSourceType()==1001&&optionsDTO.getKey().equals("中标公司")){
                            selectedIndex=i;
                            selectedOption=optionsDTO;
                        }
                        if(getSourceType()==1002&&optionsDTO.getKey().equals("采购单位")){
                            selectedIndex=i;
                            selectedOption=optionsDTO;
                        }
                    }
                    binding.statusText.setText(optionList.get(selectedIndex).getKey());
                }
            }
            if (dataDTO1.getId().equals("10000000")){
                optionsDto = dataDTO1;

            }
            // Tabs 1 and 2 start a fresh first-page search from here; tab 0 gets no search from
            // this method.
            if (isTypeTwo() || isPolicyTab()) refreshSearch();
        }
    }

    /**
     * Needs initRecyclerView first, because it sets a click listener on the adapter for the
     * current tab.
     */
    protected void bindListeners() {
        if (isPolicyTab()) {
            // The key equals the page area set in onPolicyItemClick or onBidItemClick, which is
            // how the detail page's collect state reaches this list.
            LiveEventBus.get(getTitle()+"ld_collectStatus-policy", boolean.class).observe(requireActivity(), aBoolean -> updatePolicyCollectIcon(aBoolean));
        } else {
            LiveEventBus.get(getTitle()+"ld_collectStatus-bid", boolean.class).observe(requireActivity(), aBoolean -> updateBidCollectIcon(aBoolean));
        }
        binding.subtitleText.setOnClickListener(this::onEmptyRetryClick);
        LiveEventBus.get(getTitle() + "SEARCH_MORE_FILTER_TAG", ArrayList.class).observe(requireActivity(), filterConditionModels -> onFilterConditionsChanged(filterConditionModels));
        if (isPolicyTab()) {
            policyAdapter.setItemClickListener((viewHolder, view, policyListItemModel, position) -> onPolicyItemClick(viewHolder, view, policyListItemModel, position));
        } else {
            bidAdapter.setItemClickListener((viewHolder, view, bidListItemViewModel, position) -> onBidItemClick(viewHolder, view, bidListItemViewModel, position));
        }
        binding.thirdBlock.setOnClickListener(view -> onAreaClick(view));
        binding.actionLayout.setOnClickListener(view -> onFirstFilterClick(view));
        binding.bottomLayout.setOnClickListener(view -> onSecondFilterClick(view));
        binding.subscribeButton.setOnClickListener(view -> onSubscribeClick(view));
        binding.searchSubscribeButton.setOnClickListener(view -> onSubscribeTabClick(view));
        binding.toolbarInclude.backIcon.setOnClickListener(view -> exitActivity(view));
        binding.searchInput.setOnEditorActionListener((textView, actionId, keyEvent) -> onEditorAction(textView, actionId, keyEvent));
        binding.priceText.setOnClickListener(view -> onSearchClick(view));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any typed character drops a chip keyword so the next search uses the text; the
                // clear icon shows only while there is text.
                if (s != null && s.length() > 0) {
                    chipKeywordActive = false;
                    if (binding.iconView.getVisibility() == View.GONE) {
                        binding.iconView.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.iconView.setVisibility(View.GONE);
                }
            }
        });
        binding.iconView.setOnClickListener(view -> clearSearchText(view));
        binding.fourthBlock.setOnClickListener(view -> onShowDeleteAllDialog(view));
    }

    protected boolean isTypeTwo() {
        return getTabType() == 2;
    }

    protected boolean isTypeZero() {
        return getTabType() == 0;
    }

    /**
     * Tab type 1 is the policy list; types 0 and 2 use the bid list.
     */
    protected boolean isPolicyTab() {
        return getTabType() == 1;
    }

    /**
     * Shows the subscribe prompt only when SessionManager allows it, none is showing and the query
     * is not blank; showing it stores today's date under the same key the search paths write.
     */
    protected void showSubscribeDialogIfNeeded() {
        if (SessionManager.getInstance().shouldShowGotoSubscribeDialog()) {
            if (!subscribeDialog.isShowing()) {
                if (!TextUtils.isEmpty(binding.searchInput.getText().toString().trim())){
                    SpUtils.getInstance().put("search_goto_subscribe_dialog_record",
                            DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));
                    subscribeDialog.show();}
            }
        }
    }






    protected void initArguments() {
        Bundle arguments = getArguments();
    }

    /**
     * Parses the JSON into the model for the tab. Status 200 hides the empty layout, records the
     * total, replaces the list on the first page and appends otherwise; any other status shows the
     * empty layout. A page with fewer than 10 rows ends paging: 7 rows mark the footer as ended
     * and set hasMore, while 10 rows advance pageState so onLoad may fetch the next page.
     */
    protected void parseSearchResult(String dataDTO) {

        if(isPolicyTab()) {
            PolicyModel policyModel = GsonUtils.fromJson(dataDTO, PolicyModel.class);
            if (policyModel.getStatus() == 200) {
                setLoadingState(false);
                pageState.setTotal(policyModel.getData().getTotal());
                List<PolicyListItemModel> data2 = policyModel.getData().getData();
                if (pageState.isFirstPage()) {
                    policyAdapter.submitList(data2);
                } else {
                    policyAdapter.addAll(data2);
                }
                // The 10 matches the page size set in searchWithFilters; a total of 0 on page
                // startPage + 1 also ends the list.
                if (data2.size() < 10 || (pageState.getTotal() == 0 && pageState.page == pageState.startPage + 1)) {
                    concatAdapter.setTrailingLoadState(new LoadState.NotLoading(true));
                    hasMore = true;
                } else {
                    concatAdapter.setTrailingLoadState(new LoadState.NotLoading(false));
                    pageState.nextPage();
                    hasMore = false;
                }
            } else {
                setLoadingState(true);
            }
        }
        else {
            BidViewModel bidViewModel = GsonUtils.fromJson(dataDTO, BidViewModel.class);
            if (bidViewModel.getStatus()==200) {
                setLoadingState(false);
                pageState.setTotal(bidViewModel.getData().getTotal());
                List<BidListItemViewModel> data2 = bidViewModel.getData().getData();
                if (pageState.isFirstPage()) {
                    bidAdapter.submitList(data2);
                } else {
                    bidAdapter.addAll(data2);
                }
                if (data2.size() < 10 || (pageState.getTotal() == 0 && pageState.page == pageState.startPage + 1)) {
                    concatAdapter.setTrailingLoadState(new LoadState.NotLoading(true));
                    hasMore = true;
                } else {
                    concatAdapter.setTrailingLoadState(new LoadState.NotLoading(false));
                    pageState.nextPage();
                    hasMore = false;
                }
            } else {
                setLoadingState(true);
            }
        }
    }

    /**
     * Records the page being fetched and closes load-more before sending, so onLoad cannot request
     * it twice; offline, the empty layout shows and paging state is left unchanged.
     */
    protected void requestData(RequestBody body) {
        if (!NetworkUtils.isConnected()) {
            setLoadingState(true);
            return;
        }
        lastRequestPage = pageState.page;
        canLoadMore = false;
        searchViewModel.requestPolicy(getFilterTag(), body, getTabType());
    }

    /**
     * A keyword-chip search keeps the labels from setSearchKeyword. Otherwise the typed text is
     * split on single spaces into OR labels, so "solar panel" gives "solar" and "panel". The
     * empty pieces left by repeated spaces give no label.
     */
    protected void searchWithFilters(boolean isPolicy, boolean isFromKeywordClick) {
        if (isTypeZero() && binding.errorLayout.getVisibility() == View.GONE) {
            setEmptyViewVisible(true);
        }
        // Paging through refreshList passes false here, so chipKeywordActive is what keeps a
        // chip's keyword on later pages.
        if (!isFromKeywordClick && !chipKeywordActive) {
            labelDetails.clear();
            String key = binding.searchInput.getText().toString();
            if (!TextUtils.isEmpty(key.trim())) {
                for (String keyword : key.split(" ")) {
                    if (TextUtils.isEmpty(keyword)) {
                        continue;
                    }
                    SubscribeFilterConditionModel.LabelDetailsDTO labelDetailsDTO = new SubscribeFilterConditionModel.LabelDetailsDTO();
                    labelDetailsDTO.setLabelName(keyword);
                    labelDetailsDTO.setLabelType("或");
                    labelDetails.add(labelDetailsDTO);
                }
            }
        }
        SubscribeFilterConditionModel filterConditionModel = new SubscribeFilterConditionModel();
        filterConditionModel.setPublishTimeSortType(sortIndex);
        filterConditionModel.setApplyType(false);
        filterConditionModel.setPage(pageState.page);
        // Page size 10 must match the short-page check in parseSearchResult.
        filterConditionModel.setSize(10);
        List<FilterConditionModel> conditionModels = new ArrayList<>();
        // The condition is built from optionList at selectedIndex, with filterDto as the template.
        if (selectedOption != null) {
            addFilterCondition(conditionModels, optionList.get(selectedIndex), filterDto, null, false);
        }
        // An empty area list sends no area condition, which the area label shows as its default
        // text.
        if (!selectedAreas.isEmpty()) {
            addFilterCondition(conditionModels, null, optionsDto, selectedAreas, true);
        }
        if (filterConditionModels != null) {
            conditionModels.addAll(filterConditionModels);
        }
        filterConditionModel.setFilterCondition(conditionModels);
        filterConditionModel.setLabelDetails(labelDetails);
        filterConditionModel.setAddress(new ArrayList<>());
        String jsonString = GsonUtils.toJson(filterConditionModel);
        // Sent as a JSON body through requestData, which also records the page being fetched.
        requestData(RequestBody.create(MediaType.parse("application/json"), jsonString));
    }

    /**
     * The switch has no default, so tab types other than 0, 1 and 2 send nothing.
     */
    protected void refreshList() {
        switch (getTabType()) {
            case 1:
                searchWithFilters(true, false);
                break;
            case 2:
            case 0:
                searchWithFilters(false, false);
                break;
        }
    }

    /**
     * Clears the end flag and reopens load-more together with the page state, so the next search
     * is treated as a first page.
     */
    protected void resetPaging() {
        pageState.reset();
        hasMore = false;
        lastRequestPage = 0;
        canLoadMore = true;
    }

    /**
     * Opens the three-level area picker on the AddressRepository lists; each confirmed pick
     * rebuilds selectedAreas, updates the area label and restarts the search.
     */
    protected void showAreaPicker() {
        AddressRepository addressRepository = AddressRepository.getInstance();
        d.a.a.l.b_2 pickerView = PickerConfigs.createOptionsPicker(requireActivity(), new e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                // 每次选择都重新组装省、市、区
                selectedAreas.clear();
                // Index 0 at a level stops the chain there: (3, 2, 0) gives a province and a city,
                // (3, 0, 5) only the province, and (0, any, any) no area.
                if (options1 > 0 && options2 > 0 && options3 > 0) {
                    selectedAreas.add(0, addressRepository.getProvinces().get(options1));
                    selectedAreas.add(1, addressRepository.getCities().get(options1).get(options2));
                    selectedAreas.add(2, addressRepository.getDistricts().get(options1).get(options2).get(options3));
                } else {
                    if (options1 > 0 && options2 > 0) {
                        selectedAreas.add(0, addressRepository.getProvinces().get(options1));
                        selectedAreas.add(1, addressRepository.getCities().get(options1).get(options2));
                    } else if (options1 > 0) {
                        selectedAreas.add(0, addressRepository.getProvinces().get(options1));
                    } else {
                        selectedAreas = new ArrayList<>();
                    }
                }
                if (selectedAreas.isEmpty()) {
                    binding.titleText.setText("全国");
                } else {
                    binding.titleText.setText(selectedAreas.get(0).getKey());
                }
                refreshSearch();
            }
        }, null);
        pickerView.z(addressRepository.getProvinces(), addressRepository.getCities(), addressRepository.getDistricts());
        pickerView.u();
    }

    /**
     * true shows emptyLayout and hides the list container, false does the reverse, so callers pass
     * true in empty, offline and failure cases.
     */
    protected void setLoadingState(boolean loading) {
        binding.emptyLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.listContainer.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public String getTitle() {
        // The simple class name differs per subclass name, so event bus keys and page areas built
        // from it are kept apart between search screens.
        return getClass().getSimpleName();
    }


    /**
     * true shows errorLayout in place of contentLayout; false restores the content.
     */
    protected void setEmptyViewVisible(boolean visible) {
        binding.contentLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.errorLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the header when there is no history. A chip's delete removes it locally by its bound
     * position and redraws the chips.
     */
    protected void showSearchHistory() {
        if (historyModel == null || historyModel.getData() == null || historyModel.getData().isEmpty()) {
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            binding.headerLayout.setVisibility(View.VISIBLE);
            ArrayList<SearchHistoryModel.DataDTO> historyList = historyModel.getData();
            binding.tagLayout.bind(historyModel.getData(), R.layout.keyword_search_layout, new FlowLayout.ItemBinder<SearchHistoryModel.DataDTO>() {
                @Override
                public void bind(SearchHistoryModel.DataDTO item, FlowLayout.ItemViewHolder holder, View convertView, int position) {
                    holder.setText(R.id.tv_keyword, item.getLabelName());
                    convertView.findViewById(R.id.tv_keyword).setOnClickListener(view -> onKeywordClick(item, view));
                    convertView.findViewById(R.id.iv_keyword).setOnClickListener(view -> onDeleteClick(historyList, position, view));
                }

                // A history chip becomes the only keyword label; the word goes into the hint, not
                // the text, and the search starts again from the first page.
                private void onKeywordClick(SearchHistoryModel.DataDTO item, View view) {
                    setSearchKeyword(item.getLabelName());
                    resetPaging();
                    searchWithFilters(false, true);
                }

                // Removes the entry from the list bound to the chips and redraws them, with no
                // server call.
                private void onDeleteClick(ArrayList<SearchHistoryModel.DataDTO> historyList1, int position, View view) {
                    historyList1.remove(position);
                    if (historyList1.isEmpty()) {
                        binding.headerLayout.setVisibility(View.GONE);
                    }
                    showSearchHistory();
                }
            });
        }
    }

    /**
     * Order matters: pageState and the adapter come first, then the observers and dialogs, and
     * finally the listeners that use all of them.
     */
    @Override
    protected void initView() {
        initArguments();
        initRecyclerView();
        initViewModel();
        initDialogs();
        bindListeners();
    }

    /**
     * A missing or empty response leaves the hot-word chips as they were.
     */
    protected void showHotKeywords(SearchHotModel searchHotModel) {
        if (searchHotModel == null || searchHotModel.getData() == null || searchHotModel.getData().isEmpty()) {
            return;
        }
        binding.secondTagLayout.bind(searchHotModel.getData(), R.layout.keyword_search_layout, new FlowLayout.ItemBinder<String>() {
            @Override
            public void bind(String item, FlowLayout.ItemViewHolder holder, View convertView, int position) {
                // Hot chips hide their delete icon, since they cannot be removed.
                convertView.findViewById(R.id.iv_keyword).setVisibility(View.GONE);
                holder.setText(R.id.tv_keyword, item);
                convertView.findViewById(R.id.tv_keyword).setOnClickListener(view -> onHotKeywordClick(item, view));
            }

            // Logs the word, then searches it exactly like a history chip.
            private void onHotKeywordClick(String item, View view) {
                BuryingPoint.Builder builder = BuryingPoint.builder();
                builder.setWord("热搜词 -> " + item);
                builder.setPagePath(BaseSearchFragment.this.getClass().getCanonicalName());
                builder.setType("23");
                builder.send();
                setSearchKeyword(item);
                resetPaging();
                searchWithFilters(false, true);
            }
        });
    }

    /**
     * Every fresh search goes through here, so results replace the list instead of being appended.
     */
    protected void refreshSearch() {
        resetPaging();
        refreshList();
    }

    @Override
    protected void loadData() {

        // Only the option requests start here; for tabs 1 and 2 the first search follows from the
        // filter response.
        requestSearchOptions();
    }

    @Override
    public void showLoginDialogIfNeeded() {
        // The check keeps a second login dialog from stacking; loginDialog itself comes from
        // BaseLazyFragment.
        if (!loginDialog.isShowing()) {
            loginDialog.show();
        }
    }

    /**
     * Appends one FilterConditionModel that copies attrs, type, mcq and id from the template
     * entry. For an option, the value is a JSON object with its name, id and level; for areas, a
     * JSON array with one such object per area. Nothing is added when the template is null or the
     * area list is empty.
     */
    protected void addFilterCondition(List<FilterConditionModel> conditions, SubscribeFilterModel.DataDTO.OptionsDTO selectedOptionDTO, SubscribeFilterModel.DataDTO filterCondition, ArrayList<AreaModel> areaModels, boolean isArea) {
        FilterConditionItemModel item = new FilterConditionItemModel();
        ArrayList<FilterConditionItemModel> list = new ArrayList<>();
        if (isArea) {
            if (!areaModels.isEmpty()) {
                for (AreaModel area : areaModels) {
                    FilterConditionItemModel subItem = new FilterConditionItemModel();
                    subItem.setName(area.getKey());
                    subItem.setId(area.getId());
                    subItem.setLevel(area.getLevel());
                    list.add(subItem);
                }
            }
        } else {
            item.setName(selectedOptionDTO.getKey());
            item.setId(selectedOptionDTO.getId());
            item.setLevel(selectedOptionDTO.getLevel());
        }
        String value = GsonUtils.toJson(isArea ? list : item);
        FilterConditionModel filterCondition2 = new FilterConditionModel();
        if (filterCondition == null) {
            return;
        }
        if (isArea && list.isEmpty()) {
            return;
        }
        filterCondition2.setAttr(filterCondition.getAttrs());
        filterCondition2.setType(filterCondition.getType());
        filterCondition2.setMcq(filterCondition.getMcq());
        filterCondition2.setId(filterCondition.getId());
        filterCondition2.setValue(value);
        conditions.add(filterCondition2);
    }

    /**
     * Replaces all labels with one OR label for the chosen word and keeps it active until the user
     * types; only the hint changes, so the typed text stays as it was.
     */
    protected void setSearchKeyword(String item) {
        labelDetails.clear();
        chipKeywordActive = true;
        binding.searchInput.setHint(item);
        SubscribeFilterConditionModel.LabelDetailsDTO labelDetailsDTO = new SubscribeFilterConditionModel.LabelDetailsDTO();
        labelDetailsDTO.setLabelType("或");
        labelDetailsDTO.setLabelName(item);
        labelDetails.add(labelDetailsDTO);
    }

    /**
     * Chooses in-graph navigation or MineDetailActivity for the subscription page.
     */
    public abstract boolean isFromChild();

    /**
     * 1 selects the policy list and policy filters; 0 and 2 use the bid list, and 2 also searches
     * as soon as filters load.
     */
    public abstract int getTabType();

    /**
     * 0 leaves the result list's visibility as it is on search and, on tabs 1 and 2, sends detail
     * clicks to MineDetailActivity; 1001 and 1002 preselect a first-filter option.
     */
    public abstract int getSourceType();

    /**
     * Passed to requestPolicy with every search.
     */
    public abstract String getFilterTag();

    /**
     * Passed to requestFilterConditions when filter options are loaded.
     */
    public abstract int getRequestIndex();



}
