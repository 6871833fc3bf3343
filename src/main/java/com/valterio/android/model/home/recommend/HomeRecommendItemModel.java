/*
 * Gson reads each JSON key into the field of the same name, and Lombok generates the getters and
 * setters.
 */
package com.valterio.android.model.home.recommend;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * One recommended policy row.
 */
@Getter
@Setter
public class HomeRecommendItemModel {
    @SerializedName("policyTitle")
    private String policyTitle;
    @SerializedName("policyPublishTime")
    private String policyPublishTime;
    @SerializedName("perk")
    private String perk;
    @SerializedName("unity")
    private String unity;
}
