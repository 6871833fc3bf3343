// Stands in for the RxEasyHttp library (com.zhouyou.http): global settings, the request factories, and the engine
// that sends requests through OkHttp, keeps the cache and answers on the main thread.
package com.zhouyou.http;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhouyou.http.cache.converter.GsonDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.ByteString;

public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();
    private final Gson gson = new Gson();
    private OkHttpClient client = new OkHttpClient();
    private String baseUrl;
    private int retryCount;
    private GsonDiskConverter diskConverter = new GsonDiskConverter();
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private File cacheDir;
    private String debugTag;

    public static void init(Application application) {
        INSTANCE.cacheDir = new File(application.getCacheDir(), "easy-http");
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public static String getBaseUrl() {
        return INSTANCE.baseUrl;
    }

    /** Logs each request and its answer code under tag. */
    public EasyHttp debug(String tag, boolean isPrint) {
        debugTag = isPrint ? tag : null;
        return this;
    }

    public EasyHttp setBaseUrl(String url) {
        // The setting -Dapp.baseUrl=http://127.0.0.1:PORT points the app at the stand-in server on this machine.
        baseUrl = System.getProperty("app.baseUrl", url);
        return this;
    }

    public EasyHttp setReadTimeOut(long millis) {
        client = client.newBuilder().readTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public EasyHttp setWriteTimeOut(long millis) {
        client = client.newBuilder().writeTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public EasyHttp setConnectTimeout(long millis) {
        client = client.newBuilder().connectTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    /** How many times a request that failed on the network is sent again. */
    public EasyHttp setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public EasyHttp setCacheDiskConverter(GsonDiskConverter converter) {
        diskConverter = converter;
        return this;
    }

    /** The mode of requests that set none. */
    public EasyHttp setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    /** Sends request on OkHttp's threads in mode (null: the global mode), the cache kept under cacheKey (null: the URL). */
    public <T> Disposable execute(Request request, String cacheKey, CacheMode mode, SimpleCallBack<T> callBack) {
        String key = cacheKey == null ? request.url().toString() : cacheKey;
        Task<T> task = new Task<>(request, new File(cacheDir, ByteString.encodeUtf8(key).md5().hex()), mode == null ? cacheMode : mode, callBack);
        // Runs the task straight on OkHttp's dispatcher threads and answers through a main-thread
        // Handler, unlike RxEasyHttp, which sends its requests through Retrofit and RxJava.
        client.dispatcher().executorService().execute(task);
        return task;
    }

    private final class Task<T> implements Runnable, Disposable {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Request request;
        private final File cacheFile;
        private final CacheMode mode;
        private final SimpleCallBack<T> callBack;
        private volatile Call call;
        private volatile boolean disposed;

        Task(Request request, File cacheFile, CacheMode mode, SimpleCallBack<T> callBack) {
            this.request = request;
            this.cacheFile = cacheFile;
            this.mode = mode;
            this.callBack = callBack;
        }

        @Override
        public void run() {
            String cached = mode == CacheMode.NO_CACHE ? null : diskConverter.load(cacheFile, String.class);
            boolean cacheFirst = mode == CacheMode.CACHEANDREMOTEDISTINCT && cached != null;
            if (cacheFirst) answer(cached);
            String body;
            try {
                body = fetch();
            } catch (ApiException e) {
                if (mode == CacheMode.FIRSTREMOTE && cached != null) answer(cached);
                else if (!cacheFirst) post(() -> callBack.onError(e));
                return;
            }
            if (mode != CacheMode.NO_CACHE) diskConverter.writer(cacheFile, body);
            if (!cacheFirst || !body.equals(cached)) answer(body);
        }

        private String fetch() throws ApiException {
            for (int attempt = 0; ; attempt++) {
                call = client.newCall(request);
                if (disposed) call.cancel();
                try (Response response = call.execute()) {
                    if (debugTag != null) Log.d(debugTag, request.method() + " " + request.url() + " -> " + response.code());
                    if (!response.isSuccessful()) throw new ApiException("HTTP " + response.code() + " " + response.message(), null);
                    return response.body().string();
                } catch (IOException e) {
                    if (disposed || attempt >= retryCount) throw new ApiException(e.getMessage(), e);
                }
            }
        }

        /** Hands body to onSuccess as String or as the callback's type parsed by Gson. */
        @SuppressWarnings("unchecked")
        private void answer(String body) {
            Type type = ((ParameterizedType) callBack.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            T value;
            try {
                value = type == String.class ? (T) body : gson.fromJson(body, type);
            } catch (JsonParseException e) {
                post(() -> callBack.onError(new ApiException(e.getMessage(), e)));
                return;
            }
            post(() -> callBack.onSuccess(value));
        }

        private void post(Runnable answer) {
            main.post(() -> {
                if (!disposed) answer.run();
            });
        }

        @Override
        public void dispose() {
            disposed = true;
            Call current = call;
            if (current != null) current.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
