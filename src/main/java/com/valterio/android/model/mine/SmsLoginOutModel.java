/*
 * Maps a response whose data key is a single string rather than an object, with the same envelope
 * keys as the other models. Gson fills each field by key name and leaves absent ones null.
 */
package com.valterio.android.model.mine;

import com.google.gson.annotations.SerializedName;

public class SmsLoginOutModel {

    /**
     * A JSON number here is kept as its text, but an object or array under data fails the parse.
     */
    @SerializedName("data")
    private String data;
    @SerializedName("err")
    private String err;
    @SerializedName("success")
    private Boolean success;
    @SerializedName("context")
    private String context;
    @SerializedName("status")
    private Integer status;
    @SerializedName("notSuccess")
    private Boolean notSuccess;

    public String getData() {
        return data;
    }

    public String getErr() {
        return err;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getContext() {
        return context;
    }

    public Integer getStatus() {
        return status;
    }

    public Boolean getNotSuccess() {
        return notSuccess;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setNotSuccess(Boolean notSuccess) {
        this.notSuccess = notSuccess;
    }
}
