// Stands in for the RxEasyHttp library (com.zhouyou.http): a failed request (network error, non-2xx answer, bad body).
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
