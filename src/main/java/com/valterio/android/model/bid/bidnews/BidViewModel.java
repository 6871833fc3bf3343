/*
 * Wraps a bid list response: a status envelope with success and notSuccess flags, an error slot
 * and a DataDTO payload, all bound by Gson from the annotated JSON keys. Nothing here ties the two
 * flags to each other or to status. Each flag is read as sent and is null when its key is absent,
 * since both are boxed Booleans.
 */
package com.valterio.android.model.bid.bidnews;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BidViewModel {

    @SerializedName("context")
    private String context;
    @SerializedName("data")
    private DataDTO data;
    /**
     * Declared as Object so any error shape parses: a string stays a String and an object becomes
     * a map.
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

    public DataDTO getData() {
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

    public void setData(DataDTO data) {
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

    /**
     * Payload holding a count and a list of items. The total is read from the JSON separately, so
     * it need not equal the list's size and may be null.
     */
    public static class DataDTO {

        @SerializedName("total")
        private Integer total;
        @SerializedName("data")
        private List<BidListItemViewModel> data;
        @SerializedName("mainWordType")
        private Integer mainWordType;

        public Integer getTotal() {
            return total;
        }

        public List<BidListItemViewModel> getData() {
            return data;
        }

        public Integer getMainWordType() {
            return mainWordType;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setData(List<BidListItemViewModel> data) {
            this.data = data;
        }

        public void setMainWordType(Integer mainWordType) {
            this.mainWordType = mainWordType;
        }
    }
}
