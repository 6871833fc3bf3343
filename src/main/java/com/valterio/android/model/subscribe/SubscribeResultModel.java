/*
 * Holds the parsed envelope of a response whose data is a single Boolean, filled by Gson from the
 * JSON keys named on each field; the accessors only get and set. Boxed fields stay null when a key
 * is absent, so unboxing getData or getSuccess straight into a boolean throws NullPointerException
 * in that case.
 */
package com.valterio.android.model.subscribe;

import com.google.gson.annotations.SerializedName;

public class SubscribeResultModel {

    @SerializedName(value = "context")
    private String context;
    @SerializedName(value = "data")
    private Boolean data;
    @SerializedName(value = "err")
    private Object err;
    /**
     * notSuccess is stored apart from success, and nothing here makes them agree.
     */
    @SerializedName(value = "notSuccess")
    private Boolean notSuccess;
    @SerializedName(value = "status")
    private Integer status;
    @SerializedName(value = "success")
    private Boolean success;

    public String getContext() {
        return context;
    }

    public Boolean getData() {
        return data;
    }

    public Object getErr() {
        return err;
    }

    public Boolean getNotSuccess() {
        return notSuccess;
    }

    public Integer getStatus() {
        return status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setData(Boolean data) {
        this.data = data;
    }

    public void setErr(Object err) {
        this.err = err;
    }

    public void setNotSuccess(Boolean notSuccess) {
        this.notSuccess = notSuccess;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
