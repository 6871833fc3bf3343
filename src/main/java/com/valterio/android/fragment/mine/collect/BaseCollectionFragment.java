/*
 * Drives a paged, filterable list of collected items for the bid and policy tabs. loadData asks
 * the config endpoint for filter groups, and applyFilterModel keeps this tab's category group plus
 * the area group. loadPage then turns the chosen category option, the areas and any extra
 * conditions into a JSON body, which the subclass's requestListData posts. Every filter change
 * (option dialog, area picker, extra-filter event, search tap) calls resetPaging before loadPage.
 * Subclasses report progress through pager, noMoreData, requestIdle and lastRequestPage, and the
 * trailing load listener reads these to decide whether to fetch the next page.
 */
package com.valterio.android.fragment.mine.collect;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.content.res.Resources;
import android.graphics.Color;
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

import com.valterio.android.R;
import com.valterio.android.adapter.filter.SubscribeFilterAdapter;
import com.valterio.android.footer.FooterAdapter;
import com.valterio.android.address.AddressRepository;
import com.valterio.android.address.PickerConfigs;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.AbstractPolicyListBinding;
import com.valterio.android.databinding.RecyclerBaseBinding;
import com.valterio.android.model.subscribe.CollectFilterConditionModel;
import com.valterio.android.model.subscribe.FilterConditionItemModel;
import com.valterio.android.model.subscribe.SubscribeFilterModel;
import com.valterio.android.model.subscribe.address.AreaModel;
import com.valterio.android.model.subscribe.address.FilterConditionModel;
import com.valterio.android.view.CallbackDialog;
import com.valterio.android.view.SubscribeFilterDialog;
import com.valterio.base.utils.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import d.a.a.l.b_2;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared base for the collection lists. isPolicy() picks which filter group, option list and list
 * endpoint apply. The filter config is requested first, and the list is loaded once that
 * config has arrived, or without it if that request fails.
 */
public abstract class BaseCollectionFragment extends BaseLazyFragment<AbstractPolicyListBinding> {
    /**
     * Options of the 政策分类 group, with the 全部 entry at index 0; stays null until a status-200
     * config arrives, and is filled only on policy tabs.
     */
    protected ArrayList<SubscribeFilterModel.DataDTO.OptionsDTO> policyCategoryOptions;
    /**
     * Chosen areas in province, city, district order; empty means 全国, and then no area condition
     * is sent.
     */
    protected ArrayList<AreaModel> selectedAreas = new ArrayList<>();
    /**
     * Group whose attrs, type, mcq and id are copied into the bid-type condition by
     * addFilterCondition.
     */
    protected SubscribeFilterModel.DataDTO bidTypeFilter;
    protected SubscribeFilterModel.DataDTO policyCategoryFilter;
    /**
     * Set only by onOptionSelected; while it is null, loadPage adds no category condition, so the
     * first load is unfiltered.
     */
    protected SubscribeFilterModel.DataDTO.OptionsDTO selectedPolicyOption;
    /**
     * Group whose id is "10000000"; while it is null, an area choice adds nothing to the request.
     */
    protected SubscribeFilterModel.DataDTO areaFilterData;
    protected SubscribeFilterDialog moreFilterTagView;

    /**
     * Assigned by the subclass's createAdapter; it wraps the list adapter with loadMoreHelper as
     * its footer.
     */
    protected QuickAdapterHelper concatAdapter;
    protected FooterAdapter loadMoreHelper;
    /**
     * Config request in flight; it is disposed on a new request and in onDestroy.
     */
    private Disposable requestDisposable;
    protected SubscribeFilterModel filterModel;

    /**
     * Created in initView, so no page can load before that.
     */
    protected PageState pager;
    /**
     * Set by the subclass after each page; while true, the trailing onLoad fetches nothing.
     */
    protected boolean noMoreData = false;
    /**
     * False while a list request is in flight, which keeps onLoad from starting a second one.
     */
    protected boolean requestIdle = true;
    /**
     * Page number of the latest list request; onLoad skips the fetch while pager.page still equals
     * it.
     */
    protected int lastRequestPage;

    /**
     * Replaced as a whole by each extra-filter event and appended after the built-in conditions.
     */
    protected ArrayList<FilterConditionModel> extraFilterConditions;
    protected SubscribeFilterModel.DataDTO.OptionsDTO selectedBidOption;
    protected ArrayList<SubscribeFilterModel.DataDTO.OptionsDTO> bidTypeOptions;
    /**
     * One index shared by whichever option list this tab uses; it also restores the highlighted
     * row each time the dialog opens.
     */
    protected int selectedOptionIndex = 0; // 0 表示 全部

