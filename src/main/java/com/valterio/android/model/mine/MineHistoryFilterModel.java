/*
 * Holds a parsed JSON response whose data key carries a list of entries, each filled by Gson from
 * the keys named in its @SerializedName annotations. Gson sets the private fields by reflection
 * using those key names, so the getters and setters play no part in parsing. Keys missing from the
 * JSON leave their fields null, because every field is a reference type. Callers read the envelope
 * fields first and then walk the list of DataDTO entries.
 */
package com.valterio.android.model.mine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MineHistoryFilterModel {
    @SerializedName("context")
    private String context;
    @SerializedName("data")
    private ArrayList<DataDTO> data;
    /**
     * Typed Object, so Gson keeps whatever JSON the key holds: a map for an object, a list for an
     * array, a Double for a number, a String, a Boolean, or null.
     */
    @SerializedName("err")
    private Object err;
    /**
     * Parsed on its own from its key. Nothing in this class ties it to success, so both may be
     * null or disagree with each other.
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

    public ArrayList<DataDTO> getData() {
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

    public void setData(ArrayList<DataDTO> data) {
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
     * Static so Gson can create it without an enclosing model. Each element of the data array
     * becomes one instance.
     */
    public static class DataDTO {
        @SerializedName("attrs")
        private Object attrs;
        /**
         * The getter is spelled getCTime, but parsing depends only on the annotation's key.
         * Renaming the field keeps the JSON mapping as long as the annotation string stays the
         * same.
         */
        @SerializedName("cTime")
        private String cTime;
        @SerializedName("cTimeStr")
        private String cTimeStr;
        @SerializedName("hasChildren")
        private Boolean hasChildren;
        @SerializedName("id")
        private String id;
        @SerializedName("isUpdate")
        private Integer isUpdate;
        @SerializedName("key")
        private String key;
        @SerializedName("level")
        private Integer level;
        @SerializedName("mcq")
        private Integer mcq;
        @SerializedName("note")
        private Object note;
        /**
         * The wildcard gives Gson no element type, so each element is parsed as a plain Object
         * such as a map, list, string or Double.
         */
        @SerializedName("options")
        private List<?> options;
        @SerializedName("pId")
        private String pId;
        @SerializedName("paramId")
        private Object paramId;
        /**
         * Unlike the String fields, the Object fields accept any JSON shape. An object or array
         * arriving under a String-typed key such as cTimeStr makes Gson throw instead.
         */
        @SerializedName("type")
        private Object type;
        @SerializedName("uTime")
        private Object uTime;
        @SerializedName("uTimeStr")
        private Object uTimeStr;
        @SerializedName("value")
        private String value;

        public Object getAttrs() {
            return attrs;
        }

        public String getCTime() {
            return cTime;
        }

        public String getCTimeStr() {
            return cTimeStr;
        }

        public Boolean getHasChildren() {
            return hasChildren;
        }

        public String getId() {
            return id;
        }

        public Integer getIsUpdate() {
            return isUpdate;
        }

        public String getKey() {
            return key;
        }

        public Integer getLevel() {
            return level;
        }

        public Integer getMcq() {
            return mcq;
        }

        public Object getNote() {
            return note;
        }

        public List<?> getOptions() {
            return options;
        }

        public String getPId() {
            return pId;
        }

        public Object getParamId() {
            return paramId;
        }

        public Object getType() {
            return type;
        }

        public Object getUTime() {
            return uTime;
        }

        public Object getUTimeStr() {
            return uTimeStr;
        }

        public String getValue() {
            return value;
        }

        public void setAttrs(Object attrs) {
            this.attrs = attrs;
        }

        public void setCTime(String cTime) {
            this.cTime = cTime;
        }

        public void setCTimeStr(String cTimeStr) {
            this.cTimeStr = cTimeStr;
        }

        public void setHasChildren(Boolean hasChildren) {
            this.hasChildren = hasChildren;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsUpdate(Integer isUpdate) {
            this.isUpdate = isUpdate;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public void setMcq(Integer mcq) {
            this.mcq = mcq;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public void setOptions(List<?> options) {
            this.options = options;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public void setParamId(Object paramId) {
            this.paramId = paramId;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setUTime(Object uTime) {
            this.uTime = uTime;
        }

        public void setUTimeStr(Object uTimeStr) {
            this.uTimeStr = uTimeStr;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
