/*
 * Maps a response whose data key holds an array of entries, each pairing a company name with an
 * id. Gson builds one DataDTO per array element into a List and leaves fields null for absent
 * keys.
 */
package com.valterio.android.model.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfoCompanyNameModel {

    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("err")
    private Object err;
    @SerializedName("success")
    private Boolean success;
    @SerializedName("context")
    private String context;
    @SerializedName("status")
    private Integer status;
    @SerializedName("notSuccess")
    private Boolean notSuccess;

    public List<DataDTO> getData() {
        return data;
    }

    public Object getErr() {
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

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setErr(Object err) {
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

    public static class DataDTO {
        /**
         * Both fields are plain strings, and entries with repeated names or ids are kept as they
         * arrive; nothing here removes duplicates.
         */
        @SerializedName("companyName")
        private String companyName;
        @SerializedName("id")
        private String id;

        public String getCompanyName() {
            return companyName;
        }

        public String getId() {
            return id;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
