/*
 * Builds a filter panel for one of two page kinds: pageType 1 shows the policy filters and any
 * other value shows the bid filters. On construction it sets up the layout, date picker, grids and
 * listeners, then fetches the filter configuration and binds each returned option group to its
 * grid. Taps on grid items, picked dates and typed text are stored in fields as the user changes
 * them. On confirm, buildFilterConditions turns every non-empty choice into a FilterConditionModel
 * and posts the list on the LiveEventBus channel named by cacheKey. Reset clears the current
 * page's choices, and u() empties the condition list.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.R;
import com.valterio.android.model.subscribe.FilterConditionItemModel;
import com.valterio.android.model.subscribe.FilterConditionItemTimeModel;
import com.valterio.android.model.subscribe.SubscribeFilterModel;
import com.valterio.android.model.subscribe.address.AreaModel;
import com.valterio.android.model.subscribe.address.FilterConditionModel;
import com.valterio.android.address.PickerConfigs;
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

/**
 * The lint check is suppressed because the date-picker callback uses a switch on R.id constants,
 * and this lint rule objects to switch cases built from resource IDs.
 */
@SuppressLint("NonConstantResourceId")
public class SubscribeFilterView extends d.a.a.l.a {

    /**
     * When this is non-null, requestFilterData binds it directly and makes no network request.
     */
    private SubscribeFilterModel cachedFilterModel;
    /**
     * Holds the in-flight request so that a new call to requestFilterData can dispose it before
     * starting another.
     */
    private Disposable requestDisposable;
    /**
     * A value of 1 selects the policy layout (see isPolicy). A value of 2 combined with
     * requestType 1001 or 1002 changes the request parameter.
     */
    private int pageType;
    /**
     * Names the LiveEventBus channel that buildFilterConditions posts the condition list to, so
     * subscribers must use the same key.
     */
    private String cacheKey;

    /**
     * One picker is shared by all six date fields. pickedViewId records which field opened it, and
     * the picker callback uses that id to decide which start/end pair to update.
     */
    private d.a.a.l.c_2 timePicker;
    private int pickedViewId;

    /**
     * These are the six tappable date fields, two pairs for the policy page and one pair for the
     * bid page. resetFilter and the preset click handlers restore their placeholder text.
     */
    private TextView declarationStartView;
    private TextView declarationEndView;
    private TextView startTimeView;
    private TextView endTimeView;
    private TextView bidStartTimeView;
    private TextView bidEndTimeView;
    /**
     * Each watcher in bindListeners copies the trimmed text of these inputs into the matching
     * *Text field.
     */
    private EditText buyingUnitEdit;
    private EditText agencyEdit;
    private EditText publishedCompanyEdit;

    /**
     * initRecyclerViews creates only the seven policy adapters or only the four bid adapters,
     * depending on isPolicy. The other group stays null, so code that uses an adapter must sit
     * behind the same isPolicy branch.
     */
    private SubscribeFilterAdapter noticeTypeAdapter;
    private SubscribeFilterAdapter priceAdapter;
    private SubscribeFilterAdapter bidWayAdapter;
    private SubscribeFilterAdapter bidPublishedAdapter;
    private SubscribeFilterAdapter policyTypeAdapter;
    private SubscribeFilterAdapter subsidyTypeAdapter;
    private SubscribeFilterAdapter projectLevelAdapter;
    private SubscribeFilterAdapter fundingAmountAdapter;
    private SubscribeFilterAdapter declarationTimeAdapter;
    private SubscribeFilterAdapter industryTypeAdapter;
    private SubscribeFilterAdapter publishedTimeAdapter;

    /**
     * bindFilterData captures these server option groups. Policy groups are matched by id and bid
     * groups by key text. addFilterCondition copies their attrs, type, mcq and id into each
     * outgoing condition.
     */
    private SubscribeFilterModel.DataDTO noticeTypeData;
    private SubscribeFilterModel.DataDTO totalAmountData;
    private SubscribeFilterModel.DataDTO bidWayData;
    private SubscribeFilterModel.DataDTO bidPublishedData;
    private SubscribeFilterModel.DataDTO agencyData;
    private SubscribeFilterModel.DataDTO buyingUnitData;
    private SubscribeFilterModel.DataDTO policyTypeData;
    private SubscribeFilterModel.DataDTO subsidyTypeData;
    private SubscribeFilterModel.DataDTO projectLevelData;
    private SubscribeFilterModel.DataDTO fundingAmountData;
    private SubscribeFilterModel.DataDTO declarationTimeData;
    private SubscribeFilterModel.DataDTO industryTypeData;
    private SubscribeFilterModel.DataDTO regionData;
    private SubscribeFilterModel.DataDTO publishedTimeData;

    /**
     * These are the currently selected preset per grid. Null means nothing is picked or the
     * leading "全部" (All) item at position 0 was tapped, and in both cases buildFilterConditions
     * sends nothing for that grid.
     */
    private SubscribeFilterModel.DataDTO.OptionsDTO noticeTypeOption;
    private SubscribeFilterModel.DataDTO.OptionsDTO priceOption;
    private SubscribeFilterModel.DataDTO.OptionsDTO bidWayOption;
    private SubscribeFilterModel.DataDTO.OptionsDTO bidPublishedOption;
    private SubscribeFilterModel.DataDTO.OptionsDTO policyTypeOption;
    private SubscribeFilterModel.DataDTO.OptionsDTO subsidyTypeOption;
    private SubscribeFilterModel.DataDTO.OptionsDTO projectLevelOption;
    private SubscribeFilterModel.DataDTO.OptionsDTO fundingAmountOption;
    private SubscribeFilterModel.DataDTO.OptionsDTO declarationTimeOption;
    private SubscribeFilterModel.DataDTO.OptionsDTO industryTypeOption;
    private SubscribeFilterModel.DataDTO.OptionsDTO publishedTimeOption;

