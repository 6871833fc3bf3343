/*
 * Holds the parsed body of a response whose data is a list of groups, built by Gson from the JSON
 * keys named in each @SerializedName. Gson fills the outer envelope, then each GroupItem in data,
 * then each LabelDetailsDTO inside a group; the getters and setters only read and write fields,
 * with no checks or defaults. Every field is a boxed type or a reference with no initializer, so a
 * key missing from the JSON leaves it null, and callers must test for null before unboxing.
 */
package com.valterio.android.model.subscribe;

import com.valterio.android.model.subscribe.address.FilterConditionModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscribeModel {

    @SerializedName(value = "context")
    private String context;
    /**
     * getData and setData hand the list over by reference, so changes a caller makes to it show up
     * in this model.
     */
    @SerializedName(value = "data")
    private List<GroupItem> data;
    @SerializedName(value = "err")
    private Object err;
    /**
     * notSuccess and success are stored and read independently, and nothing here keeps them
     * opposite to each other.
     */
    @SerializedName(value = "notSuccess")
    private Boolean notSuccess;
    @SerializedName(value = "status")
    private Integer status;
    @SerializedName(value = "success")
    private Boolean success;

    public String getContext() {
        return context;
    }

    public List<GroupItem> getData() {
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

    public void setData(List<GroupItem> data) {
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

    public static class GroupItem {

        /**
         * The wildcard element type gives Gson no class to map into, so elements come back as its
         * generic values, such as maps for JSON objects and Double for numbers.
         */
        @SerializedName(value = "address")
        private List<?> address;

        /**
         * Unlike address, each element here is mapped into a FilterConditionModel.
         */
        @SerializedName(value = "filterCondition")
        private List<FilterConditionModel> filterCondition;

        @SerializedName(value = "groupName")
        private String groupName;

        @SerializedName(value = "groupType")
        private String groupType;
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "labelDetails")
        private List<LabelDetailsDTO> labelDetails;

        public List<?> getAddress() {
            return address;
        }

        public List<FilterConditionModel> getFilterCondition() {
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

        public void setFilterCondition(List<FilterConditionModel> filterCondition) {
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
         * Declared inside GroupItem, so it is a different type from the same-shaped class nested
         * in SubscribeSingleModel, and the two cannot be assigned to each other.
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
