/*
 * Shows the company's saved profile data and submits an edited version of it. initCompanyInfo
 * takes the model from the App-level cache, or asks the view model to load it, in which case
 * onInfoLoaded receives the result. bindInfo then decodes the saved values into two sets of
 * fields: selectedAreas holds the address and the five pendingFilter fields hold one saved choice
 * per option list. Picking in the area picker or an option dialog replaces these with
 * selectedAreas, the selected options and their indexes. submitUpdate turns the current state into
 * 15 label entries, posts them as JSON, and onUpdateSuccess reacts to the result. Option clicks
 * and submitting have no effect until company data has been bound.
 */
package com.valterio.android.fragment.mine;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valterio.android.App;
import com.valterio.android.R;
import com.valterio.android.address.AddressRepository;
import com.valterio.android.address.PickerConfigs;
import com.valterio.android.adapter.filter.CompanyOptionAdapter;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.CompanyInfoBinding;
import com.valterio.android.databinding.RecyclerBaseBinding;
import com.valterio.android.model.ResultModel;
import com.valterio.android.model.mine.MineCompanyCompanyInfoModel;
import com.valterio.android.model.mine.MineCompanyUpdateModel;
import com.valterio.android.model.subscribe.FilterConditionItemModel;
import com.valterio.android.model.subscribe.address.AreaModel;
import com.valterio.android.view.CallbackDialog;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.ScreenUtils;

import d.a.a.l.b_2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import d.g.a.o;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Relies on binding and viewModel from BaseLazyFragment. initView wires observers and listeners,
 * and loadData starts filling in the data.
 */
public class CompanyInfoFragment extends BaseLazyFragment<CompanyInfoBinding> {

    /**
     * The user's pick from the fourth and fifth option lists. When non-null, submitUpdate sends it
     * instead of pendingFilterFourth or pendingFilterFifth.
     */
    private MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO selectedFourthOption;
    private MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO selectedFifthOption;
    @Override
    public String getTitle() {
        return getClass().getSimpleName();
    }

    /**
     * Created fresh in initCompanyInfo before companyInfo is read. submitUpdate fills it in and
     * serializes it as the request body.
     */
    private MineCompanyUpdateModel updateModel;

    /**
     * Comes either from the App-wide cache or from companyInfoLiveData. submitUpdate does nothing
     * while it is still null.
     */
    private MineCompanyCompanyInfoModel companyInfo;

    /**
     * Read from the type_from_child argument and false when there are no arguments. In onBackClick
     * it chooses between popping the navigation stack and finishing the activity.
     */
    private boolean fromChild;

    @Override
    protected void initView() {
        // Arguments are read first so fromChild is set before any click can reach onBackClick.
        readArguments();

        initViewModel();

        initToolbar();

        bindClickListeners();
    }

    @Override
    protected void loadData() {
        // Either refreshes at once from cached data or starts a load whose result comes back
        // through onInfoLoaded.
        initCompanyInfo();
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_company_info;
    }

    /**
     * Saved values decoded by bindInfo, one per option list. showOptionDialog sets a field to null
     * once it finds the matching option and moves the match into the selected field and index.
     * submitUpdate sends these back unchanged when nothing was selected for that list.
     */
    private FilterConditionItemModel pendingFilterFirst;
    private FilterConditionItemModel pendingFilterSecond;
    private FilterConditionItemModel pendingFilterThird;
    private FilterConditionItemModel pendingFilterFourth;
    private FilterConditionItemModel pendingFilterFifth;
    /**
     * Option chosen by the user or matched from saved data for lists 0 to 2. A non-null value
     * takes precedence over the pending filter when submitting.
     */
    private MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO selectedFirstOption;
    private MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO selectedSecondOption;
    private MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO selectedThirdOption;

    /**
     * Null until bindInfo runs. The option click handlers index into it and do nothing until the
     * company data has been bound.
     */
    private ArrayList<MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO> labelInfos = null;
    /**
     * Province, city and district for the address label, outermost first, with at most three
     * entries. bindInfo seeds it from saved data, the picker rebuilds it, and submitUpdate
     * serializes it.
     */
    private ArrayList<AreaModel> selectedAreas = new ArrayList<>();

