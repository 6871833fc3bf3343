/*
 * Shows the user's collected bid notices, using the shared filter and paging logic of
 * BaseCollectionFragment. requestListData posts the filter body with the stored login token.
 * onListLoaded parses the reply, replaces or extends bidAdapter's rows, shows the total, and
 * decides whether another page follows. Tapping a row opens MineDetailActivity for that bid.
 */
package com.valterio.android.fragment.mine.collect;

import android.os.Bundle;
import android.view.View;

import com.valterio.android.activity.mine.MineDetailActivity;
import com.valterio.android.collection.CollectionBidAdapter;
import com.valterio.android.model.mine.MineCollectionBidModel;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.NetworkUtils;
import com.valterio.base.utils.SpUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;

import io.reactivex.disposables.Disposable;

import app.session.page.PageType;
import app.executor.ActivityNavigator;

import okhttp3.RequestBody;

import java.util.List;

public class CollectionBidFragment extends BaseCollectionFragment {
    private CollectionBidAdapter bidAdapter;
    private Disposable listDisposable;

    /**
     * Only the row's bid id is read; holder, view and position go unused.
     */
    private void onBidItemClick(CollectionBidAdapter.BidViewHolder bidViewHolder, View view, MineCollectionBidModel.DataDTO.DataDetail data, int position) {
        // 招标公告  鼠标单击事件 data.id
        // 跳转页面
        Bundle bundle = new Bundle();
        bundle.putString("id", data.getBidId());
        bundle.putString("businessType", "1"); // 0-政策，1-公告
        // The setting app.detailUrl points the detail page at a test or local server; the fixed address is the default.
        bundle.putString("detail_text_url", System.getProperty("app.detailUrl", "http://203.0.113.10:3003/detail"));
        bundle.putBoolean("fromChild", false);
        bundle.putSerializable("action", PageType.DFB_DETAIL_BID);
        ActivityNavigator.start(requireActivity(), MineDetailActivity.class, bundle);
    }

    @Override
    public void createAdapter() {
        // bidAdapter is created here, before setupListeners runs. The built helper, with
        // loadMoreHelper as its footer, becomes concatAdapter, which the base class puts on the
        // list.
        bidAdapter = new CollectionBidAdapter(requireActivity(), this);
        QuickAdapterHelper.Builder builder = new QuickAdapterHelper.Builder(bidAdapter);
        builder.setTrailingLoadStateAdapter(loadMoreHelper);
        concatAdapter = builder.build();
    }

    @Override
    protected void setupListeners() {
        // Base listeners go first; bidAdapter already exists because initView builds the adapters
        // before the listeners.
        super.setupListeners();
        bidAdapter.setListener((holder, view, item, position) -> {
            onBidItemClick(holder, view, item, position);
        });
    }

    @Override
    public void requestListData(RequestBody requestBody) {
        // Offline, only the empty view changes: requestIdle, lastRequestPage and the footer state
        // stay as they were.
        if (!NetworkUtils.isConnected()) {
            // 显示空页面
            setEmptyVisible(true);
            return;
        }
        // Cancelling the previous list request means only the newest filter set can fill the
        // adapter.
        if (listDisposable != null) {
            listDisposable.dispose();
        }
        // Recorded before sending so that onLoad will not ask for this page again; requestIdle
        // stays false until a callback runs.
        lastRequestPage = pager.page;
        requestIdle = false;
        //token
        String token = SpUtils.getInstance().getString("mine_login_token");
        PostRequest r = EasyHttp.post("/platform/subscriber/collection/filter/list/bid")
                .headers("token", token)
                .headers("checkCode", "YOUR_CHECK_CODE")
                .requestBody(requestBody)
                .cacheKey(getTitle() + "requestListData->")
                .cacheMode(CacheMode.NO_CACHE);
        listDisposable = r.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                com.orhanobut.logger.Logger.i(tag + "-> requestListData-> onSuccess: " + s);
                onListLoaded(s);
                // Idle is restored only after onListLoaded, so pager has already advanced by the
                // time loading more is possible again.
                requestIdle = true;
            }

            @Override
            public void onError(ApiException e) {
                com.orhanobut.logger.Logger.e(tag + "-> requestListData-> onError: " + e.getMessage());
                // 父容器引用
                concatAdapter.setTrailingLoadState(new LoadState.Error(e));
                // Rows from earlier pages stay visible when a later page fails; only a first-page
                // failure switches to the empty view.
                if (pager.isFirstPage()) {
                    setEmptyVisible(true);
                }
                requestIdle = true;
            }
        });
    }

    /**
     * Status 200 shows the content and the total; any other status shows the empty view and leaves
     * pager unchanged.
     */
    public void onListLoaded(String s) {
        MineCollectionBidModel mineCollectionBidModel = GsonUtils.fromJson(s, MineCollectionBidModel.class);
        if (mineCollectionBidModel.getStatus() == 200) {
            setEmptyVisible(false);
            pager.setTotal(mineCollectionBidModel.getData().getTotal());
            // 显示 共计
            showTotalCount(mineCollectionBidModel.getData().getTotal());
            List<MineCollectionBidModel.DataDTO.DataDetail> data = mineCollectionBidModel.getData().getData();
            if (pager.isFirstPage()) {
                // 先清空列表，再添加数据
                bidAdapter.submitList(data);
            } else {
                // 向列表尾部添加
                bidAdapter.addAll(data);
            }
            // Another page is expected only when a full page of 10 came back, matching loadPage's
            // size, and the pager check allows it; a reply of 7 rows ends the list. nextPage moves
            // pager.page past lastRequestPage, so onLoad may fetch again.
            if (data.size() >= 10 && (pager.getRemainder() != 0 || pager.page != pager.pageCount + 1)) {
                // 加载更多 的状态复位
                concatAdapter.setTrailingLoadState(new LoadState.NotLoading(false));
                pager.nextPage();
                noMoreData = false;
            } else {
                // 显示没有更多数据
                concatAdapter.setTrailingLoadState(new LoadState.NotLoading(true));
                noMoreData = true;
            }
        } else {
            setEmptyVisible(true);
        }
    }

    @Override
    public void onDestroy() {
        if (listDisposable != null) {
            listDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean isPolicy() {
        return false;
    }

    @Override
    public int getFilterType() {
        return 2;
    }

    @Override
    public String getItemKind() {
        return "招标信息";
    }

}
