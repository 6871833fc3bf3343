/*
 * Backs the subscription screens with three EasyHttp requests: filter conditions, a
 * caller-supplied POST list query and the user's label groups. Results are published via postValue
 * on LiveData. Each request type owns a Disposable that is disposed before reissuing, so only the
 * latest call of that type can deliver, and onCleared disposes all three. The list query hands
 * back the raw response string and reports failures on errorLiveData. Label groups are requested
 * only when the session is logged in and a token is stored.
 */
package com.valterio.android.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valterio.android.model.subscribe.SubscribeFilterModel;
import com.valterio.android.model.subscribe.SubscribeModel;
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
 * 订阅相关viewModel
 */
public class SubscribeViewModel2 extends ViewModel {
    /**
     * Each of these three Disposables tracks the in-flight call of one request type so that a
     * reissue or onCleared can cancel it.
     */
    private Disposable filterDisposable;
    private Disposable labelDisposable;
    private Disposable listDisposable;

    /**
     * Simple class name used as the prefix for cache keys and log messages.
     */
    private final String tag = getClass().getSimpleName();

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
     * 拿到注册标签组
     */
    public MutableLiveData<SubscribeModel> subscribeLiveData = new MutableLiveData<>();


    /**
     * 请求筛选条件
     */
    public void requestFilterConditions(boolean isRegister) {
        if (filterDisposable != null) {
            filterDisposable.dispose();
        }
        // FIRSTREMOTE tries the network first and falls back to data cached under this key if the
        // request fails. A registered group sends value "0", any other group "1".
        filterDisposable = EasyHttp.get("/manager/forceregister/getConfigFilterList")
                .params("value", isRegister ? "0" : "1")
                .headers("checkCode", "YOUR_CHECK_CODE")
                .cacheKey(tag + " requestFilterConditionData")
                .cacheMode(CacheMode.FIRSTREMOTE)
                .execute(new SimpleCallBack<String>() {
                    // Errors are dropped, and non-200 responses are not posted either, so
                    // filterLiveData changes only on a successful response.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        SubscribeFilterModel subscribeFilterModel = GsonUtils.fromJson(s, SubscribeFilterModel.class);
                        if (subscribeFilterModel.getStatus() == 200) {
                            filterLiveData.postValue(subscribeFilterModel);
                        }
                    }
                });
    }

    /**
     * 请求列表数据,post请求
     *
     * @param url         url地址
     * @param body        网页版请求条件参数
     * @param requestType 请求类型,用于缓存key
     */
    public void requestListData(String url, RequestBody body, String requestType) {
        if (listDisposable != null) {
            listDisposable.dispose();
        }
        String token = SpUtils.getInstance().getString("mine_login_token");
        // The cache key joins the class name, requestType and "-main" with no separator, so
        // "policy" gives "SubscribeViewModel2policy-main".
        listDisposable = EasyHttp.post(url)
                .headers("token",token)
                .headers("checkCode", "YOUR_CHECK_CODE")
                .requestBody(body)
                .cacheKey(getClass().getSimpleName() + requestType + "-main")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Logger.e(tag + "-> requestListData-> onError: " + e.getMessage());
                        errorLiveData.postValue(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Logger.i(tag + "-> requestListData-> onSuccess: " + s);
                        // The raw string goes to observers unparsed; the shape of each list
                        // response depends on the url the caller passed.
                        resultLiveData.postValue(s);
                    }
                });
    }


    /**
     * 拿到注册标签组
     */
    public void requestSubscribeList(String labelGroupType) {
        if (labelDisposable != null) {
            labelDisposable.dispose();
        }

        String token = SpUtils.getInstance().getString("mine_login_token");
        // Both checks must pass. Otherwise no request is made, while any earlier label request has
        // already been disposed above, so subscribeLiveData keeps its last value.
        if (app.session.SessionManager.getInstance().isLoggedIn() && !TextUtils.isEmpty(token)) {
            // No cacheMode is set, so the EasyHttp default configured elsewhere applies to this
            // request.
            labelDisposable = EasyHttp.get("/platform/subscriber/labelGroup/list")
                    .params("groupType", labelGroupType)
                    .headers("token", token)
                    .headers("checkCode", "YOUR_CHECK_CODE")
                    .cacheKey(getClass().getSimpleName() + "subscribeList")
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            Logger.e(tag + "-> requestSubscribeList-> onError: " + e.getMessage());
                        }

                        @Override
                        public void onSuccess(String s) {
                            Logger.i(tag + "-> requestSubscribeList-> onSuccess: " + s);
                            SubscribeModel subscribeModel = GsonUtils.fromJson(s, SubscribeModel.class);
                            // Only a status of 200 publishes; errors are only logged.
                            if (subscribeModel.getStatus() == 200) {
                                subscribeLiveData.postValue(subscribeModel);
                            }
                        }
                    });
        }


    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing all three stops late callbacks from posting to LiveData after the ViewModel is
        // discarded.
        if (filterDisposable != null) {
            filterDisposable.dispose();
        }
        if (labelDisposable != null) {
            labelDisposable.dispose();
        }
        if (listDisposable != null) {
            listDisposable.dispose();
        }
    }

}