    /**
     * position indexes the same list that was passed to showOptionDialog, so the stored option
     * matches the tapped row. Paging is reset before loadPage so the filtered result starts from
     * the first page and replaces the old rows.
     */
    private void onOptionSelected(SubscribeFilterAdapter adapter, CallbackDialog dialog, View view, SubscribeFilterModel.DataDTO.OptionsDTO item, int position) {
        // 监听 选中值
        binding.tvRefresh.setText(item.getKey());
        selectedOptionIndex = position;
        if (isPolicy()) {
            selectedPolicyOption = policyCategoryOptions.get(selectedOptionIndex);
        } else {
            selectedBidOption = bidTypeOptions.get(selectedOptionIndex);
        }
        // 切换
        resetPaging();
        loadPage();
        // The highlight moves after the request is sent; dismissing then hides vBac through the
        // dialog listener.
        adapter.setSelectedPosition(selectedOptionIndex);
        dialog.dismiss();
    }

    private void onCategoryClick(View view) {
        showOptionDialog(binding.llType, isPolicy() ? policyCategoryOptions : bidTypeOptions);
    }

    private void onAreaClick(View view) {
        showAreaPicker();
    }

    private void onMoreFilterClick(View view) {
        moreFilterTagView.u();
    }

    /**
     * Reloads from the first page with the filters as they stand; nothing about the filters
     * changes here.
     */
    private void onSearchClick(View view) {
        resetPaging();
        loadPage();
    }

    /**
     * The list arrives through this tab's own key, getTitle() + "COLLECT_MORE_FILTER_TAG", and
     * replaces any earlier extra conditions as a whole.
     */
    private void onExtraFilterChanged(ArrayList data) {
        // Unchecked cast, because the bus is typed as a raw ArrayList. A null payload drops the
        // extra conditions, since loadPage skips a null list.
        extraFilterConditions = (ArrayList<FilterConditionModel>) data;
        resetPaging();
        loadPage();
    }

    /**
     * Picker index 0 at any level counts as no choice there, so a level is used only when it and
     * every level above it are above 0. For example, (3, 2, 0) stores province 3 and city 2 of
     * that province, while (0, 5, 1) falls through to 全国.
     */
    private void onAreaSelected(AddressRepository addressRepository, int options1, int options2, int options3, View v) {
        // 替换上一次的选择
        selectedAreas.clear();
        if (options1 > 0 && options2 > 0 && options3 > 0) {
            // 三级选择
            selectedAreas.add(0, addressRepository.getProvinces().get(options1));
            selectedAreas.add(1, addressRepository.getCities().get(options1).get(options2));
            selectedAreas.add(2, addressRepository.getDistricts().get(options1).get(options2).get(options3));
        } else if (options1 > 0 && options2 > 0) {
            // 两级选择
            selectedAreas.add(0, addressRepository.getProvinces().get(options1));
            selectedAreas.add(1, addressRepository.getCities().get(options1).get(options2));
        } else if (options1 > 0) {
            // 一级选择
            selectedAreas.add(0, addressRepository.getProvinces().get(options1));
        } else {
            // 全国
            selectedAreas = new ArrayList<>();
        }
        // 把名称显示出来
        if (selectedAreas.isEmpty()) {
            binding.tvListHeader.setText("全国");
        } else {
            // Only the province name is shown, even when a city or district was chosen too.
            binding.tvListHeader.setText(selectedAreas.get(0).getKey());
        }
        resetPaging();
        loadPage();
    }

    /**
     * Policy tabs ask for config value "10" and bid tabs for "11"; with NO_CACHE, every lazy load
     * fetches the groups afresh.
     */
    private void requestFilterConditions() {
        // Dropping the earlier request keeps two responses from both running applyFilterModel.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        GetRequest req = EasyHttp.get("/manager/forceregister/getConfigFilterList")
                .headers("checkCode", "YOUR_CHECK_CODE")
                .cacheKey(this.getClass().getSimpleName() + "requestFilterConditionData " + (isPolicy() ? "policy" : "bid"))
                .cacheMode(CacheMode.NO_CACHE);
        if (isPolicy()) {
            req.params("value", "10");
        } else {
            req.params("value", "11");
        }
        // 请求状态，成功之后显示列表 和 总数总
        requestDisposable = req.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Only status 200 builds the filters. On any other status no list request is
                // made from here; on error the list is loaded without the filter config.
                filterModel = GsonUtils.fromJson(s, SubscribeFilterModel.class);
                if (filterModel.getStatus() == 200) {
                    // 构造 订阅-筛选条件：
                    applyFilterModel(filterModel);
                }
            }

