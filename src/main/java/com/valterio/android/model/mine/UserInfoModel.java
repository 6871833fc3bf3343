/*
 * Holds the parsed form of a JSON response whose "data" object carries a record of user-related
 * fields. Gson fills each field by reflection, matching the JSON key written in its
 * @SerializedName annotation, so renaming a Java field is harmless while editing an annotation
 * string breaks that mapping. The outer class is the envelope (context, status, the two success
 * flags and err) and nests the record as DataDTO. No method does more than store or return a
 * field, so values reach callers exactly as the JSON gave them, unchecked and unconverted.
 */
package com.valterio.android.model.mine;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one lets Gson create instances; a key
 * missing from the JSON leaves its field null, because every field is a reference or boxed type
 * rather than a primitive.
 */
public class UserInfoModel {

    @SerializedName("context")
    private String context;
    @SerializedName("data")
    private DataDTO data;
    /**
     * Declared as Object, so Gson's default handling stores whatever JSON shape arrives: an object
     * becomes a map, an array a list, a number a Double and a JSON null stays null; callers must
     * check the runtime type before casting.
     */
    @SerializedName("err")
    private Object err;
    /**
     * notSuccess and success are filled independently from their own keys, and nothing here keeps
     * them opposite; either can be null when its key is absent, so
     * Boolean.TRUE.equals(getSuccess()) treats that case as false while if (getSuccess()) throws
     * NullPointerException on unboxing.
     */
    @SerializedName("notSuccess")
    private Boolean notSuccess;
    /**
     * Integer rather than int, so an absent key reads back as null instead of 0; a value such as
     * 200 parses, while a fractional value such as 200.5 makes Gson's integer reading throw and
     * fails the whole deserialization.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("success")
    private Boolean success;

    public String getContext() {
        return context;
    }

    /**
     * Returns the nested record by reference, so edits made through its setters are seen by every
     * holder of this envelope; it is null when the response had no "data" key or sent "data":
     * null.
     */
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

    /**
     * Setters assign directly with no validation and exist for code that builds or edits an
     * instance by hand; Gson writes the fields itself and does not go through them.
     */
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
     * Static nested so Gson can create it without an enclosing UserInfoModel; a non-static inner
     * class would need one. Every annotation string, including weekRemian and monthRemian, must
     * stay exactly as written to match the keys in the JSON.
     */
    public static class DataDTO {
        @SerializedName("id")
        private String id;
        /**
         * grantType, grantId, smsCode and the other Object-typed fields accept any JSON shape; by
         * default a JSON number lands as a Double, so a value 3 reads back as 3.0 and casting it
         * to Integer throws ClassCastException.
         */
        @SerializedName("grantType")
        private Object grantType;
        @SerializedName("grantId")
        private Object grantId;
        @SerializedName("smsCode")
        private Object smsCode;
        @SerializedName("wechatId")
        private String wechatId;
        @SerializedName("qqId")
        private Object qqId;
        @SerializedName("alipayId")
        private Object alipayId;
        @SerializedName("userPassword")
        private String userPassword;
        @SerializedName("userEmail")
        private String userEmail;
        @SerializedName("wechatMiniId")
        private String wechatMiniId;
        @SerializedName("wechatUnionId")
        private Object wechatUnionId;
        /**
         * isExpired and the other fields named is... are Integer, not Boolean, so the JSON must
         * hold numbers under these keys; a JSON true or false here makes Gson throw instead of
         * converting it.
         */
        @SerializedName("isExpired")
        private Integer isExpired;
        @SerializedName("fromSource")
        private Integer fromSource;
        @SerializedName("headImage")
        private Object headImage;
        /**
         * cTime and cTimeStr are both kept as String; if the JSON sends cTime as a number, Gson's
         * string reading still accepts it and stores its text, so 1700 becomes "1700", and no
         * parsing into a time happens here.
         */
        @SerializedName("cTime")
        private String cTime;
        @SerializedName("userCellphone")
        private String userCellphone;
        @SerializedName("companyId")
        private String companyId;
        @SerializedName("weekRemian")
        private Integer weekRemian;
        @SerializedName("expireTime")
        private String expireTime;
        @SerializedName("logoffdesc")
        private Object logoffdesc;
        @SerializedName("isEverMember")
        private Integer isEverMember;
        @SerializedName("shareCode")
        private String shareCode;
        @SerializedName("isInvitedSuccess")
        private Integer isInvitedSuccess;
        @SerializedName("monthRemian")
        private Integer monthRemian;
        @SerializedName("userName")
        private String userName;
        @SerializedName("shareCount")
        private Integer shareCount;
        @SerializedName("receiverAddress")
        private Object receiverAddress;
        @SerializedName("isPopUp")
        private Integer isPopUp;
        @SerializedName("monthActive")
        private Integer monthActive;
        @SerializedName("name")
        private String name;
        @SerializedName("isNomalRegisterPopUp")
        private Integer isNomalRegisterPopUp;
        @SerializedName("dayActive")
        private Integer dayActive;
        @SerializedName("registerChannel")
        private Integer registerChannel;
        @SerializedName("rankName")
        private String rankName;
        @SerializedName("isShareSuccess")
        private Integer isShareSuccess;
        @SerializedName("cTimeStr")
        private String cTimeStr;
        @SerializedName("isAvailable")
        private Integer isAvailable;
        @SerializedName("weekActive")
        private Integer weekActive;
        @SerializedName("rankCode")
        private Integer rankCode;

        public String getId() {
            return id;
        }

        public Object getGrantType() {
            return grantType;
        }

