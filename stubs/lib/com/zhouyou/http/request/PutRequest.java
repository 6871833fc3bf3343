// Stands in for the RxEasyHttp library (com.zhouyou.http): a PUT request; without requestBody its body is empty.
package com.zhouyou.http.request;

import okhttp3.RequestBody;

public class PutRequest extends BaseRequest<PutRequest> {
    public PutRequest(String url) {
        super("PUT", url);
        body = RequestBody.create(null, new byte[0]);
    }

    public PutRequest requestBody(RequestBody requestBody) {
        body = requestBody;
        return this;
    }
}
