/*
 * Holds the parsed body of a response whose data is one group object rather than a list, built by
 * Gson from the JSON keys named on each field. Gson fills the envelope, then the DataDTO in data,
 * then each LabelDetailsDTO inside it; the accessors only get and set. Fields have no
 * initializers, so absent keys leave them null.
 */
package com.valterio.android.model.subscribe;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscribeSingleModel {

    @SerializedName(value = "context")
    private String context;
    /**
     * A JSON array under data, as SubscribeModel expects, would not map onto this single object,
     * and Gson would fail to parse the response.
     */
    @SerializedName(value = "data")
    private DataDTO data;
    @SerializedName(value = "err")
    private Object err;
    @SerializedName(value = "notSuccess")
    private Boolean notSuccess;
    @SerializedName(value = "status")
    private Integer status;
    @SerializedName(value = "success")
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
     * Has the same keys as SubscribeModel.GroupItem but is a separate type, so one group cannot be
     * passed where the other is expected.
     */
    public static class DataDTO {
        @SerializedName(value = "address")
        private List<?> address;

        /**
         * Typed List<?> here rather than List<FilterConditionModel>, so its elements arrive as
         * Gson's generic values such as maps and must be converted by hand before they can be used
         * as FilterConditionModel.
         */
        @SerializedName(value = "filterCondition")
        private List<?> filterCondition;

        @SerializedName(value = "groupName")
        private String groupName;

        @SerializedName(value = "groupType")
        private String groupType;

        @SerializedName(value = "id")
        private String id;

        /**
         * In this DTO only labelDetails has a typed element class; address and filterCondition are
         * wildcard lists.
         */
        @SerializedName(value = "labelDetails")
        private List<LabelDetailsDTO> labelDetails;

        public List<?> getAddress() {
            return address;
        }

        public List<?> getFilterCondition() {
            return filterCondition;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupType() {
            return groupType;
        }

        public String getId() {
            return id;
        }

        public List<LabelDetailsDTO> getLabelDetails() {
            return labelDetails;
        }

        public void setAddress(List<?> address) {
            this.address = address;
        }

        public void setFilterCondition(List<?> filterCondition) {
            this.filterCondition = filterCondition;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabelDetails(List<LabelDetailsDTO> labelDetails) {
            this.labelDetails = labelDetails;
        }

        /**
         * Separate from SubscribeModel.GroupItem.LabelDetailsDTO even though the fields and keys
         * match.
         */
        public static class LabelDetailsDTO {

            @SerializedName(value = "labelName")
            private String labelName;

            @SerializedName(value = "labelType")
            private String labelType;

            public String getLabelName() {
                return labelName;
            }

            public String getLabelType() {
                return labelType;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public void setLabelType(String labelType) {
                this.labelType = labelType;
            }
        }
    }
}