    /**
     * Rebuilds selectedAreas from the picker's three indexes. An index of 0 at any level stops the
     * chain there, so row 0 is never stored. For example, (3, 2, 0) stores province 3 and city 2
     * of that province, and the label shows the city. When the first index is 0 the selection ends
     * up empty and the placeholder comes back.
     */
    private void onAreaSelected(AddressRepository mRepository, int options1, int options2, int options3, View v) {
        // 重新选择时先清空之前的地区
        selectedAreas.clear();
        if (options1 > 0 && options2 > 0 && options3 > 0) {
            selectedAreas.add(0, mRepository.getProvinces().get(options1));
            selectedAreas.add(1, mRepository.getCities().get(options1).get(options2));
            selectedAreas.add(2, mRepository.getDistricts().get(options1).get(options2).get(options3));
        } else if (options1 > 0 && options2 > 0) {
            selectedAreas.add(0, mRepository.getProvinces().get(options1));
            selectedAreas.add(1, mRepository.getCities().get(options1).get(options2));
        } else if (options1 > 0) {
            selectedAreas.add(0, mRepository.getProvinces().get(options1));
        } else {
            selectedAreas = new ArrayList<>();
        }

        if (selectedAreas.isEmpty()) {
            // #66333333 is the same dark gray with 0x66 alpha, used for the faded placeholder.
            // #ff333333 is the opaque version used once something is chosen.
            binding.companyTypeText.setTextColor(Color.parseColor("#66333333"));
            binding.companyTypeText.setText("请选择");
        } else {
            binding.companyTypeText.setTextColor(Color.parseColor("#ff333333"));
            // The label shows the deepest picked level, for example the district when all three
            // levels are set.
            binding.companyTypeText.setText(selectedAreas.get(selectedAreas.size() - 1).getKey());
        }
    }

    /**
     * Position of the current choice in each option list, or -1 when there is none. It is handed
     * to the adapter so a reopened dialog highlights the choice. It is set when a pending filter
     * is matched or when the user taps an item.
     */
    private int firstIndex = -1;
    private int secondIndex = -1;
    private int thirdIndex = -1;
    private int fourthIndex = -1;
    private int fifthIndex = -1;

    private void refreshView() {
        // The binding variable is set even when getData() is null. Progress and label decoding
        // need non-null data, which is why they are guarded.
        binding.setCompanyInfo(companyInfo.getData());

        if (companyInfo.getData() != null) {
            binding.enterpriseRegistrationProgress.setCurrentProgress(companyInfo.getData().getProportion());
        }

        bindInfo();
    }

