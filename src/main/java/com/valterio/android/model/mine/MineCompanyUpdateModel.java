/*
 * Holds a flat company record: an id, a name and a list of label-id and value pairs, with no
 * response envelope around it. When Gson writes it out, null fields are left out of the JSON
 * unless the Gson instance is built to serialize nulls.
 */
package com.valterio.android.model.mine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MineCompanyUpdateModel {

    @SerializedName("companyId")
    private String companyId;
    @SerializedName("companyName")
    private String companyName;
    @SerializedName("labelInfo")
    private ArrayList<LabelInfoDTO> labelInfo;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public ArrayList<LabelInfoDTO> getLabelInfo() {
        return labelInfo;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setLabelInfo(ArrayList<LabelInfoDTO> labelInfo) {
        this.labelInfo = labelInfo;
    }

    /**
     * Both fields are strings, so a numeric value must be turned into text before it is set.
     */
    public static class LabelInfoDTO {

        /**
         * The key here is labelId, not the id used by the label type in
         * MineCompanyCompanyInfoModel.
         */
        @SerializedName("labelId")
        private String labelId;
        @SerializedName("value")
        private String value;

        public String getLabelId() {
            return labelId;
        }

        public String getValue() {
            return value;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
