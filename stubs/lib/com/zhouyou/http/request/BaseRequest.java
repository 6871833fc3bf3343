// Stands in for the RxEasyHttp library (com.zhouyou.http): the request builder shared by GET, POST, PUT and DELETE.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    private final String method;
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();
    protected RequestBody body;
    private String cacheKey;
    private CacheMode cacheMode;

    protected BaseRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }

    /** A query parameter; the same key again replaces the value. */
    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    public R params(Map<String, String> map) {
        params.putAll(map);
        return self();
    }

    public R headers(String name, String value) {
        headers.set(name, value);
        return self();
    }

    public R cacheKey(String key) {
        cacheKey = key;
        return self();
    }

    /** Unset, the mode given to EasyHttp.setCacheMode applies. */
    public R cacheMode(CacheMode mode) {
        cacheMode = mode;
        return self();
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    /** Sends the request to base URL + url; the answer reaches callBack on the main thread. */
    public <T> Disposable execute(SimpleCallBack<T> callBack) {
        HttpUrl.Builder httpUrl = HttpUrl.get(EasyHttp.getBaseUrl() + url).newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) httpUrl.addQueryParameter(p.getKey(), p.getValue());
        Request request = new Request.Builder().url(httpUrl.build()).headers(headers.build()).method(method, body).build();
        return EasyHttp.getInstance().execute(request, cacheKey, cacheMode, callBack);
    }
}
