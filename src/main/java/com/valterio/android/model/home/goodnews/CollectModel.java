/*
 * Gson-mapped result envelope with the same keys and types as StatusModel, whose data is a single
 * Boolean. Boxed fields stay null when a key is missing from the JSON.
 */
package com.valterio.android.model.home.goodnews;

import com.google.gson.annotations.SerializedName;

public class CollectModel {
    @SerializedName("context")
    private String context;
    /**
     * Null when the key is absent or JSON null, so unboxing it directly into a boolean would throw
     * NullPointerException.
     */
    @SerializedName("data")
    private Boolean data;
    /**
     * Any JSON value lands here as a generic Gson object, with no fixed structure.
     */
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
