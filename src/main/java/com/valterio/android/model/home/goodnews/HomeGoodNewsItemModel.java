/*
 * Maps one policy entry in a list response through Gson, and is used as the element type of
 * HomeGoodNewsModel.DataDTO.data. It carries summary fields plus a company count and company
 * names, all filled from the keys named in SerializedName and left null when absent.
 */
package com.valterio.android.model.home.goodnews;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeGoodNewsItemModel {
    /**
     * Typed Object, so a JSON number here becomes a Double. For example, 1 is read as 1.0, and
     * comparing it with Integer.valueOf(1) through equals returns false, so convert it before
     * comparing.
     */
    @SerializedName("collectionStatus")
    private Object collectionStatus;
    /**
     * Read from its own key rather than derived from companyList, so it may differ from
     * companyList.size(), and either may be null.
     */
    @SerializedName("companyCount")
    private Integer companyCount;
    @SerializedName("companyList")
    private List<String> companyList;
    @SerializedName("level")
    private String level;
    @SerializedName("perk")
    private String perk;
    @SerializedName("perkType")
    private Integer perkType;
    /**
     * This id is what links a list entry to its detailed record. It is compared as a string.
     */
    @SerializedName("policyId")
    private String policyId;
    @SerializedName("policyPublishTime")
    private String policyPublishTime;
    @SerializedName("policyTitle")
    private String policyTitle;
    @SerializedName("unity")
    private String unity;

    public Object getCollectionStatus() {
        return collectionStatus;
    }

    public Integer getCompanyCount() {
        return companyCount;
    }

    public List<String> getCompanyList() {
        return companyList;
    }

    public String getLevel() {
        return level;
    }

    public String getPerk() {
        return perk;
    }

    public Integer getPerkType() {
        return perkType;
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

    public String getUnity() {
        return unity;
    }

    public void setCollectionStatus(Object collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public void setCompanyCount(Integer companyCount) {
        this.companyCount = companyCount;
    }

    public void setCompanyList(List<String> companyList) {
        this.companyList = companyList;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPerk(String perk) {
        this.perk = perk;
    }

    public void setPerkType(Integer perkType) {
        this.perkType = perkType;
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

    public void setUnity(String unity) {
        this.unity = unity;
    }
}
