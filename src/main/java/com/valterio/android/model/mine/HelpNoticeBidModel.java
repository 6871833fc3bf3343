/*
 * Gson parses a status and a data object that holds a total and the rows of one page. Lombok
 * generates accessors at each of the three levels.
 */
package com.valterio.android.model.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One page of bid help notices of a label group.
 */
@Getter
@Setter
public class HelpNoticeBidModel {
    @SerializedName("status")
    private Integer status;
    @SerializedName("data")
    private DataDTO data;

    @Getter
    @Setter
    public static class DataDTO {
        @SerializedName("total")
        private Integer total;
        /**
         * The inner key "data" repeats the outer one, so the rows sit at data.data.
         */
        @SerializedName("data")
        private List<DataItem> data;

        @Getter
        @Setter
        public static class DataItem {
            @SerializedName("bidId")
            private String bidId;
            @SerializedName("groupId")
            private String groupId;
            @SerializedName("bidTitle")
            private String bidTitle;
            @SerializedName("bidCompanyName")
            private String bidCompanyName;
            @SerializedName("bidPublishTime")
            private String bidPublishTime;
            @SerializedName("bidGetFileEndTime")
            private String bidGetFileEndTime;
            /**
             * Typed Object, unlike the other times, so Gson keeps whatever JSON type arrives: a
             * string as String, a number as Double, null as null.
             */
            @SerializedName("bidEndTime")
            private Object bidEndTime;
            @SerializedName("itemArea")
            private String itemArea;
            @SerializedName("noticeType")
            private String noticeType;
            @SerializedName("budget")
            private String budget;
            /**
             * The read status is a boxed Integer, so rows without one keep null.
             */
            @SerializedName("readStatus")
            private Integer readStatus;
            @SerializedName("collectionStatus")
            private Integer collectionStatus;
        }
    }
}
