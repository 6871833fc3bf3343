/*
 * Holds one parsed response that carries a page of bid notices. It has the same six envelope
 * fields as the other response classes here, and DataDTO holds an ArrayList of DataDetail plus a
 * total. Gson fills the fields directly, so absent or null keys stay null, and the accessors only
 * read and write them.
 */
package com.valterio.android.model.mine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MineCollectionBidModel {

    @SerializedName("context")
    private String context;
    @SerializedName("data")
    private DataDTO data;
    /**
     * Typed Object, so a numeric error arrives as a Double (7 becomes 7.0) and a JSON object as a
     * map.
     */
    @SerializedName("err")
    private Object err;
    @SerializedName("notSuccess")
    private Boolean notSuccess;
    @SerializedName("status")
    private Integer status;
    /**
     * Boolean, not boolean, so a missing success key reads as null, and unboxing it in an if
     * throws NullPointerException.
     */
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
     * total and data are set independently, so total need not match the list size.
     */
    public static class DataDTO {

        /**
         * Declared as ArrayList, so Gson creates an ArrayList and callers get indexed access. A
         * missing key leaves null, not an empty list.
         */
        @SerializedName("data")
        private ArrayList<DataDetail> data;
        @SerializedName("total")
        private Integer total;

        /**
         * Returns the stored list itself, so removing an entry through it changes this model.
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
         * One bid entry. bidId and id are kept under their own keys, and either may be null
         * without the other.
         */
        public static class DataDetail {

            @SerializedName("bidCompanyName")
            private String bidCompanyName;
            /**
             * Every time field in this entry is a raw string as sent, so ordering by them needs an
             * explicit parse first.
             */
            @SerializedName("bidEndTime")
            private String bidEndTime;
            @SerializedName("bidGetFileEndTime")
            private String bidGetFileEndTime;
            @SerializedName("bidId")
            private String bidId;
            @SerializedName("bidPublishTime")
            private String bidPublishTime;
            /**
             * The only Integer in this entry. A fractional value like 1.5 makes Gson fail the
             * whole parse rather than round it.
             */
            @SerializedName("bidTimeOver")
            private Integer bidTimeOver;
            @SerializedName("bidTitle")
            private String bidTitle;
            @SerializedName("bidWinCompany")
            private String bidWinCompany;
            @SerializedName("id")
            private String id;
            @SerializedName("itemArea")
            private String itemArea;
            /**
             * A String here, unlike the Integer type codes in the policy models, so compare it
             * with equals rather than ==.
             */
            @SerializedName("noticeType")
            private String noticeType;

            public String getBidCompanyName() {
                return bidCompanyName;
            }

            public String getBidEndTime() {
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

            public Integer getBidTimeOver() {
                return bidTimeOver;
            }

            public String getBidTitle() {
                return bidTitle;
            }

            public String getBidWinCompany() {
                return bidWinCompany;
            }

            public String getId() {
                return id;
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

            public void setBidEndTime(String bidEndTime) {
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

            /**
             * Accepts null, which then reads back as null, not 0.
             */
            public void setBidTimeOver(Integer bidTimeOver) {
                this.bidTimeOver = bidTimeOver;
            }

            public void setBidTitle(String bidTitle) {
                this.bidTitle = bidTitle;
            }

            public void setBidWinCompany(String bidWinCompany) {
                this.bidWinCompany = bidWinCompany;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setItemArea(String itemArea) {
                this.itemArea = itemArea;
            }

            public void setNoticeType(String noticeType) {
                this.noticeType = noticeType;
            }
        }
    }
}
