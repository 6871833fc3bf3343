/*
 * Adds, queries and updates a subscription label group on the server, one request per method, each
 * posting its parsed reply to its own LiveData. Every method first returns silently when the
 * session is not logged in or no token is stored, then sends the token and checkCode headers with
 * caching off. Errors are only logged, so an observer sees nothing on failure or when a guard
 * stops the call.
 */
package com.valterio.android.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valterio.android.model.subscribe.SubscribeListModel;
import com.valterio.android.model.subscribe.SubscribeResultModel;
import com.valterio.android.model.subscribe.SubscribeSingleModel;
import com.valterio.android.model.subscribe.SubscribeUpdateModel;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SubscribeViewModel extends ViewModel {
    private final String tag = getClass().getSimpleName();

    /**
     * One LiveData per operation, so add, query and update results never mix.
     */
    public MutableLiveData<SubscribeUpdateModel> updateLiveData = new MutableLiveData<>();
    public MutableLiveData<SubscribeSingleModel> singleLiveData = new MutableLiveData<>();
    public MutableLiveData<SubscribeResultModel> addResultLiveData = new MutableLiveData<>();

    public void addSubscribe(SubscribeListModel bean) {
        String token = SpUtils.getInstance().getString("mine_login_token");
        // The login check comes before the token check; either failing leaves addResultLiveData
        // untouched.
        if (!app.session.SessionManager.getInstance().isLoggedIn()) return;
        if (TextUtils.isEmpty(token)) return;

        String json = GsonUtils.toJson(bean);
        // okhttp's create(MediaType, String) encodes the string as UTF-8 since the media type
        // names no charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        PostRequest postRequest = EasyHttp.post("/platform/subscriber/labelGroup/add")
                .headers("token", token)
                .headers("checkCode", "YOUR_CHECK_CODE")
                .requestBody(body)
                .cacheKey(getClass().getSimpleName() + "subscribe-single-add")
                .cacheMode(CacheMode.NO_CACHE);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                com.orhanobut.logger.Logger.i(tag + "-> requestAddSubscribe -> onSuccess: " + s);
                SubscribeResultModel model = GsonUtils.fromJson(s, SubscribeResultModel.class);
                // Posted with no status check, unlike query and update, so observers must inspect
                // the status themselves.
                addResultLiveData.postValue(model);
            }

            @Override
            public void onError(ApiException e) {
                com.orhanobut.logger.Logger.e(tag + "-> requestAddSubscribe -> onError: " + e.getMessage());
            }
        });
    }

    /**
     * id is sent as a query parameter; the reply is posted only when status is 200 and data is
     * present, so status 200 with null data posts nothing.
     */
    public void querySubscribe(String id) {
        String token = SpUtils.getInstance().getString("mine_login_token");
        if (!app.session.SessionManager.getInstance().isLoggedIn()) return;
        if (TextUtils.isEmpty(token)) return;

        GetRequest getRequest = EasyHttp.get("/platform/subscriber/labelGroup/query")
                .headers("token", token)
                .headers("checkCode", "YOUR_CHECK_CODE")
                .params("id", id)
                .cacheKey(getClass().getSimpleName() + "subscribe-single-query")
                .cacheMode(CacheMode.NO_CACHE);
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                com.orhanobut.logger.Logger.i(tag + "-> requestSingleSubscribe -> onSuccess: " + s);
                SubscribeSingleModel model = GsonUtils.fromJson(s, SubscribeSingleModel.class);
                if (model.getStatus()== 200 && model.getData() != null) {
                    singleLiveData.postValue(model);
                }
            }

            @Override
            public void onError(ApiException e) {
                com.orhanobut.logger.Logger.e(tag + "-> requestSingleSubscribe -> onError: " + e.getMessage());
            }
        });
    }

    /**
     * The caller builds the body, so its content type and JSON shape are set entirely by the
     * caller.
     */
    public void updateSubscribe(RequestBody body) {
        String token = SpUtils.getInstance().getString("mine_login_token");
        if (!app.session.SessionManager.getInstance().isLoggedIn()) return;
        if (TextUtils.isEmpty(token)) return;

        PutRequest request = EasyHttp.put("/platform/subscriber/labelGroup/update")
                .headers("token", token)
                .headers("checkCode", "YOUR_CHECK_CODE")
                .requestBody(body)
                .cacheKey(tag + "subscribe-single-update")
                .cacheMode(CacheMode.NO_CACHE);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                com.orhanobut.logger.Logger.i(tag + "-> requestUpdateSubscribe -> onSuccess: \n " + s);
                SubscribeUpdateModel model = GsonUtils.fromJson(s, SubscribeUpdateModel.class);
                // Only status 200 reaches updateLiveData; any other status is dropped with only
                // the success log above.
                if (model.getStatus()== 200) {
                    updateLiveData.postValue(model);
                }
            }

            @Override
            public void onError(ApiException e) {
                com.orhanobut.logger.Logger.e(tag + "-> requestUpdateSubscribe -> onError: \n " + e.getMessage());
            }
        });
    }

}
