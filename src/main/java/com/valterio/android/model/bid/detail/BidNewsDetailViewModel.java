/*
 * Wraps a single bid detail response in the same envelope shape as the list response: status
 * flags, an error slot, and a DataDTO carrying the full record. Gson binds each field from its
 * annotated key, going from the envelope into DataDTO and then into each BidDocLinkDTO of the
 * document list. No field is validated or defaulted, so any absent key, nested object or list
 * comes back null. Callers walking getData().getBidDocLink() must null-check each level.
 */
package com.valterio.android.model.bid.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BidNewsDetailViewModel {

    @SerializedName("context")
    private String context;
    /**
     * Null when the data key is absent or JSON null. Nothing here checks it against success or
     * status, so a failed response may still carry a payload and a successful one may not.
     */
    @SerializedName("data")
    private DataDTO data;
    /**
     * Declared as Object, so Gson keeps a string error as a String and an object error as a map.
     * Callers must test the type before casting.
     */
    @SerializedName("err")
    private Object err;
    @SerializedName("notSuccess")
    private Boolean notSuccess;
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
     * Full record for one bid. Its fields are independent storage with no derived values, so
     * counts such as viewNum and collectionNum change only when set or reparsed.
     */
    public static class DataDTO {

        @SerializedName("bidApplyTerm")
        private String bidApplyTerm;
        /**
         * Held as a String, so the value is kept verbatim and only a JSON string, number or
         * boolean can bind here. An object or array under this key makes Gson fail the whole
         * parse.
         */
        @SerializedName("bidBody")
        private String bidBody;
        @SerializedName("bidBodyLink")
        private String bidBodyLink;
        @SerializedName("bidCode")
        private String bidCode;
        @SerializedName("bidCompanyName")
        private String bidCompanyName;
        /**
         * Each array element becomes a BidDocLinkDTO. An absent key leaves the list null rather
         * than empty, so loops over it need a null check.
         */
        @SerializedName("bidDocLink")
        private List<BidDocLinkDTO> bidDocLink;
        @SerializedName("bidEndTime")
        private String bidEndTime;
        @SerializedName("bidGetFileEndTime")
        private String bidGetFileEndTime;
        /**
         * Contact fields are stored verbatim with no format check, so a phone number with spaces
         * or separators is returned unchanged.
         */
        @SerializedName("bidPhoneNumber")
        private String bidPhoneNumber;
        @SerializedName("bidPhonePeople")
        private String bidPhonePeople;
        @SerializedName("bidPublishCompanyName")
        private String bidPublishCompanyName;
        @SerializedName("bidPublishTime")
        private String bidPublishTime;
        @SerializedName("bidTitle")
        private String bidTitle;
        @SerializedName("bidWinCompany")
        private String bidWinCompany;
        /**
         * Integer, unlike budget, which is a String. A fractional or out-of-range number here
         * makes Gson throw for the whole response, and a missing key gives null, not 0.
         */
        @SerializedName("bidWinCompanyMoney")
        private Integer bidWinCompanyMoney;
        @SerializedName("budget")
        private String budget;
        /**
         * Boxed counts: unboxing collectionNum or viewNum when the key was absent throws
         * NullPointerException.
         */
        @SerializedName("collectionNum")
        private Integer collectionNum;
        @SerializedName("collectionStatus")
        private Integer collectionStatus;
        /**
         * Raw text like the other time fields, with no parsing here. Comparing it with bidEndTime
         * means parsing both in the same format.
         */
        @SerializedName("currentTime")
        private String currentTime;
        @SerializedName("id")
        private String id;
        @SerializedName("itemArea")
        private String itemArea;
        /**
         * Object here, while the list item uses List<String> for the same key. Gson turns a JSON
         * array into a list, a string into a String and an object into a map, so callers must
         * check the type.
         */
        @SerializedName("mainWord")
        private Object mainWord;
        @SerializedName("noticeType")
        private String noticeType;
        @SerializedName("tableParseHtml")
        private String tableParseHtml;
        /**
         * Kept as a String and not parsed further here. The key must arrive as a JSON string, not
         * a nested object, or Gson fails the whole parse.
         */
        @SerializedName("tableParseJson")
        private String tableParseJson;
        @SerializedName("viewNum")
        private Integer viewNum;

        public String getBidApplyTerm() {
            return bidApplyTerm;
        }

        public String getBidBody() {
            return bidBody;
        }

        public String getBidBodyLink() {
            return bidBodyLink;
        }

        public String getBidCode() {
            return bidCode;
        }

        public String getBidCompanyName() {
            return bidCompanyName;
        }

        /**
         * Returns the stored list itself, so edits made through it change this record.
         */
        public List<BidDocLinkDTO> getBidDocLink() {
            return bidDocLink;
        }

        public String getBidEndTime() {
            return bidEndTime;
        }

        public String getBidGetFileEndTime() {
            return bidGetFileEndTime;
        }

        public String getBidPhoneNumber() {
            return bidPhoneNumber;
        }

        public String getBidPhonePeople() {
            return bidPhonePeople;
        }

        public String getBidPublishCompanyName() {
            return bidPublishCompanyName;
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

        public Integer getBidWinCompanyMoney() {
            return bidWinCompanyMoney;
        }

        public String getBudget() {
            return budget;
        }

        public Integer getCollectionNum() {
            return collectionNum;
        }

        public Integer getCollectionStatus() {
            return collectionStatus;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public String getId() {
            return id;
        }

        public String getItemArea() {
            return itemArea;
        }

        public Object getMainWord() {
            return mainWord;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public String getTableParseHtml() {
            return tableParseHtml;
        }

        public String getTableParseJson() {
            return tableParseJson;
        }

        public Integer getViewNum() {
            return viewNum;
        }

        /**
         * Setters overwrite fields with whatever is passed, including null, with no validation.
         */
        public void setBidApplyTerm(String bidApplyTerm) {
            this.bidApplyTerm = bidApplyTerm;
        }

        public void setBidBody(String bidBody) {
            this.bidBody = bidBody;
        }

        public void setBidBodyLink(String bidBodyLink) {
            this.bidBodyLink = bidBodyLink;
        }

        public void setBidCode(String bidCode) {
            this.bidCode = bidCode;
        }

        public void setBidCompanyName(String bidCompanyName) {
            this.bidCompanyName = bidCompanyName;
        }

        /**
         * Stores the given list reference without copying, so later changes by the caller show
         * through getBidDocLink.
         */
        public void setBidDocLink(List<BidDocLinkDTO> bidDocLink) {
            this.bidDocLink = bidDocLink;
        }

        public void setBidEndTime(String bidEndTime) {
            this.bidEndTime = bidEndTime;
        }

        public void setBidGetFileEndTime(String bidGetFileEndTime) {
            this.bidGetFileEndTime = bidGetFileEndTime;
        }

        public void setBidPhoneNumber(String bidPhoneNumber) {
            this.bidPhoneNumber = bidPhoneNumber;
        }

        public void setBidPhonePeople(String bidPhonePeople) {
            this.bidPhonePeople = bidPhonePeople;
        }

        public void setBidPublishCompanyName(String bidPublishCompanyName) {
            this.bidPublishCompanyName = bidPublishCompanyName;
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

        public void setBidWinCompanyMoney(Integer bidWinCompanyMoney) {
            this.bidWinCompanyMoney = bidWinCompanyMoney;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public void setCollectionNum(Integer collectionNum) {
            this.collectionNum = collectionNum;
        }

        public void setCollectionStatus(Integer collectionStatus) {
            this.collectionStatus = collectionStatus;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemArea(String itemArea) {
            this.itemArea = itemArea;
        }

        public void setMainWord(Object mainWord) {
            this.mainWord = mainWord;
        }

        public void setNoticeType(String noticeType) {
            this.noticeType = noticeType;
        }

        public void setTableParseHtml(String tableParseHtml) {
            this.tableParseHtml = tableParseHtml;
        }

        public void setTableParseJson(String tableParseJson) {
            this.tableParseJson = tableParseJson;
        }

        public void setViewNum(Integer viewNum) {
            this.viewNum = viewNum;
        }

        /**
         * One document entry. Names and links are plain strings with no format checks, so an empty
         * or relative link is stored as given.
         */
        public static class BidDocLinkDTO {

            @SerializedName("docName")
            private String docName;
            @SerializedName("fileBody")
            private String fileBody;
            @SerializedName("fileLink")
            private String fileLink;
            @SerializedName("fileType")
            private String fileType;
            @SerializedName("originFileLink")
            private String originFileLink;
            /**
             * Object, so any JSON type binds. A number arrives as a Double, so comparing it to an
             * int code needs a conversion.
             */
            @SerializedName("sourceType")
            private Object sourceType;

            public String getDocName() {
                return docName;
            }

            public String getFileBody() {
                return fileBody;
            }

            public String getFileLink() {
                return fileLink;
            }

            public String getFileType() {
                return fileType;
            }

            public String getOriginFileLink() {
                return originFileLink;
            }

            public Object getSourceType() {
                return sourceType;
            }

            public void setDocName(String docName) {
                this.docName = docName;
            }

            public void setFileBody(String fileBody) {
                this.fileBody = fileBody;
            }

            public void setFileLink(String fileLink) {
                this.fileLink = fileLink;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public void setOriginFileLink(String originFileLink) {
                this.originFileLink = originFileLink;
            }

            public void setSourceType(Object sourceType) {
                this.sourceType = sourceType;
            }
        }
    }
}
