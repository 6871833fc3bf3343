// Stands in for the RxEasyHttp library (com.zhouyou.http): a GET request.
package com.zhouyou.http.request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super("GET", url);
    }
}