            @Override
            public void onError(ApiException e) {
                loadPage();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels any config request still in flight; subclasses dispose their own list request
        // before calling up here.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 重置 page，在下拉刷新或筛选条件变化的时候
     */
    private void resetPaging() {
        pager.reset();
        // Cleared so that onLoad can fetch again after an earlier last page had been reached.
        noMoreData = false;
    }

    /**
     * Opens a full-width dialog just below anchor that lists data with selectedOptionIndex
     * highlighted; a tap goes to onOptionSelected, which also dismisses it. vBac is shown while
     * the dialog is up.
     */
    private void showOptionDialog(View anchor, ArrayList<SubscribeFilterModel.DataDTO.OptionsDTO> data) {
        CallbackDialog bottomSheetDialog = new CallbackDialog(requireActivity(), R.style.bottom_view_dialog);
        bottomSheetDialog.setListener(new CallbackDialog.DialogListener() {
            @Override
            public void onShow() {
                binding.vBac.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDismiss() {
                binding.vBac.setVisibility(View.GONE);
            }
        });
        RecyclerBaseBinding contentBinding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()),
                R.layout.bottom_view_dialog, null, false);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setContentView(contentBinding.getRoot());
        Window window = bottomSheetDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 状态栏高度；
        int identifier = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = Resources.getSystem().getDimensionPixelSize(identifier);
        int[] location = new int[]{0, 0};
        anchor.getLocationInWindow(location);
        anchor.getLocationOnScreen(location);
        // The window sits at the anchor's bottom edge minus the status bar height: an anchor at
        // screen y 300 with height 120 and a 60 px status bar gives lp.y = 360.
        int offsetY = location[1] + anchor.getHeight() - statusBarHeight;
        lp.x = 0;
        lp.y = offsetY;
        // With TOP gravity, lp.y is measured from the top edge rather than as an offset from the
        // centre.
        lp.gravity = Gravity.TOP;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        contentBinding.recyclerView.setHasFixedSize(true);
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        SubscribeFilterAdapter adapter = new SubscribeFilterAdapter();
        contentBinding.recyclerView.setAdapter(adapter);
        adapter.setSelectedPosition(selectedOptionIndex);
        adapter.setOnItemClickListener((View view, SubscribeFilterModel.DataDTO.OptionsDTO item, int position) -> {
            onOptionSelected(adapter, bottomSheetDialog, view, item, position);
        });
        adapter.submitList(data);
        bottomSheetDialog.show();
    }

    /**
     * One shared 全部 option object is put at index 0 of every group, so dialog positions line up
     * with the lists read in onOptionSelected and loadPage. Only the group whose key matches this
     * tab's category is kept, and the area group is found by id on either tab.
     */
    private void applyFilterModel(SubscribeFilterModel filterModel) {
        List<SubscribeFilterModel.DataDTO> data = filterModel.getData();
        SubscribeFilterModel.DataDTO.OptionsDTO defaultOption = new SubscribeFilterModel.DataDTO.OptionsDTO();
        defaultOption.setKey("全部");
        for (SubscribeFilterModel.DataDTO d : data) {
            d.getOptions().add(0, defaultOption);
        }
        // 提取 policy、bid 筛选项
        for (SubscribeFilterModel.DataDTO dataDTO : data) {
            if (isPolicy()) {
                //PolicyCategory
                switch (dataDTO.getKey()) {
                    case "政策分类":
                        policyCategoryFilter = dataDTO;
                        policyCategoryOptions = dataDTO.getOptions();
                        break;
                    default:
                        break;
                }
            } else {
                //BidCategory
                switch (dataDTO.getKey()) {
                    case "公告类型":
                        bidTypeFilter = dataDTO;
                        bidTypeOptions = dataDTO.getOptions();
                        break;
                    default:
                        break;
                }
            }
            // 都需要 Area 筛选项
            if (dataDTO.getId().equals("10000000")) {
                // 地区
                areaFilterData = dataDTO;
            }
            // loadPage runs once per group inside the loop, each time with the filters known so
            // far; with an empty data list, no list request is made from here.
            loadPage();
        }
    }

