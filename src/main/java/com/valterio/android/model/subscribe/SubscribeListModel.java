/*
 * Maps one group, with groupName, groupType and a list of label entries that each hold a labelName
 * and labelType pair. Gson fills all of it from the @SerializedName keys.
 */
package com.valterio.android.model.subscribe;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscribeListModel {

    @SerializedName("groupName")
    private String groupName;
    @SerializedName("groupType")
    private String groupType;

    /**
     * Null when the key is absent. getLabelDetails returns this same list, so callers that add
     * labels change the group in place.
     */
    @SerializedName("labelDetails")
    private List<LabelDetailsDTO> labelDetails;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public List<LabelDetailsDTO> getLabelDetails() {
        return labelDetails;
    }

    public void setLabelDetails(List<LabelDetailsDTO> labelDetails) {
        this.labelDetails = labelDetails;
    }

    /**
     * Separate from SubscribeFilterConditionModel.LabelDetailsDTO despite having the same keys, so
     * an instance of one cannot be assigned to the other and must be copied field by field.
     */
    public static class LabelDetailsDTO {
        @SerializedName("labelName")
        private String labelName;
        @SerializedName("labelType")
        private String labelType;

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getLabelType() {
            return labelType;
        }

        public void setLabelType(String labelType) {
            this.labelType = labelType;
        }
    }
}