    /**
     * Decodes saved values from fixed positions in the label tree. Group 0 option 1 holds the
     * address as a JSON array. Group 0 option 3 and group 1 options 0 to 3 each hold one
     * FilterConditionItemModel as JSON. submitUpdate writes to these same positions and the option
     * click handlers read their children, so all three must stay in step. The get calls throw if
     * the server sends fewer groups or options.
     */
    private void bindInfo() {
        MineCompanyCompanyInfoModel.DataDTO data = companyInfo.getData();
        if (data == null) {
            return;
        }
        // Once this field is non-null, the option click handlers start opening dialogs.
        labelInfos = data.getLabelInfo();

        // 解析json 绑定多条地址数据
        String json = labelInfos.get(0).getOptions().get(1).getValue();
        ArrayList<FilterConditionItemModel> objects = new ArrayList<>();
        // An empty saved address leaves selectedAreas as it was.
        if (!TextUtils.isEmpty(json)) {
            JSONArray jsonArray = null;
            try {
                // A malformed array stops binding with an unchecked exception instead of leaving
                // partly bound data.
                jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is turned back into a JSON string and parsed by Gson into the
                    // model type.
                    objects.add(GsonUtils.fromJson(jsonArray.get(i).toString(), FilterConditionItemModel.class));
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            if (!objects.isEmpty()) {
                // Entries are stored outermost first, so the last one is the most specific and is
                // the one displayed.
                binding.setConditionItem1(objects.get(objects.size() - 1));
                // 绑定到集合
                selectedAreas.clear();
                for (int i = 0; i < objects.size(); i++) {
                    // Converted to AreaModel so saved and freshly picked areas share one shape
                    // when submitUpdate serializes them.
                    AreaModel model = new AreaModel();
                    model.setKey(objects.get(i).getName());
                    model.setId(objects.get(i).getId());
                    model.setLevel(objects.get(i).getLevel());
                    selectedAreas.add(i, model);
                }
            }
        }

        String options = labelInfos.get(0).getOptions().get(3).getValue();
        if (!TextUtils.isEmpty(options)) {
            // Each saved single-choice value becomes the pending filter for its dialog and is
            // shown through its own binding variable. The variable numbers do not follow list
            // order; for example, list 1 is shown by conditionItem5 and list 4 by conditionItem6.
            pendingFilterFirst = GsonUtils.fromJson(options, FilterConditionItemModel.class);
            binding.setConditionItem2(pendingFilterFirst);
        }
        String options2 = labelInfos.get(1).getOptions().get(0).getValue();
        if (!TextUtils.isEmpty(options2)) {
            pendingFilterSecond = GsonUtils.fromJson(options2, FilterConditionItemModel.class);
            binding.setConditionItem5(pendingFilterSecond);
        }
        String options3 = labelInfos.get(1).getOptions().get(1).getValue();
        if (!TextUtils.isEmpty(options3)) {
            pendingFilterThird = GsonUtils.fromJson(options3, FilterConditionItemModel.class);
            binding.setConditionItem3(pendingFilterThird);
        }
        String options4 = labelInfos.get(1).getOptions().get(2).getValue();
        if (!TextUtils.isEmpty(options4)) {
            pendingFilterFourth = GsonUtils.fromJson(options4, FilterConditionItemModel.class);
            binding.setConditionItem4(pendingFilterFourth);
        }
        String options5 = labelInfos.get(1).getOptions().get(3).getValue();
        if (!TextUtils.isEmpty(options5)) {
            pendingFilterFifth = GsonUtils.fromJson(options5, FilterConditionItemModel.class);
            binding.setConditionItem6(pendingFilterFifth);
        }

    }

    private void initToolbar() {
        // 标题栏
        binding.actionBar.backIcon.setVisibility(View.VISIBLE);
        binding.actionBar.titleText.setText("企业信息");

    }

    private void bindClickListeners() {
        // The five option icons open dialog types 0 to 4 in order: ivSuccessfulCaseInput,
        // ivCompanyInput, ivCompanyTypeInput, ivFoundTimeInput, ivIndustryInput. ivLegalInput
        // opens the area picker. confirmButton only finishes the activity without saving, and
        // cancelButton is the one that submits.
        binding.actionBar.backIcon.setOnClickListener(this::onBackClick);

        binding.ivLegalInput.setOnClickListener(this::onAreaClick);
        binding.ivSuccessfulCaseInput.setOnClickListener(this::onFirstOptionClick);
        binding.ivCompanyInput.setOnClickListener(this::onSecondOptionClick);
        binding.ivCompanyTypeInput.setOnClickListener(this::onThirdOptionClick);
        binding.ivFoundTimeInput.setOnClickListener(this::onFourthOptionClick);
        binding.ivIndustryInput.setOnClickListener(this::onFifthOptionClick);
        binding.confirmButton.setOnClickListener(this::onCloseClick);
        binding.cancelButton.setOnClickListener(this::onSubmitClick);

    }

    private void readArguments() {
        Bundle args = getArguments();

        if (args != null) {
            fromChild = args.getBoolean("type_from_child", false);
        }
    }

    private void initCompanyInfo() {
        // 加载请求对象
        updateModel = new MineCompanyUpdateModel();

        companyInfo = App.getInstance().getCompanyInfo();

        if (companyInfo == null) {
            // 企业信息为空时重新请求
            viewModel.loadCompanyInfo();
        } else {
            // 直接刷新页面就好了.
            refreshView();
        }

    }

    private void initViewModel() {

        // Observers are bound to the fragment's lifecycle (initView runs once per instance), so
        // they are removed when the fragment is destroyed.
        viewModel.commitResultLiveData.observe(this, this::onUpdateSuccess);

        viewModel.companyInfoLiveData.observe(this, this::onInfoLoaded);

    }

    /**
     * Opened as a child destination, it navigates up within the navigation graph. Otherwise it
     * closes the whole hosting activity.
     */
    private void onBackClick(View v) {
        if (fromChild) {
            Navigation.findNavController(v).navigateUp();
        } else {
            requireActivity().finish();
        }
    }

    private void onCloseClick(View v) {
        requireActivity().finish();
    }

    private void onAreaClick(View v) {
        // 地区选择
        showAreaPicker();
    }

    private void onFirstOptionClick(View v) {
        if (labelInfos == null) {
            return;
        }
        // List 0 offers the children of group 0 option 3, the same node whose value bindInfo
        // decoded into pendingFilterFirst.
        ArrayList<MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO> options = labelInfos.get(0).getOptions().get(3).getOptions();
        showOptionDialog(binding.ivSuccessfulCaseInput, options,0);
    }
    private void onSecondOptionClick(View v) {
        if (labelInfos == null) {
            return;
        }
        // List 1 uses group 1 option 0's children. Lists 2 to 4 below use options 1 to 3 of the
        // same group.
        ArrayList<MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO> options = labelInfos.get(1).getOptions().get(0).getOptions();


        showOptionDialog(binding.ivCompanyInput, options,1);
    }
    private void onThirdOptionClick(View v) {
        if (labelInfos == null) {
            return;
        }
        ArrayList<MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO> options = labelInfos.get(1).getOptions().get(1).getOptions();

        showOptionDialog(binding.ivCompanyTypeInput, options,2);
    }

    private void onFourthOptionClick(View v) {
        if (labelInfos == null) {
            return;
        }
        ArrayList<MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO> options = labelInfos.get(1).getOptions().get(2).getOptions();

        showOptionDialog(binding.ivFoundTimeInput, options,3);
    }

    private void onFifthOptionClick(View v) {
        if (labelInfos == null) {
            return;
        }
        ArrayList<MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO> options = labelInfos.get(1).getOptions().get(3).getOptions();

        showOptionDialog(binding.ivIndustryInput, options,4);
    }

    /**
     * Runs when commitResultLiveData emits after submitUpdate. It posts true under
     * ld_mine_company_info_update so any observer of that key learns the data changed, then
     * finishes the activity whatever fromChild is.
     */
    private void onUpdateSuccess(ResultModel r) {
        // 修改成功提示
        o.i(r.getData());

        // 通知企业信息发生改变
        LiveEventBus.get("ld_mine_company_info_update", boolean.class).post(true);

        // finish
        requireActivity().finish();
    }

    /**
     * Each emission replaces companyInfo and runs bindInfo again. Pending filters are overwritten
     * only for values that are non-empty.
     */
    private void onInfoLoaded(MineCompanyCompanyInfoModel model) {
        this.companyInfo = model;
        refreshView();
    }

    /**
     * Fills the picker from the repository's province, city and district lists. The same
     * repository goes to onAreaSelected, so the returned indexes resolve against the lists the
     * picker showed.
     */
    private void showAreaPicker() {
        AddressRepository mRepository = AddressRepository.getInstance();

        b_2 pvOptions = PickerConfigs.createOptionsPicker(requireActivity(),
                (options1, options2, options3, v) -> onAreaSelected(mRepository, options1, options2, options3, v), null);

        pvOptions.z(mRepository.getProvinces(), mRepository.getCities(), mRepository.getDistricts());

        pvOptions.u();
    }

    /**
     * type (0 to 4) selects the list and the fields and label it updates. On the first open the
     * saved value is matched to an option so it can be highlighted. A dialog is then anchored
     * under view at the right edge, half the screen wide, and a tap stores the choice and closes
     * the dialog.
     */
    private void showOptionDialog(View view, ArrayList<MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO> options, int type) {
        // 动态绑定
        if (type == 0 && pendingFilterFirst != null) {
            for (int i = 0; i < options.size(); i++) {
                MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO optionsDTO = options.get(i);
                if (pendingFilterFirst != null && !TextUtils.isEmpty(pendingFilterFirst.getId()) && pendingFilterFirst.getName().equals(optionsDTO.getKey())) {
                    pendingFilterFirst = null;
                    selectedFirstOption = optionsDTO;
                    firstIndex = i;
                }
            }
        }
        if (type == 1 && pendingFilterSecond != null) {
            for (int i = 0; i < options.size(); i++) {
                MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO optionsDTO = options.get(i);
                if (pendingFilterSecond != null && !TextUtils.isEmpty(pendingFilterSecond.getId()) && pendingFilterSecond.getName().equals(optionsDTO.getKey())) {
                    pendingFilterSecond = null;
                    selectedSecondOption = optionsDTO;
                    secondIndex = i;
                }
            }
        }
        if (type == 2 && pendingFilterThird != null) {
            for (int i = 0; i < options.size(); i++) {
                MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO optionsDTO = options.get(i);
                if (pendingFilterThird != null && !TextUtils.isEmpty(pendingFilterThird.getId()) && pendingFilterThird.getName().equals(optionsDTO.getKey())) {
                    pendingFilterThird = null;
                    selectedThirdOption = optionsDTO;
                    thirdIndex = i;
                }
            }
        }

        if (type == 3 && pendingFilterFourth != null) {
            for (int i = 0; i < options.size(); i++) {
                MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO optionsDTO = options.get(i);
                if (pendingFilterFourth != null && !TextUtils.isEmpty(pendingFilterFourth.getId()) && pendingFilterFourth.getName().equals(optionsDTO.getKey())) {
                    pendingFilterFourth = null;
                    selectedFourthOption = optionsDTO;
                    fourthIndex = i;
                }
            }
        }
        if (type == 4 && pendingFilterFifth != null) {
            for (int i = 0; i < options.size(); i++) {
                MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO optionsDTO = options.get(i);
                if (pendingFilterFifth != null && !TextUtils.isEmpty(pendingFilterFifth.getId()) && pendingFilterFifth.getName().equals(optionsDTO.getKey())) {
                    pendingFilterFifth = null;
                    selectedFifthOption = optionsDTO;
                    fifthIndex = i;
                }
            }
        }


        CallbackDialog mDialog = new CallbackDialog(requireActivity(), R.style.bottom_view_dialog);
        // Both callbacks are empty; all state changes happen in the item click handler.
        mDialog.setListener(new CallbackDialog.DialogListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
            }
        });
        RecyclerBaseBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()),
                R.layout.bottom_view_dialog, null, false);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(dialogBinding.getRoot());
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //状态栏高度
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);

        int[] location = new int[2];
        view.getLocationInWindow(location);
        // The second call overwrites location with screen coordinates, which are the ones used for
        // the offset.
        view.getLocationOnScreen(location);

        lp.x = 0;
        // Subtracting the status bar converts the anchor's bottom edge on screen into the dialog's
        // offset. For example, an anchor top at 600 px with height 80 px and a 72 px status bar
        // gives y = 608.
        lp.y = location[1] + view.getHeight() - statusBarHeight;//y是距离屏幕顶部的高度
        // TOP | END with x = 0 places the dialog against the right edge, just below the anchor.
        lp.gravity = Gravity.TOP | Gravity.END;

        // Half the screen width, for example 540 px on a 1080 px wide screen.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.5);
        dialogWindow.setAttributes(lp);

        dialogBinding.recyclerView.setHasFixedSize(true);

        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        CompanyOptionAdapter mAdapter = new CompanyOptionAdapter();
        dialogBinding.recyclerView.setAdapter(mAdapter);

        // 适配选中的数据
        if (type == 0 && firstIndex >= 0) {
            mAdapter.setSelectedPosition(firstIndex);
        }
        if (type == 1 && secondIndex >= 0) {
            mAdapter.setSelectedPosition(secondIndex);
        }
        if (type == 2 && thirdIndex >= 0) {
            mAdapter.setSelectedPosition(thirdIndex);
        }
        if (type == 3 && fourthIndex >= 0) {
            mAdapter.setSelectedPosition(fourthIndex);
        }
        if (type == 4 && fifthIndex >= 0) {
            mAdapter.setSelectedPosition((fifthIndex));
        }
        // Stores the tapped option and its position for this type, shows its key in opaque text,
        // and dismisses the dialog. Labels per type are: 0 companyText, 1 legalText, 2
        // foundTimeText, 3 industryText, 4 successfulCaseText. Because the selected field is now
        // non-null, submitUpdate sends this pick rather than the saved value.
        mAdapter.setOnItemClickListener((View view1, MineCompanyCompanyInfoModel.DataDTO.LabelInfoDTO.OptionsDTO object, int position) -> {
            mAdapter.setSelectedPosition(position);
            if (type == 0) {
                binding.companyText.setText(object.getKey());
                // 选中的颜色
                binding.companyText.setTextColor(Color.parseColor("#ff333333"));

                firstIndex = position;
                selectedFirstOption = object;
            }
            if (type == 1) {
                binding.legalText.setText(object.getKey());
                // 选中的颜色
                binding.legalText.setTextColor(Color.parseColor("#ff333333"));

                secondIndex = position;
                selectedSecondOption = object;
            }
            if (type == 2) {
                binding.foundTimeText.setText(object.getKey());
                // 选中的颜色
                binding.foundTimeText.setTextColor(Color.parseColor("#ff333333"));

                thirdIndex = position;
                selectedThirdOption = object;
            }

            if (type == 3) {
                binding.industryText.setText(object.getKey());
                // 选中的颜色
                binding.industryText.setTextColor(Color.parseColor("#ff333333"));

                fourthIndex = position;
                selectedFourthOption = object;
            }
            if (type == 4) {
                binding.successfulCaseText.setText(object.getKey());
                // 选中的颜色
                binding.successfulCaseText.setTextColor(Color.parseColor("#ff333333"));

                fifthIndex = position;
                selectedFifthOption = object;
            }

            mDialog.dismiss();
        });
        mAdapter.submitList(options);
        mDialog.show();
    }


    private void onSubmitClick(View v) {
        // 提交修改.
        submitUpdate();
    }
    /**
     * Builds the full update from the company id and name plus 15 label entries in a fixed order.
     * Each label id comes from the tree position whose value bindInfo decoded. Text inputs are
     * sent as typed and the address as a JSON array. Each option list is sent as one JSON object,
     * preferring the user's pick over the saved value and sending an empty string when neither
     * exists.
     */
    private void submitUpdate() {
        // 企业数据为空则不提交
        if (companyInfo == null) {
            return;
        }

        MineCompanyCompanyInfoModel.DataDTO data = companyInfo.getData();

        updateModel.setCompanyId(data.getCompanyId());

        updateModel.setCompanyName(data.getCompanyName());

        // This local list shadows the labelInfos field, so submitting leaves the field unchanged.
        ArrayList<MineCompanyUpdateModel.LabelInfoDTO> labelInfos = new ArrayList<>();

        // LabelInfoDTO 1
        MineCompanyUpdateModel.LabelInfoDTO info11 = new MineCompanyUpdateModel.LabelInfoDTO();
        info11.setLabelId(data.getLabelInfo().get(0).getOptions().get(0).getId());
        info11.setValue(binding.visitCountInput.getText().toString());
        labelInfos.add(info11);

        //地址
        ArrayList<FilterConditionItemModel> items = new ArrayList<FilterConditionItemModel>();
        // Converts each area to id, name and level, the same shape bindInfo parses back.
        for (AreaModel areaModel : selectedAreas) {
            FilterConditionItemModel item = new FilterConditionItemModel();
            item.setId(areaModel.getId());
            item.setName(areaModel.getKey());
            item.setLevel(areaModel.getLevel());
            items.add(item);
        }
        // LabelInfoDTO 2
        MineCompanyUpdateModel.LabelInfoDTO info12 = new MineCompanyUpdateModel.LabelInfoDTO();
        info12.setLabelId(data.getLabelInfo().get(0).getOptions().get(1).getId());
        info12.setValue(GsonUtils.toJson(items));
        labelInfos.add(info12);


        // LabelInfoDTO 3
        MineCompanyUpdateModel.LabelInfoDTO info = new MineCompanyUpdateModel.LabelInfoDTO();
        // Entries 3 to 7 cover group 0 option 3 and group 1 options 0 to 3, the same nodes whose
        // children feed the five dialogs. Group 0 option 2 gets no entry.
        info.setLabelId(data.getLabelInfo().get(0).getOptions().get(3).getId());
        //如果是以下拉列表选择的赋值
        if (selectedFirstOption != null) {
            // The pick is reduced to id, level and name, with name taken from the option key.
            // These are the fields bindInfo and the matching in showOptionDialog read back.
            FilterConditionItemModel objects = new FilterConditionItemModel();
            objects.setId(selectedFirstOption.getId());
            objects.setLevel(selectedFirstOption.getLevel());
            objects.setName(selectedFirstOption.getKey());
            info.setValue(GsonUtils.toJson(objects));
        } else {
            //否则默认原来的数据
            if(pendingFilterFirst !=null){
                info.setValue(GsonUtils.toJson(pendingFilterFirst));
            }else{
                info.setValue("");
            }

        }

        labelInfos.add(info);

        // LabelInfoDTO 4
        MineCompanyUpdateModel.LabelInfoDTO info1 = new MineCompanyUpdateModel.LabelInfoDTO();
        info1.setLabelId(data.getLabelInfo().get(1).getOptions().get(0).getId());
        //如果是以下拉列表选择的赋值
        if (selectedSecondOption != null) {
            FilterConditionItemModel objects = new FilterConditionItemModel();
            objects.setId(selectedSecondOption.getId());
            objects.setLevel(selectedSecondOption.getLevel());
            objects.setName(selectedSecondOption.getKey());
            info1.setValue(GsonUtils.toJson(objects));
        } else {
            if(pendingFilterSecond !=null) {
                info1.setValue(GsonUtils.toJson(pendingFilterSecond));
            }else{
                info1.setValue("");
            }
        }

        labelInfos.add(info1);
        // LabelInfoDTO 5
        MineCompanyUpdateModel.LabelInfoDTO info2 = new MineCompanyUpdateModel.LabelInfoDTO();
        info2.setLabelId(data.getLabelInfo().get(1).getOptions().get(1).getId());
        //如果是以下拉列表选择的赋值
        if (selectedThirdOption != null) {
            FilterConditionItemModel objects = new FilterConditionItemModel();
            objects.setId(selectedThirdOption.getId());
            objects.setLevel(selectedThirdOption.getLevel());
            objects.setName(selectedThirdOption.getKey());
            info2.setValue(GsonUtils.toJson(objects));
        } else {
            if(pendingFilterThird !=null){
                info2.setValue(GsonUtils.toJson(pendingFilterThird));
            }else{
                info2.setValue("");
            }
        }

        labelInfos.add(info2);

        // LabelInfoDTO 6
        MineCompanyUpdateModel.LabelInfoDTO info3 = new MineCompanyUpdateModel.LabelInfoDTO();
        info3.setLabelId(data.getLabelInfo().get(1).getOptions().get(2).getId());
        //如果是以下拉列表选择的赋值
        if (selectedFourthOption != null) {
            FilterConditionItemModel objects = new FilterConditionItemModel();
            objects.setId(selectedFourthOption.getId());
            objects.setLevel(selectedFourthOption.getLevel());
            objects.setName(selectedFourthOption.getKey());
            info3.setValue(GsonUtils.toJson(objects));
        } else {
            if(pendingFilterFourth !=null) {
                info3.setValue(GsonUtils.toJson(pendingFilterFourth));
            }else{
                info3.setValue("");
            }
        }

        labelInfos.add(info3);
        // LabelInfoDTO 7
        MineCompanyUpdateModel.LabelInfoDTO info4 = new MineCompanyUpdateModel.LabelInfoDTO();
        info4.setLabelId(data.getLabelInfo().get(1).getOptions().get(3).getId());

        FilterConditionItemModel objects = new FilterConditionItemModel();
            //如果是以下拉列表选择的赋值
        if (selectedFifthOption != null) {

            objects.setId(selectedFifthOption.getId());
            objects.setLevel(selectedFifthOption.getLevel());
            objects.setName(selectedFifthOption.getKey());
            info4.setValue(GsonUtils.toJson(objects));
        } else {
            //否则默认原来的数据
            if(pendingFilterFifth !=null){
                info4.setValue(GsonUtils.toJson(pendingFilterFifth));
            }else{
                info4.setValue("");
            }

        }

        labelInfos.add(info4);




        // LabelInfoDTO 8
        MineCompanyUpdateModel.LabelInfoDTO info5 = new MineCompanyUpdateModel.LabelInfoDTO();
        // Group 2 options 0 to 7 are free-text fields, each filled from one input's current text.
        // The order here must line up with the server's option order in that group.
        info5.setLabelId(data.getLabelInfo().get(2).getOptions().get(0).getId());
        info5.setValue(binding.companyNameInput.getText().toString());
        labelInfos.add(info5);

        // LabelInfoDTO 9
        MineCompanyUpdateModel.LabelInfoDTO info6 = new MineCompanyUpdateModel.LabelInfoDTO();
        info6.setLabelId(data.getLabelInfo().get(2).getOptions().get(1).getId());
        info6.setValue(binding.foundTimeInput.getText().toString());
        labelInfos.add(info6);

        // LabelInfoDTO 10
        MineCompanyUpdateModel.LabelInfoDTO info7 = new MineCompanyUpdateModel.LabelInfoDTO();
        info7.setLabelId(data.getLabelInfo().get(2).getOptions().get(2).getId());
        info7.setValue(binding.writCountInput.getText().toString());
        labelInfos.add(info7);

        // LabelInfoDTO 11
        MineCompanyUpdateModel.LabelInfoDTO info8 = new MineCompanyUpdateModel.LabelInfoDTO();
        info8.setLabelId(data.getLabelInfo().get(2).getOptions().get(3).getId());
        info8.setValue(binding.industryInput.getText().toString());
        labelInfos.add(info8);

        // LabelInfoDTO 12
        MineCompanyUpdateModel.LabelInfoDTO info9 = new MineCompanyUpdateModel.LabelInfoDTO();
        info9.setLabelId(data.getLabelInfo().get(2).getOptions().get(4).getId());
        info9.setValue(binding.successfulCaseInput.getText().toString());
        labelInfos.add(info9);

        // LabelInfoDTO 13
        MineCompanyUpdateModel.LabelInfoDTO info10 = new MineCompanyUpdateModel.LabelInfoDTO();
        info10.setLabelId(data.getLabelInfo().get(2).getOptions().get(5).getId());
        info10.setValue(binding.companyTypeInput.getText().toString());
        labelInfos.add(info10);

        // LabelInfoDTO 14
        MineCompanyUpdateModel.LabelInfoDTO info13 = new MineCompanyUpdateModel.LabelInfoDTO();
        info13.setLabelId(data.getLabelInfo().get(2).getOptions().get(6).getId());
        info13.setValue(binding.legalInput.getText().toString());
        labelInfos.add(info13);

        // LabelInfoDTO 15
        MineCompanyUpdateModel.LabelInfoDTO info14 = new MineCompanyUpdateModel.LabelInfoDTO();
        info14.setLabelId(data.getLabelInfo().get(2).getOptions().get(7).getId());
        info14.setValue(binding.companyInput.getText().toString());
        labelInfos.add(info14);

        updateModel.setLabelInfo(labelInfos);

        // 提交到服务器进行修改
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                GsonUtils.toJson(updateModel));

        // The outcome comes back through commitResultLiveData, which initViewModel routes to
        // onUpdateSuccess.
        viewModel.commitCompanyInfo(body);

    }

}
