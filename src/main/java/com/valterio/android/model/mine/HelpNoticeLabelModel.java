/*
 * Gson parses a status and a list of entries. Each entry holds label groups with an id, a name and
 * an unread count, and Lombok generates accessors.
 */
package com.valterio.android.model.mine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Label groups with their unread notice counts: data index 0 holds the policy groups, index 1 the
 * bid groups.
 */
@Getter
@Setter
public class HelpNoticeLabelModel {
    @SerializedName("status")
    private Integer status;
    /**
     * The field is declared as ArrayList, so Gson builds that concrete type.
     */
    @SerializedName("data")
    private ArrayList<DataDTO> data;

    @Getter
    @Setter
    public static class DataDTO {
        @SerializedName("labelGroupUnreadCountList")
        private List<LabelGroupUnreadCountListDTO> labelGroupUnreadCountList;

        @Getter
        @Setter
        public static class LabelGroupUnreadCountListDTO {
            @SerializedName("groupId")
            private String groupId;
            @SerializedName("groupName")
            private String groupName;
            /**
             * The count is null when the server leaves it out.
             */
            @SerializedName("unreadCount")
            private Integer unreadCount;
        }
    }
}