    /**
     * The extra-filter dialog gets the same bus key that setupListeners observes, so its results
     * reach onExtraFilterChanged. loadMoreHelper must exist before createAdapter, because
     * subclasses attach it as the footer and set concatAdapter, which then goes on rvContent.
     */
    private void initRecyclerViews() {
        // 自定义 筛选View 和 交互
        moreFilterTagView = new SubscribeFilterDialog(requireActivity(),
                getFilterType(),
                getTitle() + "COLLECT_MORE_FILTER_TAG");
        binding.rvContent.setHasFixedSize(true);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.rvContent.setRecycledViewPool(recycledViewPool);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        loadMoreHelper = new FooterAdapter();
        loadMoreHelper.setAutoLoadMore(true);
        // 初始化 adapter 和 concatAdapter，完成 adapter 和 view 的绑定
        createAdapter();
        binding.rvContent.setAdapter(concatAdapter.getAdapter());
    }

    /**
     * Subclasses call this first and then attach item clicks, so it must run after
     * initRecyclerViews has built their adapters.
     */
    protected void setupListeners() {
        // 设置上拉下拉监听器
        loadMoreHelper.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onFailRetry() {
                // 竖直 顶部刷新
                resetPaging();
                // A failed page is retried from the first page, not from the page that failed.
                loadPage();
            }

            @Override
            public void onLoad() {
                // 竖直 底部上拉
                if (!noMoreData && requestIdle && pager.page != lastRequestPage) {
                    concatAdapter.setTrailingLoadState(LoadState.Loading.INSTANCE);
                    loadPage();
                }
            }

            @Override
            public boolean isAllowLoading() {
                return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
            }
        });
        binding.llType.setOnClickListener(view -> {
            onCategoryClick(view);
        });
        binding.llBottom.setOnClickListener(view -> {
            onAreaClick(view);
        });
        binding.llTitle.setOnClickListener(view -> {
            onMoreFilterClick(view);
        });
        binding.tvSearchRange.setOnClickListener(v -> onSearchClick(v));
        // 更多筛选项回调
        LiveEventBus.get(getTitle() + "COLLECT_MORE_FILTER_TAG", ArrayList.class).observe(requireActivity(), (data) -> {
            onExtraFilterChanged(data);
        });
    }

    /**
     * Asks for pager.page with a fixed size of 10, and the subclasses' onListLoaded compares
     * against that size to detect the last page. Conditions go in the order category, area, then
     * extra ones.
     */
    protected void loadPage() {
        CollectFilterConditionModel condition = new CollectFilterConditionModel();
        condition.setPage(pager.page);
        condition.setSize(10);
        List<FilterConditionModel> conditionData = new ArrayList<>();
        if (selectedPolicyOption != null) {
            // The option is looked up again in the same list by selectedOptionIndex; after
            // onOptionSelected, this is the entry held in selectedPolicyOption.
            addFilterCondition(conditionData, policyCategoryOptions.get(selectedOptionIndex), policyCategoryFilter, null, false);
        }
        if (selectedBidOption != null) {
            addFilterCondition(conditionData, bidTypeOptions.get(selectedOptionIndex), bidTypeFilter, null, false);
        }
        if (!selectedAreas.isEmpty()) {
            // option is null on this path; addFilterCondition reads only areas when isArea is
            // true.
            addFilterCondition(conditionData, null, areaFilterData, selectedAreas, true);
        }
        if (extraFilterConditions != null) {
            conditionData.addAll(extraFilterConditions);
        }
        condition.setFilterCondition(conditionData);
        String json = GsonUtils.toJson(condition);
        // With no charset in the media type, OkHttp encodes the JSON string as UTF-8.
        requestListData(RequestBody.create(MediaType.parse("application/json"), json));
    }

    public abstract boolean isPolicy();

    protected void showAreaPicker() {
        // 选择框
        AddressRepository addressRepository = AddressRepository.getInstance();
        // The picker is filled with the repository's province, city and district lists, and a
        // confirmed choice reaches onAreaSelected with the three indexes.
        b_2 pickerView = PickerConfigs.createOptionsPicker(requireActivity(),
                (options1, options2, options3, v) -> {
                    onAreaSelected(addressRepository, options1, options2, options3, v);
                }, null
        );
        pickerView.z(
                addressRepository.getProvinces(),
                addressRepository.getCities(),
                addressRepository.getDistricts()
        );
        pickerView.u();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_and_collect_child;
    }

    /**
     * The simple class name also keys the extra-filter bus and the list request cache, so the two
     * subclasses stay apart.
     */
    @Override
    public String getTitle() {
        return this.getClass().getSimpleName();
    }

    /**
     * Order matters: pager must exist before any load, and initRecyclerViews builds the adapters
     * that setupListeners and the subclass overrides attach to.
     */
    @Override
    protected void initView() {
        binding.rvContent.setFocusable(false);
        pager = new PageState();
        if (isPolicy()) {
            binding.tvRefresh.setText("政策分类");
        } else {
            binding.tvRefresh.setText("公告类型");
        }
        // 设置刷新额控件等
        initRecyclerViews();
        setupListeners();
    }

    @Override
    protected void loadData() {
        // 发起请求 筛选条件，然后拉取数据
        requestFilterConditions();
    }

    /**
     * Shows exactly one of the empty view and the content, never both.
     */
    protected void setEmptyVisible(boolean isEmpty) {
        binding.rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.rlPolicyContent.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Serialises the choice into value: for isArea, a JSON array with one name, id and level item
     * per entry of areas; otherwise one such object built from option. The condition copies attrs,
     * type, mcq and id from mFilterData. It is appended only when mFilterData is non-null and, for
     * areas, at least one item was built, so a missing group sends no condition.
     */
    protected void addFilterCondition(List<FilterConditionModel> conditionData, SubscribeFilterModel.DataDTO.OptionsDTO option, SubscribeFilterModel.DataDTO mFilterData, ArrayList<AreaModel> areas, boolean isArea) {
        FilterConditionItemModel tempItem = new FilterConditionItemModel();
        Object tempItemData = tempItem;
        ArrayList areasData = new ArrayList();
        if (isArea) {
            if (!areas.isEmpty()) {
                for (AreaModel areaModel : areas) {
                    FilterConditionItemModel m = new FilterConditionItemModel();
                    m.setName(areaModel.getKey());
                    m.setId(areaModel.getId());
                    m.setLevel(areaModel.getLevel());
                    areasData.add(m);
                }
            }
        } else {
            tempItem.setName(option.getKey());
            tempItem.setId(option.getId());
            tempItem.setLevel(option.getLevel());
        }
        String value = GsonUtils.toJson(isArea ? areasData : tempItemData);
        FilterConditionModel filterCondition = new FilterConditionModel();
        boolean isEmptySelectedArea = false;
        if (mFilterData != null) {
            if (isArea) {
                // Holds true when areasData has at least one item.
                isEmptySelectedArea = !areasData.isEmpty();
            }
            if (!isArea || isEmptySelectedArea) {
                filterCondition.setAttr(mFilterData.getAttrs());
                filterCondition.setType(mFilterData.getType());
                filterCondition.setMcq(mFilterData.getMcq());
                filterCondition.setId(mFilterData.getId());
                filterCondition.setValue(value);
                conditionData.add(filterCondition);
            }
        }
    }

    /**
     * Both subclasses set lastRequestPage and requestIdle here, then update pager and noMoreData
     * from the reply.
     */
    public abstract void requestListData(RequestBody requestBody);

    /**
     * Must assign concatAdapter with loadMoreHelper as its footer; initRecyclerViews calls it.
     */
    public abstract void createAdapter();

    /**
     * The span covers the first space up to the second one: for total 25 the text is "共计 25
     * 条招标信息", start 2 and end 5, so " 25" is drawn blue with no underline. Its onClick does
     * nothing, and LinkMovementMethod lets the TextView pass span clicks on.
     */
    protected void showTotalCount(int total) {
        String publishTime = "共计 " + total + " 条" + getItemKind();
        SpannableString spanTxt = new SpannableString(publishTime);
        int start = publishTime.indexOf(" ");
        int end = publishTime.indexOf(" ", start + 1);
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#2D57E1"));
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvPublishTime.setVisibility(View.VISIBLE);
        binding.tvPublishTime.setText(spanTxt);
        binding.tvPublishTime.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Passed to SubscribeFilterDialog; the bid tab returns 2 and the policy tab returns 1.
     */
    public abstract int getFilterType();

    /**
     * Text shown after 条 in the total line.
     */
    public abstract String getItemKind();

}
