/*
 * Shows the user's subscription groups of one kind, policy or bid, switched by two tabs. The user
 * can open or edit a group, delete one, or clear all groups of the current kind. The kind comes
 * first from the subscriber_id argument and is kept in type and isPolicy; isPolicy sets the
 * groupType of each list and clear request and picks the edit screen. A delete reloads the list on
 * success. A clear posts its result on an event bus that this fragment observes to switch the
 * binding to loading, and delete and clear each pass through a confirmation dialog built in
 * initDialogs.
 */
package com.valterio.android.fragment.mine;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valterio.android.R;
import com.valterio.android.subscribe.SubscribeGroupAdapter;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.BidTypeBinding;
import com.valterio.android.model.subscribe.SubscribeModel;
import com.valterio.android.model.subscribe.SubscribeResultModel;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.GetRequest;

import dialog.DialogBuilder;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 订阅器页面。
 */
public class SubscriberFragment extends BaseLazyFragment<BidTypeBinding> {
    /**
     * The last list received from the server or the bus; it is null until the first load, which
     * the clear-all error path checks for.
     */
    private List<SubscribeModel.GroupItem> groupItems;
    private DialogBuilder deleteDialog;
    private DialogBuilder cleanDialog;
    private SubscribeGroupAdapter adapter;
    /**
     * Passed to the detail screen as type_policy_or_bid; tab taps set it to policy or bid, and
     * readArguments takes it from subscriber_id, defaulting to bid.
     */
    private String type;
    /**
     * Drives the groupType parameter, the tab colours and which edit screen opens; readArguments
     * sets it true only when type equals policy.
     */
    private boolean isPolicy = false;
    /**
     * Set when a row's action is tapped and read by onDeleteConfirm.
     */
    private SubscribeModel.GroupItem selectedItem;
    /**
     * Chooses back behaviour: navigateUp within the navigation graph when true, finishing the
     * activity otherwise.
     */
    private boolean fromChild;


    /**
     * A null id opens the detail screen without realtime_edit_id, as both buttons do, while rows
     * pass their own id; type_from_child is set to true on every call.
     */
    private void openSubscribeDetail(View v, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("type_policy_or_bid", type);
        if (id != null) {
            bundle.putString("realtime_edit_id", id);
        }
        bundle.putBoolean("type_from_child", true);
        Navigation.findNavController(v)
                .navigate(R.id.action_subscriber_fragment_next_realTimeSubscriptionFragment, bundle);
    }

