package com.valterio.android.model.subscribe;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * One chosen option or area, serialised into a filter condition's value.
 */
@Getter
@Setter
public class FilterConditionItemModel {
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private String id;
    @SerializedName("level")
    private Integer level;
}
