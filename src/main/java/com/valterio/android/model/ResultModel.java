/*
 * Gson-mapped response envelope matching CommonModel field for field, except that data is held as
 * a string, so it suits responses whose payload is text.
 */
package com.valterio.android.model;

import com.google.gson.annotations.SerializedName;

public class ResultModel {

    @SerializedName("success")
    private Boolean success;
    @SerializedName("status")
    private Integer status;
    @SerializedName("data")
    private String data;
    @SerializedName("context")
    private String context;
    @SerializedName("err")
    private Object err;
    @SerializedName("notSuccess")
    private Boolean notSuccess;

    public Boolean getSuccess() {
        return success;
    }

    public Integer getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    public String getContext() {
        return context;
    }

    public Object getErr() {
        return err;
    }

    public Boolean getNotSuccess() {
        return notSuccess;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setErr(Object err) {
        this.err = err;
    }

    public void setNotSuccess(Boolean notSuccess) {
        this.notSuccess = notSuccess;
    }
}
