/*
 * Holds one bid record as Gson fills it from JSON, each field bound to the key named in its
 * @SerializedName annotation. Gson writes the fields by reflection after using the implicit
 * no-argument constructor, and does not call the setters. The getters and setters only serve other
 * code. Keys absent from the JSON leave their fields null, and nothing here supplies defaults.
 */
package com.valterio.android.model.bid.bidnews;

import com.google.gson.annotations.SerializedName;

public class BidCollectViewModel {

    @SerializedName("bidCompanyName")
    private String bidCompanyName;
    /**
     * Typed as Object, unlike the String time fields beside it, so Gson accepts any JSON shape
     * here. A string stays a String, a number becomes a Double and an object becomes a map.
     * Callers must check the runtime type before casting.
     */
    @SerializedName("bidEndTime")
    private Object bidEndTime;
    @SerializedName("bidGetFileEndTime")
    private String bidGetFileEndTime;
    @SerializedName("bidId")
    private String bidId;
    @SerializedName("bidPublishTime")
    private String bidPublishTime;
    @SerializedName("bidTitle")
    private String bidTitle;
    @SerializedName("bidWinCompany")
    private String bidWinCompany;
    @SerializedName("itemArea")
    private String itemArea;
    @SerializedName("noticeType")
    private String noticeType;

    public String getBidCompanyName() {
        return bidCompanyName;
    }

    public Object getBidEndTime() {
        return bidEndTime;
    }

    public String getBidGetFileEndTime() {
        return bidGetFileEndTime;
    }

    public String getBidId() {
        return bidId;
    }

    public String getBidPublishTime() {
        return bidPublishTime;
    }

    public String getBidTitle() {
        return bidTitle;
    }

    public String getBidWinCompany() {
        return bidWinCompany;
    }

    public String getItemArea() {
        return itemArea;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setBidCompanyName(String bidCompanyName) {
        this.bidCompanyName = bidCompanyName;
    }

    public void setBidEndTime(Object bidEndTime) {
        this.bidEndTime = bidEndTime;
    }

    public void setBidGetFileEndTime(String bidGetFileEndTime) {
        this.bidGetFileEndTime = bidGetFileEndTime;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public void setBidPublishTime(String bidPublishTime) {
        this.bidPublishTime = bidPublishTime;
    }

    public void setBidTitle(String bidTitle) {
        this.bidTitle = bidTitle;
    }

    public void setBidWinCompany(String bidWinCompany) {
        this.bidWinCompany = bidWinCompany;
    }

    public void setItemArea(String itemArea) {
        this.itemArea = itemArea;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }
}
