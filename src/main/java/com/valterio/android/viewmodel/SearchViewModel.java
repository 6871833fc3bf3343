/*
 * Runs the search screen's network calls through EasyHttp: listing and clearing the user's search
 * history, loading the hot search list and filter conditions, and a caller-built POST for policy
 * or bid data. Each result is published with postValue on its own LiveData. Every request kind
 * keeps a Disposable that is disposed before a new call, so repeating a request cancels the
 * previous one. History listing and clearing share one Disposable. The login token is read from
 * SpUtils at each call, and onCleared disposes the hot, filter and policy requests.
 */
package com.valterio.android.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valterio.android.model.search.SearchHistoryCleanAllModel;
import com.valterio.android.model.search.SearchHistoryModel;
import com.valterio.android.model.search.SearchHotModel;
import com.valterio.android.model.subscribe.SubscribeFilterModel;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import com.orhanobut.logger.Logger;
import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;

/**
 * 搜索viewModel
 */
public class SearchViewModel extends ViewModel {
    /**
     * Shared by cleanAllHistory and requestHistory, so starting either one cancels whatever the
     * other has in flight.
     */
    private Disposable historyDisposable;
    private Disposable hotDisposable;
    private Disposable filterDisposable;
    private Disposable policyDisposable;

    /**
     * Simple class name used as the prefix for cache keys and log messages.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * 搜索热榜
     */
    public MutableLiveData<SearchHotModel> hotLiveData = new MutableLiveData<>();
    /**
     * 历史搜索记录
     */
    public MutableLiveData<SearchHistoryModel> historyLiveData = new MutableLiveData<>();

    /**
     * 筛选条件请求失败
     */
    public MutableLiveData<Boolean> filterFailedLiveData = new MutableLiveData<>();
    /**
     * 事项筛选条件
     */
    public MutableLiveData<SubscribeFilterModel> filterLiveData = new MutableLiveData<>();
    /**
     * 请求失败数据
     */
    public MutableLiveData<ApiException> errorLiveData = new MutableLiveData<>();
    /**
     * 请求结果数据
     */
    public MutableLiveData<String> resultLiveData = new MutableLiveData<>();

    /**
     * 清空历史搜索结果
     */
    public MutableLiveData<SearchHistoryCleanAllModel> cleanAllLiveData = new MutableLiveData<>();


