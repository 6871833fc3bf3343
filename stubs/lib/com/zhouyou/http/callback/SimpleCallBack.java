// Stands in for the RxEasyHttp library (com.zhouyou.http): the request callback; T (String or a Gson-parsed type)
// is read from the subclass's generic superclass.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class SimpleCallBack<T> {
    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