    /**
     * The *Text fields without a start/end role hold either typed, trimmed text or a JSON
     * start/end range. The start/end strings hold single yyyy-MM-dd picks, and a range is built
     * only when both halves of a pair are set.
     */
    private String bidPublishedText;
    private String bidStartTime;
    private String bidEndTime;
    private String buyingUnitText;
    private String agencyText;
    private String publishedCompanyText;
    private String declarationTimeText;
    private String declarationStartText;
    private String declarationEndText;
    private String publishedTimeText;
    private String startTimeText;
    private String endTimeText;
    /**
     * This stays 0 unless the four-argument constructor is used. It only matters together with
     * pageType 2 when the request parameter is chosen.
     */
    private int requestType;

    /**
     * buildFilterConditions appends to this list and posts the same instance. Only the u()
     * override clears it.
     */
    private ArrayList<FilterConditionModel> filterConditions = new ArrayList<>();

    /**
     * Because requestType keeps its default of 0, the request parameter depends only on isPolicy.
     */
    public SubscribeFilterView(Context context, int pageType, String cacheKey) {
        super(context);
        this.pageType = pageType;
        this.cacheKey = cacheKey;
        init(context);
    }

    /**
     * The layout must be built before the request. bindFilterData calls submitList on adapters
     * that initRecyclerViews creates, and that call happens synchronously when cachedFilterModel
     * is already set.
     */
    private void init(Context context) {
        d.a.a.i.a config = new d.a.a.i.a();
        e = config;
        config.R = context;
        config.a = null;

        // initLayout also inflates the view tree that the visibility updates in bindFilterData
        // depend on.
        initLayout(context);
        requestFilterData();
    }

    /**
     * All fields are assigned before init, because requestFilterData reads pageType and
     * requestType while building its parameters.
     */
    public SubscribeFilterView(Context context, int pageType, String cacheKey,int requestType) {
        super(context);
        this.pageType = pageType;
        this.cacheKey = cacheKey;
        this.requestType = requestType;
        init(context);
    }