    /**
     * Sends only the row position; the value of isPolicy at tap time picks the policy or the bid
     * editor.
     */
    private void openSubscribeEdit(View v, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putBoolean("type_from_child", true);

        if (isPolicy) {
            Navigation.findNavController(v).navigate(R.id.action_subscriber_fragment_next_policySubscribeFragment, bundle);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_subscriber_fragment_next_bidSubscribeFragment, bundle);
        }
    }

    // =============================== RecyclerView =======================
    private void initRecyclerView() {
        adapter = new SubscribeGroupAdapter();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    // ================================ 初始化 ===========================
    private void initDialogs() {
        // Besides building the dialogs, this paints the initial tab state from isPolicy, so
        // readArguments must run before it.
        binding.recyclerView.setFocusable(false);
        binding.actionBar.backIcon.setVisibility(View.VISIBLE);
        binding.actionBar.titleText.setText("订阅器");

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

        // Both dialogs are non-cancelable, so they close only through their own buttons, which are
        // looked up and wired once here and reused on each show.
        DialogBuilder dialogBuilder = new DialogBuilder<>(requireActivity());
        dialogBuilder.setLayout(R.layout.dialog_delete);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setDimAmount(0.6f);
        this.deleteDialog = dialogBuilder;

        DialogBuilder dialogBuilder1 = new DialogBuilder<>(requireActivity());
        dialogBuilder1.setLayout(R.layout.dialog_clean);
        dialogBuilder1.setCancelable(false);
        dialogBuilder1.setDimAmount(0.6f);
        this.cleanDialog = dialogBuilder1;


        deleteDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> onDialogCancel(v));
        deleteDialog.findViewById(R.id.tv_ok).setOnClickListener(v -> onDeleteConfirm(v));
        cleanDialog.findViewById(R.id.tv_cancel_all).setOnClickListener(v -> onCleanCancel(v));
        cleanDialog.findViewById(R.id.tv_ok_all).setOnClickListener(v -> onCleanConfirm(v));

    }

    @SuppressLint("CheckResult")
    private void initListeners() {
        binding.actionBar.backIcon.setOnClickListener(v -> onBackClick(v));

        // Each tab lets through only the first tap in a 500 ms window, so rapid taps trigger at
        // most one reload per window.
        RxView.clicks(binding.policyButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(event -> onPolicyTabClick(event));

        RxView.clicks(binding.bidButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(event -> onBidTabClick(event));

        binding.confirmButton.setOnClickListener(v -> onAddClick(v));
        binding.addButton.setOnClickListener(v -> onEditClick(v));
        binding.cleanButton.setOnClickListener(v -> onCleanClick(v));

        // adapter is created in initRecyclerView, which initView runs before this.
        adapter.setListener(new SubscribeGroupAdapter.SubscribeGroupListener() {
            @Override
            public void onItemClick(View v, int position, SubscribeModel.GroupItem item) {
                openSubscribeDetail(v, item.getId());
            }

            @Override
            public void onLabelClick(View v, int position, SubscribeModel.GroupItem item) {
                openSubscribeEdit(v, position);
            }

            @Override
            public void onActionClick(int position, SubscribeModel.GroupItem item) {
                // The isShowing guard avoids showing an already visible dialog; the tapped item is
                // kept for onDeleteConfirm.
                if (!deleteDialog.isShowing()) {
                    deleteDialog.show();
                }
                selectedItem = item;
            }
        });
        // Both observers use the activity as lifecycle owner, so they stay registered for the
        // activity's lifetime rather than for this fragment's view.
        LiveEventBus.get("SubscriberFragment->requestSubscribeList", SubscribeModel.class)
                .observe(requireActivity(), subscribeModel -> onSubscribeListLoaded(subscribeModel));

        LiveEventBus.get("SubscriberFragment->requestCleanAllSubscribe", SubscribeResultModel.class)
                .observe(requireActivity(), resultModel -> onCleanAllDone(resultModel));
    }

    private void onDialogCancel(View v) {
        if (deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
    }

    /**
     * With no selected item the dialog just closes; otherwise the delete is sent asynchronously
     * and the dialog closes without waiting for its result.
     */
    private void onDeleteConfirm(View v) {
        if (selectedItem != null) {
            requestDeleteSubscribe(selectedItem.getId());
        }

        deleteDialog.dismiss();
    }

    private void onCleanCancel(View v) {
        if (cleanDialog.isShowing()) {
            cleanDialog.dismiss();
        }
    }

    private void onCleanConfirm(View v) {
        requestCleanAll();

        cleanDialog.dismiss();
    }

    private void onSubscribeListLoaded(SubscribeModel subscribeModel) {
        groupItems = subscribeModel.getData();
        // An empty list switches the binding to loading and is not submitted, so the adapter keeps
        // the rows it had; a non-empty list replaces them.
        binding.setLoading(groupItems.isEmpty());
        if (!groupItems.isEmpty()) {
            adapter.submitList(groupItems);
        }
    }

    private void onCleanAllDone(SubscribeResultModel resultModel) {
        // Only the loading flag changes after a clear; the adapter's list is not touched here.
        binding.setLoading(true);

    }

    private void onBackClick(View v) {
        if (fromChild) {
            Navigation.findNavController(v).navigateUp();
        } else {
            requireActivity().finish();
        }
    }

    /**
     * Repaints both tabs, switches type and isPolicy, then reloads; the reload reads isPolicy, so
     * the flag must be set before the call.
     */
    private void onPolicyTabClick(Unit event) throws Throwable {
        binding.policyButton.setTextColor(Color.parseColor("#ff0167fe"));
        binding.policyButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.bidButton.setTextColor(Color.parseColor("#99333333"));
        binding.bidButton.setBackgroundColor(Color.parseColor("#F5F2F3"));
        isPolicy = true;
        type = "policy";
        requestSubscribeList();
    }

    private void onBidTabClick(Unit event) throws Throwable {
        binding.policyButton.setTextColor(Color.parseColor("#99333333"));
        binding.policyButton.setBackgroundColor(Color.parseColor("#F5F2F3"));
        binding.bidButton.setTextColor(Color.parseColor("#ff0167fe"));
        binding.bidButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
        isPolicy = false;
        type = "bid";
        requestSubscribeList();
    }

    private void onAddClick(View v) {
        openSubscribeDetail(v, null);
    }

    private void onEditClick(View v) {
        openSubscribeDetail(v, null);
    }

    private void onCleanClick(View v) {
        if (!cleanDialog.isShowing()) {
            cleanDialog.show();
        }
    }

    //======================= 以下为其他辅助方法 =========================
    private void readArguments() {
        Bundle arguments = getArguments();
        // A missing subscriber_id falls back to bid, so isPolicy is false and requests use
        // groupType 1; getArguments must not return null here.
        type = arguments.getString("subscriber_id", "bid");
        fromChild = arguments.getBoolean("type_from_child", false);
        isPolicy = type.equals("policy");
    }


    /**
     * Every request in this class needs app.session.SessionManager.getInstance().isLoggedIn() to be true and a non-empty stored token.
     * Otherwise it returns with no message.
     */
    private void requestCleanAll() {
        String token = SpUtils.getInstance().getString("mine_login_token");
        if (!app.session.SessionManager.getInstance().isLoggedIn() || TextUtils.isEmpty(token)) {
            return;
        }
        // groupType：政策为 0，招标为 1
        DeleteRequest request = EasyHttp.delete("/platform/subscriber/labelGroup/all")
                .params("groupType", isPolicy ? "0" : "1")
                .headers("token", token)
                .headers("checkCode", "f7a29")
                .cacheKey(getClass().getSimpleName() + "subscriber-clean-all")
                .cacheMode(CacheMode.NO_CACHE);
        // The list is not reloaded here: on status 200 the result goes to the bus observer, which
        // calls onCleanAllDone, and any other status is ignored.
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                com.orhanobut.logger.Logger.i(title + "-> requestCleanAllSubscribe -> onSuccess: " + s);
                SubscribeResultModel resultModel = GsonUtils.fromJson(s, SubscribeResultModel.class);
                if (resultModel.getStatus() == 200) {
                    LiveEventBus.get("SubscriberFragment->requestCleanAllSubscribe", SubscribeResultModel.class)
                            .post(resultModel);
                }
            }

            @Override
            public void onError(ApiException e) {
                com.orhanobut.logger.Logger.e(title + "-> requestDeleteSingleSubscribe-> onError: " + e.getMessage());
                // On failure the empty state is shown only when nothing has loaded yet or the last
                // list was empty.
                binding.setLoading(groupItems == null || groupItems.isEmpty());
            }
        });
    }

    private void requestDeleteSubscribe(String id) {
        String token = SpUtils.getInstance().getString("mine_login_token");
        if (!app.session.SessionManager.getInstance().isLoggedIn() || TextUtils.isEmpty(token)) {
            return;
        }
        // Unlike the list and clear requests, this delete sends no checkCode header.
        DeleteRequest request = EasyHttp.delete("/platform/subscriber/labelGroup/delete")
                .params("id", id)
                .headers("token", token)
                .cacheKey(getClass().getSimpleName() + "delete-subscribe")
                .cacheMode(CacheMode.NO_CACHE);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                com.orhanobut.logger.Logger.i(title + "-> requestDeleteSingleSubscribe-> onSuccess: " + s);
                SubscribeResultModel resultModel = GsonUtils.fromJson(s, SubscribeResultModel.class);
                // A successful delete reloads the list for the current tab; a non-200 status or an
                // error leaves the screen as it is.
                if (resultModel.getStatus() == 200) {
                    requestSubscribeList();
                }
            }

            @Override
            public void onError(ApiException e) {
                com.orhanobut.logger.Logger.e(title + "-> requestDeleteSingleSubscribe-> onError: " + e.getMessage());
            }
        });
    }

    private void requestSubscribeList() {
        String token = SpUtils.getInstance().getString("mine_login_token");
        if (!app.session.SessionManager.getInstance().isLoggedIn() || TextUtils.isEmpty(token)) {
            return;
        }
        // isPolicy is read when the request is built, so a tab switch after this point does not
        // change this request's groupType.
        GetRequest request = EasyHttp.get("/platform/subscriber/labelGroup/list")
                .params("groupType", isPolicy ? "0" : "1")
                .headers("token", token)
                .headers("checkCode", "f7a29")
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(getClass().getSimpleName() + "subscriber-list");
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                com.orhanobut.logger.Logger.i(title + "-> requestSubscribeList -> onSuccess: " + s);
                SubscribeModel subscribeModel = GsonUtils.fromJson(s, SubscribeModel.class);
                // Handled the same way as onSubscribeListLoaded: an empty list sets loading and is
                // not submitted to the adapter.
                if (subscribeModel.getStatus() == 200) {
                    groupItems = subscribeModel.getData();
                    binding.setLoading(groupItems.isEmpty());
                    if (!groupItems.isEmpty()) {
                        adapter.submitList(groupItems);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                com.orhanobut.logger.Logger.e(title + "-> requestSubscribeList -> onError: " + e.getMessage());
                // Any error switches the binding to loading, even when rows are already shown.
                binding.setLoading(true);
            }
        });
    }

    @Override
    public String getTitle() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected void initView() {
        // readArguments comes first because initDialogs paints the tabs from isPolicy, and
        // initRecyclerView must come before initListeners, which sets the adapter's listener.
        readArguments();
        initRecyclerView();
        initDialogs();
        initListeners();
    }

    @Override
    protected void loadData() {
        // The first load uses the kind read from the arguments; later tab taps reload for the new
        // kind.
        requestSubscribeList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lists again when come back to, as the editor and channel pages it opens change groups.
        refreshData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subscriber;
    }
}
