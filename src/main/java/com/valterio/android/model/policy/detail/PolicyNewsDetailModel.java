/*
 * Holds the parsed form of a JSON response that wraps one policy-detail record, with the same
 * envelope keys as UserInfoModel plus a DataDTO whose fields Gson fills from the keys named in
 * their @SerializedName annotations. Every member only stores or returns a value. Times, links and
 * HTML or JSON text arrive as plain strings, and the two lists hold untyped elements, so any
 * parsing or rendering is left to callers.
 */
package com.valterio.android.model.policy.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Relies on the implicit no-argument constructor; because all fields are boxed or reference types,
 * a missing key leaves null rather than 0 or false.
 */
public class PolicyNewsDetailModel {

    @SerializedName("context")
    private String context;
    @SerializedName("data")
    private DataDTO data;
    /**
     * Typed as Object, so whatever JSON value arrives under "err" is kept in Gson's generic form
     * (map, list, Double, String, Boolean or null).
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
     * Static nested so Gson can instantiate it on its own, without an outer PolicyNewsDetailModel
     * instance.
     */
    public static class DataDTO {
        @SerializedName("level")
        private String level;
        @SerializedName("policyTitle")
        private String policyTitle;
        @SerializedName("policyType")
        private Integer policyType;
        /**
         * collectionStatus and collectionNum are separate values from the JSON; changing one
         * through its setter does not update the other.
         */
        @SerializedName("collectionStatus")
        private Integer collectionStatus;
        @SerializedName("policyBody")
        private String policyBody;
        @SerializedName("publicityStartTime")
        private String publicityStartTime;
        @SerializedName("perkType")
        private Integer perkType;
        /**
         * currentTime and the publicity and apply times are Strings, so checking, for example,
         * whether policyApplyEndTime has passed needs the caller to parse both with a known
         * format; nothing here does that.
         */
        @SerializedName("currentTime")
        private String currentTime;
        @SerializedName("policyPublishTime")
        private String policyPublishTime;
        @SerializedName("viewNum")
        private Integer viewNum;
        @SerializedName("levelType")
        private Integer levelType;
        @SerializedName("policyBodyLink")
        private String policyBodyLink;
        /**
         * The wildcard makes Gson treat each element as Object, so an array of JSON objects
         * becomes a list of maps and a number element such as 2 becomes the Double 2.0; callers
         * cannot assume the list holds Strings.
         */
        @SerializedName("policyDocLink")
        private List<?> policyDocLink;
        @SerializedName("collectionNum")
        private Integer collectionNum;
        @SerializedName("id")
        private String id;
        @SerializedName("tableParseHtml")
        private String tableParseHtml;
        /**
         * tableParseJson holds JSON as text: Gson accepts only a string, number or boolean under
         * this key, and a nested object or array here makes deserialization throw instead of being
         * stored.
         */
        @SerializedName("tableParseJson")
        private String tableParseJson;
        @SerializedName("policyApplyEndTime")
        private String policyApplyEndTime;
        @SerializedName("policyApplyTerm")
        private String policyApplyTerm;
        @SerializedName("publicityEndTime")
        private String publicityEndTime;
        @SerializedName("unity")
        private String unity;
        @SerializedName("perk")
        private String perk;
        @SerializedName("label")
        private List<?> label;

        public String getLevel() {
            return level;
        }

        public String getPolicyTitle() {
            return policyTitle;
        }

        public Integer getPolicyType() {
            return policyType;
        }

        public Integer getCollectionStatus() {
            return collectionStatus;
        }

        public String getPolicyBody() {
            return policyBody;
        }

        public String getPublicityStartTime() {
            return publicityStartTime;
        }

        public Integer getPerkType() {
            return perkType;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public String getPolicyPublishTime() {
            return policyPublishTime;
        }

        public Integer getViewNum() {
            return viewNum;
        }

        public Integer getLevelType() {
            return levelType;
        }

        public String getPolicyBodyLink() {
            return policyBodyLink;
        }

        /**
         * Returns the stored list itself, so adding to or clearing it changes this object's state
         * as well.
         */
        public List<?> getPolicyDocLink() {
            return policyDocLink;
        }

        public Integer getCollectionNum() {
            return collectionNum;
        }

        public String getId() {
            return id;
        }

        public String getTableParseHtml() {
            return tableParseHtml;
        }

        public String getTableParseJson() {
            return tableParseJson;
        }

        public String getPolicyApplyEndTime() {
            return policyApplyEndTime;
        }

        public String getPolicyApplyTerm() {
            return policyApplyTerm;
        }

        public String getPublicityEndTime() {
            return publicityEndTime;
        }

        public String getUnity() {
            return unity;
        }

        public String getPerk() {
            return perk;
        }

        public List<?> getLabel() {
            return label;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPolicyTitle(String policyTitle) {
            this.policyTitle = policyTitle;
        }

        public void setPolicyType(Integer policyType) {
            this.policyType = policyType;
        }

        public void setCollectionStatus(Integer collectionStatus) {
            this.collectionStatus = collectionStatus;
        }

        public void setPolicyBody(String policyBody) {
            this.policyBody = policyBody;
        }

        public void setPublicityStartTime(String publicityStartTime) {
            this.publicityStartTime = publicityStartTime;
        }

        public void setPerkType(Integer perkType) {
            this.perkType = perkType;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public void setPolicyPublishTime(String policyPublishTime) {
            this.policyPublishTime = policyPublishTime;
        }

        public void setViewNum(Integer viewNum) {
            this.viewNum = viewNum;
        }

        public void setLevelType(Integer levelType) {
            this.levelType = levelType;
        }

        public void setPolicyBodyLink(String policyBodyLink) {
            this.policyBodyLink = policyBodyLink;
        }

        public void setPolicyDocLink(List<?> policyDocLink) {
            this.policyDocLink = policyDocLink;
        }

        public void setCollectionNum(Integer collectionNum) {
            this.collectionNum = collectionNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTableParseHtml(String tableParseHtml) {
            this.tableParseHtml = tableParseHtml;
        }

        public void setTableParseJson(String tableParseJson) {
            this.tableParseJson = tableParseJson;
        }

        public void setPolicyApplyEndTime(String policyApplyEndTime) {
            this.policyApplyEndTime = policyApplyEndTime;
        }

        public void setPolicyApplyTerm(String policyApplyTerm) {
            this.policyApplyTerm = policyApplyTerm;
        }

        public void setPublicityEndTime(String publicityEndTime) {
            this.publicityEndTime = publicityEndTime;
        }

        public void setUnity(String unity) {
            this.unity = unity;
        }

        public void setPerk(String perk) {
            this.perk = perk;
        }

        /**
         * Keeps the caller's list by reference, so later changes to that list show through
         * getLabel.
         */
        public void setLabel(List<?> label) {
            this.label = label;
        }
    }
}
