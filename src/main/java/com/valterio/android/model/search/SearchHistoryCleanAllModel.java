/*
 * Maps a response whose data payload is a single Boolean, alongside the context, err, notSuccess,
 * status and success keys shared with the other response models here. Gson binds each key through
 * @SerializedName.
 */
package com.valterio.android.model.search;

import com.google.gson.annotations.SerializedName;

public class SearchHistoryCleanAllModel {
    @SerializedName("context")
    private String context;
    /**
     * Boxed Boolean, so callers see three states: true, false, and null when the key is missing.
     * Test it with Boolean.TRUE.equals instead of unboxing.
     */
    @SerializedName("data")
    private Boolean data;
    @SerializedName("err")
    private Object err;
    @SerializedName("notSuccess")
    private Boolean notSuccess;
    @SerializedName("status")
    private Integer status;
    @SerializedName("success")
    private Boolean success;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public Boolean getData() {
        return data;
    }

    public void setData(Boolean data) {
        this.data = data;
    }

    public Object getErr() {
        return err;
    }

    public void setErr(Object err) {
        this.err = err;
    }

    public Boolean getNotSuccess() {
        return notSuccess;
    }

    public void setNotSuccess(Boolean notSuccess) {
        this.notSuccess = notSuccess;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
