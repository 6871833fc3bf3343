/*
 * Maps the JSON response that carries a token inside its data object, which Gson reads into
 * DataDTO. The envelope fields are filled by key name, and absent keys stay null.
 */
package com.valterio.android.model.mine;

import com.google.gson.annotations.SerializedName;

public class SmsLoginModel {

    @SerializedName("data")
    private DataDTO data;
    /**
     * Typed String here, where the models with Object err accept any shape. An object or array
     * under err makes Gson throw, while a number is kept as text.
     */
    @SerializedName("err")
    private String err;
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

    public String getErr() {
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

    public void setErr(String err) {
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
         * Null when the data object lacks this key or data itself is absent. Callers need to check
         * both getData() and getToken().
         */
        @SerializedName("token")
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
