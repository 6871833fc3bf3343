/*
 * Holds the parsed response whose data is a province, city and district, wrapped in the same
 * envelope fields as the other models and filled by Gson from the JSON keys named on each field.
 * The accessors only get and set, and every field is null when its key is absent.
 */
package com.valterio.android.model.subscribe.address;

import com.google.gson.annotations.SerializedName;

public class LocalLocationModel {

    @SerializedName(value = "context")
    private String context;
    /**
     * data is one object; if the JSON holds null or omits it, getData returns null, and callers
     * must check that before reading city or province.
     */
    @SerializedName(value = "data")
    private DataDTO data;
    @SerializedName(value = "err")
    private Object err;
    @SerializedName(value = "notSuccess")
    private Boolean notSuccess;
    @SerializedName(value = "status")
    private Integer status;
    @SerializedName(value = "success")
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

    public static class DataDTO {

        @SerializedName(value = "city")
        private String city;
        /**
         * district is Object rather than String like its siblings, so a JSON string arrives as a
         * String but other JSON values arrive as Gson's generic types, and callers need a cast or
         * an instanceof check.
         */
        @SerializedName(value = "district")
        private Object district;
        @SerializedName(value = "province")
        private String province;

        public String getCity() {
            return city;
        }

        public Object getDistrict() {
            return district;
        }

        public String getProvince() {
            return province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(Object district) {
            this.district = district;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
