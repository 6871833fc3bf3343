/*
 * Gson maps the response's status and its list of bid rows into this class, and Lombok adds
 * accessors at both levels.
 */
package com.valterio.android.model.home.recommend;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The home page's recommended bid list.
 */
@Getter
@Setter
public class HomeRecommendNewItemModel {
    /**
     * The status is a boxed Integer, so a status missing from the JSON stays null rather than 0.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("data")
    private List<DataDTO> data;

    @Getter
    @Setter
    public static class DataDTO {
        @SerializedName("bidId")
        private String bidId;
        @SerializedName("bidTitle")
        private String bidTitle;
        @SerializedName("bidCompanyName")
        private String bidCompanyName;
        @SerializedName("bidPublishTime")
        private String bidPublishTime;
        @SerializedName("bidGetFileEndTime")
        private String bidGetFileEndTime;
        @SerializedName("bidEndTime")
        private String bidEndTime;
        @SerializedName("itemArea")
        private String itemArea;
        @SerializedName("noticeType")
        private String noticeType;
        @SerializedName("budget")
        private String budget;
        /**
         * This is null when the server leaves it out of a row.
         */
        @SerializedName("collectionStatus")
        private Integer collectionStatus;
    }
}
