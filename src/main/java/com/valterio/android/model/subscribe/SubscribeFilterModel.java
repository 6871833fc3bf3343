/*
 * Maps a response whose data is an array of DataDTO entries, each of which may carry its own
 * options array of OptionsDTO entries, giving two typed levels of nesting. Gson fills every level
 * from the @SerializedName keys. Both nested types implement IPickerViewData by returning their
 * key from getPickerViewText, so code that reads entries through that interface gets each entry's
 * key. OptionsDTO also has an options list, but it is typed ArrayList<?>, so anything below the
 * second level stays as generic Gson values.
 */
package com.valterio.android.model.subscribe;

import com.google.gson.annotations.SerializedName;

import d.c.b.IPickerViewData;

import java.util.ArrayList;

public class SubscribeFilterModel {
    @SerializedName("context")
    private String context;
    /**
     * The first level of the tree. It is null when the key is absent, and getData returns this
     * list itself, not a copy.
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
     * A static nested class so Gson can create it without an outer SubscribeFilterModel. Fields
     * are stored as sent, and nothing here links pId, level or hasChildren to the options list.
     */
    public static class DataDTO implements IPickerViewData{
        /**
         * A String here, while OptionsDTO declares the same key as Object. A JSON object or array
         * under this key cannot be read as a String, so the parse fails at this level.
         */
        @SerializedName("attrs")
        private String attrs;
        /**
         * cTime and cTimeStr are two separate strings from the JSON. Neither is derived from the
         * other here, so they can disagree.
         */
        @SerializedName("cTime")
        private String cTime;
        @SerializedName("cTimeStr")
        private String cTimeStr;
        /**
         * Set only from JSON or by setHasChildren and never computed from options, so it can be
         * true while options is null or empty.
         */
        @SerializedName("hasChildren")
        private Boolean hasChildren;
        @SerializedName("id")
        private String id;
        @SerializedName("isUpdate")
        private Integer isUpdate;
        @SerializedName("key")
        private String key;
        /**
         * Read by Gson's Integer adapter, so a fractional number such as 2.5 cannot be stored and
         * aborts the parse with a JsonSyntaxException.
         */
        @SerializedName("level")
        private Integer level;
        @SerializedName("mcq")
        private Integer mcq;
        @SerializedName("note")
        private String note;
        @SerializedName("pId")
        private String pId;
        /**
         * Typed as Object, so Gson stores a JSON number as a Double. A value sent as 7 comes back
         * as 7.0 and must be cast and converted before use as an integer.
         */
        @SerializedName("paramId")
        private Object paramId;
        @SerializedName("type")
        private String type;
        /**
         * Unlike cTime, uTime and uTimeStr are typed as Object. A JSON string arrives as a String
         * but a number arrives as a Double, so check with instanceof before use.
         */
        @SerializedName("uTime")
        private Object uTime;
        @SerializedName("uTimeStr")
        private Object uTimeStr;
        @SerializedName("value")
        private String value;
        /**
         * The second level of the tree, with each element decoded as an OptionsDTO. The list is
         * null when the key is missing, not empty.
         */
        @SerializedName("options")
        private ArrayList<OptionsDTO> options;

        public String getAttrs() {
            return attrs;
        }

        public void setAttrs(String attrs) {
            this.attrs = attrs;
        }

        /**
         * Gson binds the field through its annotation, so the accessor name getCTime plays no part
         * in JSON mapping.
         */
        public String getCTime() {
            return cTime;
        }

        public void setCTime(String cTime) {
            this.cTime = cTime;
        }

        public String getCTimeStr() {
            return cTimeStr;
        }

        public void setCTimeStr(String cTimeStr) {
            this.cTimeStr = cTimeStr;
        }

        public Boolean getHasChildren() {
            return hasChildren;
        }

