/*
 * Holds one parsed response that describes a company and its tag answers: the shared envelope,
 * then DataDTO with the company identity, a proportion and a list of LabelInfoDTO. Each
 * LabelInfoDTO owns a list of OptionsDTO, and each OptionsDTO can hold its own list of OptionsDTO.
 * The choices therefore form a tree of any depth, which Gson builds recursively from nested JSON
 * arrays. Several fields are typed Object, so their Java type depends on the JSON sent. Fields
 * stay null when their key is missing, and the accessors only read and write.
 */
package com.valterio.android.model.mine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MineCompanyCompanyInfoModel {

    @SerializedName("context")
    private String context;
    @SerializedName("data")
    private DataDTO data;
    /**
     * Typed Object, so a numeric error becomes a Double and a JSON object becomes a map.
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
     * The company payload itself rather than a page: it has no total, and labelInfo is its only
     * list.
     */
    public static class DataDTO {

        @SerializedName("companyId")
        private String companyId;
        @SerializedName("companyName")
        private String companyName;
        /**
         * Gson builds an ArrayList here. A missing key leaves null, so loops over it need a null
         * check.
         */
        @SerializedName("labelInfo")
        private ArrayList<LabelInfoDTO> labelInfo;
        /**
         * Integer as sent, with no range enforced, so it may be null or any int value.
         */
        @SerializedName("proportion")
        private Integer proportion;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public ArrayList<LabelInfoDTO> getLabelInfo() {
            return labelInfo;
        }

        public Integer getProportion() {
            return proportion;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setLabelInfo(ArrayList<LabelInfoDTO> labelInfo) {
            this.labelInfo = labelInfo;
        }

        public void setProportion(Integer proportion) {
            this.proportion = proportion;
        }

        /**
         * One tag with its value and its choosable options. Its identifier sits under the key id,
         * while MineCompanyUpdateModel.LabelInfoDTO uses labelId, so code moving values between
         * the two must map that field by hand.
         */
        public static class LabelInfoDTO {

            /**
             * Object-typed fields take the shape of the JSON: a number becomes a Double, a JSON
             * object a map, an array a list.
             */
            @SerializedName("attr")
            private Object attr;
            @SerializedName("id")
            private String id;
            @SerializedName("labelLevel")
            private Integer labelLevel;
            @SerializedName("labelName")
            private String labelName;
            @SerializedName("labelType")
            private String labelType;
            /**
             * Each level of the tree keeps its own mcq, so an option's mcq is read from that
             * option and never inherited from its label.
             */
            @SerializedName("mcq")
            private Integer mcq;
            /**
             * First level of the option tree. Each entry may carry further options below it.
             */
            @SerializedName("options")
            private ArrayList<OptionsDTO> options;
            /**
             * Typed Object here but String in OptionsDTO. A JSON pId of 5 reads here as the Double
             * 5.0, while on an option it reads as the String "5".
             */
            @SerializedName("pId")
            private Object pId;
            @SerializedName("paramId")
            private Object paramId;
            @SerializedName("type")
            private String type;
            /**
             * A String, so a JSON number sent here arrives as its text.
             */
            @SerializedName("value")
            private String value;

            public Object getAttr() {
                return attr;
            }

            public String getId() {
                return id;
            }

            public Integer getLabelLevel() {
                return labelLevel;
            }

            public String getLabelName() {
                return labelName;
            }

            public String getLabelType() {
                return labelType;
            }

            public Integer getMcq() {
                return mcq;
            }

            public ArrayList<OptionsDTO> getOptions() {
                return options;
            }

            /**
             * The getter name's case differs from the field pId. Gson maps by the field's
             * annotation, so accessor names do not affect parsing.
             */
            public Object getPId() {
                return pId;
            }

            public Object getParamId() {
                return paramId;
            }

            public String getType() {
                return type;
            }

            public String getValue() {
                return value;
            }

            public void setAttr(Object attr) {
                this.attr = attr;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLabelLevel(Integer labelLevel) {
                this.labelLevel = labelLevel;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public void setLabelType(String labelType) {
                this.labelType = labelType;
            }

            public void setMcq(Integer mcq) {
                this.mcq = mcq;
            }

            public void setOptions(ArrayList<OptionsDTO> options) {
                this.options = options;
            }

            public void setPId(Object pId) {
                this.pId = pId;
            }

            public void setParamId(Object paramId) {
                this.paramId = paramId;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * One selectable option. Its options field has the same type, so Gson recurses once
             * for each nested array. The hasChildren field is stored separately and is never
             * checked against whether options is null or empty.
             */
            public static class OptionsDTO {

                @SerializedName("attrs")
                private Object attrs;
                /**
                 * cTime and cTimeStr are kept as strings. uTime and uTimeStr below are Object, so
                 * they may come back as Double, map, String or null depending on the JSON.
                 */
                @SerializedName("cTime")
                private String cTime;
                @SerializedName("cTimeStr")
                private String cTimeStr;
                /**
                 * Boxed, so a missing key gives null, and testing it in an if without a null check
                 * throws.
                 */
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
                private String note;
                /**
                 * Self-referencing list. Three levels of options under a label mean three nested
                 * JSON arrays, and code that walks them must recurse or use a stack and handle
                 * null at each level.
                 */
                @SerializedName("options")
                private ArrayList<OptionsDTO> options;
                @SerializedName("pId")
                private String pId;
                @SerializedName("paramId")
                private Object paramId;
                /**
                 * Object here but String in LabelInfoDTO, so check its type with instanceof before
                 * use.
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

                public String getNote() {
                    return note;
                }

                /**
                 * Returns the stored child list itself, so edits through it change this node of
                 * the tree.
                 */
                public ArrayList<OptionsDTO> getOptions() {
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

                public void setNote(String note) {
                    this.note = note;
                }

                public void setOptions(ArrayList<OptionsDTO> options) {
                    this.options = options;
                }

                /**
                 * Takes a String, unlike LabelInfoDTO.setPId, which takes an Object.
                 */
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

                /**
                 * Stores the text as given, with no check against the parent label's type.
                 */
                public void setValue(String value) {
                    this.value = value;
                }

            }
        }
    }
}
