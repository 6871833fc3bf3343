/*
 * Detail screen for one policy notice. It loads the item by id, binds it into the layout, lists
 * related company names with a collapse and expand toggle, and opens or copies the body link. It
 * also adds the item to or removes it from the user's collection. `initView` reads the arguments,
 * builds the views and the link dialog, then attaches listeners; `loadData` then requests the
 * detail if an id was given. The response fills `detailModel`, which the link, dialog and
 * collection actions all read. A collect tap flips `isCollected` before the request is sent and
 * sets it back if the request fails.
 */
package com.valterio.android.fragment.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valterio.android.R;
import com.valterio.android.adapter.home.HomeTextItemAdapter;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.HomeGoodNewsDetailBinding;
import com.valterio.android.model.home.goodnews.CollectModel;
import com.valterio.android.model.home.goodnews.HomeGoodNewsCollectModel;
import com.valterio.android.model.home.goodnews.HomeGoodNewsDetailModel;
import com.valterio.base.utils.ClipboardUtils;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.valterio.common.views.FlowLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import d.g.a.o;
import dialog.DialogBuilder;
import com.jakewharton.rxbinding4.view.RxView;

import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 惠企政策详细界面
 */
public class HomeGoodNewsItemDetailFragment extends BaseLazyFragment<HomeGoodNewsDetailBinding> {
    /**
     * True while the full company list is shown; flipped by each tap on shareText.
     */
    private boolean expanded = false;
    /**
     * Null until the first detail response arrives; the link and collect handlers check it before
     * use.
     */
    private HomeGoodNewsDetailModel detailModel;
    /**
     * Read from the arguments without a null check, and `initViews` calls `size()` on it, so the
     * argument must be present.
     */
    private ArrayList<String> companyList;

    /**
     * Set only when there are five or more companies; it holds the first four entries as a
     * `subList` view of `companyList`.
     */
    private List<String> shortCompanyList;

    private HomeTextItemAdapter adapter;
    private DialogBuilder dialog;
    private TextView urlTextView;
    /**
     *  Collect  信息
     */
    private boolean isCollected;
    /**
     * Holds only the pending add request, so a new add can cancel one still running.
     */
    private Disposable collectDisposable;

    private void readArguments() {
        Bundle argument = this.getArguments();
        // May be null, in which case `loadData` sends no request.
        goodNewsId = argument.getString("good_news_id");
        companyList = argument.getStringArrayList("good_news_company_list");
    }

    private void initViews() {

        binding.titleBinding.backIcon.setVisibility(View.VISIBLE);
        binding.titleBinding.titleText.setText("公示公告");
        binding.imageList.setHasFixedSize(true);
        binding.imageList.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new HomeTextItemAdapter();
        binding.imageList.setAdapter(adapter);
        // Fewer than five companies are all shown with the "more" row hidden. For example, 7
        // companies show entries 0 to 3 plus the "more" row, and an empty list hides the row.
        if (companyList.size() > 0) {
            if (companyList.size() < 5) {
                adapter.submitList(companyList);
                binding.moreLayout.setVisibility(View.GONE);
            } else {
                binding.moreLayout.setVisibility(View.VISIBLE);
                shortCompanyList = companyList.subList(0, 4);
                adapter.submitList(shortCompanyList);
            }
        } else {
            binding.moreLayout.setVisibility(View.GONE);
        }

        // Built once, up front; its close and copy buttons and its URL text view are looked up
        // from the inflated dialog layout.
        dialog = new DialogBuilder<>(requireActivity());
        dialog.setLayout(R.layout.dialog_detail);
        dialog.setCancelable(false);
        dialog.setDimAmount(0.6f);
        dialog.findViewById(R.id.iv_delete).setOnClickListener(v -> hideDialog(v));
        urlTextView = (TextView) dialog.findViewById(R.id.tv_url);
        dialog.findViewById(R.id.tv_copy).setOnClickListener(v -> copyUrl(v));
    }

