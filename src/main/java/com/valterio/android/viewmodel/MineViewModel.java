package com.valterio.android.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valterio.android.App;
import com.valterio.android.model.CommonModel;
import com.valterio.android.model.ResultModel;
import com.valterio.android.model.mine.MineCompanyCompanyInfoModel;
import com.valterio.android.model.mine.UserInfoModel;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PutRequest;

import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;

/**
 * Each request reads the token at call time. Outputs go to the matching MutableLiveData field only on success.
 * Errors are swallowed, so observers see nothing when a call fails.
 */
public class MineViewModel extends ViewModel {
    private final String tag = getClass().getSimpleName();
    private Disposable userInfoDisposable;
    private Disposable unreadCountDisposable;
    private Disposable companyInfoDisposable;


    public MutableLiveData<UserInfoModel> userInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<CommonModel> unreadCountLiveData = new MutableLiveData<>();
    public MutableLiveData<MineCompanyCompanyInfoModel> companyInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<ResultModel> commitResultLiveData = new MutableLiveData<>();

    /**
     * No handle is kept for this request, so repeated calls all run to completion. A null parse
     * result is dropped.
     */
    public void commitCompanyInfo(RequestBody body) {
        String token = SpUtils.getInstance().getString("mine_login_token");
        PutRequest request = EasyHttp.put("/manager/companyinfo/editlabel")
                .headers("token", token)
                .requestBody(body)
                .cacheKey(tag + " requestCommitCompanyInfo")
                .cacheMode(CacheMode.NO_CACHE);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                ResultModel model = GsonUtils.fromJson(s, ResultModel.class);
                if (model != null) {
                    commitResultLiveData.postValue(model);
                }
            }

            @Override
            public void onError(ApiException e) {

            }

        });
    }

    public void loadCompanyInfo() {
        // At most one company-info handle is held at a time, and the previous one is disposed
        // before a new request starts.
        if (companyInfoDisposable != null) companyInfoDisposable.dispose();

        String token = SpUtils.getInstance().getString("mine_login_token");
        GetRequest request = EasyHttp.get("/manager/companyinfo/getCompanyLabel")
                .headers("token", token)
                .params("id", "")
                .params("type", "1")
                .cacheKey(tag + "requestCompanyInfo")
                .cacheMode(CacheMode.NO_CACHE);

        companyInfoDisposable = request.execute(new SimpleCallBack<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String s) {
                MineCompanyCompanyInfoModel model = GsonUtils.fromJson(s, MineCompanyCompanyInfoModel.class);
                // The model is not null-checked here. Only status 200 is accepted.
                if (model.getStatus()== 200) {
                    // App is updated before observers are notified, so an observer reading App
                    // sees the new company info.
                    App.getInstance().setCompanyInfo(model);
                    companyInfoLiveData.postValue(model);
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    public void requestUnreadCount() {
        if (unreadCountDisposable != null) unreadCountDisposable.dispose();
        String token = SpUtils.getInstance().getString("mine_login_token");
        GetRequest request = EasyHttp.get("/platform/message/unreadTotalCount")
                .headers("token", token)
                .cacheKey(tag + "requestTotalUnReadCount")
                .cacheMode(CacheMode.FIRSTREMOTE);

        unreadCountDisposable = request.execute(new SimpleCallBack<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String s) {
                CommonModel model = GsonUtils.fromJson(s, CommonModel.class);
                if (model.getStatus()== 200) {
                    unreadCountLiveData.postValue(model);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    public void requestUserInfo() {
        if (userInfoDisposable != null) userInfoDisposable.dispose();
        String token = SpUtils.getInstance().getString("mine_login_token");
        GetRequest request = EasyHttp.get("/manager/auth/user/getCurrentuserinfo")
                .headers("token", token)
                .headers("checkCode", "YOUR_CHECK_CODE")
                .cacheKey(tag + "requestUserInfo")
                .cacheMode(CacheMode.NO_CACHE);

        userInfoDisposable = request.execute(new SimpleCallBack<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String s) {
                com.orhanobut.logger.Logger.i(tag + "-> requestUserInfo-> onSuccess: \n " + s);
                UserInfoModel model = GsonUtils.fromJson(s, UserInfoModel.class);
                // All three conditions are required: a parsed model, non-null data, and status
                // 200. Anything else leaves userInfoLiveData unchanged.
                if (model != null && model.getData() != null && model.getStatus()== 200) {
                    userInfoLiveData.postValue(model);
                }
            }

            @Override
            public void onError(ApiException e) {
                com.orhanobut.logger.Logger.e(tag + "-> requestUserInfo-> onError: \n " + e.getMessage());
            }
        });
    }

    @Override
    protected void onCleared() {
        if (userInfoDisposable != null) userInfoDisposable.dispose();
        if (unreadCountDisposable != null) unreadCountDisposable.dispose();
        if (companyInfoDisposable != null) companyInfoDisposable.dispose();
        super.onCleared();
    }

}
