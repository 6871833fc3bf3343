/*
 * Maps a response whose data key holds an object with a count and a nested list of records,
 * instead of the list itself. Gson walks MineHistoryModel, then DataDTO, then each DataDetail,
 * filling fields by their annotated keys and leaving absent ones null. The classes hold no logic.
 * Callers read the envelope and then getData().getData() for the records, checking each level for
 * null on the way.
 */
package com.valterio.android.model.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MineHistoryModel {
    @SerializedName("context")
    private String context;
    @SerializedName("data")
    private DataDTO data;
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

    public static class DataDTO {
        @SerializedName("total")
        private Integer total;
        @SerializedName("data")
        private List<DataDetail> data;

        public List<DataDetail> getData() {
            return data;
        }

        public Integer getTotal() {
            return total;
        }

        public void setData(List<DataDetail> data) {
            this.data = data;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Nested static inside DataDTO, so its full name is MineHistoryModel.DataDTO.DataDetail.
         * Gson makes one instance per element of the inner data array.
         */
        public static class DataDetail {
            @SerializedName("title")
            private String title;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("businessType")
            private String businessType;
            @SerializedName("businessTypeText")
            private String businessTypeText;
            @SerializedName("businessId")
            private String businessId;
            @SerializedName("policyType")
            private String policyType;
            @SerializedName("id")
            private String id;
            /**
             * The only Integer among these fields. A fractional JSON number such as 1.5 here fails
             * the whole parse, while the String fields accept JSON numbers and keep them as text.
             */
            @SerializedName("timeOver")
            private Integer timeOver;

            public String getBusinessId() {
                return businessId;
            }

            public String getBusinessType() {
                return businessType;
            }

            public String getBusinessTypeText() {
                return businessTypeText;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public String getPolicyType() {
                return policyType;
            }

            public Integer getTimeOver() {
                return timeOver;
            }

            public String getTitle() {
                return title;
            }

            public void setBusinessId(String businessId) {
                this.businessId = businessId;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            public void setBusinessTypeText(String businessTypeText) {
                this.businessTypeText = businessTypeText;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPolicyType(String policyType) {
                this.policyType = policyType;
            }

            public void setTimeOver(Integer timeOver) {
                this.timeOver = timeOver;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