    /**
     * Either binds cachedFilterModel at once or requests the configuration and binds it on
     * success. Any earlier request is disposed first, so only the latest response is bound.
     */
    private void requestFilterData() {
        if (cachedFilterModel == null) {
            if (requestDisposable != null) {
                requestDisposable.dispose();
            }
            // The request sends a fixed checkCode header and uses a cache key that differs between
            // policy and bid pages, while NO_CACHE means every call goes to the network.
            GetRequest request = EasyHttp.get("/manager/forceregister/getConfigFilterList")
                    .headers("checkCode", "f7a29")
                    .cacheKey(SubscribeFilterView.class.getSimpleName() + "requestFilterConditionData " + (isPolicy() ?
                            "policy"
                            : "bid"))
                    .cacheMode(CacheMode.NO_CACHE);
            // Picks the "value" parameter. With pageType 2 and requestType 1002 it sends "8", with
            // pageType 2 and requestType 1001 it sends "9", with pageType 1 it sends "0", and
            // otherwise "1". For example, the three-argument constructor with pageType 2 leaves
            // requestType at 0, so it falls through to "1".
            if (requestType == 1002 && pageType == 2) {
                request.params("value", "8");
            } else if (requestType == 1001 && pageType == 2) {
                request.params("value", "9");
            } else if (isPolicy()) {
                request.params("value", "0");
            } else {
                request.params("value", "1");
            }
            // The returned Disposable is stored so the next call to requestFilterData can cancel
            // this request.
            requestDisposable = request.execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {

                }

                @Override
                public void onSuccess(String t) {
                    // The response body is parsed into SubscribeFilterModel, and only a status of
                    // 200 fills the grids. Any other status leaves the panel with empty grids.
                    SubscribeFilterModel model = GsonUtils.fromJson(t, SubscribeFilterModel.class);
                    if (model.getStatus() == 200) {
                        bindFilterData(model);
                    }
                }
            });
        } else {
            // The cached model goes through the same binding path, including the insertion of the
            // "全部" item at index 0.
            bindFilterData(cachedFilterModel);
        }
    }

    /**
     * Routes each server option group to its field and grid. On the bid page it also shows or
     * hides each bid section depending on whether its group arrived.
     */
    private void bindFilterData(SubscribeFilterModel model) {
        List<SubscribeFilterModel.DataDTO> data = model.getData();
        // A single "全部" (All) option instance is inserted at index 0 of every group's list, in
        // place. Every grid therefore starts with this item, which is why each click handler
        // treats position 0 as clearing the choice.
        SubscribeFilterModel.DataDTO.OptionsDTO optionsDTO = new SubscribeFilterModel.DataDTO.OptionsDTO();
        optionsDTO.setKey("全部");
        for (SubscribeFilterModel.DataDTO dataDTO : data) {
            dataDTO.getOptions().add(0, optionsDTO);
        }

        // Groups whose id or key matches no case are ignored, and a later group with the same id
        // or key replaces the earlier one in the field and the grid.
        for (SubscribeFilterModel.DataDTO dataDTO : data) {

            // Policy groups are matched by numeric id strings. Id "11008" is kept as regionData
            // without a grid, and buildFilterConditions later uses it to carry the typed company
            // text.
            if (isPolicy()) {
                String id = dataDTO.getId();
                switch (id) {
                    case "11003":
                        publishedTimeData = dataDTO;
                        publishedTimeAdapter.submitList(dataDTO.getOptions());
                        break;
                    case "11004":
                        declarationTimeData = dataDTO;
                        declarationTimeAdapter.submitList(dataDTO.getOptions());
                        break;
                    case "11005":
                        fundingAmountData = dataDTO;
                        fundingAmountAdapter.submitList(dataDTO.getOptions());
                        break;
                    case "11006":
                        subsidyTypeData = dataDTO;
                        subsidyTypeAdapter.submitList(dataDTO.getOptions());
                        break;
                    case "11007":
                        policyTypeData = dataDTO;
                        policyTypeAdapter.submitList(dataDTO.getOptions());
                        break;
                    case "11008":
                        regionData = dataDTO;
                        break;
                    case "11009":
                        projectLevelData = dataDTO;
                        projectLevelAdapter.submitList(dataDTO.getOptions());
                        break;
                    case "11010":
                        industryTypeData = dataDTO;
                        industryTypeAdapter.submitList(dataDTO.getOptions());
                        break;
                    default:
                        break;
                }
            } else {
                // Bid groups are matched by display key: notice type, purchase amount, bidding
                // method, publish time, purchasing unit and bidding agency. The last two have no
                // grid because they are filled by typed text.
                String key = dataDTO.getKey();
                switch (key) {
                    case "公告类型":
                        noticeTypeData = dataDTO;
                        noticeTypeAdapter.submitList(dataDTO.getOptions());
                        break;
                    case "采购金额":
                        totalAmountData = dataDTO;
                        priceAdapter.submitList(dataDTO.getOptions());
                        break;
                    case "招标方式":
                        bidWayData = dataDTO;
                        bidWayAdapter.submitList(dataDTO.getOptions());
                        break;
                    case "发布时间":
                        bidPublishedData = dataDTO;
                        bidPublishedAdapter.submitList(dataDTO.getOptions());
                        break;
                    case "采购单位":
                        buyingUnitData = dataDTO;
                        break;
                    case "招标代理机构":
                        agencyData = dataDTO;
                        break;
                    default:
                        break;
                }
                // These visibility checks run inside the loop after every group, so after the last
                // group each bid section is visible only if its group was found in the data. The
                // policy sections keep whatever visibility the inflated layout gives them.
                if (noticeTypeData == null) {
                    i(R.id.tv_notice_type).setVisibility(View.GONE);
                    i(R.id.rv_notice_type).setVisibility(View.GONE);
                } else {
                    i(R.id.tv_notice_type).setVisibility(View.VISIBLE);
                    i(R.id.rv_notice_type).setVisibility(View.VISIBLE);
                }

                if (totalAmountData == null) {
                    i(R.id.tv_bid_price).setVisibility(View.GONE);
                    i(R.id.rv_price).setVisibility(View.GONE);
                } else {
                    i(R.id.tv_bid_price).setVisibility(View.VISIBLE);
                    i(R.id.rv_price).setVisibility(View.VISIBLE);
                }

                if (bidWayData == null) {
                    i(R.id.tv_bid_way).setVisibility(View.GONE);
                    i(R.id.rv_bid_way).setVisibility(View.GONE);
                } else {
                    i(R.id.tv_bid_way).setVisibility(View.VISIBLE);
                    i(R.id.rv_bid_way).setVisibility(View.VISIBLE);
                }

                // The publish-time section has three views: its title, its preset grid and the
                // date-range row.
                if (bidPublishedData == null) {
                    i(R.id.tv_bid_published_time).setVisibility(View.GONE);
                    i(R.id.rv_bid_published_time).setVisibility(View.GONE);
                    i(R.id.tv_bid_published_time_et).setVisibility(View.GONE);
                } else {
                    i(R.id.tv_bid_published_time).setVisibility(View.VISIBLE);
                    i(R.id.rv_bid_published_time).setVisibility(View.VISIBLE);
                    i(R.id.tv_bid_published_time_et).setVisibility(View.VISIBLE);
                }

                // The agency and purchasing-unit sections are text inputs, so their containers are
                // toggled rather than grids.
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
    }

    /**
     * Wires the buttons, the six date fields and the three text inputs. It must run after
     * initRecyclerViews has inflated search_more, because every view it looks up comes from that
     * layout.
     */
    private void bindListeners() {
        // The cancel button only calls f(), so choices made so far stay in their fields.
        i(R.id.iv_more_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                f();
            }
        });
        // Reset clears the stored choices but posts nothing. Subscribers only hear about changes
        // through the confirm button.
        i(R.id.tv_search_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilter();
            }
        });
        // Confirm builds and posts the conditions before calling f(), so the list is posted first.
        i(R.id.tv_search_subscribe_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildFilterConditions();
                f();
            }
        });

        // Each date field sets pickedViewId before the picker callback can fire. Because the last
        // field tapped wins, this assignment must stay ahead of opening the shared picker.
        declarationStartView = (TextView) i(R.id.et_declaration_start_time);
        declarationStartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This value selects the declaration-start case in the callback inside
                // initRecyclerViews.
                pickedViewId = R.id.et_declaration_start_time;
                if (!timePicker.p()) {
                    timePicker.u();
                }
            }
        });
        declarationEndView = (TextView) i(R.id.et_declaration_end_time);
        declarationEndView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickedViewId = R.id.et_declaration_end_time;
                if (!timePicker.p()) {
                    timePicker.u();
                }
            }
        });
        startTimeView = (TextView) i(R.id.et_start_time);
        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickedViewId = R.id.et_start_time;
                if (!timePicker.p()) {
                    timePicker.u();
                }
            }
        });
        endTimeView = (TextView) i(R.id.et_end_time);
        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickedViewId = R.id.et_end_time;
                if (!timePicker.p()) {
                    timePicker.u();
                }
            }
        });

        bidStartTimeView = (TextView) i(R.id.et_bid_start_time);
        bidStartTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickedViewId = R.id.et_bid_start_time;
                if (!timePicker.p()) {
                    timePicker.u();
                }
            }
        });
        bidEndTimeView = (TextView) i(R.id.et_bid_end_time);
        bidEndTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickedViewId = R.id.et_bid_end_time;
                if (!timePicker.p()) {
                    timePicker.u();
                }
            }
        });

        // Whitespace-only input is stored as null, so buildFilterConditions skips the field. For
        // example, "  abc " is stored as "abc", and "   " is stored as null.
        buyingUnitEdit = (EditText) i(R.id.et_buying_unit);
        buyingUnitEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming here means the value sent in the condition never carries leading or
                // trailing spaces.
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    buyingUnitText = null;
                } else {
                    buyingUnitText = trim;
                }
            }
        });

        agencyEdit = (EditText) i(R.id.et_agency);
        agencyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    agencyText = null;
                } else {
                    agencyText = trim;
                }
            }
        });

        // This text is sent together with regionData, the group with id "11008", when conditions
        // are built on the policy page.
        publishedCompanyEdit = (EditText) i(R.id.et_published_company);
        publishedCompanyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    publishedCompanyText = null;
                } else {
                    publishedCompanyText = trim;
                }
            }
        });
    }

    /**
     * Appends one condition per non-null choice of the current page kind, then posts the whole
     * list. The list is not cleared here, so a second confirm without a u() call in between
     * appends to what is already there.
     */
    private void buildFilterConditions() {
        if (isPolicy()) {// 企业政策
            if (policyTypeOption != null) {
                addFilterCondition(filterConditions, policyTypeOption, null, policyTypeData, null, false);
            }
            if (subsidyTypeOption != null) {
                addFilterCondition(filterConditions, subsidyTypeOption, null, subsidyTypeData, null, false);
            }
            if (projectLevelOption != null) {
                addFilterCondition(filterConditions, projectLevelOption, null, projectLevelData, null, false);
            }
            if (publishedTimeOption != null) {
                addFilterCondition(filterConditions, publishedTimeOption, null, publishedTimeData, null, false);
            }
            if (fundingAmountOption != null) {
                addFilterCondition(filterConditions, fundingAmountOption, null, fundingAmountData, null, false);
            }
            if (declarationTimeOption != null) {
                addFilterCondition(filterConditions, declarationTimeOption, null, declarationTimeData, null, false);
            }
            if (industryTypeOption != null) {
                addFilterCondition(filterConditions, industryTypeOption, null, industryTypeData, null, false);
            }

            // These entries pass a null option and a non-empty string, so addFilterCondition uses
            // the string itself as the value rather than serialising an option.
            if (publishedCompanyText != null) {
                // If regionData never arrived, addFilterCondition still appends a condition but
                // sets none of its fields.
                addFilterCondition(filterConditions, null, publishedCompanyText, regionData, null, false);
            }
            if (declarationTimeText != null) {
                addFilterCondition(filterConditions, null, declarationTimeText, declarationTimeData, null, false);
            }
            if (publishedTimeText != null) {
                addFilterCondition(filterConditions, null, publishedTimeText, publishedTimeData, null, false);
            }
        } else {// 招投标
            if (noticeTypeOption != null) {
                addFilterCondition(filterConditions, noticeTypeOption, null, noticeTypeData, null, false);
            }
            if (priceOption != null) {
                addFilterCondition(filterConditions, priceOption, null, totalAmountData, null, false);
            }
            if (bidWayOption != null) {
                addFilterCondition(filterConditions, bidWayOption, null, bidWayData, null, false);
            }
            if (bidPublishedOption != null) {
                addFilterCondition(filterConditions, bidPublishedOption, null, bidPublishedData, null, false);
            }
            // bidPublishedText and bidPublishedOption are never both set, because the picker
            // callback clears the option when it writes a range and the grid click clears the
            // range. As a result, at most one publish-time condition is sent.
            if (bidPublishedText != null) {
                addFilterCondition(filterConditions, null, bidPublishedText, bidPublishedData, null, false);
            }
            if (agencyText != null) {
                addFilterCondition(filterConditions, null, agencyText, agencyData, null, false);
            }
            if (buyingUnitText != null) {
                addFilterCondition(filterConditions, null, buyingUnitText, buyingUnitData, null, false);
            }
        }
        // The same list instance is posted on the channel named by cacheKey.
        LiveEventBus.get(cacheKey, ArrayList.class).post(filterConditions);
    }

    /**
     * Builds one FilterConditionModel from a group and either a typed value or a selected option,
     * and appends it. Every call in this code passes areaModel as null and isArea as false, so
     * only the option path or the typed-value path is taken.
     */
    private void addFilterCondition(
            List<FilterConditionModel> selectedConditions,
            SubscribeFilterModel.DataDTO.OptionsDTO optionsDTO,
            String customValue,
            SubscribeFilterModel.DataDTO dataDTO,
            AreaModel areaModel,
            boolean isArea
    ) {
        FilterConditionItemModel itemModel = null;
        if (optionsDTO != null) {
            itemModel = new FilterConditionItemModel();
            itemModel.setName(isArea ? areaModel.getKey() : optionsDTO.getKey());
            itemModel.setId(isArea ? areaModel.getId() : optionsDTO.getId());
            itemModel.setLevel(isArea ? areaModel.getLevel() : optionsDTO.getLevel());
        }
        // This list is filled only when isArea is true, and in that case the value becomes a JSON
        // array holding the single item.
        List<FilterConditionItemModel> itemModels = new ArrayList<>();
        if (isArea) {
            itemModels.add(itemModel);
        }
        // isEmpty treats both null and "" as missing, so a non-empty customValue always takes
        // precedence over the option.
        if (TextUtils.isEmpty(customValue)) {
            customValue = GsonUtils.toJson(isArea ? itemModels : itemModel);
        }
        // When dataDTO is null, the model is appended with none of its attributes and no value
        // set.
        FilterConditionModel filterConditionModel = new FilterConditionModel();
        if (dataDTO != null) {
            filterConditionModel.setAttr(dataDTO.getAttrs());
            filterConditionModel.setType(dataDTO.getType());
            filterConditionModel.setMcq(dataDTO.getMcq());
            filterConditionModel.setId(dataDTO.getId());
            filterConditionModel.setValue(customValue);
        }
        // Conditions are appended in the order buildFilterConditions calls this method, so that
        // order is preserved in the posted list.
        selectedConditions.add(filterConditionModel);
    }

    // 页面类型 1 为企业政策，其余为招投标
    private boolean isPolicy() {
        return pageType == 1;
    }

    /**
     * Clears only the current page kind's choices and restores placeholder text. Nothing is
     * posted, so subscribers keep the last confirmed conditions until the next confirm.
     */
    private void resetFilter() {
        if (isPolicy()) {// 企业政策
            policyTypeOption = null;
            subsidyTypeOption = null;
            projectLevelOption = null;
            fundingAmountOption = null;
            declarationTimeOption = null;
            publishedTimeOption = null;
            industryTypeOption = null;
            // Setting the selection to -1 clears the highlight in each grid, including the "全部"
            // item.
            for (SubscribeFilterAdapter a : new SubscribeFilterAdapter[]{policyTypeAdapter, subsidyTypeAdapter, projectLevelAdapter,
                    fundingAmountAdapter, declarationTimeAdapter, industryTypeAdapter, publishedTimeAdapter}) a.setSelectedPosition(-1);

            publishedTimeText = null;
            declarationTimeText = null;
            startTimeText = null;
            endTimeText = null;
            declarationStartText = null;
            declarationEndText = null;
            publishedCompanyText = null;

            // The colour has alpha 0x66 over #333333, which greys the placeholder text.
            declarationStartView.setTextColor(Color.parseColor("#66333333"));
            declarationStartView.setText("开始时间");
            declarationEndView.setTextColor(Color.parseColor("#66333333"));
            declarationEndView.setText("结束时间");
            startTimeView.setTextColor(Color.parseColor("#66333333"));
            startTimeView.setText("开始时间");
            endTimeView.setTextColor(Color.parseColor("#66333333"));
            endTimeView.setText("结束时间");
            // Clearing the EditText also fires its watcher, which sets publishedCompanyText to
            // null again.
            publishedCompanyEdit.setText(null);
        } else {// 招投标
            // The bid branch touches only the four bid adapters, because the policy adapters are
            // null on this page.
            noticeTypeOption = null;
            priceOption = null;
            bidWayOption = null;
            bidPublishedOption = null;
            for (SubscribeFilterAdapter a : new SubscribeFilterAdapter[]{noticeTypeAdapter, priceAdapter, bidWayAdapter, bidPublishedAdapter}) a.setSelectedPosition(-1);
            bidPublishedText = null;
            bidStartTime = null;
            bidEndTime = null;
            buyingUnitText = null;
            agencyText = null;

            bidStartTimeView.setTextColor(Color.parseColor("#66333333"));
            bidStartTimeView.setText("开始时间");
            bidEndTimeView.setTextColor(Color.parseColor("#66333333"));
            bidEndTimeView.setText("结束时间");
            // As in the policy branch, setText(null) triggers the watchers, which reassign null to
            // buyingUnitText and agencyText.
            buyingUnitEdit.setText(null);
            agencyEdit.setText(null);
        }
    }

    /**
     * 判断时间范围是否无效（开始时间是否晚于结束时间）
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 如果时间范围无效返回 true
     */
    private boolean isDateRangeInvalid(String startTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The comparison is strict, so equal start and end dates are valid. For example, a start
        // on the 10th with an end on the 1st of the same month returns true, while the same day
        // for both returns false.
        return DateUtils.parseTime(startTime, format) > DateUtils.parseTime(endTime, format);
    }

    /**
     * Runs the base-class steps r, t(false), n, l and m, then inflates and configures the content.
     * Listeners are bound last because they look up views from the inflated layout.
     */
    private void initLayout(Context context) {
        r();
        t(false);
        n();
        l();
        m();
        // This call inflates search_more, so it must come before bindListeners.
        initRecyclerViews(context);
        bindListeners();
    }

    private void initRecyclerViews(Context context) {
        // All later R.id lookups in this method and in bindListeners rely on this inflation having
        // happened.
        LayoutInflater.from(context).inflate(R.layout.search_more, b);

        // The picker callback formats the chosen date as yyyy-MM-dd and writes it into the pair
        // selected by pickedViewId. When both halves of a pair are known, it stores a JSON
        // start/end range in that pair's *Text field.
        timePicker = PickerConfigs.createTimePicker(context, new g_2() {
            @Override
            public void a(Date date, View v) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String time = dateFormat.format(date);

                // An id that matches no case does nothing, which includes a pickedViewId of 0
                // before any field has been tapped.
                switch (pickedViewId) {
                    // The preset is cleared even if the range check then fails. If an end date
                    // exists and the new start is later than it, nothing is stored and the view
                    // keeps its old text. Otherwise the start is stored, and a range JSON is built
                    // only when the end is also known.
                    case R.id.et_declaration_start_time:
                        declarationTimeAdapter.setSelectedPosition(-1);
                        declarationTimeOption = null;
                        if (declarationEndText != null) {
                            // If this early return is taken, declarationTimeText keeps any earlier
                            // range, but the preset selection has already been cleared.
                            if (isDateRangeInvalid(time, declarationEndText)) {
                                o.i("开始时间不能小于结束时间！");
                                return;
                            }

                            declarationStartText = time;
                            declarationStartView.setText(time);

                            FilterConditionItemTimeModel timeModel = new FilterConditionItemTimeModel();
                            timeModel.setStartTime(declarationStartText);
                            timeModel.setEndTime(declarationEndText);
                            declarationTimeText = GsonUtils.toJson(timeModel);
                            declarationTimeOption = null;
                        } else {
                            declarationStartText = time;
                            declarationStartView.setText(time);
                        }
                        break;
                    // Mirrors the start case with the roles reversed: the stored start is compared
                    // against the newly picked end.
                    case R.id.et_declaration_end_time:
                        declarationTimeAdapter.setSelectedPosition(-1);
                        declarationTimeOption = null;
                        if (declarationStartText != null) {
                            if (isDateRangeInvalid(declarationStartText, time)) {
                                o.i("开始时间不能小于结束时间！");
                                return;
                            }

                            declarationEndText = time;
                            declarationEndView.setText(time);

                            FilterConditionItemTimeModel timeModel = new FilterConditionItemTimeModel();
                            timeModel.setStartTime(declarationStartText);
                            timeModel.setEndTime(declarationEndText);
                            declarationTimeText = GsonUtils.toJson(timeModel);
                            declarationTimeOption = null;
                        } else {
                            declarationEndText = time;
                            declarationEndView.setText(time);
                        }
                        break;
                    // For the publish-time start date, the grid selection is cleared first, and
                    // the range is rebuilt only when endTimeText is already set.
                    case R.id.et_start_time:
                        publishedTimeAdapter.setSelectedPosition(-1);
                        publishedTimeOption = null;
                        if (endTimeText != null) {
                            if (isDateRangeInvalid(time, endTimeText)) {
                                o.i("开始时间不能小于结束时间！");
                                return;
                            }

                            startTimeText = time;
                            startTimeView.setText(time);

                            FilterConditionItemTimeModel timeModel = new FilterConditionItemTimeModel();
                            timeModel.setStartTime(startTimeText);
                            timeModel.setEndTime(endTimeText);
                            publishedTimeText = GsonUtils.toJson(timeModel);
                            publishedTimeOption = null;
                        } else {
                            startTimeText = time;
                            startTimeView.setText(time);
                        }
                        break;
                    // Unlike the other five cases, this one clears the publish-time preset only
                    // when a start date exists. Picking an end date first therefore leaves any
                    // selected preset in place.
                    case R.id.et_end_time:
                        if (startTimeText != null) {
                            publishedTimeAdapter.setSelectedPosition(-1);
                            publishedTimeOption = null;

                            if (isDateRangeInvalid(startTimeText, time)) {
                                o.i("开始时间不能小于结束时间！");
                                return;
                            }

                            endTimeText = time;
                            endTimeView.setText(time);

                            FilterConditionItemTimeModel timeModel = new FilterConditionItemTimeModel();
                            timeModel.setStartTime(startTimeText);
                            timeModel.setEndTime(endTimeText);
                            publishedTimeText = GsonUtils.toJson(timeModel);
                            publishedTimeOption = null;
                        } else {
                            endTimeText = time;
                            endTimeView.setText(time);
                        }
                        break;
                    // The bid pair follows the same rule: the preset is cleared, the order is
                    // checked against the other half, and bidPublishedText is written only once
                    // both dates are set.
                    case R.id.et_bid_start_time:
                        bidPublishedAdapter.setSelectedPosition(-1);
                        bidPublishedOption = null;
                        if (bidEndTime != null) {
                            if (isDateRangeInvalid(time, bidEndTime)) {
                                o.i("开始时间不能小于结束时间！");
                                return;
                            }

                            bidStartTime = time;
                            bidStartTimeView.setText(time);

                            FilterConditionItemTimeModel timeModel = new FilterConditionItemTimeModel();
                            timeModel.setStartTime(bidStartTime);
                            timeModel.setEndTime(bidEndTime);
                            bidPublishedText = GsonUtils.toJson(timeModel);
                            bidPublishedOption = null;
                        } else {
                            bidStartTime = time;
                            bidStartTimeView.setText(time);
                        }
                        break;
                    // For example, with bidStartTime on the 5th and an end picked on the 3rd,
                    // isDateRangeInvalid returns true, so bidEndTime and the view remain
                    // unchanged.
                    case R.id.et_bid_end_time:
                        bidPublishedAdapter.setSelectedPosition(-1);
                        bidPublishedOption = null;
                        if (bidStartTime != null) {
                            if (isDateRangeInvalid(bidStartTime, time)) {
                                o.i("开始时间不能小于结束时间！");
                                return;
                            }

                            bidEndTime = time;
                            bidEndTimeView.setText(time);

                            FilterConditionItemTimeModel timeModel = new FilterConditionItemTimeModel();
                            timeModel.setStartTime(bidStartTime);
                            timeModel.setEndTime(bidEndTime);
                            bidPublishedText = GsonUtils.toJson(timeModel);
                            bidPublishedOption = null;

                        } else {
                            bidEndTime = time;
                            bidEndTimeView.setText(time);
                        }
                        break;
                }
            }
        });

        // Only the section matching the page kind is shown, and only its adapters are created
        // below.
        LinearLayout llBid = (LinearLayout) i(R.id.ll_bid);
        LinearLayout llPolicy = (LinearLayout) i(R.id.ll_policy);
        llBid.setVisibility(isPolicy() ? View.GONE : View.VISIBLE);
        llPolicy.setVisibility(isPolicy() ? View.VISIBLE : View.GONE);

        // The policy page gets seven three-column grids with 10dp spacing.
        if (isPolicy()) {// 企业政策
            // Each RecyclerView gets its own GridLayoutManager, because a layout manager can be
            // attached to only one RecyclerView at a time.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            GridLayoutManager layoutManager1 = new GridLayoutManager(context, 3);
            GridLayoutManager layoutManager2 = new GridLayoutManager(context, 3);
            GridLayoutManager layoutManager3 = new GridLayoutManager(context, 3);
            GridLayoutManager layoutManager4 = new GridLayoutManager(context, 3);
            GridLayoutManager layoutManager5 = new GridLayoutManager(context, 3);
            GridLayoutManager layoutManager6 = new GridLayoutManager(context, 3);
            policyTypeAdapter = new SubscribeFilterAdapter();
            subsidyTypeAdapter = new SubscribeFilterAdapter();
            projectLevelAdapter = new SubscribeFilterAdapter();
            fundingAmountAdapter = new SubscribeFilterAdapter();
            declarationTimeAdapter = new SubscribeFilterAdapter();
            industryTypeAdapter = new SubscribeFilterAdapter();
            publishedTimeAdapter = new SubscribeFilterAdapter();
            RecyclerView rvPolicyType = (RecyclerView) i(R.id.rv_policy_type);
            RecyclerView rvSubsidyType = (RecyclerView) i(R.id.rv_subsidy_type);
            RecyclerView rvProjectLevel = (RecyclerView) i(R.id.rv_project_level);
            RecyclerView rvFundingAmount = (RecyclerView) i(R.id.rv_total_funding_amount);
            RecyclerView rvDeclarationTime = (RecyclerView) i(R.id.rv_declaration_time);
            RecyclerView rvIndustryType = (RecyclerView) i(R.id.rv_industry_type);
            RecyclerView rvPublishedTime = (RecyclerView) i(R.id.rv_published_time);
            rvPolicyType.setHasFixedSize(true);
            rvPolicyType.setLayoutManager(layoutManager);
            rvPolicyType.setAdapter(policyTypeAdapter);
            rvPolicyType.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10F), false));
            rvSubsidyType.setHasFixedSize(true);
            rvSubsidyType.setLayoutManager(layoutManager1);
            rvSubsidyType.setAdapter(subsidyTypeAdapter);
            rvSubsidyType.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10F), false));
            rvProjectLevel.setHasFixedSize(true);
            rvProjectLevel.setLayoutManager(layoutManager2);
            rvProjectLevel.setAdapter(projectLevelAdapter);
            rvProjectLevel.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10F), false));
            rvFundingAmount.setHasFixedSize(true);
            rvFundingAmount.setLayoutManager(layoutManager4);
            rvFundingAmount.setAdapter(fundingAmountAdapter);
            rvFundingAmount.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10F), false));
            rvDeclarationTime.setHasFixedSize(true);
            rvDeclarationTime.setLayoutManager(layoutManager5);
            rvDeclarationTime.setAdapter(declarationTimeAdapter);
            rvDeclarationTime.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10F), false));
            rvIndustryType.setHasFixedSize(true);
            rvIndustryType.setLayoutManager(layoutManager6);
            rvIndustryType.setAdapter(industryTypeAdapter);
            rvIndustryType.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10F), false));
            rvPublishedTime.setHasFixedSize(true);
            rvPublishedTime.setLayoutManager(layoutManager3);
            rvPublishedTime.setAdapter(publishedTimeAdapter);
            rvPublishedTime.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10F), false));

            // Every grid click handler follows the same pattern: highlight the tapped position,
            // then store its option, or null for position 0, which bindFilterData filled with the
            // "全部" item.
            policyTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SubscribeFilterModel.DataDTO.OptionsDTO>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<SubscribeFilterModel.DataDTO.OptionsDTO, ?> adapter, @NonNull View view, int position) {
                    policyTypeAdapter.setSelectedPosition(position);
                    // Position 0 clears the choice, so buildFilterConditions sends no condition
                    // for this grid.
                    if (position == 0) {
                        policyTypeOption = null;
                    } else {
                        policyTypeOption = adapter.getItem(position);
                    }
                }
            });
            subsidyTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SubscribeFilterModel.DataDTO.OptionsDTO>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<SubscribeFilterModel.DataDTO.OptionsDTO, ?> adapter, @NonNull View view, int position) {
                    subsidyTypeAdapter.setSelectedPosition(position);
                    if (position == 0) {
                        subsidyTypeOption = null;
                    } else {
                        subsidyTypeOption = adapter.getItem(position);
                    }
                }
            });
            projectLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SubscribeFilterModel.DataDTO.OptionsDTO>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<SubscribeFilterModel.DataDTO.OptionsDTO, ?> adapter, @NonNull View view, int position) {
                    projectLevelAdapter.setSelectedPosition(position);
                    if (position == 0) {
                        projectLevelOption = null;
                    } else {
                        projectLevelOption = adapter.getItem(position);
                    }
                }
            });
            fundingAmountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SubscribeFilterModel.DataDTO.OptionsDTO>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<SubscribeFilterModel.DataDTO.OptionsDTO, ?> adapter, @NonNull View view, int position) {
                    fundingAmountAdapter.setSelectedPosition(position);
                    if (position == 0) {
                        fundingAmountOption = null;
                    } else {
                        fundingAmountOption = adapter.getItem(position);
                    }
                }
            });
            // Picking a declaration-time preset also drops any custom date range, so the preset
            // and the range are never both sent.
            declarationTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SubscribeFilterModel.DataDTO.OptionsDTO>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<SubscribeFilterModel.DataDTO.OptionsDTO, ?> adapter, @NonNull View view, int position) {
                    declarationTimeAdapter.setSelectedPosition(position);
                    if (position == 0) {
                        declarationTimeOption = null;
                    } else {
                        declarationTimeOption = adapter.getItem(position);
                    }

                    // The dates are cleared along with the range, so a later single date pick
                    // starts a new pair rather than completing the old one.
                    declarationTimeText = null;
                    declarationStartText = null;
                    declarationEndText = null;
                    declarationStartView.setText("起始时间");
                    declarationEndView.setText("结束时间");
                }
            });
            industryTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SubscribeFilterModel.DataDTO.OptionsDTO>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<SubscribeFilterModel.DataDTO.OptionsDTO, ?> adapter, @NonNull View view, int position) {
                    industryTypeAdapter.setSelectedPosition(position);
                    if (position == 0) {
                        industryTypeOption = null;
                    } else {
                        industryTypeOption = adapter.getItem(position);
                    }
                }
            });
            // The publish-time preset works the same way as the declaration-time one: it clears
            // startTimeText, endTimeText and publishedTimeText.
            publishedTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SubscribeFilterModel.DataDTO.OptionsDTO>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<SubscribeFilterModel.DataDTO.OptionsDTO, ?> adapter, @NonNull View view, int position) {
                    publishedTimeAdapter.setSelectedPosition(position);
                    if (position == 0) {
                        publishedTimeOption = null;
                    } else {
                        publishedTimeOption = adapter.getItem(position);
                    }

                    publishedTimeText = null;
                    startTimeText = null;
                    endTimeText = null;
                    startTimeView.setText("起始时间");
                    endTimeView.setText("结束时间");
                }
            });
        } else {// 招投标
            // The bid page gets four three-column grids, again with one layout manager per
            // RecyclerView.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            GridLayoutManager layoutManager2 = new GridLayoutManager(context, 3);
            GridLayoutManager layoutManager3 = new GridLayoutManager(context, 3);
            GridLayoutManager layoutManager4 = new GridLayoutManager(context, 3);
            noticeTypeAdapter = new SubscribeFilterAdapter();
            priceAdapter = new SubscribeFilterAdapter();
            bidWayAdapter = new SubscribeFilterAdapter();
            bidPublishedAdapter = new SubscribeFilterAdapter();
            RecyclerView rvNoticeType = (RecyclerView) i(R.id.rv_notice_type);
            RecyclerView rvPrice = (RecyclerView) i(R.id.rv_price);
            RecyclerView rvBidWay = (RecyclerView) i(R.id.rv_bid_way);
            RecyclerView rvBidPublishedTime = (RecyclerView) i(R.id.rv_bid_published_time);
            rvNoticeType.setHasFixedSize(true);
            rvNoticeType.setLayoutManager(layoutManager);
            rvNoticeType.setAdapter(noticeTypeAdapter);
            rvNoticeType.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10F), false));
            rvPrice.setHasFixedSize(true);
            rvPrice.setLayoutManager(layoutManager2);
            rvPrice.setAdapter(priceAdapter);
            rvPrice.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10F), false));
            rvBidWay.setHasFixedSize(true);
            rvBidWay.setLayoutManager(layoutManager3);
            rvBidWay.setAdapter(bidWayAdapter);
            rvBidWay.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10F), false));
            rvBidPublishedTime.setHasFixedSize(true);
            rvBidPublishedTime.setLayoutManager(layoutManager4);
            rvBidPublishedTime.setAdapter(bidPublishedAdapter);
            rvBidPublishedTime.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10F), false));

            // Notice type, price and bidding method only store the tapped option, because they
            // have no paired date range.
            noticeTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SubscribeFilterModel.DataDTO.OptionsDTO>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<SubscribeFilterModel.DataDTO.OptionsDTO, ?> adapter, @NonNull View view, int position) {
                    noticeTypeAdapter.setSelectedPosition(position);
                    if (position == 0) {
                        noticeTypeOption = null;
                    } else {
                        noticeTypeOption = adapter.getItem(position);
                    }

                }
            });
            priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SubscribeFilterModel.DataDTO.OptionsDTO>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<SubscribeFilterModel.DataDTO.OptionsDTO, ?> adapter, @NonNull View view, int position) {
                    priceAdapter.setSelectedPosition(position);
                    if (position == 0) {
                        priceOption = null;
                    } else {
                        priceOption = adapter.getItem(position);
                    }

                }
            });
            bidWayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SubscribeFilterModel.DataDTO.OptionsDTO>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<SubscribeFilterModel.DataDTO.OptionsDTO, ?> adapter, @NonNull View view, int position) {
                    bidWayAdapter.setSelectedPosition(position);
                    if (position == 0) {
                        bidWayOption = null;
                    } else {
                        bidWayOption = adapter.getItem(position);
                    }

                }
            });
            // The bid publish-time preset discards any picked range, keeping bidPublishedOption
            // and bidPublishedText exclusive of each other.
            bidPublishedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SubscribeFilterModel.DataDTO.OptionsDTO>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<SubscribeFilterModel.DataDTO.OptionsDTO, ?> adapter, @NonNull View view, int position) {
                    bidPublishedAdapter.setSelectedPosition(position);
                    if (position == 0) {
                        bidPublishedOption = null;
                    } else {
                        bidPublishedOption = adapter.getItem(position);
                    }

                    bidPublishedText = null;
                    bidStartTime = null;
                    bidEndTime = null;
                    bidStartTimeView.setText("起始时间");
                    bidEndTimeView.setText("结束时间");
                }
            });
        }
    }

    /**
     * This override only delegates to super.r(), which initLayout calls first.
     */
    @Override
    public void r() {
        super.r();
    }

    /**
     * Shows the panel (the search and subscription pages open it by this name).
     */
    public void show() {
        // show() only forwards to u(), so it also clears filterConditions through the override
        // below.
        u();
    }

    /**
     * After the base behaviour runs, the condition list is emptied, so the next confirm posts only
     * the choices stored at that time.
     */
    @Override
    public void u() {
        super.u();
        // The list instance posted earlier is the one being cleared here.
        filterConditions.clear();
    }
}
