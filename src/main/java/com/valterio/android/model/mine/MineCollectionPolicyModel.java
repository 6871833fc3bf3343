/*
 * Holds one parsed response that carries a page of collected policy entries: the shared six-field
 * envelope, then DataDTO with an ArrayList of DataDetail and a total. DataDetail repeats a subset
 * of the fields in HelpNoticePolicyModel.DataItem and adds id and policyArea. The two are
 * unrelated classes, so moving data between them means copying field by field. Gson fills every
 * field by reflection, missing keys leave null, and the accessors only get and set.
 */
package com.valterio.android.model.mine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MineCollectionPolicyModel {

    /**
     * Kept as a plain string exactly as received, with no interpretation in this class.
     */
    @SerializedName("context")
    private String context;
    @SerializedName("data")
    private DataDTO data;
    /**
     * Typed Object, so its Java type follows the JSON: a number becomes a Double, an object a map
     * and an array a list.
     */
    @SerializedName("err")
    private Object err;
    @SerializedName("notSuccess")
    private Boolean notSuccess;
    /**
     * A value past the int range, such as 3000000000, makes Gson throw during parsing instead of
     * storing a truncated number.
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
     * A page of entries plus a count. The list is empty only when the JSON sends [], and it is
     * null when the key is missing or null.
     */
    public static class DataDTO {

        @SerializedName("data")
        private ArrayList<DataDetail> data;
        @SerializedName("total")
        private Integer total;

        /**
         * Returns the live list rather than a copy, so edits through it change this page.
         */
        public ArrayList<DataDetail> getData() {
            return data;
        }

        public Integer getTotal() {
            return total;
        }

        public void setData(ArrayList<DataDetail> data) {
            this.data = data;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * One collected policy entry. id and policyId sit under separate keys, and nothing here
         * links one to the other.
         */
        public static class DataDetail {

            @SerializedName("id")
            private String id;
            @SerializedName("level")
            private String level;
            /**
             * level is text while levelType is an Integer code. Gson parses them independently, so
             * either may be present without the other.
             */
            @SerializedName("levelType")
            private Integer levelType;
            @SerializedName("perk")
            private String perk;
            @SerializedName("perkType")
            private Integer perkType;
            /**
             * Time fields are raw strings, and a numeric JSON value here is kept as its text.
             */
            @SerializedName("policyApplyEndTime")
            private String policyApplyEndTime;
            @SerializedName("policyArea")
            private String policyArea;
            @SerializedName("policyId")
            private String policyId;
            @SerializedName("policyPublishTime")
            private String policyPublishTime;
            /**
             * Boxed like the other codes, so a missing key gives null, and unboxing it to int
             * throws.
             */
            @SerializedName("policyTimeOver")
            private Integer policyTimeOver;
            @SerializedName("policyTitle")
            private String policyTitle;
            @SerializedName("policyType")
            private Integer policyType;
            @SerializedName("unity")
            private String unity;

            public String getId() {
                return id;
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

            public String getPolicyArea() {
                return policyArea;
            }

            public String getPolicyId() {
                return policyId;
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

            public String getUnity() {
                return unity;
            }

            public void setId(String id) {
                this.id = id;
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

            public void setPolicyArea(String policyArea) {
                this.policyArea = policyArea;
            }

            public void setPolicyId(String policyId) {
                this.policyId = policyId;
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

            /**
             * Stores the value as given, null included, with no range check.
             */
            public void setPolicyType(Integer policyType) {
                this.policyType = policyType;
            }

            public void setUnity(String unity) {
                this.unity = unity;
            }
        }
    }
}
