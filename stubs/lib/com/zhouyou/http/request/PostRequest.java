// Stands in for the RxEasyHttp library (com.zhouyou.http): a POST request; without requestBody its body is empty.
package com.zhouyou.http.request;

import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {
    public PostRequest(String url) {
        super("POST", url);
        body = RequestBody.create(null, new byte[0]);
    }

    public PostRequest requestBody(RequestBody requestBody) {
        body = requestBody;
        return this;
    }
}
