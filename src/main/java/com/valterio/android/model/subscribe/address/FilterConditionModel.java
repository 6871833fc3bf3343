package com.valterio.android.model.subscribe.address;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * One filter condition of a list request: the group's attr, type, mcq and id, and the chosen value
 * as a JSON string.
 */
@Getter
@Setter
public class FilterConditionModel {
    @SerializedName("attr")
    private String attr;
    @SerializedName("type")
    private String type;
    @SerializedName("mcq")
    private Integer mcq;
    @SerializedName("id")
    private String id;
    @SerializedName("value")
    private String value;
}
