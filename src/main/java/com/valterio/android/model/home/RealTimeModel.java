/*
 * Holds a named group of keywords for real-time display, each keyword flagged as necessary or not,
 * along with a policy flag. Both this class and its nested item type implement Serializable, so a
 * whole group, including its keyword list, can be written and read with Java object serialization.
 */
package com.valterio.android.model.home;

import java.io.Serializable;
import java.util.ArrayList;

public class RealTimeModel implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class is recompiled with
     * compatible changes.
     */
    private static final long serialVersionUID = 7868962679415007645L;
    private String groupName;
    private boolean isPolicy;
    private ArrayList<DataItemViewModel> keywordList;

    public String getGroupName() {
        return groupName;
    }

    /**
     * Returns the list stored by setKeywordList itself, not a copy, so edits by the caller change
     * this model.
     */
    public ArrayList<DataItemViewModel> getNecessaryList() {
        return keywordList;
    }

    public boolean isPolicy() {
        return isPolicy;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setKeywordList(ArrayList<DataItemViewModel> keywordList) {
        this.keywordList = keywordList;
    }

    public void setPolicy(boolean policy) {
        isPolicy = policy;
    }

    /**
     * Must stay Serializable, because serializing the outer model also writes every item in its
     * list.
     */
    public static class DataItemViewModel implements Serializable {

        private String keyWord;
        private boolean isNecessary;

        public String getKeyWord() {
            return keyWord;
        }

        public boolean isNecessary() {
            return isNecessary;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public void setNecessary(boolean necessary) {
            isNecessary = necessary;
        }
    }
}
