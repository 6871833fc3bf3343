/*
 * Drives the home screen: it builds a paged recommendation list, wires the header buttons, the
 * area picker and app-wide bus events, and routes taps to detail or search pages through
 * MineDetailActivity. The base class calls initView, which runs initViews before bindEvents
 * because bindEvents attaches listeners to the adapters that initViews creates; loadData then
 * starts the first fetch. Paging state lives in pageInfo, lastRequestPage, isLastPage and isIdle:
 * loadPage marks a request in flight, and the loaded, empty, error and no-more-data observers each
 * mark it idle again. Login state from SessionManager decides between navigating, counting
 * anonymous detail views and showing the login dialog.
 */
package com.valterio.android.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.jpush.android.api.JPushInterface;

import com.valterio.android.App;
import com.valterio.android.R;
import com.valterio.android.activity.mine.MineDetailActivity;
import com.valterio.android.footer.FooterAdapter;
import com.valterio.android.adapter.home.HomeGoodNewsBannerAdapter;
import com.valterio.android.adapter.home.HomeRecommendAdapter;
import com.valterio.android.address.AddressRepository;
import com.valterio.android.address.PickerConfigs;
import com.valterio.android.address.ShareDialogs;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.HomeFragmentBinding;
import com.valterio.android.model.home.goodnews.HomeGoodNewsItemModel;
import com.valterio.android.model.home.recommend.HomeRecommendNewItemModel;
import com.valterio.android.model.mine.UserInfoModel;
import com.valterio.android.viewmodel.HomeRecommendViewModel;
import com.valterio.base.utils.DateUtils;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.NetworkUtils;
import com.valterio.base.utils.SpUtils;
import com.zhouyou.http.exception.ApiException;

import app.executor.ActivityNavigator;
import app.tracking.BuryingPoint;
import app.session.SessionManager;
import app.session.page.PageType;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 首页 Fragment
 */
public class HomeFragment extends BaseLazyFragment<HomeFragmentBinding> {

    /**
     * Banner adapter for good-news items; its item listener opens the good-news detail page.
     */
    private HomeGoodNewsBannerAdapter listAdapter;
    private HomeRecommendAdapter recommendAdapter;

    /**
     * Trailing footer adapter: its onLoad asks for the next page, and its onFailRetry restarts
     * paging from the first page.
     */
    private FooterAdapter loadMoreAdapter;

    /**
     * Wraps recommendAdapter together with the footer; its combined adapter is what the
     * RecyclerView shows, and it holds the trailing load state.
     */
    private QuickAdapterHelper pageAdapter;

    /**
     * Page cursor handed to the view model with each request; nextPage is called on it only after
     * a non-empty response.
     */
    private PageState pageInfo;

    private HomeRecommendViewModel recommendViewModel;

    // 翻页控制变量
    private int lastRequestPage;

    /**
     * Set when onRecommendLoaded decides the last page has arrived; onLoad requests nothing more
     * while it is true, until resetPaging clears it.
     */
    private boolean isLastPage = false;

    /**
     * False while a recommendation request is in flight, so onLoad cannot start a second one.
     */
    private boolean isIdle = true;

    /**
     * Holder of the recommendation last opened in detail; collect-status bus events repaint its
     * icon.
     */
    private HomeRecommendAdapter.RecommendViewHolder selectedRecommendItem;

