/*
 * Maps a JSON response whose data object holds one record of email, phone number and several
 * integer status values, which Gson reads into the nested DataDTO. The envelope keys are the same
 * as in the other response models, only declared in a different order. Gson matches by key name,
 * so that order has no effect. Keys missing from the JSON leave their fields null, and the classes
 * do no validation.
 */
package com.valterio.android.model.mine;

import com.google.gson.annotations.SerializedName;

public class QueryCircleModel {

    @SerializedName("data")
    private DataDTO data;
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

    public DataDTO getData() {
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

    public void setData(DataDTO data) {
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
         * The status values are plain Integer codes whose meanings are not defined here. A missing
         * key gives null, so unboxing one to int without a check throws NullPointerException.
         */
        @SerializedName("emailReceiveStatus")
        private Integer emailReceiveStatus;
        /**
         * Stored exactly as received; no format check is made on email or phoneNumber.
         */
        @SerializedName("email")
        private String email;
        @SerializedName("id")
        private String id;
        @SerializedName("phoneNumber")
        private String phoneNumber;
        @SerializedName("officialAccountStatus")
        private Integer officialAccountStatus;
        /**
         * Kept as a raw Integer with no unit or range enforced by this class.
         */
        @SerializedName("subscribeCycle")
        private Integer subscribeCycle;
        @SerializedName("phoneReceiveStatus")
        private Integer phoneReceiveStatus;

        public Integer getEmailReceiveStatus() {
            return emailReceiveStatus;
        }

        public String getEmail() {
            return email;
        }

        public String getId() {
            return id;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public Integer getOfficialAccountStatus() {
            return officialAccountStatus;
        }

        public Integer getSubscribeCycle() {
            return subscribeCycle;
        }

        public Integer getPhoneReceiveStatus() {
            return phoneReceiveStatus;
        }

        public void setEmailReceiveStatus(Integer emailReceiveStatus) {
            this.emailReceiveStatus = emailReceiveStatus;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setOfficialAccountStatus(Integer officialAccountStatus) {
            this.officialAccountStatus = officialAccountStatus;
        }

        public void setSubscribeCycle(Integer subscribeCycle) {
            this.subscribeCycle = subscribeCycle;
        }

        public void setPhoneReceiveStatus(Integer phoneReceiveStatus) {
            this.phoneReceiveStatus = phoneReceiveStatus;
        }
    }
}
