/*
 * Gson mapping of a paged list response. The outer class holds the status envelope, and its
 * DataDTO holds the page of HomeGoodNewsItemModel entries plus totals. Gson fills the whole tree
 * in one pass, and any missing key leaves its field null.
 */
package com.valterio.android.model.home.goodnews;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeGoodNewsModel {
    @SerializedName("context")
    private String context;
    @SerializedName("data")
    private DataDTO data;
    /**
     * Typed String here, while the other envelopes use Object. If the JSON sends an object or
     * array under err, Gson throws JsonSyntaxException and the whole response fails to parse.
     */
    @SerializedName("err")
    private String err;
    @SerializedName("notSuccess")
    private Boolean notSuccess;
    @SerializedName("status")
    private Integer status;
    @SerializedName("success")
    private Boolean success;

    public String getContext() {
        return context;
    }

    public DataDTO getData() {
        return data;
    }

    public String getErr() {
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

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setErr(String err) {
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

    /**
     * A separate class from HomeGoodNewsDetailModel.DataDTO despite the shared simple name.
     */
    public static class DataDTO {
        /**
         * The entries on this page. The list is null, not empty, when the key is missing.
         */
        @SerializedName("data")
        private List<HomeGoodNewsItemModel> data;
        /**
         * The JSON key uses an underscore, and SerializedName maps it onto the camel-case field
         * name. It is left as Object, so a number arrives as Double.
         */
        @SerializedName("examine_total")
        private Object examineTotal;
        /**
         * Read from its own key, not counted from data. It can exceed data.size() when the list
         * holds only one page of results.
         */
        @SerializedName("total")
        private Integer total;

        public List<HomeGoodNewsItemModel> getData() {
            return data;
        }

        public Object getExamineTotal() {
            return examineTotal;
        }

        public Integer getTotal() {
            return total;
        }

        public void setData(List<HomeGoodNewsItemModel> data) {
            this.data = data;
        }

        public void setExamineTotal(Object examineTotal) {
            this.examineTotal = examineTotal;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }
    }
}