    @SuppressLint("CheckResult")
    private void bindListeners() {

        binding.titleBinding.backIcon.setOnClickListener(v -> closeActivity(v));

        binding.shareText.setOnClickListener(v -> {
            expanded = !expanded;
            // Switches the adapter between the full list and the four-item list and swaps the
            // button label to match.
            adapter.submitList(expanded ? companyList : shortCompanyList);
            binding.shareText.setText(expanded ? "收起" : "查看全部");
        });

        binding.readText.setOnClickListener(v -> openBodyLink(v));

        binding.timeText.setOnClickListener(v -> showDialog(v));

        // `throttleFirst` lets through only the first tap in each 1000 ms window, so rapid taps do
        // not fire overlapping add and remove requests.
        RxView.clicks(binding.shareLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(rxEvent -> {
                    onCollectClick(rxEvent);
                });

        binding.collectLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Tells the company info screen it was opened from within this navigation graph.
            bundle.putBoolean("type_from_child", true);
            Navigation.findNavController(v).navigate(R.id.action_good_news_fragment_next_companyInfoFragment, bundle);
        });

    }

    private void hideDialog(View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void copyUrl(View v) {
        // Copies the link text that `requestDetail` placed in the dialog, then closes the dialog
        // if it is showing.
        ClipboardUtils.copyText(urlTextView.getText());
        o.i("内容已复制");

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void closeActivity(View v) {
        requireActivity().finish();
    }

    private void openBodyLink(View view) {
        // Without a loaded detail or a non-empty body link, this shows a message and stays on this
        // screen.
        if (detailModel == null || detailModel.getData() == null
                || TextUtils.isEmpty(detailModel.getData().getPolicyBodyLink())) {
            o.i("没有正文链接");
            return;
        }

        Bundle bundle = new Bundle();
        String body = detailModel.getData().getPolicyBodyLink();
        // Uses the keys `BaseDetailFragment.readArguments` reads; `fromChild` true makes its back
        // button call `navigateUp` instead of finishing the activity.
        bundle.putString("detail_text_url", body);
        bundle.putBoolean("fromChild", true);
        Navigation.findNavController(view).navigate(R.id.action_good_news_fragment_next_detailTextFragment, bundle);
    }

    private void showDialog(View view) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void onCollectClick(Unit event) throws Throwable {
        // Taps before the detail has loaded are ignored and leave `isCollected` unchanged.
        if (detailModel == null || detailModel.getData() == null) {
            return;
        }
        // The flip happens before the request, so the branch in `toggleCollection` follows the new
        // state. For example, loaded with collectionStatus 1 gives true, and a tap makes it false
        // and sends the delete.
        isCollected = !isCollected;
        toggleCollection();
    }

    private void toggleCollection() {
        String token = SpUtils.getInstance().getString("mine_login_token");
        if (isCollected) {
            // 添加
            if (collectDisposable != null) {
                collectDisposable.dispose();
            }
            // The request body copies the loaded policy fields, with the area sent as an empty
            // string.
            HomeGoodNewsCollectModel model = new HomeGoodNewsCollectModel();
            model.setPolicyId(detailModel.getData().getId());
            model.setLevel(detailModel.getData().getLevel());
            model.setLevelType(detailModel.getData().getLevelType());
            model.setPolicyTitle(detailModel.getData().getPolicyTitle());
            model.setUnity(detailModel.getData().getUnity());
            model.setPolicyPublishTime(detailModel.getData().getPolicyPublishTime());
            model.setPolicyApplyEndTime(detailModel.getData().getPolicyApplyEndTime());
            model.setPolicyType(detailModel.getData().getPolicyType());
            model.setPerk(detailModel.getData().getPerk());
            model.setPerkType(detailModel.getData().getPerkType());
            model.setPolicyArea("");
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(model));
            String cacheKey = getTitle()+"requestAddOrDelete - " + "add";
            collectDisposable = EasyHttp.post("/platform/subscriber/collection/policy/add")
                    .headers("token", token)
                    .requestBody(requestBody)
                    .cacheKey(cacheKey)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            // Reverts the optimistic flip; the button is left as it was, since it
                            // only changes on success.
                            isCollected = false;
                        }

                        @Override
                        public void onSuccess(String response) {
                            CollectModel result = GsonUtils.fromJson(response, CollectModel.class);
                            // Only status 200 updates the button; any other status reverts the
                            // flag and passes the response's data to `o.i`.
                            if (result.getStatus() == 200) {
                                updateCollectButton(true);
                            } else {
                                isCollected = false;
                                o.i(String.valueOf(result.getData()));
                            }
                        }
                    });
        } else {
            // 删除
            String cacheKey = getTitle()+"requestAddOrDelete - " + "remove";
            // Unlike the add request, this call is not stored in `collectDisposable`, so it is
            // never cancelled from here.
            EasyHttp.delete("/platform/subscriber/collection/policy/delete")
                    .headers("token", token)
                    .params("policyId", detailModel.getData().getId())
                    .cacheKey(cacheKey)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            // Restores the collected state so the next tap tries the delete again.
                            isCollected = true;
                        }

                        @Override
                        public void onSuccess(String response) {
                            CollectModel result = GsonUtils.fromJson(response, CollectModel.class);
                            if (result.getStatus() == 200) {
                                updateCollectButton(false);
                            } else {
                                isCollected = true;
                            }
                        }
                    });
        }
    }

    private void requestDetail() {
        String token = SpUtils.getInstance().getString("mine_login_token");
        // Requests the detail by id, with empty groupId and messageId values and the stored token
        // as a header.
        EasyHttp.get("")
                .params("id", goodNewsId)
                .params("groupId", "")
                .params("messageId", "")
                .headers("token", token)
                .cacheKey(getClass().getSimpleName() + "home-news")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Logger.e(title + "-> requestDetail -> onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        Logger.i(title + "-> requestDetail -> onSuccess: " + response);
                        // `detailModel` is assigned even when the status is not 200; only a 200
                        // response updates the bound views and the collection flag.
                        detailModel = GsonUtils.fromJson(response, HomeGoodNewsDetailModel.class);
                        if (detailModel.getStatus() == 200) {

                            // Seeds the collection toggle from the server, so the first tap sends
                            // the opposite action.
                            isCollected = detailModel.getData().getCollectionStatus() == 1;
                            binding.setModel(detailModel);
                            showPerkLabels(detailModel);
                            // Fills the dialog text that `copyUrl` later copies.
                            urlTextView.setText(detailModel.getData().getPolicyBodyLink());
                        }
                    }
                });
    }

    private String goodNewsId;

    private void showPerkLabels(HomeGoodNewsDetailModel model) {
        // Shows at most one label, the perk value, and shows none when it is empty.
        if (TextUtils.isEmpty(model.getData().getPerk())) return;
        List<String> labels = new ArrayList<>();
        labels.add(0, model.getData().getPerk());
        binding.flowLayout.setData(labels, R.layout.item_label, new FlowLayout.ItemBinder<String>() {
            @Override
            public void bind(String item, FlowLayout.ItemViewHolder holder, View parent, int position) {
                holder.setText(R.id.tv_item, item);
            }
        });
    }

    /**
     * Sets the collect label and icon together; called only from successful add or delete
     * responses.
     */
    private void updateCollectButton(boolean collect) {
        if (collect) {
            binding.titleText.setText("已收藏");
            binding.imageView.setBackgroundResource(R.drawable.icon_collected);
        } else {
            binding.titleText.setText("收藏");
            binding.imageView.setBackgroundResource(R.drawable.icon_collect);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_goodnews_detail;
    }

    @Override
    public String getTitle() {
        return getClass().getSimpleName();
    }

    @Override
    protected void initView() {
        readArguments();

        initViews();

        bindListeners();
    }

    @Override
    protected void loadData() {
        // Requests data only when an id arrived in the arguments.
        if (goodNewsId != null) requestDetail();
    }

}
