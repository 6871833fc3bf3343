/*
 * Maps a generic JSON status envelope through Gson, where each SerializedName names the JSON key
 * for its field. The payload is a single Boolean, and boxed types keep absent keys as null rather
 * than false or zero.
 */
package com.valterio.android.model.home;

import com.google.gson.annotations.SerializedName;

public class StatusModel {
    @SerializedName("context")
    private String context;
    @SerializedName("data")
    private Boolean data;
    /**
     * Typed as Object so Gson can store any JSON shape here: a string, number, list or map.
     */
    @SerializedName("err")
    private Object err;
    /**
     * Read from its own key, and nothing here keeps it the opposite of success. Each field
     * reflects only what the JSON sent.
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