        public void setHasChildren(Boolean hasChildren) {
            this.hasChildren = hasChildren;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Integer getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(Integer isUpdate) {
            this.isUpdate = isUpdate;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public Integer getMcq() {
            return mcq;
        }

        public void setMcq(Integer mcq) {
            this.mcq = mcq;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public Object getParamId() {
            return paramId;
        }

        public void setParamId(Object paramId) {
            this.paramId = paramId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getUTime() {
            return uTime;
        }

        public void setUTime(Object uTime) {
            this.uTime = uTime;
        }

        public Object getUTimeStr() {
            return uTimeStr;
        }

        public void setUTimeStr(Object uTimeStr) {
            this.uTimeStr = uTimeStr;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Returns the stored list itself, so adding or removing options through it changes this
         * entry.
         */
        public ArrayList<OptionsDTO> getOptions() {
            return options;
        }

        public void setOptions(ArrayList<OptionsDTO> options) {
            this.options = options;
        }

        @Override
        public String getPickerViewText() {
            return this.key;
        }

        /**
         * Has the same keys as DataDTO, but attrs, note and type are Object here, and its own
         * options list is untyped, so deeper entries are not decoded as OptionsDTO.
         */
        public static class OptionsDTO implements IPickerViewData {
            @SerializedName("attrs")
            private Object attrs;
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
            /**
             * Object here, while DataDTO's note is a String. A JSON string arrives as a String and
             * a number as a Double.
             */
            @SerializedName("note")
            private Object note;
            @SerializedName("pId")
            private String pId;
            @SerializedName("paramId")
            private Object paramId;
            /**
             * Object-typed like note: a JSON string stays a String, but a numeric type code such
             * as 1 arrives as the Double 1.0.
             */
            @SerializedName("type")
            private Object type;
            @SerializedName("uTime")
            private Object uTime;
            @SerializedName("uTimeStr")
            private Object uTimeStr;
            @SerializedName("value")
            private String value;
            /**
             * Gson fills this with generic values, typically maps for JSON objects rather than
             * OptionsDTO instances. A third level must be read from those maps by key or converted
             * again.
             */
            @SerializedName("options")
            private ArrayList<?> options;

            public Object getAttrs() {
                return attrs;
            }

            public void setAttrs(Object attrs) {
                this.attrs = attrs;
            }

            public String getCTime() {
                return cTime;
            }

            public void setCTime(String cTime) {
                this.cTime = cTime;
            }

            public String getCTimeStr() {
                return cTimeStr;
            }

            public void setCTimeStr(String cTimeStr) {
                this.cTimeStr = cTimeStr;
            }

            public Boolean getHasChildren() {
                return hasChildren;
            }

            public void setHasChildren(Boolean hasChildren) {
                this.hasChildren = hasChildren;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Integer getIsUpdate() {
                return isUpdate;
            }

            public void setIsUpdate(Integer isUpdate) {
                this.isUpdate = isUpdate;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public Integer getLevel() {
                return level;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }

            public Integer getMcq() {
                return mcq;
            }

            public void setMcq(Integer mcq) {
                this.mcq = mcq;
            }

            public Object getNote() {
                return note;
            }

            public void setNote(Object note) {
                this.note = note;
            }

            public String getPId() {
                return pId;
            }

            public void setPId(String pId) {
                this.pId = pId;
            }

            public Object getParamId() {
                return paramId;
            }

            public void setParamId(Object paramId) {
                this.paramId = paramId;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getUTime() {
                return uTime;
            }

            public void setUTime(Object uTime) {
                this.uTime = uTime;
            }

            public Object getUTimeStr() {
                return uTimeStr;
            }

            public void setUTimeStr(Object uTimeStr) {
                this.uTimeStr = uTimeStr;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public ArrayList<?> getOptions() {
                return options;
            }

            public void setOptions(ArrayList<?> options) {
                this.options = options;
            }

            @Override
            public String getPickerViewText() {
                return this.key;
            }
        }
    }
}
