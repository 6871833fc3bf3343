package com.valterio.android.model.bid.bidnews;

import com.google.gson.u.c_2;

import java.util.List;

/**
 * One row of a bid list. Every field starts null, and setters store whatever reference is passed
 * with no validation of times, links or numbers. equals is not overridden, so two rows with the
 * same bidId stay distinct objects, and a list of them keeps duplicates.
 */
public class BidListItemViewModel {

    @c_2("bidBodyLink")
    private String bidBodyLink;
    @c_2("bidCompanyName")
    private String bidCompanyName;
    @c_2("bidEndTime")
    private String bidEndTime;
    /**
     * bidEndTimeNotice, bidEndTimeType and subScribeName are typed Object, so test the runtime
     * type before casting.
     */
    @c_2("bidEndTimeNotice")
    private Object bidEndTimeNotice;
    @c_2("bidEndTimeType")
    private Object bidEndTimeType;
    @c_2("bidGetFileEndTime")
    private String bidGetFileEndTime;
    @c_2("bidId")
    private String bidId;
    /**
     * The element type is unknown here, so elements come back as Object and need a checked cast.
     */
    @c_2("bidPlanList")
    private List<?> bidPlanList;
    @c_2("bidPublishTime")
    private String bidPublishTime;
    /**
     * bidTimeOver, bidTimeType, collectionStatus and mainWordHitType are boxed and may be null.
     * Assigning a null one to an int throws NullPointerException.
     */
    @c_2("bidTimeOver")
    private Integer bidTimeOver;
    @c_2("bidTimeType")
    private Integer bidTimeType;
    @c_2("bidTitle")
    private String bidTitle;
    @c_2("bidWinCompany")
    private String bidWinCompany;
    @c_2("budget")
    private String budget;
    @c_2("buyType")
    private String buyType;
    @c_2("collectionStatus")
    private Integer collectionStatus;
    /**
     * currentTime and the other time fields are plain strings and nothing here parses them.
     * Comparing them as text orders them correctly only if every value shares one fixed-width
     * format.
     */
    @c_2("currentTime")
    private String currentTime;
    @c_2("itemArea")
    private String itemArea;
    @c_2("mainWord")
    private List<String> mainWord;
    @c_2("mainWordHitType")
    private Integer mainWordHitType;
    @c_2("noticeType")
    private String noticeType;
    @c_2("publisherName")
    private String publisherName;
    @c_2("subScribeName")
    private Object subScribeName;
    @c_2("updateTime")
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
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

    /**
     * Like getBidPlanList, this returns the held list, so edits through the result change this
     * object.
     */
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
