/*
 * Bundles a list of FilterConditionModel entries with page and size values into one Gson-mapped
 * object. It only holds these values and does no paging arithmetic or validation of its own.
 */
package com.valterio.android.model.subscribe;

import com.valterio.android.model.subscribe.address.FilterConditionModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectFilterConditionModel {
    @SerializedName("filterCondition")
    private List<FilterConditionModel> filterCondition;
    /**
     * Boxed, so an unset page stays null, and Gson leaves it out when serializing with default
     * settings.
     */
    @SerializedName("page")
    private Integer page;
    @SerializedName("size")
    private Integer size;

    public List<FilterConditionModel> getFilterCondition() {
        return filterCondition;
    }

    public void setFilterCondition(List<FilterConditionModel> filterCondition) {
        this.filterCondition = filterCondition;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }


}
