/*
 * Fetches one page of recommended items for the home area and reports the outcome through
 * LiveData, plus a separate fire-and-forget POST. At most one recommend request stays live: a new
 * call disposes the previous one, and onCleared disposes the last. Each call ends in at most one
 * of a model, an empty signal, an error or a no-more-data signal.
 */
package com.valterio.android.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.model.home.recommend.HomeRecommendNewItemModel;
import com.valterio.android.model.subscribe.address.LocalLocationModel;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

public class HomeRecommendViewModel extends ViewModel {
    private final String tag = getClass().getSimpleName();
    /**
     * Held only to cancel an earlier page request when a new one starts or the ViewModel is
     * cleared.
     */
    private io.reactivex.disposables.Disposable recommendDisposable;

    public MutableLiveData<HomeRecommendNewItemModel> recommendLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyLiveData = new MutableLiveData<>();
    public MutableLiveData<ApiException> errorLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> noMoreDataLiveData = new MutableLiveData<>();
    public MutableLiveData<LocalLocationModel> locationLiveData = new MutableLiveData<>();



    public void requestRecommendNews(BaseLazyFragment.PageState pageState) {
        //当前页大于1 并且大于最后一页
        if (pageState.page > 1 && pageState.page > pageState.totalPage) {
            noMoreDataLiveData.postValue(true);
            return;
        }
        // Disposing first stops an older page's callbacks from posting after this newer request
        // starts.
        if (recommendDisposable != null) recommendDisposable.dispose();

        String token = SpUtils.getInstance().getString("mine_login_token");
        String address = app.session.SessionManager.getInstance().getHomePageAreaId();
        GetRequest request = EasyHttp.get("/platform/bid/app/home/suggest/list")
                .params("address", address)
                .params("noticeType", "")
                .params("page", "" + pageState.page)
                .params("size", "10")
                .cacheKey(getClass().getSimpleName() + "requestRecommendNews")
                .cacheMode(CacheMode.NO_CACHE);
        // The token header is sent only when one is stored; with none stored the request still
        // goes out without it.
        if (!TextUtils.isEmpty(token)) request.headers("token", token);

        recommendDisposable = request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                com.orhanobut.logger.Logger.i(tag + "-> requestRecommendNews-> onSuccess: \n " + s);
                HomeRecommendNewItemModel model = GsonUtils.fromJson(s, HomeRecommendNewItemModel.class);
                com.orhanobut.logger.Logger.d("Orion Thread : "+ Thread.currentThread().getName());
                // A body that parses to null or has a status other than 200 counts as empty, not
                // as an error; only transport or API failures reach errorLiveData.
                if (model == null || model.getStatus()!= 200) {
                    emptyLiveData.postValue(true);
                }else {
                    recommendLiveData.postValue(model);
                }
            }


            @Override
            public void onError(ApiException e) {
                com.orhanobut.logger.Logger.e(tag + "-> requestRecommendNews-> onError: \n " + e.getMessage());
                errorLiveData.postValue(e);
            }
        });
    }

    @Override
    protected void onCleared() {
        if (recommendDisposable != null) recommendDisposable.dispose();
        super.onCleared();
    }

    /**
     * The response is only logged and the request is not tracked, so onCleared does not cancel it;
     * the token header is added without the emptiness check used above.
     */
    public void requestResetDialogStatus(String url) {
        String token = SpUtils.getInstance().getString("mine_login_token");
        PostRequest postRequest = EasyHttp.post(url)
                .headers("token", token)
                .headers("checkCode", "YOUR_CHECK_CODE")
                .cacheMode(CacheMode.NO_CACHE);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                com.orhanobut.logger.Logger.i(tag + "-> requestResetDialogStatus-> onSuccess: \n " + s);
            }

            @Override
            public void onError(ApiException e) {
                com.orhanobut.logger.Logger.e(tag + "-> requestResetDialogStatus-> onError: \n " + e.getMessage());
            }
        });
    }
}
