/*
 * Wraps a policy-list response in two levels. The outer object carries the context, err, status
 * and success flags plus a data block, and DataDTO inside holds a list of PolicyListItemModel
 * entries with a total count. Gson fills both levels by their @SerializedName keys. All fields are
 * boxed, so missing keys read back as null.
 */
package com.valterio.android.model.policy.policynews;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PolicyModel {

    @SerializedName("context")
    private String context;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("err")
    private Object err;
    /**
     * Read independently from the JSON, so notSuccess and success may each be null, and neither is
     * derived from the other here.
     */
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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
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

    /**
     * A static nested class, so Gson can create it without an outer instance. total is taken from
     * the JSON as given and is not computed from the size of data.
     */
    public static class DataDTO {
        @SerializedName("data")
        private List<PolicyListItemModel> data;
        @SerializedName("mainWordType")
        private Integer mainWordType;
        @SerializedName("total")
        private Integer total;

        public List<PolicyListItemModel> getData() {
            return data;
        }

        public void setData(List<PolicyListItemModel> data) {
            this.data = data;
        }

        public Integer getMainWordType() {
            return mainWordType;
        }

        public void setMainWordType(Integer mainWordType) {
            this.mainWordType = mainWordType;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

    }
}