    /**
     * 清空历史搜索
     * @param isRegister 判断注册/非注册
     */
    public void cleanAllHistory(boolean isRegister) {
        if (historyDisposable != null) {
            historyDisposable.dispose();
        }
        // Read fresh on each call so that a login or logout since the last request takes effect.
        String token = SpUtils.getInstance().getString("mine_login_token");
        // groupType is "0" when isRegister is true and "1" otherwise. NO_CACHE: a cached earlier
        // clear must not answer for one the server never got.
        historyDisposable = EasyHttp.delete("/platform/subscriber/searchHistory/all").headers("token",token).params("groupType", isRegister ? "0" : "1").cacheKey(tag + " requestCleanAllHistoryList").cacheMode(CacheMode.NO_CACHE).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                SearchHistoryCleanAllModel searchHistoryAllModel = GsonUtils.fromJson(s, SearchHistoryCleanAllModel.class);
                // Only a status of 200 publishes. Other statuses and the empty onError leave
                // cleanAllLiveData unchanged, so observers get no signal when clearing fails.
                if (searchHistoryAllModel.getStatus() == 200) {
                    cleanAllLiveData.postValue(searchHistoryAllModel);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * 请求筛选条件
     */
    public void requestFilterConditions(int tabType, int themeType) {
        if (filterDisposable != null) {
            filterDisposable.dispose();
        }
        // A tabType of 1 sends "0" and any other tab sends "1". themeType goes as its decimal
        // string, so 3 becomes "3".
        filterDisposable = EasyHttp.get("/manager/forceregister/getConfigFilterList")
                .params("value", tabType == 1 ? "0" : "1")
                .params("value", themeType + "")
                .headers("checkCode", "YOUR_CHECK_CODE")
                .cacheKey(tag + " requestFilterConditionData")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failure reaches observers only as true; the exception itself is dropped.
                        filterFailedLiveData.postValue(true);
                    }

                    @Override
                    public void onSuccess(String s) {
                        SubscribeFilterModel subscribeFilterModel = GsonUtils.fromJson(s, SubscribeFilterModel.class);
                        // A non-200 status is reported on the same failure LiveData as a transport
                        // error, so observers handle a single failure signal.
                        if (subscribeFilterModel.getStatus() == 200) {
                            filterLiveData.postValue(subscribeFilterModel);
                        } else {
                         filterFailedLiveData.postValue(true);
                        }


                    }
                });
    }

    /**
     * 请求历史搜索记录
     */
    public void requestHistory(boolean isRegister) {
        // Disposing here also cancels a pending clear-all, since both use historyDisposable.
        if (historyDisposable != null) {
            historyDisposable.dispose();
        }
        String token = SpUtils.getInstance().getString("mine_login_token");
        historyDisposable = EasyHttp.get("/platform/subscriber/searchHistory/list").headers("token",token).params("groupType", isRegister ? "0" : "1").cacheKey(tag + " requestHistoryList").cacheMode(CacheMode.NO_CACHE).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                SearchHistoryModel searchHistoryModel = GsonUtils.fromJson(s, SearchHistoryModel.class);
                if (searchHistoryModel.getStatus() == 200) {
                    historyLiveData.postValue(searchHistoryModel);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * 请求搜索热榜
     *
     * @param isRegister 注册组 / 非注册组
     */
    public void requestHot(boolean isRegister) {
        if (hotDisposable != null) {
            hotDisposable.dispose();
        }
        String token = SpUtils.getInstance().getString("mine_login_token");
        // CACHEANDREMOTEDISTINCT delivers a cached hot list first and then the network result,
        // skipping the second delivery when it matches the cache. Observers may therefore receive
        // hotLiveData twice for one call.
        hotDisposable = EasyHttp.get("/platform/subscriber/searchHistory/list/hot").headers("token",token).params("groupType", isRegister ? "0" : "1").cacheKey(tag + " requestHotList").cacheMode(CacheMode.CACHEANDREMOTEDISTINCT).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                SearchHotModel searchHotModel = GsonUtils.fromJson(s, SearchHotModel.class);
                // Non-200 statuses and errors post nothing, so the previous hot list stays on
                // screen.
                if (searchHotModel.getStatus() == 200) {
                    hotLiveData.postValue(searchHotModel);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * 请求网页版的政策或招标数据,post请求
     *
     * @param url         url地址
     * @param body        网页版请求条件参数
     * @param requestJudge 判断是政策还是招投标的
     */
    public void requestPolicy(String url, RequestBody body, int requestJudge) {
        if (policyDisposable != null) {
            policyDisposable.dispose();
        }
        String token = SpUtils.getInstance().getString("mine_login_token");
        // The response body is posted raw for the observer to parse. The cache key embeds
        // requestJudge, so 2 gives "SearchViewModelrequestForPolicyOrBid-2-main".
        policyDisposable = EasyHttp.post(url)
                .headers("token",token)
                .headers("checkCode", "YOUR_CHECK_CODE")
                .requestBody(body)
                .cacheKey(getClass().getSimpleName() + "requestForPolicyOrBid-" + requestJudge + "-main")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Logger.e(tag + "-> requestListData-> onError: \n " + e.getMessage());
                        // The whole ApiException is passed on so the observer can read its message
                        // or code.
                        errorLiveData.postValue(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Logger.i(tag + "-> requestListData-> onSuccess: \n" + s);
                        resultLiveData.postValue(s);
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels the tracked requests so no callback posts to LiveData after the ViewModel is
        // discarded.
        if (hotDisposable != null) {
            hotDisposable.dispose();
        }
        if (filterDisposable != null) {
            filterDisposable.dispose();
        }
        if (policyDisposable != null) {
            policyDisposable.dispose();
        }
    }
}
