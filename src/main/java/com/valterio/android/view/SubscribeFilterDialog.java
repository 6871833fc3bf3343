/*
 * Collects subscription filter choices in one of two modes picked by searchType: a policy mode and
 * a bid mode, each showing its own layout, grids and text fields. The constructor calls initBase,
 * which runs initViews (inflate, picker, adapters, listeners) and then requestFilterData, whose
 * server response bindFilterData splits into option groups by their key text. Grid clicks, date
 * picks and text watchers write shared selection fields; resetFilter clears them, and submitFilter
 * turns the non-null ones into FilterConditionModel entries posted on LiveEventBus under
 * subscribeKey. A preset publish time and a custom date range are kept mutually exclusive, and
 * filterConditions is emptied only in u().
 */
package com.valterio.android.view;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.R;
import com.valterio.android.address.PickerConfigs;
import com.valterio.android.model.subscribe.FilterConditionItemModel;
import com.valterio.android.model.subscribe.FilterConditionItemTimeModel;
import com.valterio.android.model.subscribe.SubscribeFilterModel;
import com.valterio.android.model.subscribe.address.AreaModel;
import com.valterio.android.model.subscribe.address.FilterConditionModel;
import com.valterio.android.subscribe.filter.SubscribeFilterAdapter;
import com.valterio.base.utils.DateUtils;
import com.valterio.base.utils.DensityUtils;
import com.valterio.base.utils.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import d.a.a.j.g_2;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import io.reactivex.disposables.Disposable;
import d.g.a.o;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SubscribeFilterDialog extends d.a.a.l.a {

    /**
     * Single picker shared by all four date views; its callback writes to whichever view
     * mPickerTargetId names.
     */
    private d.a.a.l.c_2 mTimePickerDialog;
    private TextView mStartTimeView;
    private TextView mEndTimeView;
    private TextView mBidEndTimeView;
    private TextView mBidStartTimeView;
    /**
     * View id of the date field whose click last opened the picker, read by the picker callback's
     * switch.
     */
    private int mPickerTargetId;
    private EditText mBuyingUnitEdit;

    /**
     * Value 1 selects policy mode and any other value selects bid mode; see isPolicyMode.
     */
    private int searchType;
    /**
     * When non-null, requestFilterData binds this model directly and makes no request.
     */
    private SubscribeFilterModel mCacheFilterModel;
    private SubscribeFilterAdapter mNoticeTypeAdapter;
    private SubscribeFilterAdapter mBidPublishedTimeAdapter;
    private SubscribeFilterAdapter mPolicyTypeAdapter;
    private SubscribeFilterAdapter mSubsidyTypeAdapter;
    private SubscribeFilterAdapter mTotalFundingAmountAdapter;
    private SubscribeFilterAdapter mPublishedTimeAdapter;
    private EditText mAgencyEdit;
    private EditText mPublishedCompanyEdit;

    /**
     * Handle of the in-flight filter request, disposed before a new one starts.
     */
    private Disposable requestDisposable;
    /**
     * LiveEventBus channel key that submitFilter posts the collected conditions to.
     */
    private String subscribeKey;

    /**
     * searchType must be stored before initBase, because initViews and requestFilterData both
     * branch on isPolicyMode.
     */
    public SubscribeFilterDialog(Context context, int searchType, String key) {
        super(context);
        this.searchType = searchType;
        subscribeKey = key;
        initBase(context);
    }

    /**
     * Builds one FilterConditionModel and appends it to temp; its value is fixValue when that is
     * non-empty, otherwise the JSON of the chosen option. Every call in this class passes isArea
     * false and a null areaModel, and passes either an option or a non-null fixValue.
     */
    private void addFilterCondition(List<FilterConditionModel> temp, SubscribeFilterModel.DataDTO.OptionsDTO option, String fixValue,
                                    SubscribeFilterModel.DataDTO data, AreaModel areaModel, boolean isArea) {
        // model stays null when no option is given; the caller then supplies fixValue so the JSON
        // of model is never used.
        FilterConditionItemModel model = null;
        if (option != null) {
            model = new FilterConditionItemModel();
            model.setName(isArea ? areaModel.getKey() : option.getKey());
            model.setId(isArea ? areaModel.getId() : option.getId());
            model.setLevel(isArea ? areaModel.getLevel() : option.getLevel());
        }
        List<FilterConditionItemModel> items = new ArrayList<>();
        // In area mode the single item is wrapped in a list, so the value serializes as a
        // one-element JSON array instead of a single object.
        if (isArea)
            items.add(model);
        // Example: a picked option with key, id and level and no fixValue yields a JSON object of
        // those three fields; a range string such as the JSON from FilterConditionItemTimeModel is
        // passed through unchanged.
        String value = TextUtils.isEmpty(fixValue) ? GsonUtils.toJson(isArea ? items : model) : fixValue;
        FilterConditionModel conditionModel = new FilterConditionModel();
        // A null group (its key was missing from the server response) still produces a condition,
        // but with attr, type, mcq, id and value left unset.
        if (data != null) {
            conditionModel.setAttr(data.getAttrs());
            conditionModel.setType(data.getType());
            conditionModel.setMcq(data.getMcq());
            conditionModel.setId(data.getId());
            conditionModel.setValue(value);
        }
        // The condition is appended in every case, so temp grows by exactly one entry per call.
        temp.add(conditionModel);
    }


    /**
     * Compares two yyyy-MM-dd strings by their parsed timestamps; the test is strictly greater, so
     * a start equal to the end passes and only a start on a later day is rejected.
     */
    private boolean isStartAfterEnd(String startDate, String endDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return DateUtils.toTimestamp(startDate, format) > DateUtils.toTimestamp(endDate, format);
    }

    /**
     * Picked range ends for the policy publish-time field and the bid publish-time field; each
     * stays null until that end is chosen.
     */
    private String startDate;
    private String endDate;
    private String bidStartDate;
    private String bidEndDate;

    /**
     * The picker is created before bindListeners attaches the date views' click handlers, so
     * mTimePickerDialog is already set whenever one of them is clicked.
     */
    private void initViews(Context context) {
        r();
        t(false);
        n();
        l();
        m();
        LayoutInflater.from(context).inflate(R.layout.search_more_for_collect, b);
        // The callback formats the picked date to day precision and stores it as the end selected
        // by mPickerTargetId; once both ends exist it serializes them into the matching range
        // string.
        mTimePickerDialog = PickerConfigs.createTimePicker(context, new g_2() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void a(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String time = simpleDateFormat.format(date);
                // Ids other than the four date views fall through the switch and change nothing.
                switch (mPickerTargetId) {
                    case R.id.et_start_time: {
                        // a range is only built once both ends are picked
                        if (endDate != null) {
                            // On rejection the method returns before storing, so the earlier start
                            // date and its label stay as they were.
                            if (isStartAfterEnd(time, endDate)) {
                                o.i("开始时间不能小于结束时间！");
                                return;
                            }
                            startDate = time;
                            mStartTimeView.setText(time);
                            FilterConditionItemTimeModel filterConditionItemTimeModel = new FilterConditionItemTimeModel();
                            filterConditionItemTimeModel.setStartTime(startDate);
                            filterConditionItemTimeModel.setEndTime(endDate);
                            // With both ends set, the range is stored as JSON of
                            // FilterConditionItemTimeModel, and the preset selection and its grid
                            // highlight are cleared so only the range is submitted.
                            publishedTimeRange = GsonUtils.toJson(filterConditionItemTimeModel);
                            selectedPublishedTime = null;
                            mPublishedTimeAdapter.setSelectedPosition(-1);
                            break;
                        }
                        startDate = time;
                        mStartTimeView.setText(time);
                        break;
                    }
                    // Mirrors the start case: the already stored start is compared with the new
                    // end before anything is saved.
                    case R.id.et_end_time: {
                        if (startDate != null) {
                            if (isStartAfterEnd(startDate, time)) {
                                o.i("开始时间不能小于结束时间！");
                                return;
                            }
                            endDate = time;
                            mEndTimeView.setText(time);
                            FilterConditionItemTimeModel filterConditionItemTimeModel = new FilterConditionItemTimeModel();
                            filterConditionItemTimeModel.setStartTime(startDate);
                            filterConditionItemTimeModel.setEndTime(endDate);
                            publishedTimeRange = GsonUtils.toJson(filterConditionItemTimeModel);
                            selectedPublishedTime = null;
                            mPublishedTimeAdapter.setSelectedPosition(-1);
                            break;
                        }
                        endDate = time;
                        mEndTimeView.setText(time);
                        break;
                    }
                    // Same rules as the policy range, but writing the bid fields,
                    // bidPublishedTimeRange and the bid preset grid.
                    case R.id.et_bid_start_time: {
                        if (bidEndDate != null) {
                            if (isStartAfterEnd(time, bidEndDate)) {
                                o.i("开始时间不能小于结束时间！");
                                return;
                            }
                            bidStartDate = time;
                            mBidStartTimeView.setText(time);
                            FilterConditionItemTimeModel filterConditionItemTimeModel = new FilterConditionItemTimeModel();
                            filterConditionItemTimeModel.setStartTime(bidStartDate);
                            filterConditionItemTimeModel.setEndTime(bidEndDate);
                            bidPublishedTimeRange = GsonUtils.toJson(filterConditionItemTimeModel);
                            selectedBidPublishedTime = null;
                            mBidPublishedTimeAdapter.setSelectedPosition(-1);
                            break;
                        }
                        bidStartDate = time;
                        mBidStartTimeView.setText(time);
                        break;
                    }
                    // Validates the stored bid start against the new bid end, then builds
                    // bidPublishedTimeRange only if a bid start exists.
                    case R.id.et_bid_end_time: {
                        if (bidStartDate != null) {
                            if (isStartAfterEnd(bidStartDate, time)) {
                                o.i("开始时间不能小于结束时间！");
                                return;
                            }
                            bidEndDate = time;
                            mBidEndTimeView.setText(time);
                            FilterConditionItemTimeModel filterConditionItemTimeModel = new FilterConditionItemTimeModel();
                            filterConditionItemTimeModel.setStartTime(bidStartDate);
                            filterConditionItemTimeModel.setEndTime(bidEndDate);
                            bidPublishedTimeRange = GsonUtils.toJson(filterConditionItemTimeModel);
                            selectedBidPublishedTime = null;
                            mBidPublishedTimeAdapter.setSelectedPosition(-1);
                            break;
                        }
                        bidEndDate = time;
                        mBidEndTimeView.setText(time);
                        break;
                    }
                }
            }
        });

        // Exactly one of the two layouts is visible, and only the adapters for that mode are
        // created below, so the other mode's adapter fields remain null.
        LinearLayout mBidLayout = (LinearLayout) i(R.id.ll_bid);
        LinearLayout mPolicyLayout = (LinearLayout) i(R.id.ll_policy);
        mBidLayout.setVisibility(isPolicyMode() ? View.GONE : View.VISIBLE);
        mPolicyLayout.setVisibility(isPolicyMode() ? View.VISIBLE : View.GONE);
        if (isPolicyMode()) {
            GridLayoutManager policyTypeLayoutManager = new GridLayoutManager(context, 3);
            GridLayoutManager subsidyTypeLayoutManager = new GridLayoutManager(context, 3);
            GridLayoutManager totalFundingAmountLayoutManager = new GridLayoutManager(context, 3);
            GridLayoutManager publishedTimeLayoutManager = new GridLayoutManager(context, 3);

            mPolicyTypeAdapter = new SubscribeFilterAdapter();
            mSubsidyTypeAdapter = new SubscribeFilterAdapter();
            mTotalFundingAmountAdapter = new SubscribeFilterAdapter();
            mPublishedTimeAdapter = new SubscribeFilterAdapter();

            final RecyclerView mPolicyTypeList = (RecyclerView) i(R.id.rv_policy_type);
            final RecyclerView mSubsidyTypeList = (RecyclerView) i(R.id.rv_subsidy_type);
            final RecyclerView mTotalFundingAmountList = (RecyclerView) i(R.id.rv_total_funding_amount);
            final RecyclerView mPublishedTimeList = (RecyclerView) i(R.id.rv_published_time);
            mPolicyTypeList.setHasFixedSize(true);
            mPolicyTypeList.setLayoutManager(policyTypeLayoutManager);
            mPolicyTypeList.setAdapter(mPolicyTypeAdapter);
            // Each grid uses three columns with a 10dp gap matching its GridLayoutManager span of
            // 3.
            mPolicyTypeList.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10.0F), false));

            mSubsidyTypeList.setHasFixedSize(true);
            mSubsidyTypeList.setLayoutManager(subsidyTypeLayoutManager);
            mSubsidyTypeList.setAdapter(mSubsidyTypeAdapter);
            mSubsidyTypeList.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10.0F), false));

            mTotalFundingAmountList.setHasFixedSize(true);
            mTotalFundingAmountList.setLayoutManager(totalFundingAmountLayoutManager);
            mTotalFundingAmountList.setAdapter(mTotalFundingAmountAdapter);
            mTotalFundingAmountList.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10.0F), false));

            mPublishedTimeList.setHasFixedSize(true);
            mPublishedTimeList.setLayoutManager(publishedTimeLayoutManager);
            mPublishedTimeList.setAdapter(mPublishedTimeAdapter);
            mPublishedTimeList.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10.0F), false));

            // Position 0 is the entry that bindFilterData prepends to every group, so tapping it
            // sets the selection to null and submitFilter sends nothing for that group.
            mPolicyTypeAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener<SubscribeFilterModel.DataDTO.OptionsDTO>) (adapter, view, position) -> {
                mPolicyTypeAdapter.setSelectedPosition(position);
                if (position == 0)
                    selectedPolicyType = null;
                else
                    selectedPolicyType = adapter.getItem(position);
            });
            mSubsidyTypeAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener<SubscribeFilterModel.DataDTO.OptionsDTO>) (adapter, view, position) -> {
                mSubsidyTypeAdapter.setSelectedPosition(position);
                if (position == 0)
                    selectedSubsidyType = null;
                else
                    selectedSubsidyType = adapter.getItem(position);
            });
            mTotalFundingAmountAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener<SubscribeFilterModel.DataDTO.OptionsDTO>) (adapter, view, position) -> {
                mTotalFundingAmountAdapter.setSelectedPosition(position);
                if (position == 0)
                    selectedFundingAmount = null;
                else
                    selectedFundingAmount = adapter.getItem(position);
            });
            // A preset publish time discards any custom range: the range string and both picked
            // ends are cleared and the date labels return to placeholder text.
            mPublishedTimeAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener<SubscribeFilterModel.DataDTO.OptionsDTO>) (adapter, view, position) -> {
                mPublishedTimeAdapter.setSelectedPosition(position);
                if (position == 0)
                    selectedPublishedTime = null;
                else
                    selectedPublishedTime = adapter.getItem(position);
                publishedTimeRange = null;
                startDate = null;
                endDate = null;
                mStartTimeView.setText("起始时间");
                mEndTimeView.setText("结束时间");
            });
        } else {
            GridLayoutManager noticeTypeLayoutManager = new GridLayoutManager(context, 3);
            GridLayoutManager bidPublishedTimeLayoutManager = new GridLayoutManager(context, 3);

            mNoticeTypeAdapter = new SubscribeFilterAdapter();
            mBidPublishedTimeAdapter = new SubscribeFilterAdapter();

            final RecyclerView mNoticeTypeList = (RecyclerView) i(R.id.rv_notice_type);
            final RecyclerView mBidPublishedTimeList = (RecyclerView) i(R.id.rv_bid_published_time);
            mNoticeTypeList.setHasFixedSize(true);
            mNoticeTypeList.setLayoutManager(noticeTypeLayoutManager);
            mNoticeTypeList.setAdapter(mNoticeTypeAdapter);
            mNoticeTypeList.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10.0F), false));

            mBidPublishedTimeList.setHasFixedSize(true);
            mBidPublishedTimeList.setLayoutManager(bidPublishedTimeLayoutManager);
            mBidPublishedTimeList.setAdapter(mBidPublishedTimeAdapter);
            mBidPublishedTimeList.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10.0F), false));

            mNoticeTypeAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener<SubscribeFilterModel.DataDTO.OptionsDTO>) (adapter, view, position) -> {
                mNoticeTypeAdapter.setSelectedPosition(position);
                if (position == 0)
                    selectedNoticeType = null;
                else
                    selectedNoticeType = adapter.getItem(position);
            });
            // Same exclusivity for the bid publish time: choosing a preset, including position 0,
            // drops bidPublishedTimeRange and both bid ends.
            mBidPublishedTimeAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener<SubscribeFilterModel.DataDTO.OptionsDTO>) (adapter, view, position) -> {
                mBidPublishedTimeAdapter.setSelectedPosition(position);
                if (position == 0)
                    selectedBidPublishedTime = null;
                else
                    selectedBidPublishedTime = adapter.getItem(position);
                bidPublishedTimeRange = null;
                bidStartDate = null;
                bidEndDate = null;
                mBidStartTimeView.setText("起始时间");
                mBidEndTimeView.setText("结束时间");
            });
        }
        // Runs last, after the inflate call, and assigns the date views and text fields that the
        // picker callback and the grid listeners above read when they later fire.
        bindListeners();
    }

    /**
     * Only searchType 1 means policy mode; for example 0 or 2 both give the bid layout.
     */
    private boolean isPolicyMode() {
        return searchType == 1;
    }

    private void requestFilterData() {
        if (mCacheFilterModel == null) {
            // Disposing the previous request keeps an earlier response from also calling
            // bindFilterData.
            if (requestDisposable != null)
                requestDisposable.dispose();
            // The cache key carries a policy or bid suffix so the two modes never share an entry,
            // although NO_CACHE is set for this request.
            GetRequest getRequest = EasyHttp.get("/manager/forceregister/getConfigFilterList")
                    .headers("checkCode", "YOUR_CHECK_CODE")
                    .cacheKey(SubscribeFilterDialog.class.getSimpleName() + "requestFilterConditionData " + (isPolicyMode() ? "policy" : "bid"))
                    .cacheMode(CacheMode.NO_CACHE);
            // The query parameter value differs by mode, so each mode receives its own set of
            // option groups.
            if (isPolicyMode())
                getRequest.params("value", "10");
            else
                getRequest.params("value", "11");
            requestDisposable = getRequest.execute(new SimpleCallBack<String>() {
                @Override
                public void onSuccess(String str) {
                    SubscribeFilterModel filterModel = GsonUtils.fromJson(str, SubscribeFilterModel.class);
                    // Only status 200 binds data; any other status leaves the grids empty without
                    // a message.
                    if (filterModel.getStatus() == 200) {
                        bindFilterData(filterModel);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // Network or API failures only call o.i; no retry is made and the grids stay
                    // empty.
                    o.i("筛选条件加载失败");
                }
            });
        } else {
            // The cached model goes through the same binding path synchronously, so the adapters
            // from initViews must already exist.
            bindFilterData(mCacheFilterModel);
        }
    }

    /**
     * Groups kept from the response so submitFilter can copy each group's attrs, type, mcq and id
     * onto its condition; each stays null if the response lacks that key.
     */
    private SubscribeFilterModel.DataDTO publishTimeData;
    private SubscribeFilterModel.DataDTO policyTypeData;
    private SubscribeFilterModel.DataDTO subsidyTypeData;
    private SubscribeFilterModel.DataDTO fundingAmountData;
    private SubscribeFilterModel.DataDTO bidPublishedTimeData;
    private SubscribeFilterModel.DataDTO noticeTypeData;
    private SubscribeFilterModel.DataDTO buyingUnitData;
    private SubscribeFilterModel.DataDTO agencyData;
    private SubscribeFilterModel.DataDTO publisherData;

    /**
     * Prepends an entry to every group, routes groups to adapters and fields by their key text,
     * and in bid mode updates which sections are shown.
     */
    private void bindFilterData(SubscribeFilterModel filterModel) {
        List<SubscribeFilterModel.DataDTO> data = filterModel.getData();
        // One shared OptionsDTO instance is inserted at index 0 of every group's option list,
        // giving each grid the leading entry whose click means no selection.
        SubscribeFilterModel.DataDTO.OptionsDTO all = new SubscribeFilterModel.DataDTO.OptionsDTO();
        all.setKey("全部");
        for (SubscribeFilterModel.DataDTO datum : data) {
            datum.getOptions().add(0, all);
        }

        // Groups are matched on exact key text; unknown keys are ignored, and a repeated key
        // replaces the earlier group and its adapter list.
        for (SubscribeFilterModel.DataDTO datum : data) {
            if (isPolicyMode()) {
                switch (datum.getKey()) {
                    case "发布时间":
                        publishTimeData = datum;
                        mPublishedTimeAdapter.submitList(datum.getOptions());
                        break;
                    case "政策分类":
                        policyTypeData = datum;
                        mPolicyTypeAdapter.submitList(datum.getOptions());
                        break;
                    case "补贴类型":
                        subsidyTypeData = datum;
                        mSubsidyTypeAdapter.submitList(datum.getOptions());
                        break;
                    case "资助总额":
                        fundingAmountData = datum;
                        mTotalFundingAmountAdapter.submitList(datum.getOptions());
                        break;
                    case "发布单位":
                        publisherData = datum;
                        break;
                }
                // the visibility updates below only concern the bid layout
                continue;
            } else {
                switch (datum.getKey()) {
                    case "公告类型":
                        noticeTypeData = datum;
                        mNoticeTypeAdapter.submitList(datum.getOptions());
                        break;
                    case "采购单位":
                        buyingUnitData = datum;
                        break;
                    case "招标标题":
                        agencyData = datum;
                        break;
                    case "发布时间":
                        bidPublishedTimeData = datum;
                        mBidPublishedTimeAdapter.submitList(datum.getOptions());
                        break;
                }
            }

            if (noticeTypeData == null) {
                i(R.id.tv_notice_type).setVisibility(View.GONE);
                i(R.id.rv_notice_type).setVisibility(View.GONE);
            } else {
                i(R.id.tv_notice_type).setVisibility(View.GONE);
                i(R.id.rv_notice_type).setVisibility(View.GONE);
            }
            // The visibility checks run after every group, so the state left after the loop
            // reflects whether each group appeared anywhere in the response.
            if (bidPublishedTimeData == null) {
                i(R.id.tv_bid_published_time).setVisibility(View.GONE);
                i(R.id.rv_bid_published_time).setVisibility(View.GONE);
                i(R.id.tv_bid_published_time_et).setVisibility(View.GONE);
            } else {
                i(R.id.tv_bid_published_time).setVisibility(View.VISIBLE);
                i(R.id.rv_bid_published_time).setVisibility(View.VISIBLE);
                i(R.id.tv_bid_published_time_et).setVisibility(View.VISIBLE);
            }
            // The agency row is shown only when the group keyed for it was received, since
            // submitFilter needs agencyData to describe that condition.
            if (agencyData == null) {
                i(R.id.tv_agency).setVisibility(View.GONE);
                i(R.id.ll_agency).setVisibility(View.GONE);
            } else {
                i(R.id.tv_agency).setVisibility(View.VISIBLE);
                i(R.id.ll_agency).setVisibility(View.VISIBLE);
            }
            if (buyingUnitData == null) {
                i(R.id.tv_buying_unit).setVisibility(View.GONE);
                i(R.id.ll_buying_unit).setVisibility(View.GONE);
            } else {
                i(R.id.tv_buying_unit).setVisibility(View.VISIBLE);
                i(R.id.ll_buying_unit).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * JSON strings of a custom start and end; each is non-null only while its preset selection is
     * null.
     */
    private String publishedTimeRange;
    private String bidPublishedTimeRange;
    /**
     * Chosen grid options; null means nothing or the leading entry was chosen, and submitFilter
     * skips null fields.
     */
    private SubscribeFilterModel.DataDTO.OptionsDTO selectedBidPublishedTime;
    private SubscribeFilterModel.DataDTO.OptionsDTO selectedPublishedTime;
    private SubscribeFilterModel.DataDTO.OptionsDTO selectedPolicyType;
    private SubscribeFilterModel.DataDTO.OptionsDTO selectedSubsidyType;
    private SubscribeFilterModel.DataDTO.OptionsDTO selectedFundingAmount;
    private SubscribeFilterModel.DataDTO.OptionsDTO selectedNoticeType;

    /**
     * Trimmed text-field contents, null when the field is blank so submitFilter skips them.
     */
    private String buyingUnit;
    private String agency;
    private String publishedCompany;

    /**
     * Conditions for one submission: submitFilter only appends to this list and u() is the only
     * place that clears it.
     */
    private ArrayList<FilterConditionModel> filterConditions = new ArrayList<>();


    /**
     * Clears the current mode's selections, grid highlights, date ends, range strings and text
     * fields; the other mode's fields are left alone.
     */
    private void resetFilter() {
        if (isPolicyMode()) {
            selectedPublishedTime = null;
            selectedPolicyType = null;
            selectedSubsidyType = null;
            selectedFundingAmount = null;
            mPublishedTimeAdapter.setSelectedPosition(-1);
            mPolicyTypeAdapter.setSelectedPosition(-1);
            mSubsidyTypeAdapter.setSelectedPosition(-1);
            mTotalFundingAmountAdapter.setSelectedPosition(-1);
            // Placeholder labels are restored in grey with alpha 0x66, a faded version of the same
            // colour.
            mStartTimeView.setTextColor(Color.parseColor("#66333333"));
            mStartTimeView.setText("开始时间");
            mEndTimeView.setTextColor(Color.parseColor("#66333333"));
            mEndTimeView.setText("结束时间");
            startDate = null;
            endDate = null;
            publishedTimeRange = null;
            // setText(null) triggers the watcher's afterTextChanged, which already nulls
            // publishedCompany; the explicit assignment keeps the field null regardless.
            mPublishedCompanyEdit.setText(null);
            publishedCompany = null;
        } else {
            selectedBidPublishedTime = null;
            mBidPublishedTimeAdapter.setSelectedPosition(-1);
            buyingUnit = null;
            agency = null;
            bidPublishedTimeRange = null;
            mBidStartTimeView.setTextColor(Color.parseColor("#66333333"));
            mBidStartTimeView.setText("开始时间");
            mBidEndTimeView.setTextColor(Color.parseColor("#66333333"));
            mBidEndTimeView.setText("结束时间");
            bidStartDate = null;
            bidEndDate = null;
            mBuyingUnitEdit.setText(null);
            mAgencyEdit.setText(null);
        }
    }

    /**
     * Appends one condition per non-null selection in a fixed order per mode, then posts the list;
     * in policy mode at most one of the preset and the range exists, so publish time yields at
     * most one condition.
     */
    private void submitFilter() {
        if (isPolicyMode()) {
            if (selectedPolicyType != null) {
                addFilterCondition(filterConditions, selectedPolicyType, null, policyTypeData, null, false);
            }
            if (selectedSubsidyType != null) {
                addFilterCondition(filterConditions, selectedSubsidyType, null, subsidyTypeData, null, false);
            }
            if (selectedPublishedTime != null) {
                addFilterCondition(filterConditions, selectedPublishedTime, null, publishTimeData, null, false);
            }
            if (selectedFundingAmount != null) {
                addFilterCondition(filterConditions, selectedFundingAmount, null, fundingAmountData, null, false);
            }
            if (publishedCompany != null) {
                addFilterCondition(filterConditions, null, publishedCompany, publisherData, null, false);
            }
            // The custom range reuses the publish-time group, with its JSON string as the value
            // instead of an option.
            if (publishedTimeRange != null)
                addFilterCondition(filterConditions, null, publishedTimeRange, publishTimeData, null, false);
        } else {
            if (selectedBidPublishedTime != null)
                addFilterCondition(filterConditions, selectedBidPublishedTime, null, bidPublishedTimeData, null, false);
            if (bidPublishedTimeRange != null) {
                addFilterCondition(filterConditions, null, bidPublishedTimeRange, bidPublishedTimeData, null, false);
            }
            if (agency != null)
                addFilterCondition(filterConditions, null, agency, agencyData, null, false);
            if (buyingUnit != null)
                addFilterCondition(filterConditions, null, buyingUnit, buyingUnitData, null, false);
        }

        // The list itself is posted, with no copy made here, under the key given to the
        // constructor.
        LiveEventBus.get(subscribeKey, ArrayList.class).post(filterConditions);
    }

    /**
     * Wires the close, reset and submit actions, stores the four date views and three text fields,
     * and adds watchers that keep the text fields mirrored into nullable strings.
     */
    private void bindListeners() {
        i(R.id.iv_more_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                f();
            }
        });
        i(R.id.tv_search_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilter();
            }
        });
        // submitFilter runs before f(), so the conditions are posted before f() runs.
        i(R.id.tv_search_subscribe_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFilter();
                f();
            }
        });
        mStartTimeView = (TextView) i(R.id.et_start_time);
        mStartTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target id is recorded before the picker opens so the shared callback fills
                // this field; u() is only called when p() returns false.
                mPickerTargetId = R.id.et_start_time;
                if (!mTimePickerDialog.p())
                    mTimePickerDialog.u();
            }
        });
        mEndTimeView = (TextView) i(R.id.et_end_time);
        mEndTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPickerTargetId = R.id.et_end_time;
                if (!mTimePickerDialog.p())
                    mTimePickerDialog.u();
            }
        });
        mBidStartTimeView = (TextView) i(R.id.et_bid_start_time);
        mBidStartTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPickerTargetId = R.id.et_bid_start_time;
                if (!mTimePickerDialog.p())
                    mTimePickerDialog.u();
            }
        });
        mBidEndTimeView = (TextView) i(R.id.et_bid_end_time);
        mBidEndTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPickerTargetId = R.id.et_bid_end_time;
                if (!mTimePickerDialog.p())
                    mTimePickerDialog.u();
            }
        });

        // The watchers update their fields on every edit, so submitFilter reads the current text
        // without querying the views.
        mBuyingUnitEdit = (EditText) i(R.id.et_buying_unit);
        mBuyingUnitEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "  abc " is stored as "abc", while an all-space entry becomes null and
                // is not submitted.
                String str = s.toString().trim();
                if (TextUtils.isEmpty(str))
                    buyingUnit = null;
                else
                    buyingUnit = str;
            }
        });

        mAgencyEdit = (EditText) i(R.id.et_agency);
        mAgencyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                if (TextUtils.isEmpty(str))
                    agency = null;
                else
                    agency = str;
            }
        });

        mPublishedCompanyEdit = (EditText) i(R.id.et_published_company);
        mPublishedCompanyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                if (TextUtils.isEmpty(str))
                    publishedCompany = null;
                else
                    publishedCompany = str;
            }
        });
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void r() {
        super.r();
    }

    @Override
    public void u() {
        super.u();
        // Emptying the list after super.u() lets the next submitFilter start from no conditions
        // instead of appending to the previous ones.
        filterConditions.clear();
    }

    /**
     * Fields of e are set before initViews runs.
     */
    private void initBase(Context context) {
        e = new d.a.a.i.a();
        e.R = context;
        e.a = null;

        // initViews must come first because requestFilterData may bind cached data immediately
        // into the adapters it creates.
        initViews(context);
        requestFilterData();
    }
}
