/*
 * Holds one policy entry that Gson fills from JSON, with each field bound to the key in its
 * @SerializedName annotation. The getters and setters read and replace fields directly, with no
 * checks and no copies. Numeric fields are boxed Integer, so a key missing from the JSON leaves
 * null rather than 0, and callers must null-check before unboxing. Time values stay as the raw
 * strings the server sent and are never parsed here. PolicyModel.DataDTO carries a list of these
 * entries.
 */
package com.valterio.android.model.policy.policynews;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PolicyListItemModel {
    /**
     * Boxed Integer: an absent key or a JSON null leaves this null, so unboxing it in an int
     * comparison throws NullPointerException.
     */
    @SerializedName("collectionStatus")
    private Integer collectionStatus;
    @SerializedName("currentTime")
    private String currentTime;
    /**
     * Gson builds this list from a JSON array of strings. A missing key leaves null rather than an
     * empty list, so check for null before iterating.
     */
    @SerializedName("label")
    private List<String> label;
    @SerializedName("labelHitType")
    private Integer labelHitType;
    @SerializedName("level")
    private String level;
    @SerializedName("levelType")
    private Integer levelType;
    @SerializedName("perk")
    private String perk;
    @SerializedName("perkType")
    private Integer perkType;
    /**
     * Kept as the raw JSON string with no format enforced, so any date parsing elsewhere must cope
     * with whatever text arrives, including null.
     */
    @SerializedName("policyApplyEndTime")
    private String policyApplyEndTime;
    @SerializedName("policyArea")
    private String policyArea;
    @SerializedName("policyBodyLink")
    private String policyBodyLink;
    @SerializedName("policyId")
    private String policyId;
    /**
     * Gson reads this through its Integer adapter, so a fractional JSON number such as 1.5 cannot
     * be stored and makes the whole parse fail with a JsonSyntaxException.
     */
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
     * Declared as Object, so Gson stores whatever JSON shape arrives: a String, a Double for any
     * number, a Boolean, a List or a map. Callers must check the runtime type before casting.
     */
    @SerializedName("subScribeName")
    private Object subScribeName;
    @SerializedName("unity")
    private String unity;
    @SerializedName("updateTime")
    private String updateTime;

    public Integer getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(Integer collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * entry.
     */
    public List<String> getLabel() {
        return label;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up in this entry.
     */
    public void setLabel(List<String> label) {
        this.label = label;
    }

    public Integer getLabelHitType() {
        return labelHitType;
    }

    public void setLabelHitType(Integer labelHitType) {
        this.labelHitType = labelHitType;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Integer getLevelType() {
        return levelType;
    }

    public void setLevelType(Integer levelType) {
        this.levelType = levelType;
    }

    public String getPerk() {
        return perk;
    }

    public void setPerk(String perk) {
        this.perk = perk;
    }

    public Integer getPerkType() {
        return perkType;
    }

    public void setPerkType(Integer perkType) {
        this.perkType = perkType;
    }

    public String getPolicyApplyEndTime() {
        return policyApplyEndTime;
    }

    public void setPolicyApplyEndTime(String policyApplyEndTime) {
        this.policyApplyEndTime = policyApplyEndTime;
    }

    public String getPolicyArea() {
        return policyArea;
    }

    public void setPolicyArea(String policyArea) {
        this.policyArea = policyArea;
    }

    public String getPolicyBodyLink() {
        return policyBodyLink;
    }

    public void setPolicyBodyLink(String policyBodyLink) {
        this.policyBodyLink = policyBodyLink;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public Integer getPolicyProportion() {
        return policyProportion;
    }

    public void setPolicyProportion(Integer policyProportion) {
        this.policyProportion = policyProportion;
    }

    public String getPolicyPublishTime() {
        return policyPublishTime;
    }

    public void setPolicyPublishTime(String policyPublishTime) {
        this.policyPublishTime = policyPublishTime;
    }

    public Integer getPolicyTimeOver() {
        return policyTimeOver;
    }

    public void setPolicyTimeOver(Integer policyTimeOver) {
        this.policyTimeOver = policyTimeOver;
    }

    public String getPolicyTitle() {
        return policyTitle;
    }

    public void setPolicyTitle(String policyTitle) {
        this.policyTitle = policyTitle;
    }

    public Integer getPolicyType() {
        return policyType;
    }

    public void setPolicyType(Integer policyType) {
        this.policyType = policyType;
    }

    public String getPublicityEndTime() {
        return publicityEndTime;
    }

    public void setPublicityEndTime(String publicityEndTime) {
        this.publicityEndTime = publicityEndTime;
    }

    public String getPublicityStartTime() {
        return publicityStartTime;
    }

    public void setPublicityStartTime(String publicityStartTime) {
        this.publicityStartTime = publicityStartTime;
    }

    /**
     * The value has whatever runtime type Gson chose when parsing, so a number sent as 3 comes
     * back as the Double 3.0.
     */
    public Object getSubScribeName() {
        return subScribeName;
    }

    public void setSubScribeName(Object subScribeName) {
        this.subScribeName = subScribeName;
    }

    public String getUnity() {
        return unity;
    }

    public void setUnity(String unity) {
        this.unity = unity;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
