package com.valterio.android.model.subscribe;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * A date range, serialised into a filter condition's value.
 */
@Getter
@Setter
public class FilterConditionItemTimeModel {
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
}
