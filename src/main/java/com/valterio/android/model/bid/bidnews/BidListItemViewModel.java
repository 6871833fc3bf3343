/*
 * Describes one entry of a bid list response as Gson binds it from JSON, mapping each annotated
 * key to its field. Fields are plain storage with no checks or defaults, so absent keys stay null.
 * The boxed Integer fields must be null-checked before unboxing, or arithmetic or comparison
 * throws NullPointerException. The collect record uses the same keys with partly different types:
 * bidEndTime is an Object there but a String here.
 */
package com.valterio.android.model.bid.bidnews;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BidListItemViewModel {

    @SerializedName("bidBodyLink")
    private String bidBodyLink;
    @SerializedName("bidCompanyName")
    private String bidCompanyName;
    /**
     * Held as raw text, and no parsing or time-zone handling happens in this class. Comparing it
     * with currentTime means parsing both strings in the same format.
     */
    @SerializedName("bidEndTime")
    private String bidEndTime;
    /**
     * Typed as Object, so Gson stores a string as a String, a number as a Double and an object as
     * a map. Callers must test the runtime type before casting, as they must for bidEndTimeType
     * and subScribeName.
     */
    @SerializedName("bidEndTimeNotice")
    private Object bidEndTimeNotice;
    @SerializedName("bidEndTimeType")
    private Object bidEndTimeType;
    @SerializedName("bidGetFileEndTime")
    private String bidGetFileEndTime;
    @SerializedName("bidId")
    private String bidId;
    /**
     * Elements have no declared type, so with this wildcard list Gson builds JSON objects as maps
     * and numbers as Double, and each element needs a type check. A missing key or JSON null
     * leaves the list itself null rather than empty.
     */
    @SerializedName("bidPlanList")
    private List<?> bidPlanList;
    @SerializedName("bidPublishTime")
    private String bidPublishTime;
    /**
     * Bound as Integer, so a fractional or out-of-range JSON number makes Gson fail the whole
     * parse instead of rounding. The same holds for bidTimeType and mainWordHitType.
     */
    @SerializedName("bidTimeOver")
    private Integer bidTimeOver;
    @SerializedName("bidTimeType")
    private Integer bidTimeType;
    @SerializedName("bidTitle")
    private String bidTitle;
    @SerializedName("bidWinCompany")
    private String bidWinCompany;
    @SerializedName("budget")
    private String budget;
    @SerializedName("buyType")
    private String buyType;
    /**
     * A boxed Integer: a missing key gives null rather than 0. Compare it with equals, or check
     * for null before unboxing it against a status code.
     */
    @SerializedName("collectionStatus")
    private Integer collectionStatus;
    @SerializedName("currentTime")
    private String currentTime;
    @SerializedName("itemArea")
    private String itemArea;
    /**
     * The getter returns this same list instance, so changes a caller makes to it are seen by
     * every other holder of this object.
     */
    @SerializedName("mainWord")
    private List<String> mainWord;
    @SerializedName("mainWordHitType")
    private Integer mainWordHitType;
    @SerializedName("noticeType")
    private String noticeType;
    @SerializedName("publisherName")
    private String publisherName;
    @SerializedName("subScribeName")
    private Object subScribeName;
    @SerializedName("updateTime")
    private String updateTime;

    public String getBidBodyLink() {
        return bidBodyLink;
    }

    public String getBidCompanyName() {
        return bidCompanyName;
    }

    public String getBidEndTime() {
        return bidEndTime;
    }

    public Object getBidEndTimeNotice() {
        return bidEndTimeNotice;
    }

    public Object getBidEndTimeType() {
        return bidEndTimeType;
    }

    public String getBidGetFileEndTime() {
        return bidGetFileEndTime;
    }

    public String getBidId() {
        return bidId;
    }

    public List<?> getBidPlanList() {
        return bidPlanList;
    }

    public String getBidPublishTime() {
        return bidPublishTime;
    }

    public Integer getBidTimeOver() {
        return bidTimeOver;
    }

    public Integer getBidTimeType() {
        return bidTimeType;
    }

    public String getBidTitle() {
        return bidTitle;
    }

    public String getBidWinCompany() {
        return bidWinCompany;
    }

    public String getBudget() {
        return budget;
    }

    public String getBuyType() {
        return buyType;
    }

    public Integer getCollectionStatus() {
        return collectionStatus;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getItemArea() {
        return itemArea;
    }

    public List<String> getMainWord() {
        return mainWord;
    }

    public Integer getMainWordHitType() {
        return mainWordHitType;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public Object getSubScribeName() {
        return subScribeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Each setter stores the reference as given, including null, with no validation, so the
     * matching getter returns exactly what was set.
     */
    public void setBidBodyLink(String bidBodyLink) {
        this.bidBodyLink = bidBodyLink;
    }

    public void setBidCompanyName(String bidCompanyName) {
        this.bidCompanyName = bidCompanyName;
    }

    public void setBidEndTime(String bidEndTime) {
        this.bidEndTime = bidEndTime;
    }

    public void setBidEndTimeNotice(Object bidEndTimeNotice) {
        this.bidEndTimeNotice = bidEndTimeNotice;
    }

    public void setBidEndTimeType(Object bidEndTimeType) {
        this.bidEndTimeType = bidEndTimeType;
    }

    public void setBidGetFileEndTime(String bidGetFileEndTime) {
        this.bidGetFileEndTime = bidGetFileEndTime;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public void setBidPlanList(List<?> bidPlanList) {
        this.bidPlanList = bidPlanList;
    }

    public void setBidPublishTime(String bidPublishTime) {
        this.bidPublishTime = bidPublishTime;
    }

    public void setBidTimeOver(Integer bidTimeOver) {
        this.bidTimeOver = bidTimeOver;
    }

    public void setBidTimeType(Integer bidTimeType) {
        this.bidTimeType = bidTimeType;
    }

    public void setBidTitle(String bidTitle) {
        this.bidTitle = bidTitle;
    }

    public void setBidWinCompany(String bidWinCompany) {
        this.bidWinCompany = bidWinCompany;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setCollectionStatus(Integer collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setItemArea(String itemArea) {
        this.itemArea = itemArea;
    }

    public void setMainWord(List<String> mainWord) {
        this.mainWord = mainWord;
    }

    public void setMainWordHitType(Integer mainWordHitType) {
        this.mainWordHitType = mainWordHitType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setSubScribeName(Object subScribeName) {
        this.subScribeName = subScribeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