        public Object getGrantId() {
            return grantId;
        }

        public Object getSmsCode() {
            return smsCode;
        }

        public String getWechatId() {
            return wechatId;
        }

        public Object getQqId() {
            return qqId;
        }

        public Object getAlipayId() {
            return alipayId;
        }

        public String getUserPassword() {
            return userPassword;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getWechatMiniId() {
            return wechatMiniId;
        }

        public Object getWechatUnionId() {
            return wechatUnionId;
        }

        public Integer getIsExpired() {
            return isExpired;
        }

        public Integer getFromSource() {
            return fromSource;
        }

        public Object getHeadImage() {
            return headImage;
        }

        /**
         * The method is named getCTime for the field cTime; only the annotation, not this method
         * name or the field name, decides which JSON key is read.
         */
        public String getCTime() {
            return cTime;
        }

        public String getUserCellphone() {
            return userCellphone;
        }

        public String getCompanyId() {
            return companyId;
        }

        public Integer getWeekRemian() {
            return weekRemian;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public Object getLogoffdesc() {
            return logoffdesc;
        }

        public Integer getIsEverMember() {
            return isEverMember;
        }

        public String getShareCode() {
            return shareCode;
        }

        public Integer getIsInvitedSuccess() {
            return isInvitedSuccess;
        }

        public Integer getMonthRemian() {
            return monthRemian;
        }

        public String getUserName() {
            return userName;
        }

        public Integer getShareCount() {
            return shareCount;
        }

        public Object getReceiverAddress() {
            return receiverAddress;
        }

        public Integer getIsPopUp() {
            return isPopUp;
        }

        public Integer getMonthActive() {
            return monthActive;
        }

        public String getName() {
            return name;
        }

        public Integer getIsNomalRegisterPopUp() {
            return isNomalRegisterPopUp;
        }

        public Integer getDayActive() {
            return dayActive;
        }

        public Integer getRegisterChannel() {
            return registerChannel;
        }

        public String getRankName() {
            return rankName;
        }

        public Integer getIsShareSuccess() {
            return isShareSuccess;
        }

        public String getCTimeStr() {
            return cTimeStr;
        }

        public Integer getIsAvailable() {
            return isAvailable;
        }

        public Integer getWeekActive() {
            return weekActive;
        }

        public Integer getRankCode() {
            return rankCode;
        }

        /**
         * Each DataDTO setter copies its argument straight into the field without checks, so
         * passing null clears a value that Gson had filled.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setGrantType(Object grantType) {
            this.grantType = grantType;
        }

        public void setGrantId(Object grantId) {
            this.grantId = grantId;
        }

        public void setSmsCode(Object smsCode) {
            this.smsCode = smsCode;
        }

        public void setWechatId(String wechatId) {
            this.wechatId = wechatId;
        }

        public void setQqId(Object qqId) {
            this.qqId = qqId;
        }

        public void setAlipayId(Object alipayId) {
            this.alipayId = alipayId;
        }

        public void setUserPassword(String userPassword) {
            this.userPassword = userPassword;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setWechatMiniId(String wechatMiniId) {
            this.wechatMiniId = wechatMiniId;
        }

        public void setWechatUnionId(Object wechatUnionId) {
            this.wechatUnionId = wechatUnionId;
        }

        public void setIsExpired(Integer isExpired) {
            this.isExpired = isExpired;
        }

        public void setFromSource(Integer fromSource) {
            this.fromSource = fromSource;
        }

        public void setHeadImage(Object headImage) {
            this.headImage = headImage;
        }

        public void setCTime(String cTime) {
            this.cTime = cTime;
        }

        public void setUserCellphone(String userCellphone) {
            this.userCellphone = userCellphone;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setWeekRemian(Integer weekRemian) {
            this.weekRemian = weekRemian;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setLogoffdesc(Object logoffdesc) {
            this.logoffdesc = logoffdesc;
        }

        public void setIsEverMember(Integer isEverMember) {
            this.isEverMember = isEverMember;
        }

        public void setShareCode(String shareCode) {
            this.shareCode = shareCode;
        }

        public void setIsInvitedSuccess(Integer isInvitedSuccess) {
            this.isInvitedSuccess = isInvitedSuccess;
        }

        public void setMonthRemian(Integer monthRemian) {
            this.monthRemian = monthRemian;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setShareCount(Integer shareCount) {
            this.shareCount = shareCount;
        }

        public void setReceiverAddress(Object receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public void setIsPopUp(Integer isPopUp) {
            this.isPopUp = isPopUp;
        }

        public void setMonthActive(Integer monthActive) {
            this.monthActive = monthActive;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIsNomalRegisterPopUp(Integer isNomalRegisterPopUp) {
            this.isNomalRegisterPopUp = isNomalRegisterPopUp;
        }

        public void setDayActive(Integer dayActive) {
            this.dayActive = dayActive;
        }

        public void setRegisterChannel(Integer registerChannel) {
            this.registerChannel = registerChannel;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }

        public void setIsShareSuccess(Integer isShareSuccess) {
            this.isShareSuccess = isShareSuccess;
        }

        public void setCTimeStr(String cTimeStr) {
            this.cTimeStr = cTimeStr;
        }

        public void setIsAvailable(Integer isAvailable) {
            this.isAvailable = isAvailable;
        }

        public void setWeekActive(Integer weekActive) {
            this.weekActive = weekActive;
        }

        /**
         * rankCode is set independently of rankName, and nothing here keeps the two consistent
         * with each other.
         */
        public void setRankCode(Integer rankCode) {
            this.rankCode = rankCode;
        }
    }
}
