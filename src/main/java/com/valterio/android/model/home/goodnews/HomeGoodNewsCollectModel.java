/*
 * Flat Gson mapping of one policy summary record, with no status envelope around it. Text labels
 * and their numeric codes arrive as separate keys, and timestamps are kept as raw strings. Every
 * field is boxed or a reference, so any key missing from the JSON leaves it null.
 */
package com.valterio.android.model.home.goodnews;

import com.google.gson.annotations.SerializedName;

public class HomeGoodNewsCollectModel {
    /**
     * The text form and levelType's numeric code are independent keys, and nothing here checks
     * that they agree.
     */
    @SerializedName("level")
    private String level;
    @SerializedName("levelType")
    private Integer levelType;
    /**
     * Paired with perkType in the same way as level and levelType: both are stored exactly as
     * received.
     */
    @SerializedName("perk")
    private String perk;
    @SerializedName("perkType")
    private Integer perkType;
    /**
     * Kept as the raw JSON string with no date parsing, so sorting or comparing these times needs
     * a parse first.
     */
    @SerializedName("policyApplyEndTime")
    private String policyApplyEndTime;
    @SerializedName("policyArea")
    private String policyArea;
    /**
     * A string identifier, so ids that look numeric are still compared as text.
     */
    @SerializedName("policyId")
    private String policyId;
    @SerializedName("policyPublishTime")
    private String policyPublishTime;
    @SerializedName("policyTitle")
    private String policyTitle;
    @SerializedName("policyType")
    private Integer policyType;
    /**
     * Stored verbatim from the JSON key of the same name.
     */
    @SerializedName("unity")
    private String unity;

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

    public String getPolicyTitle() {
        return policyTitle;
    }

    public Integer getPolicyType() {
        return policyType;
    }

    public String getUnity() {
        return unity;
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

    public void setPolicyTitle(String policyTitle) {
        this.policyTitle = policyTitle;
    }

    public void setPolicyType(Integer policyType) {
        this.policyType = policyType;
    }

    public void setUnity(String unity) {
        this.unity = unity;
    }
}
