/*
 * Maps a policy detail response through Gson. The outer class holds the status envelope, data
 * holds one policy record, and that record in turn holds a list of attached documents. Gson builds
 * all three levels from one JSON tree, filling each field from the key named in its
 * SerializedName. Every nested type is static, and all fields are boxed or references, so any
 * missing key stays null instead of getting a default.
 */
package com.valterio.android.model.home.goodnews;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeGoodNewsDetailModel {
    @SerializedName("context")
    private String context;
    /**
     * Null when the response has no data key or sends null, so callers must check it before
     * reading the policy fields.
     */
    @SerializedName("data")
    private DataDTO data;
    /**
     * Left as Object, so any JSON shape, or null, is accepted without failing the whole parse.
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
     * Shares its simple name with HomeGoodNewsModel.DataDTO, so code that uses both must qualify
     * one of them. Being static, Gson can instantiate it without an enclosing instance.
     */
    public static class DataDTO {
        /**
         * A plain count read from the JSON, not computed from anything in this object.
         */
        @SerializedName("collectionNum")
        private Integer collectionNum;
        /**
         * Declared Integer here, whereas HomeGoodNewsItemModel declares the same key as Object.
         * The same JSON value therefore reads as an Integer here and as a Double there.
         */
        @SerializedName("collectionStatus")
        private Integer collectionStatus;
        @SerializedName("id")
        private String id;
        /**
         * With a wildcard element type, Gson falls back to generic values. JSON objects become
         * maps, numbers become Double and strings stay String, so elements must be checked before
         * casting.
         */
        @SerializedName("label")
        private List<?> label;
        /**
         * Text form of the level, carried alongside the numeric levelType key. The two are not
         * cross-checked.
         */
        @SerializedName("level")
        private String level;
        @SerializedName("levelType")
        private Integer levelType;
        @SerializedName("perk")
        private String perk;
        @SerializedName("perkType")
        private Integer perkType;
        /**
         * Kept as the raw JSON string, and no date parsing happens here.
         */
        @SerializedName("policyApplyEndTime")
        private String policyApplyEndTime;
        /**
         * policyBody holds inline content, while policyBodyLink points elsewhere. Both are read
         * independently, and either may be null.
         */
        @SerializedName("policyBody")
        private String policyBody;
        @SerializedName("policyBodyLink")
        private String policyBodyLink;
        /**
         * Each element is mapped into PolicyDocLinkDTO by its own SerializedName keys. An absent
         * key leaves the list null, not empty.
         */
        @SerializedName("policyDocLink")
        private List<PolicyDocLinkDTO> policyDocLink;
        @SerializedName("policyPublishTime")
        private String policyPublishTime;
        @SerializedName("policyTitle")
        private String policyTitle;
        @SerializedName("policyType")
        private Integer policyType;
        /**
         * Integer flag read alongside the publicity start and end time strings. Nothing here
         * relates the flag to whether those strings are present.
         */
        @SerializedName("publicity")
        private Integer publicity;
        @SerializedName("publicityEndTime")
        private String publicityEndTime;
        @SerializedName("publicityStartTime")
        private String publicityStartTime;
        /**
         * Content stored as a string. tableParseJson in particular is JSON text inside a JSON
         * string, so it needs a second parse to be used as structured data.
         */
        @SerializedName("tableParseHtml")
        private String tableParseHtml;
        @SerializedName("tableParseJson")
        private String tableParseJson;
        @SerializedName("unity")
        private String unity;
        /**
         * View count as sent by the server. No increment logic lives in this class.
         */
        @SerializedName("viewNum")
        private Integer viewNum;

        public Integer getCollectionNum() {
            return collectionNum;
        }

        public Integer getCollectionStatus() {
            return collectionStatus;
        }

        public String getId() {
            return id;
        }

        public List<?> getLabel() {
            return label;
        }

        public String getLevel() {
            return level;
        }

        public Integer getLevelType() {
            return levelType;
        }

        public String getPerk() {
            return perk;
        }

        public Integer getPerkType() {
            return perkType;
        }

        public String getPolicyApplyEndTime() {
            return policyApplyEndTime;
        }

        public String getPolicyBody() {
            return policyBody;
        }

        public String getPolicyBodyLink() {
            return policyBodyLink;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * object.
         */
        public List<PolicyDocLinkDTO> getPolicyDocLink() {
            return policyDocLink;
        }

        public String getPolicyPublishTime() {
            return policyPublishTime;
        }

        public String getPolicyTitle() {
            return policyTitle;
        }

        public Integer getPolicyType() {
            return policyType;
        }

        public Integer getPublicity() {
            return publicity;
        }

        public String getPublicityEndTime() {
            return publicityEndTime;
        }

        public String getPublicityStartTime() {
            return publicityStartTime;
        }

        public String getTableParseHtml() {
            return tableParseHtml;
        }

        public String getTableParseJson() {
            return tableParseJson;
        }

        public String getUnity() {
            return unity;
        }

        public Integer getViewNum() {
            return viewNum;
        }

        public void setCollectionNum(Integer collectionNum) {
            this.collectionNum = collectionNum;
        }

        public void setCollectionStatus(Integer collectionStatus) {
            this.collectionStatus = collectionStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabel(List<?> label) {
            this.label = label;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevelType(Integer levelType) {
            this.levelType = levelType;
        }

        public void setPerk(String perk) {
            this.perk = perk;
        }

        public void setPerkType(Integer perkType) {
            this.perkType = perkType;
        }

        public void setPolicyApplyEndTime(String policyApplyEndTime) {
            this.policyApplyEndTime = policyApplyEndTime;
        }

        public void setPolicyBody(String policyBody) {
            this.policyBody = policyBody;
        }

        public void setPolicyBodyLink(String policyBodyLink) {
            this.policyBodyLink = policyBodyLink;
        }

        public void setPolicyDocLink(List<PolicyDocLinkDTO> policyDocLink) {
            this.policyDocLink = policyDocLink;
        }

        public void setPolicyPublishTime(String policyPublishTime) {
            this.policyPublishTime = policyPublishTime;
        }

        public void setPolicyTitle(String policyTitle) {
            this.policyTitle = policyTitle;
        }

        public void setPolicyType(Integer policyType) {
            this.policyType = policyType;
        }

        public void setPublicity(Integer publicity) {
            this.publicity = publicity;
        }

        public void setPublicityEndTime(String publicityEndTime) {
            this.publicityEndTime = publicityEndTime;
        }

        public void setPublicityStartTime(String publicityStartTime) {
            this.publicityStartTime = publicityStartTime;
        }

        public void setTableParseHtml(String tableParseHtml) {
            this.tableParseHtml = tableParseHtml;
        }

        public void setTableParseJson(String tableParseJson) {
            this.tableParseJson = tableParseJson;
        }

        public void setUnity(String unity) {
            this.unity = unity;
        }

        public void setViewNum(Integer viewNum) {
            this.viewNum = viewNum;
        }

        /**
         * Static so Gson can create each document entry on its own, with no DataDTO instance
         * attached.
         */
        public static class PolicyDocLinkDTO {
            @SerializedName("docName")
            private String docName;
            /**
             * fileBody, fileLink and sourceType are typed Object, so Gson stores whatever JSON
             * value arrives. A number would arrive as Double, and an object as a map.
             */
            @SerializedName("fileBody")
            private Object fileBody;
            @SerializedName("fileLink")
            private Object fileLink;
            @SerializedName("fileType")
            private String fileType;
            /**
             * Unlike fileLink, this is a String, so a non-string JSON value under this key makes
             * Gson fail the parse.
             */
            @SerializedName("originFileLink")
            private String originFileLink;
            @SerializedName("sourceType")
            private Object sourceType;

            public String getDocName() {
                return docName;
            }

            public Object getFileBody() {
                return fileBody;
            }

            public Object getFileLink() {
                return fileLink;
            }

            public String getFileType() {
                return fileType;
            }

            public String getOriginFileLink() {
                return originFileLink;
            }

            public Object getSourceType() {
                return sourceType;
            }

            public void setDocName(String docName) {
                this.docName = docName;
            }

            public void setFileBody(Object fileBody) {
                this.fileBody = fileBody;
            }

            public void setFileLink(Object fileLink) {
                this.fileLink = fileLink;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public void setOriginFileLink(String originFileLink) {
                this.originFileLink = originFileLink;
            }

            public void setSourceType(Object sourceType) {
                this.sourceType = sourceType;
            }
        }
    }
}
