/*
 * Maps a response whose data is a JSON array of entries, each with an id and a labelName, which
 * Gson decodes into DataDTO objects. The outer status fields match those of the other response
 * models in this document.
 */
package com.valterio.android.model.search;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchHistoryModel {
    @SerializedName("context")
    private String context;
    /**
     * Declared as ArrayList, so Gson creates an ArrayList directly. A missing key leaves null, and
     * getData hands out this same list rather than a copy.
     */
    @SerializedName("data")
    private ArrayList<DataDTO> data;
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

    public ArrayList<DataDTO> getData() {
        return data;
    }

    public void setData(ArrayList<DataDTO> data) {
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
     * Both fields are strings taken as sent. Gson's String adapter also accepts a JSON number here
     * and keeps its text, so an id of 12 is stored as "12".
     */
    public static class DataDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("labelName")
        private String labelName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }
    }
}