    /**
     * Creates the adapters and list setup that bindEvents and initViewModel rely on, so it runs
     * first in initView.
     */
    private void initViews() {
        // 隐藏错误视图
        setEmptyVisible(false);
        // A fresh PageState means paging begins from its initial values; resetPaging later returns
        // it there.
        pageInfo = new PageState();
        listAdapter = new HomeGoodNewsBannerAdapter();
        binding.scrollView.setReboundBackground(true, "#ff1F49D3");
        // 设置区域选择文本内容
        binding.searchText.setText(TextUtils.isEmpty(SessionManager.getInstance().getHomePageAreaId()) ? "选择地区" : SessionManager.getInstance().getHomePageAreaId());
        binding.recommendList.setFocusable(false);
        // The header art reflects login state at creation; the login, logout and log-off handlers
        // swap it later.
        binding.headerImage.setBackgroundResource(SessionManager.getInstance().isLoggedIn() ? R.mipmap.pic_free : R.mipmap.pic_free_unlogin);
        binding.recommendList.setHasFixedSize(true);

        // Turning off change animations stops rows from flashing when an item is rebound;
        // requireNonNull fails fast if the list has no animator, and the cast needs the default
        // SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = binding.recommendList.getItemAnimator();
        Objects.requireNonNull(itemAnimator);
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        // The list gets its own recycled-view pool, so its view holders are not shared with other
        // lists.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recommendList.setRecycledViewPool(viewPool);

        binding.recommendList.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new HomeRecommendAdapter(requireActivity(), this);
        loadMoreAdapter = new FooterAdapter();
        // Retry after an error restarts from the first page, while automatic loading fetches only
        // the next page.
        loadMoreAdapter.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onFailRetry() {
                reloadData();
            }

            @Override
            public void onLoad() {
                // Requests only when more pages exist, nothing is in flight and the current page
                // has not already been requested. After a failure, page still equals
                // lastRequestPage, so only a retry, which resets paging, can load again.
                if (!isLastPage && isIdle && pageInfo.page != lastRequestPage) {
                    pageAdapter.setTrailingLoadState(LoadState.Loading.INSTANCE);
                    loadPage();
                }
            }

            @Override
            public boolean isAllowLoading() {
                return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
            }

        });
        loadMoreAdapter.addLoadStateListener((first, second) -> {});
        // With auto-load on, the footer calls onLoad on its own instead of waiting for a tap.
        loadMoreAdapter.setAutoLoadMore(true);
        QuickAdapterHelper.Builder builder = new QuickAdapterHelper.Builder(recommendAdapter);
        builder.setTrailingLoadStateAdapter(loadMoreAdapter);
        pageAdapter = builder.build();
        binding.recommendList.setAdapter(pageAdapter.getAdapter());
    }

    /**
     * Returns all paging state to its start; lastRequestPage 0 and isIdle true let the footer's
     * guard pass on the next onLoad.
     */
    private void resetPaging() {
        pageInfo.reset();
        isLastPage = false;
        lastRequestPage = 0;
        isIdle = true;
    }

    /**
     * Reloads the list on every data load. For a logged-in user it also calls refreshData and
     * fetches user info, whose arrival runs onUserInfoLoaded and then the popup checks.
     */
    private void onVisibleRefresh() {
        reloadData();
        if (SessionManager.getInstance().isLoggedIn()) {
            refreshData();
            viewModel.requestUserInfo();
        }
    }

    /**
     * Switches between the empty/error layout and the recommendation layout; exactly one of them
     * is visible.
     */
    private void setEmptyVisible(boolean visible) {
        binding.emptyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.recommendLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * 绑定事件监听器
     */
    @SuppressLint("CheckResult")
    private void bindEvents() {
        // The key joins this fragment's simple class name with a fixed suffix, e.g.
        // "HomeFragmentld_collectStatus-bid". onRecommendItemClick stores the same string as the
        // page area before opening a detail, and posts on this key repaint that item's collect
        // icon.
        String id = getTitle() + "ld_collectStatus-bid";
        // These observers use the activity as lifecycle owner, so they stay active for as long as
        // the activity does, not just for this fragment's view.
        LiveEventBus.get(id, boolean.class).observe(requireActivity(), collectionStatus -> updateCollectIcon(collectionStatus));
        // 刷新按钮
        binding.refreshText.setOnClickListener(this::onRefreshClick);
        // 用户头像
        binding.headerImage.setOnClickListener(this::onUserIconClick);
        // 区域选择
        binding.dingyueLayout.setOnClickListener(this::onAreaClick);

        // good news item click
        listAdapter.setListener((goodNews, index) -> openGoodNewsDetail(goodNews, index));

        // 首页精选推荐列表点击
        recommendAdapter.setOnRecommendClickListener((holder, itemData, position) -> onRecommendItemClick(holder, itemData, position));

        /* 搜索按钮防抖 */
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // throttleFirst passes the first click and drops any others within one second, so a double
        // tap opens search once; the buttons below use a 500 ms window.
        RxView.clicks(binding.areaText).throttleFirst(1000L, unit).subscribe(v -> onSearchClick(v));

        // 注册成功提示框关闭
        LiveEventBus.get("ld_register_success_dialog_cancel", boolean.class).observe(requireActivity(), this::onRegisterSuccessDialogCancel);

        // 分享注册成功提示框关闭
        LiveEventBus.get("ld_share_register_success_dialog_cancel", boolean.class).observe(requireActivity(), this::onShareRegisterSuccessCancel);

        // 分享成功后提示框关闭
        LiveEventBus.get("ld_share_success_dialog_cancel", boolean.class).observe(requireActivity(), this::onShareSuccessCancel);

        // 监听退出登录
        LiveEventBus.get("ld_mine_login_out", boolean.class).observe(requireActivity(), this::onLoginOut);

        // 监听注销
        LiveEventBus.get("dfb_log_off", boolean.class).observe(requireActivity(), this::onLogOff);

        // 登录成功广播
        LiveEventBus.get("ld_mine_login_success", boolean.class).observe(requireActivity(), this::onLoginSuccess);

        // 高级订阅
        RxView.clicks(binding.zhongbiaoLayout).throttleFirst(500L, unit).subscribe(event -> onSeniorSubscribeClick(event));

        // 采购单位
        RxView.clicks(binding.caigouLayout).throttleFirst(500L, unit).subscribe(event -> onProcureClick(event));

        // 中标公司
        RxView.clicks(binding.superLayout).throttleFirst(500L, unit).subscribe(event -> onBidCompanyClick(event));

        // 政府政策
        RxView.clicks(binding.zhengfuLayout).throttleFirst(500L, unit).subscribe(event -> onPolicyClick(event));
    }

    /**
     * 显示地区选择器
     */
    private void showAreaPicker() {
        // The picker shows the repository's three-level province, city and district lists, and its
        // selection callback passes all three indexes to onAreaSelected.
        AddressRepository repo = AddressRepository.getInstance();
        d.a.a.l.b_2 picker = PickerConfigs.createOptionsPicker(requireActivity(), (options1, options2, options3, v) -> onAreaSelected(repo, options1, options2, options3, v), null);

        picker.z(repo.getProvinces(), repo.getCities(), repo.getDistricts());
        picker.u();
    }

    /**
     * Restarts paging from the first page and requests it; refresh, retry, area change and the
     * visibility load all use it.
     */
    private void reloadData() {
        resetPaging();
        loadPage();
    }

    private void onAreaClick(View v) {
        showAreaPicker();
    }

    /**
     * The company list is added only when it is non-empty, and the cast requires getCompanyList to
     * return an ArrayList.
     */
    private void openGoodNewsDetail(HomeGoodNewsItemModel goodNews, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("good_news_id", goodNews.getPolicyId());
        bundle.putSerializable("action", PageType.HOME_GOOD_NEWS_DETAIL_PAGE);
        if (goodNews.getCompanyList().size() > 0) {
            bundle.putStringArrayList("good_news_company_list", (ArrayList<String>) goodNews.getCompanyList());
        }
        ActivityNavigator.start(requireActivity(), MineDetailActivity.class, bundle);
    }

    /**
     * Logs the tap, then opens the bid detail. Logged-in users always go through; anonymous users
     * go through only until isDetailViewed reports the limit, after which the login dialog is
     * shown instead.
     */
    private void onRecommendItemClick(HomeRecommendAdapter.RecommendViewHolder holder, HomeRecommendNewItemModel.DataDTO itemData, int position) {
        // 首页精选推荐点击
        BuryingPoint.Builder builder = BuryingPoint.builder();
        builder.setWord("首页精选推荐点击");
        builder.setProjectMode("1");
        builder.setProjectId(itemData.getBidId());
        builder.setPagePath(getClass().getCanonicalName());
        builder.setType("11");
        builder.send();

        Bundle bundle = new Bundle();
        bundle.putString("id", itemData.getBidId());
        bundle.putString("tags", itemData.getItemArea());
        bundle.putString("businessType", "1");
        // The detail web app's address; the system property "app.detailUrl" points it elsewhere (tests: the backend stand-in).
        bundle.putString("detail_text_url", System.getProperty("app.detailUrl", "http://203.0.113.10:3003/detail"));
        bundle.putBoolean("fromChild", false);
        bundle.putSerializable("action", PageType.DFB_DETAIL_BID);

        // 已登录用户直接进入详情页
        if (SessionManager.getInstance().isLoggedIn()) {
            // Recording the page area and the tapped holder before navigating lets a later
            // collect-status event update this row's icon.
            SessionManager.getInstance().setPageArea(getTitle() + "ld_collectStatus-bid");
            selectedRecommendItem = holder;
            ActivityNavigator.start(requireActivity(), MineDetailActivity.class, bundle);
            return;
        }

        // 未登录用户检查详情查看限制
        if (SessionManager.getInstance().isDetailViewed()) {
            showLoginDialogIfNeeded();
            return;
        }

        // 允许查看详情并记录计数
        SessionManager.getInstance().setPageArea(getTitle() + "ld_collectStatus-bid");
        selectedRecommendItem = holder;
        ActivityNavigator.start(requireActivity(), MineDetailActivity.class, bundle);
        // Only anonymous views are counted, and after each one today's date in yyyy-MM-dd form is
        // saved under the dialog-record key.
        SessionManager.getInstance().incrementDetailCount();
        SpUtils.getInstance().putString("search_goto_subscribe_dialog_record", DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));
    }

    private void onSearchClick(kotlin.Unit v) throws Throwable {
        // Each tracking event carries a label, this class's canonical name as the page path and a
        // numeric type code.
        BuryingPoint.Builder builder = BuryingPoint.builder();
        builder.setWord("首页搜索按钮");
        builder.setPagePath(getClass().getCanonicalName());
        builder.setType("1");
        builder.send();
        openPage(PageType.SEARCH_HOME_PAGE);
    }

    /**
     * Each dialog-cancel handler sends its own reset path through requestResetDialogStatus; the
     * two registration handlers also switch the header to the logged-in art.
     */
    private void onRegisterSuccessDialogCancel(Boolean event) {
        // 注册成功提示框关闭，重置弹窗状态
        binding.headerImage.setBackgroundResource(R.mipmap.pic_free);
        recommendViewModel.requestResetDialogStatus("/platform/member/resetNormalRegisterPopUp");
    }

    private void onShareRegisterSuccessCancel(Boolean event) {
        // 分享注册成功提示框关闭
        binding.headerImage.setBackgroundResource(R.mipmap.pic_free);
        recommendViewModel.requestResetDialogStatus("/platform/member/resetPopUp");
    }

    private void onShareSuccessCancel(Boolean event) {
        // 分享成功后提示框关闭，重置分享状态
        recommendViewModel.requestResetDialogStatus("/platform/member/resetInvite");
    }

    /**
     * Logout and log-off both show the logged-out header and post an unread count of 0 on the
     * main-activity bus key; a false event does nothing.
     */
    private void onLoginOut(Boolean event) {
        if (event) {
            binding.headerImage.setBackgroundResource(R.mipmap.pic_free_unlogin);
            LiveEventBus.get("ld_main-activity-unread-count", int.class).post(0);
        }
    }

    private void onLogOff(Boolean event) {
        if (event) {
            LiveEventBus.get("ld_main-activity-unread-count", int.class).post(0);
            binding.headerImage.setBackgroundResource(R.mipmap.pic_free_unlogin);
        }
    }

    /**
     * A successful login refreshes data and requests user info, which leads on to the alias setup
     * and popup checks in onUserInfoLoaded.
     */
    private void onLoginSuccess(Boolean event) {
        if (event) {
            binding.headerImage.setBackgroundResource(R.mipmap.pic_free);
            refreshData();
            viewModel.requestUserInfo();
        }
    }

    private void onSeniorSubscribeClick(kotlin.Unit v) throws Throwable {
        /* 高级订阅 */
        BuryingPoint.Builder builder = BuryingPoint.builder();
        builder.setWord("首页高级订阅点击");
        builder.setPagePath(getClass().getCanonicalName());
        builder.setType("19");
        builder.send();
        // Anonymous users get the shared login dialog, shown only if it is not already open.
        if (SessionManager.getInstance().isLoggedIn()) {
            openSubscribePage("bid");
        } else {
            if (!loginDialog.isShowing()) {
                loginDialog.show();
            }
        }
    }

    private void onProcureClick(kotlin.Unit v) throws Throwable {
        /* 采购单位 */
        BuryingPoint.Builder builder = BuryingPoint.builder();
        builder.setWord("首页采购单位点击");
        builder.setPagePath(getClass().getCanonicalName());
        builder.setType("4");
        builder.send();
        openPage(PageType.SEARCH_PROCURE_PAGE);
    }

    private void onBidCompanyClick(kotlin.Unit v) throws Throwable {
        /* 中标公司 */
        BuryingPoint.Builder builder = BuryingPoint.builder();
        builder.setWord("首页中标公司点击");
        builder.setPagePath(getClass().getCanonicalName());
        builder.setType("3");
        builder.send();
        openPage(PageType.SEARCH_FOR_BID_PAGE);
    }

    private void onPolicyClick(kotlin.Unit v) throws Throwable {
        /* 政府政策 */
        BuryingPoint.Builder builder = BuryingPoint.builder();
        builder.setWord("首页查政府政策点击");
        builder.setPagePath(getClass().getCanonicalName());
        builder.setType("22");
        builder.send();
        openPage(PageType.SEARCH_FOR_POLICY_PAGE);
    }

    /**
     * Does nothing until a recommendation has been opened; after that, each event repaints the
     * last opened holder.
     */
    private void updateCollectIcon(Boolean collected) {
        if (selectedRecommendItem != null) {
            selectedRecommendItem.binding.cover.setBackgroundResource(collected ? R.drawable.icon_collected : R.drawable.icon_collect);
        }
    }

    private void initViewModel() {
        // The recommendation view model is scoped to this fragment, while viewModel from the base
        // class supplies user info.
        recommendViewModel = new ViewModelProvider(this).get(HomeRecommendViewModel.class);

        //用户信息
        viewModel.userInfoLiveData.observe(requireActivity(), this::onUserInfoLoaded);

        // 订阅推荐数据
        recommendViewModel.recommendLiveData.observe(requireActivity(), this::onRecommendLoaded);
        recommendViewModel.emptyLiveData.observe(requireActivity(), this::onRecommendEmpty);
        recommendViewModel.errorLiveData.observe(requireActivity(), this::onRecommendError);
        recommendViewModel.noMoreDataLiveData.observe(requireActivity(), this::onLoadingFinished);
        recommendViewModel.locationLiveData.observe(requireActivity(), data -> {
        });
    }

    private void onRefreshClick(View v) {
        reloadData();
    }

    /**
     * Logged-in users get the share dialog; everyone else goes to the SMS login page.
     */
    private void onUserIconClick(View v) {
        // 分享弹窗
        if (SessionManager.getInstance().isLoggedIn()) {
            ShareDialogs.showShareDialog(requireActivity());
            return;
        }
        // 跳转到短信验证码登录页面
        ActivityNavigator.startWithAction(requireActivity(), MineDetailActivity.class, PageType.MINE_SMS_LOGIN_PAGE);
    }

    /**
     * Caches the user in App and as JSON under "MMKV-UserInfo", which AppInitializer reads back at
     * the next start.
     */
    private void onUserInfoLoaded(UserInfoModel userInfo) {
        App.getInstance().setUserInfo(userInfo);
        SpUtils.getInstance().putString("MMKV-UserInfo", GsonUtils.toJson(userInfo));

        // The alias is the user's phone number, and the isAliasSet flag limits setting it to once.
        if (!App.getInstance().isAliasSet() && SessionManager.getInstance().isLoggedIn()) {
            //设置别名 sequence唯一标识
            JPushInterface.setAlias(App.getInstance().getContext(), 10001, userInfo.getData().getUserCellphone());
            App.getInstance().setAliasSet(true);
        }
        // 检查弹窗
        checkPopupDialogs();
    }

    /**
     * Every successful response sets the page limit to 100 before its items are handled.
     */
    private void onRecommendLoaded(HomeRecommendNewItemModel data) {
        setEmptyVisible(false);
        pageInfo.setLimit(100);
        List<HomeRecommendNewItemModel.DataDTO> items = data.getData();
        // An empty page only shows the end-of-list footer; pageInfo does not advance, so page
        // still equals lastRequestPage and onLoad will not request again.
        if (items.isEmpty()) {
            pageAdapter.setTrailingLoadState(new LoadState.NotLoading(true));
        } else {
            // The first page replaces the list, and later pages append to it.
            if (pageInfo.isFirstPage()) {
                recommendAdapter.submitList(items);
            } else {
                recommendAdapter.addAll(items);
            }
            // More pages are expected only when at least ten items came back and either the offset
            // is 0 or the page has moved past initialPage. Example: ten items on the first page
            // with offset 0 keep loading, while nine items mark the last page. Both branches
            // advance pageInfo.
            if (items.size() >= 10 && (pageInfo.getOffset() == 0 || pageInfo.page != pageInfo.initialPage)) {
                pageAdapter.setTrailingLoadState(new LoadState.NotLoading(false));
                pageInfo.nextPage();
                isLastPage = false;
            } else {
                pageAdapter.setTrailingLoadState(new LoadState.NotLoading(true));
                pageInfo.nextPage();
                isLastPage = true;
            }
        }
        isIdle = true;
    }

    private void onRecommendEmpty(Boolean b) {
        setEmptyVisible(true);
        isIdle = true;
    }

    /**
     * The error shows in the footer with a retry; on the first page the empty layout also replaces
     * the list.
     */
    private void onRecommendError(ApiException e) {
        pageAdapter.setTrailingLoadState(new LoadState.Error(e));
        if (pageInfo.isFirstPage()) {
            setEmptyVisible(true);
        }
        isIdle = true;
    }

    /**
     * The no-more-data signal only frees the idle flag and leaves the footer state as it was.
     */
    private void onLoadingFinished(Boolean b) {
        isIdle = true;
    }

    /* 打开实时订阅页面 */
    private void openSubscribePage(String typePolicyOrBid) {
        // The bundle marks the request as not coming from a child page and passes the type, e.g.
        // "bid" from the senior-subscribe button.
        if (SessionManager.getInstance().isLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("type_from_child", false);
            bundle.putString("type_policy_or_bid", typePolicyOrBid);
            bundle.putSerializable("action", PageType.REALTIME_SUBSCRIPTION_PAGE);
            ActivityNavigator.start(requireActivity(), MineDetailActivity.class, bundle);
            return;
        }
        // 未登录用户显示登录
        if (!loginDialog.isShowing()) {
            loginDialog.show();
        }
    }

    private void onAreaSelected(AddressRepository repository, int options1, int options2, int options3, View v) {
        // A level counts only when its index is above 0. Example: indexes (3, 2, 0) show the city
        // name and store province key plus city key as the area id; (0, x, y) changes nothing but
        // still logs and reloads.
        if (options1 > 0 && options2 > 0 && options3 > 0) {
            binding.searchText.setText(repository.getDistricts().get(options1).get(options2).get(options3).getKey());
            SessionManager.getInstance().setHomePageAreaId(repository.getProvinces().get(options1).getKey() + repository.getCities().get(options1).get(options2).getKey() + repository.getDistricts().get(options1).get(options2).get(options3).getKey());
        } else if (options1 > 0 && options2 > 0) {
            binding.searchText.setText(repository.getCities().get(options1).get(options2).getKey());
            SessionManager.getInstance().setHomePageAreaId(repository.getProvinces().get(options1).getKey() + repository.getCities().get(options1).get(options2).getKey());
        } else if (options1 > 0) {
            binding.searchText.setText(repository.getProvinces().get(options1).getKey());
            SessionManager.getInstance().setHomePageAreaId(repository.getProvinces().get(options1).getKey());
        }

        BuryingPoint.Builder builder = BuryingPoint.builder();
        builder.setWord("首页地区选择 -> " + binding.searchText.getText());
        builder.setPagePath(getClass().getCanonicalName());
        builder.setType("8");
        builder.send();

        // The list reloads from the first page for the newly chosen area.
        reloadData();
    }

    private void openPage(PageType action) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("action", action);
        ActivityNavigator.start(requireActivity(), MineDetailActivity.class, bundle);
    }

    /**
     * 检查并显示弹窗
     */
    private void checkPopupDialogs() {
        UserInfoModel userInfo = App.getInstance().getUserInfo();
        // Nothing is shown until user info has been cached in App.
        if (userInfo == null) {
            return;
        }

        // 检查邀请成功或注册弹窗
        if (userInfo.getData().getIsInvitedSuccess() != null && userInfo.getData().getIsInvitedSuccess() == 1) {
            if (userInfo.getData().getIsPopUp() == 1) {
                ShareDialogs.showRegisterDialog(requireActivity(), true);
            }
        } else if (userInfo.getData().getIsNomalRegisterPopUp() != null && userInfo.getData().getIsNomalRegisterPopUp() == 1) {
            ShareDialogs.showRegisterDialog(requireActivity(), false);
        }

        // 检查分享成功弹窗
        if (userInfo.getData().getIsShareSuccess() != null && userInfo.getData().getIsShareSuccess() == 1) {
            ShareDialogs.showInviteSuccessDialog(requireActivity());
        }
    }

    private void loadPage() {
        // 请求当前页数据，无网络时显示错误视图
        if (!NetworkUtils.isConnected()) {
            // When offline, it shows the empty layout and returns without touching isIdle or
            // lastRequestPage.
            setEmptyVisible(true);
            return;
        }
        // Marking the fragment busy and recording the requested page before the call lets onLoad
        // skip duplicate requests until a response arrives.
        isIdle = false;
        lastRequestPage = pageInfo.page;
        recommendViewModel.requestRecommendNews(pageInfo);
    }

    /**
     * The simple class name also prefixes the collect-status bus key and the stored page area.
     */
    @Override
    public String getTitle() {
        return this.getClass().getSimpleName();
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        // bindEvents attaches listeners to adapters that initViews creates, so the order here
        // matters.
        initViews();
        bindEvents();
        initViewModel();
    }

    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        onVisibleRefresh();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void markLoaded() {
        // The base bookkeeping runs first, then an enter-home event with type 0 is tracked.
        super.markLoaded();
        BuryingPoint.Builder builder = BuryingPoint.builder();
        builder.setWord("进入首页");
        builder.setPagePath(getClass().getCanonicalName());
        builder.setType("0");
        builder.send();
    }

    /**
     * 提供布局文件资源ID
     *
     * @return 布局文件资源ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

}
