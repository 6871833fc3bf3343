/*
 * Maps a response whose data is a plain JSON array of strings, which Gson reads into a
 * List<String>, next to the shared context, err, notSuccess, status and success keys.
 */
package com.valterio.android.model.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchHotModel {
    @SerializedName("context")
    private String context;
    /**
     * For a List-typed field Gson builds an ArrayList. The field is null when the key is absent
     * and holds an empty list only when the server sends [].
     */
    @SerializedName("data")
    private List<String> data;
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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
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
