/*
 * Groups filter values with page, size and publishTimeSortType into one object that Gson maps
 * through @SerializedName. It only stores what callers set or what the JSON supplies. No method
 * here checks ranges or how the values combine.
 */
package com.valterio.android.model.subscribe;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscribeFilterConditionModel {
    /**
     * A wildcard list: when Gson reads JSON into it, the elements come out as generic values such
     * as Strings, Doubles or maps. A caller can also assign a list of any element type through
     * setAddress.
     */
    @SerializedName("address")
    private List<?> address;
    /**
     * Boxed Boolean and null until set. With default Gson settings a null field is omitted from
     * the written JSON rather than sent as false.
     */
    @SerializedName("applyType")
    private Boolean applyType;
    @SerializedName("filterCondition")
    private List<?> filterCondition;
    @SerializedName("labelDetails")
    private List<LabelDetailsDTO> labelDetails;
    @SerializedName("page")
    private Integer page;
    @SerializedName("publishTimeSortType")
    private Integer publishTimeSortType;
    @SerializedName("size")
    private Integer size;

    public List<?> getAddress() {
        return address;
    }

    public void setAddress(List<?> address) {
        this.address = address;
    }

    public Boolean getApplyType() {
        return applyType;
    }

    public void setApplyType(Boolean applyType) {
        this.applyType = applyType;
    }

    public List<?> getFilterCondition() {
        return filterCondition;
    }

    public void setFilterCondition(List<?> filterCondition) {
        this.filterCondition = filterCondition;
    }

    public List<LabelDetailsDTO> getLabelDetails() {
        return labelDetails;
    }

    public void setLabelDetails(List<LabelDetailsDTO> labelDetails) {
        this.labelDetails = labelDetails;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPublishTimeSortType() {
        return publishTimeSortType;
    }

    public void setPublishTimeSortType(Integer publishTimeSortType) {
        this.publishTimeSortType = publishTimeSortType;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    /**
     * Has the same two string keys as SubscribeListModel.LabelDetailsDTO but is a separate class,
     * so values must be copied field by field to move between the two.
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
