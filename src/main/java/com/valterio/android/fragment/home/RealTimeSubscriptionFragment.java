/*
 * Builds a screen for creating or editing a keyword subscription group under one of two tabs,
 * "policy" and "bid". initView reads the arguments, creates the view model and the empty lists,
 * styles the tabs and wires the inputs. Text watchers turn the space-separated and/or keyword
 * inputs into label lists, which are drawn as chips in a FlowLayout. Each tab keeps its own
 * remembered group name and keyword strings, and these are restored when the tab is switched.
 * Submitting validates the draft and then either adds a new group or, when an edit id was passed,
 * sends a JSON update; the observers set up in loadData react to the view model's results by
 * posting bus events, filling the form or navigating on.
 */
package com.valterio.android.fragment.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.valterio.android.R;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.GroupEditBinding;
import com.valterio.android.model.subscribe.SubscribeListModel;
import com.valterio.android.model.subscribe.SubscribeModel;
import com.valterio.android.model.subscribe.SubscribeResultModel;
import com.valterio.android.model.subscribe.SubscribeSingleModel;
import com.valterio.android.model.subscribe.SubscribeUpdateModel;
import com.valterio.android.viewmodel.SubscribeViewModel;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.valterio.common.views.FlowLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import d.g.a.o;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealTimeSubscriptionFragment extends BaseLazyFragment<GroupEditBinding> {
    private String policyOrBid;
    private String searchKeyword;
    private boolean fromChild;
    private String editId;
    private SubscribeViewModel subscribeViewModel;
    /**
     * Draft that is submitted: the group name watcher writes its name while the user types, while
     * labels and group type are only set in onSubmit.
     */
    private SubscribeListModel subscribeDraft;

    /**
     * Picks which tab's remembered fields the watchers write to, and decides the group type and
     * the navigation target; it is set from the arguments and by the tab buttons.
     */
    private boolean isPolicy;

    /**
     * parseKeywords rebuilds allLabels as or-labels followed by and-labels. It is both the chip
     * list and the submitted list, so removing a chip edits it directly. Each parse clears only
     * the list for the edited input, so labels of the other type carry over.
     */
    private List<SubscribeListModel.LabelDetailsDTO> allLabels;
    private List<SubscribeListModel.LabelDetailsDTO> andLabels;
    private List<SubscribeListModel.LabelDetailsDTO> orLabels;

    /**
     * Raw text of each tab's inputs, kept so that switching tabs restores what was typed; the
     * keyword strings may keep a trailing space.
     */
    private String policyGroupName;
    private String policyAndKeywords;
    private String policyOrKeywords;

    private String bidGroupName;
    private String bidAndKeywords;
    private String bidOrKeywords;

    /**
     * Last add result, kept so that navigateNext can inspect it after onSubscribeResult.
     */
    private SubscribeResultModel resultModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_realtime_subscription;
    }

    @Override
    public String getTitle() {
        return getClass().getSimpleName();
    }

    @Override
    protected void initView() {
        // readArguments must run first, because initData needs editId and initTabs switches on
        // policyOrBid.
        readArguments();
        initViewModel();
        initData();
        initTabs();
        bindListeners();
        // Runs after bindListeners so that the or-input watcher sees the prefilled keyword and
        // turns it into a chip.
        showSearchKeyword();
    }

    @Override
    protected void loadData() {
        //实时订阅修改成功
        subscribeViewModel.updateLiveData.observe(requireActivity(), subscribeUpdateModel -> {
            onUpdateSuccess(subscribeUpdateModel);
        });
        //实时订阅我的主页单组件
        subscribeViewModel.singleLiveData.observe(requireActivity(), subscribeSingleModel -> {
            onSingleLoaded(subscribeSingleModel);
        });
        //添加实时订阅回调
        subscribeViewModel.addResultLiveData.observe(requireActivity(), subscribeResultModel -> {
            onSubscribeResult(subscribeResultModel);
        });
    }

    private void initViewModel() {
        subscribeViewModel = new ViewModelProvider(this).get(SubscribeViewModel.class);
    }

    private void initData() {
        subscribeDraft = new SubscribeListModel();
        andLabels = new ArrayList<>();
        orLabels = new ArrayList<>();
        allLabels = new ArrayList<>();
        // In edit mode the existing group is queried; the answer arrives through singleLiveData
        // and fills the form in showGroupDetail.
        if (editId != null) {
            subscribeViewModel.querySubscribe(editId);
        }
    }

    private void initTabs() {
        binding.actionBar.backIcon.setVisibility(View.VISIBLE);
        binding.actionBar.titleText.setText("实时订阅");

        // Only styles the buttons; isPolicy was already set in readArguments. Any value other than
        // the two cases leaves the layout's default styling.
        switch (policyOrBid) {
            case "bid" -> {// 招投标网页初始点
                binding.policyButton.setTextColor(Color.parseColor("#99333333"));
                binding.policyButton.setBackgroundColor(Color.parseColor("#F5F2F3"));
                binding.bidButton.setTextColor(Color.parseColor("#ff0167fe"));
                binding.bidButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            case "policy" -> {// 政府网页初始点
                binding.policyButton.setTextColor(Color.parseColor("#ff0167fe"));
                binding.policyButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
                binding.bidButton.setTextColor(Color.parseColor("#99333333"));
                binding.bidButton.setBackgroundColor(Color.parseColor("#F5F2F3"));
            }
        }
    }

    private void bindListeners() {

        binding.actionBar.backIcon.setOnClickListener(this::navigateBack);

        binding.policyButton.setOnClickListener(this::selectPolicyTab);

        binding.bidButton.setOnClickListener(this::selectBidTab);

        // 组名称监听
        binding.groupNameInput.addTextChangedListener(new EmptyTextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The name is recorded for whichever tab is active on every keystroke, so the text
                // survives a tab switch.
                String groupName = s.toString();
                if (isPolicy) {
                    // 记录输入的组名称
                    policyGroupName = groupName;
                } else {
                    // 记录输入的组名称
                    bidGroupName = groupName;
                }
                // Blank or whitespace-only names never reach the draft; the draft name is cleared
                // instead.
                if (!TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(groupName.trim())) {
                    subscribeDraft.setGroupName(groupName);
                } else {
                    subscribeDraft.setGroupName("");
                }
                // The counter shows the raw length, spaces included, so "  ab" shows "4/20"; it is
                // hidden only when the field is empty.
                if (TextUtils.isEmpty(groupName)) {
                    binding.groupNameSizeText.setVisibility(View.GONE);
                } else {
                    binding.groupNameSizeText.setVisibility(View.VISIBLE);
                    binding.groupNameSizeText.setText(groupName.length() + "/20");
                }
            }
        });

        // 且条件词 监听
        binding.necessaryConditionInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String andKeywords = s.toString();
                // 根据当前或条件词的数量，来决定且条件词可以输入的个数
                int maxNumber = 10 - orLabels.size();

                // String.split drops trailing empty strings, so "a b c " gives three entries. The
                // cap is checked only when a space follows the last word. With 3 or-labels the
                // limit is 7, and the space typed after the seventh word is stripped again.
                // setText re-enters this watcher with the trimmed text, which no longer ends in a
                // space, so it is then recorded and parsed normally.
                String[] andKeywordsArr = andKeywords.split(" ");
                if (andKeywordsArr.length >= maxNumber && andKeywords.endsWith(" ")) {
                    o.i("关键词最多为不能超过10个");
                    if (andKeywords.endsWith(" ")) {
                        andKeywords = andKeywords.substring(0, andKeywords.length() - 1);
                        binding.necessaryConditionInput.setText(andKeywords);
                        binding.necessaryConditionInput.setSelection(andKeywords.length());
                    }
                    return;
                }
                // Only text that passes the limit check is remembered for the tab and parsed into
                // labels.
                if (isPolicy) {
                    policyAndKeywords = andKeywords;
                } else {
                    bidAndKeywords = andKeywords;
                }
                parseKeywords(s, true);
            }
        });

        // 或条件词 监听
        binding.auxiliaryConditionInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String orKeywords = s.toString();
                // 根据当前且条件词的数量，来决定或条件词可以输入的个数
                int maxNumber = 10 - andLabels.size();

                // Same rule as the and input with the roles swapped: the or input may hold 10
                // minus the current and-label count, checked when a trailing space is typed.
                String[] orKeywordsArr = orKeywords.split(" ");
                if (orKeywordsArr.length >= maxNumber && orKeywords.endsWith(" ")) {
                    o.i("关键词最多为不能超过10个");
                    if (orKeywords.endsWith(" ")) {
                        orKeywords = orKeywords.substring(0, orKeywords.length() - 1);
                        binding.auxiliaryConditionInput.setText(orKeywords);
                        binding.auxiliaryConditionInput.setSelection(orKeywords.length());
                    }
                    return;
                }

                if (isPolicy) {
                    policyOrKeywords = orKeywords;
                } else {
                    bidOrKeywords = orKeywords;
                }
                parseKeywords(s, false);
            }
        });

        binding.cancelButton.setOnClickListener(this::onCancel);

        binding.okButton.setOnClickListener(this::onSubmit);

    }

    //将当前输入的关键词解析成且条件词或者或条件词
    private void parseKeywords(Editable s, boolean hasAnd) {
        if (hasAnd) {
            andLabels.clear();
        } else {
            orLabels.clear();
        }
        allLabels.clear();

        //将输入的最多10个词进行解析
        String labels = s.toString();
        if (labels.contains(" ")) {
            //将空格分隔的多个关键词存入对应的列表
            String[] array = labels.split(" ");
            for (String arrayLabel : array) {
                if (TextUtils.isEmpty(arrayLabel)) {
                    continue;
                }
                SubscribeListModel.LabelDetailsDTO labelDetail = new SubscribeListModel.LabelDetailsDTO();
                labelDetail.setLabelName(arrayLabel);
                if (hasAnd) {
                    labelDetail.setLabelType("且");
                    andLabels.add(labelDetail);
                } else {
                    labelDetail.setLabelType("或");
                    orLabels.add(labelDetail);
                }
            }
        }

        //只有一个关键词时，存储该关键词
        if (!TextUtils.isEmpty(labels) && !labels.contains(" ")) {
            String  trimLabel = labels.trim();
            SubscribeListModel.LabelDetailsDTO labelDetail = new SubscribeListModel.LabelDetailsDTO();
            labelDetail.setLabelName(trimLabel);
            if (hasAnd) {
                labelDetail.setLabelType("且");
                andLabels.add(labelDetail);
            } else {
                labelDetail.setLabelType("或");
                orLabels.add(labelDetail);
            }
        }

        // Or-labels go first, so or-words always show before and-words among the chips and in the
        // submitted list.
        if (!orLabels.isEmpty()) {
            allLabels.addAll(orLabels);
        }
        if (!andLabels.isEmpty()) {
            allLabels.addAll(andLabels);
        }

        showKeywords(allLabels);
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        // A missing type defaults to "bid"; isPolicy becomes true only for the exact value
        // "policy".
        policyOrBid = arguments.getString("type_policy_or_bid", "bid");
        editId = arguments.getString("realtime_edit_id", null);
        fromChild = arguments.getBoolean("type_from_child", false);
        searchKeyword = arguments.getString("search_goto_subscribe_key_code", null);
        if (policyOrBid != null) {
            isPolicy = policyOrBid.equals("policy");
        }
        if (!TextUtils.isEmpty(editId)) {
            binding.setVisible(true);
        }
    }

    private void showSearchKeyword() {
        // Places a keyword carried over from a search into the or input; its watcher turns it into
        // an or-label at once.
        if (!TextUtils.isEmpty(searchKeyword)) {
            binding.auxiliaryConditionInput.setText(searchKeyword);
        }
    }

    private void navigateBack(View view) {
        // When the screen was opened as a child in the navigation graph, back pops the navigation
        // stack; otherwise the whole host activity is finished.
        if (fromChild) {
            Navigation.findNavController(view).navigateUp();
        } else {
            requireActivity().finish();
        }
    }

    /**
     * 选中政策订阅
     */
    private void selectPolicyTab(View it) {
        // isPolicy must change before the fields are restored, because the setText calls below
        // fire the watchers, which store text into the active tab's fields.
        isPolicy = true;
        binding.policyButton.setTextColor(Color.parseColor("#ff0167fe"));
        binding.policyButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.bidButton.setTextColor(Color.parseColor("#99333333"));
        binding.bidButton.setBackgroundColor(Color.parseColor("#F5F2F3"));
        // 回显之前记录的输入框内数据
        binding.groupNameInput.setText(policyGroupName);
        binding.auxiliaryConditionInput.setText(policyOrKeywords);
        binding.necessaryConditionInput.setText(policyAndKeywords);
    }

    /**
     * 选中招投标订阅
     */
    private void selectBidTab(View it) {
        // Set before restoring, for the same reason as in selectPolicyTab: the watchers fired by
        // setText write into the bid fields.
        isPolicy = false;
        binding.policyButton.setTextColor(Color.parseColor("#99333333"));
        binding.policyButton.setBackgroundColor(Color.parseColor("#F5F2F3"));
        binding.bidButton.setTextColor(Color.parseColor("#ff0167fe"));
        binding.bidButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // 回显之前记录的输入框内数据
        binding.groupNameInput.setText(bidGroupName);
        binding.auxiliaryConditionInput.setText(bidOrKeywords);
        binding.necessaryConditionInput.setText(bidAndKeywords);
    }

    /**
     * Uses the same exit rule as the back icon.
     */
    private void onCancel(View it) {
        if (fromChild) {
            Navigation.findNavController(it).navigateUp();
        } else {
            requireActivity().finish();
        }
    }

    private void onSubmit(View it) {
        // Checks run in order (label count, group name, empty label list), and the first failure
        // stops the submit; for example, 11 labels fail before the name is checked.
        if (!allLabels.isEmpty() && allLabels.size() > 10) {
            o.i("关键词最多为不能超过10个");
            return;
        }
        subscribeDraft.setLabelDetails(allLabels);
        // The group type is "0" for policy and "1" for bid.
        subscribeDraft.setGroupType(isPolicy ? "0" : "1");
        if (TextUtils.isEmpty(subscribeDraft.getGroupName())) {
            o.i("订阅组名称不能为空");
            return;
        }
        if (subscribeDraft.getLabelDetails().isEmpty()) {
            o.i("关键字信息不能为空");
            return;
        }
        // In edit mode the update goes through submitUpdate; otherwise the draft is posted as a
        // new group, and the answer comes back through addResultLiveData.
        if (editId != null) {
            // 在编辑
            submitUpdate();
        } else {
            subscribeViewModel.addSubscribe(subscribeDraft);
        }
    }

    private void onUpdateSuccess(SubscribeUpdateModel subscribeUpdateModel) {
        // 更新成功
        LiveEventBus.get("ld_subscribe-single-update-base", String.class)
                .post(isPolicy ? "policy" : "bid");
    }

    private void onSingleLoaded(SubscribeSingleModel subscribeSingleModel) {
        showGroupDetail(subscribeSingleModel.getData());
    }

    private void onSubscribeResult(SubscribeResultModel subscribeResultModel) {
        resultModel = subscribeResultModel;
        // On status 200 the bus event names the tab that gained a group; any other status hands
        // the error value to o.i. Navigation is attempted in both cases.
        if (resultModel.getStatus() == 200) {
            LiveEventBus.get("ld_realtime-add-subscribe-base", String.class)
                    .post(isPolicy ? "policy" : "bid");
        } else {
            o.i(String.valueOf(resultModel.getErr()));
        }
        navigateNext();
    }

    private void navigateNext() {
        // Navigation is skipped only when the result reports not-success and status 500 together;
        // for example, status 400 still navigates on.
        if (resultModel.getNotSuccess() && resultModel.getStatus() == 500) {
            return;
        }

        Bundle arguments = new Bundle();
        // Marks the next screen as opened from this fragment through the navigation graph.
        arguments.putBoolean("type_from_child", true);
        if (isPolicy) {
            Navigation.findNavController(binding.okButton)
                    .navigate(R.id.action_realtime_fragment_next_policySubscribeFragment, arguments);
        } else {
            Navigation.findNavController(binding.okButton)
                    .navigate(R.id.action_realtime_fragment_next_bidSubscribeFragment, arguments);
        }
    }

    private void showGroupDetail(SubscribeSingleModel.DataDTO data) {
        // Setting the name fires the name watcher, which stores it in the draft and in the active
        // tab's field; the cursor is then moved to the end.
        binding.groupNameInput.setText(data.getGroupName());
        binding.groupNameInput.setSelection(data.getGroupName().length());
        List<String> andList = new ArrayList<>();
        List<String> orList = new ArrayList<>();
        StringBuilder andStr = new StringBuilder();
        StringBuilder orStr = new StringBuilder();

        // Labels are split by comparing their type with the escaped literal; any type not equal to
        // it goes to the or list.
        for (SubscribeSingleModel.DataDTO.LabelDetailsDTO envVariableObject :
                data.getLabelDetails()) {
            if (envVariableObject.getLabelType().equals("\u4e14")) {
                andList.add(envVariableObject.getLabelName());
            } else {
                orList.add(envVariableObject.getLabelName());
            }
        }

        // Names are joined with single spaces and no trailing space, so ["x","y"] becomes "x y".
        // The watchers' limit check, which only runs on a trailing space, is therefore not
        // triggered here.
        if (!andList.isEmpty()) {
            for (int a = 0; a < andList.size(); a++) {
                if (a != (andList.size() - 1)) {
                    andStr.append(andList.get(a)).append(" ");
                } else {
                    andStr.append(andList.get(a));
                }
            }
        }

        if (!orList.isEmpty()) {
            for (int b = 0; b < orList.size(); b++) {
                if (b != (orList.size() - 1)) {
                    orStr.append(orList.get(b)).append(" ");
                } else {
                    orStr.append(orList.get(b));
                }
            }
        }

        // Each non-empty string is set into its input, whose watcher parses it into labels and
        // chips; the and input is filled before the or input.
        if (!TextUtils.isEmpty(andStr.toString())) {
            binding.necessaryConditionInput.setText(andStr.toString());
            binding.necessaryConditionInput.setSelection(andStr.toString().length());
        }

        if (!TextUtils.isEmpty(orStr.toString())) {
            binding.auxiliaryConditionInput.setText(orStr.toString());
            binding.auxiliaryConditionInput.setSelection(orStr.toString().length());
        }
    }

    /**
     * TextWatcher with no-op callbacks, so that each listener overrides only the callback it uses.
     */
    static class EmptyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    /**
     * Nothing is sent and no message is shown unless app.session.SessionManager.getInstance().isLoggedIn() returns true and a login
     * token is stored.
     */
    private void submitUpdate() {
        String token = SpUtils.getInstance().getString("mine_login_token");
        if (app.session.SessionManager.getInstance().isLoggedIn() && !TextUtils.isEmpty(token)) {
            // Copies the draft into a GroupItem that carries editId, so the request targets the
            // group being edited.
            SubscribeModel.GroupItem groupItem =
                    new SubscribeModel.GroupItem();
            groupItem.setId(editId);
            groupItem.setGroupName(subscribeDraft.getGroupName());
            groupItem.setGroupType(subscribeDraft.getGroupType());
            List<SubscribeModel.GroupItem.LabelDetailsDTO> labels =
                    new ArrayList<>();
            for (SubscribeListModel.LabelDetailsDTO l :
                    subscribeDraft.getLabelDetails()) {
                SubscribeModel.GroupItem.LabelDetailsDTO label =
                        new SubscribeModel.GroupItem.LabelDetailsDTO();
                label.setLabelName(l.getLabelName());
                label.setLabelType(l.getLabelType());
                labels.add(label);
            }
            groupItem.setLabelDetails(labels);

            // The group is serialized to JSON with GsonUtils and sent as an application/json
            // request body; the result comes back through updateLiveData.
            String str = GsonUtils.toJson(groupItem);
            MediaType mediaType = MediaType.parse("application/json");
            RequestBody body =
                    RequestBody.create(mediaType, str);
            subscribeViewModel.updateSubscribe(body);
        }
    }

    /**
     * Binds each label to a chip from keyword_layout. The delete handler changes the passed list
     * itself, which is allLabels when called from parseKeywords.
     */
    private void showKeywords(List<SubscribeListModel.LabelDetailsDTO> datas) {
        binding.keywordLayout.setData(
                datas,
                R.layout.keyword_layout,
                new FlowLayout.ItemBinder<SubscribeListModel.LabelDetailsDTO>() {
                    @Override
                    public void bind(
                            SubscribeListModel.LabelDetailsDTO bean,
                            FlowLayout.ItemViewHolder holder,
                            View view,
                            int position) {
                        holder.setText(R.id.tv_keyword, bean.getLabelName());
                        // Chips whose type equals the escaped literal get the blue background,
                        // text and delete icon; every other chip gets the white and grey style.
                        if (bean.getLabelType().equals("\u4e14")) {
                            view.findViewById(R.id.rl_keyword_item).setBackgroundResource(R.drawable.shape_common_level_new_blue);
                            ((TextView) view.findViewById(R.id.tv_keyword)).setTextColor(Color.parseColor("#ff2D57E1"));
                            view.findViewById(R.id.iv_keyword).setBackgroundResource(R.drawable.icon_list_delete);
                        } else {
                            view.findViewById(R.id.rl_keyword_item).setBackgroundResource(R.drawable.shape_keyword_white);
                            ((TextView) view.findViewById(R.id.tv_keyword)).setTextColor(Color.parseColor("#ff333333"));
                            view.findViewById(R.id.iv_keyword).setBackgroundResource(R.drawable.icon_list_delete_gray);
                        }
                        // 删除关键词后，按类型重新回填输入框
                        view.findViewById(R.id.iv_keyword)
                                .setOnClickListener(
                                        v -> {
                                            // Removes the label at the bound position, then
                                            // rebuilds both inputs from what is left, with each
                                            // word followed by a space. For example, remaining or
                                            // "k" and and "x","y" give "k " and "x y".
                                            datas.remove(position);
                                            StringBuilder andRemoveStr = new StringBuilder();
                                            StringBuilder orRemoveStr = new StringBuilder();
                                            if (!datas.isEmpty()) {
                                                for (SubscribeListModel.LabelDetailsDTO envVariableObject :
                                                        datas) {
                                                    if (Objects.equals(envVariableObject.getLabelType(), "\u6216")) {
                                                        orRemoveStr.append(envVariableObject.getLabelName()).append(" ");
                                                    } else {
                                                        andRemoveStr.append(envVariableObject.getLabelName()).append(" ");
                                                    }
                                                }
                                            }
                                            // The or input is set before the and input. Each
                                            // setText fires its watcher, which reparses the text
                                            // and redraws the chips from the resulting lists.
                                            binding.auxiliaryConditionInput.setText(orRemoveStr.toString());
                                            binding.necessaryConditionInput.setText(andRemoveStr.toString());
                                        });
                    }
                });
    }

}
