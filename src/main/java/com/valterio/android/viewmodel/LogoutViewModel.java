/*
 * Sends a logout GET with the stored token and posts the parsed reply to logoutLiveData; failures
 * are only logged.
 */
package com.valterio.android.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valterio.android.model.mine.SmsLoginOutModel;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class LogoutViewModel extends ViewModel {
    private final String tag = getClass().getSimpleName();

    public MutableLiveData<SmsLoginOutModel> logoutLiveData = new MutableLiveData<>();



    /**
     * Returns silently when the token is empty or the app.session.SessionManager.getInstance().isLoggedIn() check fails, so observers
     * get no signal in those cases.
     */
    public void logout() {
        String token = SpUtils.getInstance().getString("mine_login_token");
        if (TextUtils.isEmpty(token)) return;
        if (!app.session.SessionManager.getInstance().isLoggedIn()) return;

        GetRequest getRequest = EasyHttp.get("/security/logout")
                .headers("token", token)
                .cacheKey(getClass().getSimpleName() + "outLogin");

        // The callback publishes with postValue, so it may run on any thread.
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                com.orhanobut.logger.Logger.i(tag + "-> onOutLoginClick-> onSuccess: " + s);
                SmsLoginOutModel model = GsonUtils.fromJson(s, SmsLoginOutModel.class);
                // A reply that parses to null posts nothing, and there is no status check, so
                // observers must read the model's own status to tell outcomes apart.
                if (model != null) {
                    logoutLiveData.postValue(model);
                }
            }

            @Override
            public void onError(ApiException e) {
                com.orhanobut.logger.Logger.e(tag + "-> onOutLoginClick-> onError: " + e.getMessage());
            }
        });
    }
}
