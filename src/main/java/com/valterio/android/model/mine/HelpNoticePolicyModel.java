/*
 * Holds one parsed response that carries a page of policy entries. Gson fills the outer envelope
 * fields, then DataDTO with a list of DataItem records and a total count. Every field is a boxed
 * type or a reference that Gson sets by reflection. A key that is missing from the JSON, or sent
 * as null, leaves its field null, so callers must null-check before unboxing. The getters and
 * setters only read and write the fields, with no parsing, checks or copying, so the state is
 * whatever the last Gson pass or setter left.
 */
package com.valterio.android.model.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HelpNoticePolicyModel {

    @SerializedName("context")
    private String context;
    @SerializedName("data")
    private DataDTO data;
    /**
     * Typed Object, so Gson picks the Java type from the JSON token. A number such as 404 arrives
     * as the Double 404.0, an object as a map and an array as a list, so check with instanceof
     * before casting.
     */
    @SerializedName("err")
    private Object err;
    /**
     * notSuccess and success are stored side by side exactly as received, and nothing here derives
     * one from the other. Both can be null at once, and both can be set at once.
     */
    @SerializedName("notSuccess")
    private Boolean notSuccess;
    /**
     * A whole number such as 200 parses. A fractional value like 200.5, or one past the int range,
     * makes Gson throw and fails the parse of the whole response.
     */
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
     * Payload page whose items list and total are filled independently. Nothing ties total to
     * data.size(), so a page of 10 items can report a total of 57.
     */
    public static class DataDTO {

        /**
         * Gson builds this List as an ArrayList. An empty JSON array gives an empty list, while a
         * missing key or null gives null.
         */
        @SerializedName("data")
        private List<DataItem> data;
        @SerializedName("total")
        private Integer total;

        /**
         * Returns the stored list itself, so adding or removing through it changes this object.
         */
        public List<DataItem> getData() {
            return data;
        }

        public Integer getTotal() {
            return total;
        }

        public void setData(List<DataItem> data) {
            this.data = data;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * One policy entry as sent. Times are kept as raw strings and codes as Integer, with no
         * parsing or range checks in this class.
         */
        public static class DataItem {

            @SerializedName("collectionStatus")
            private Integer collectionStatus;
            /**
             * Time values are plain strings, so comparing or sorting them needs an explicit parse
             * first. If the JSON sends a number here, Gson keeps its text, so 12 becomes the
             * string "12".
             */
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("currentTime")
            private String currentTime;
            @SerializedName("groupId")
            private String groupId;
            /**
             * Built from a JSON array of strings. A null element inside that array stays a null
             * entry in the list.
             */
            @SerializedName("label")
            private List<String> label;
            @SerializedName("labelHitType")
            private Integer labelHitType;
            @SerializedName("level")
            private String level;
            /**
             * Like the other Integer code fields in this entry, this has no constants or checks
             * here, so any value within int range is accepted as is.
             */
            @SerializedName("levelType")
            private Integer levelType;
            @SerializedName("messageId")
            private String messageId;
            @SerializedName("perk")
            private String perk;
            @SerializedName("perkType")
            private Integer perkType;
            @SerializedName("policyApplyEndTime")
            private String policyApplyEndTime;
            @SerializedName("policyBodyLink")
            private String policyBodyLink;
            @SerializedName("policyId")
            private String policyId;
            @SerializedName("policyProportion")
            private Integer policyProportion;
            @SerializedName("policyPublishTime")
            private String policyPublishTime;
            @SerializedName("policyTimeOver")
            private Integer policyTimeOver;
            @SerializedName("policyTitle")
            private String policyTitle;
            @SerializedName("policyType")
            private Integer policyType;
            @SerializedName("publicityEndTime")
            private String publicityEndTime;
            @SerializedName("publicityStartTime")
            private String publicityStartTime;
            /**
             * Boxed, so an entry without this key reads back as null rather than 0.
             */
            @SerializedName("readStatus")
            private Integer readStatus;
            @SerializedName("unity")
            private String unity;

            public Integer getCollectionStatus() {
                return collectionStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCurrentTime() {
                return currentTime;
            }

            public String getGroupId() {
                return groupId;
            }

            public List<String> getLabel() {
                return label;
            }

            public Integer getLabelHitType() {
                return labelHitType;
            }

            public String getLevel() {
                return level;
            }

            public Integer getLevelType() {
                return levelType;
            }

            public String getMessageId() {
                return messageId;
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

            public String getPolicyBodyLink() {
                return policyBodyLink;
            }

            public String getPolicyId() {
                return policyId;
            }

            public Integer getPolicyProportion() {
                return policyProportion;
            }

            public String getPolicyPublishTime() {
                return policyPublishTime;
            }

            public Integer getPolicyTimeOver() {
                return policyTimeOver;
            }

            public String getPolicyTitle() {
                return policyTitle;
            }

            public Integer getPolicyType() {
                return policyType;
            }

            public String getPublicityEndTime() {
                return publicityEndTime;
            }

            public String getPublicityStartTime() {
                return publicityStartTime;
            }

            public Integer getReadStatus() {
                return readStatus;
            }

            public String getUnity() {
                return unity;
            }

            public void setCollectionStatus(Integer collectionStatus) {
                this.collectionStatus = collectionStatus;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCurrentTime(String currentTime) {
                this.currentTime = currentTime;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            /**
             * Stores the caller's list reference, so later edits to that list show up through
             * getLabel too.
             */
            public void setLabel(List<String> label) {
                this.label = label;
            }

            public void setLabelHitType(Integer labelHitType) {
                this.labelHitType = labelHitType;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setLevelType(Integer levelType) {
                this.levelType = levelType;
            }

            public void setMessageId(String messageId) {
                this.messageId = messageId;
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

            public void setPolicyBodyLink(String policyBodyLink) {
                this.policyBodyLink = policyBodyLink;
            }

            public void setPolicyId(String policyId) {
                this.policyId = policyId;
            }

            public void setPolicyProportion(Integer policyProportion) {
                this.policyProportion = policyProportion;
            }

            public void setPolicyPublishTime(String policyPublishTime) {
                this.policyPublishTime = policyPublishTime;
            }

            public void setPolicyTimeOver(Integer policyTimeOver) {
                this.policyTimeOver = policyTimeOver;
            }

            public void setPolicyTitle(String policyTitle) {
                this.policyTitle = policyTitle;
            }

            public void setPolicyType(Integer policyType) {
                this.policyType = policyType;
            }

            public void setPublicityEndTime(String publicityEndTime) {
                this.publicityEndTime = publicityEndTime;
            }

            public void setPublicityStartTime(String publicityStartTime) {
                this.publicityStartTime = publicityStartTime;
            }

            /**
             * Changes only this in-memory object.
             */
            public void setReadStatus(Integer readStatus) {
                this.readStatus = readStatus;
            }

            public void setUnity(String unity) {
                this.unity = unity;
            }
        }
    }
}
