/*
 * Represents one node of an area tree parsed by Gson, each node carrying its children in options,
 * so a whole nested hierarchy comes out of one JSON document. The class plugs into a picker
 * through getPickerViewText, which supplies key as the label, while the other fields only pass
 * through getters and setters. Fields typed Object take whatever JSON value arrives, as Gson's
 * generic values, and every field is null when its key is absent.
 */
package com.valterio.android.model.subscribe.address;

import com.google.gson.annotations.SerializedName;

import d.c.b.IPickerViewData;

import java.util.ArrayList;

public class AreaModel implements IPickerViewData {

    @SerializedName(value = "attrs")
    private String attrs;
    @SerializedName(value = "cTime")
    private String cTime;
    @SerializedName(value = "cTimeStr")
    private String cTimeStr;
    /**
     * hasChildren is read from the JSON as given and is not derived from options, so the two can
     * disagree, for example true alongside a null options list.
     */
    @SerializedName(value = "hasChildren")
    private Boolean hasChildren;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "isUpdate")
    private Integer isUpdate;
    @SerializedName(value = "key")
    private String key;
    /**
     * level and pId are stored as received; nothing here checks that a child's pId matches its
     * parent's id or that levels increase down the tree.
     */
    @SerializedName(value = "level")
    private Integer level;
    @SerializedName(value = "mcq")
    private Object mcq;
    @SerializedName(value = "note")
    private Object note;
    /**
     * Typed as the concrete ArrayList, so Gson builds an ArrayList and parses each element
     * recursively as another AreaModel; a leaf may have null or empty options, and code walking
     * the tree must handle both.
     */
    @SerializedName(value = "options")
    private ArrayList<AreaModel> options;
    @SerializedName(value = "pId")
    private String pId;
    @SerializedName(value = "paramId")
    private Object paramId;
    @SerializedName(value = "type")
    private Object type;
    @SerializedName(value = "uTime")
    private Object uTime;
    @SerializedName(value = "uTimeStr")
    private Object uTimeStr;
    @SerializedName(value = "value")
    private String value;


    public String getAttrs() {
        return attrs;
    }

    public String getCTime() {
        return cTime;
    }

    public String getCTimeStr() {
        return cTimeStr;
    }

    public Boolean getHasChildren() {
        return hasChildren;
    }

    public String getId() {
        return id;
    }

    public Integer getIsUpdate() {
        return isUpdate;
    }

    public String getKey() {
        return key;
    }

    public Integer getLevel() {
        return level;
    }

    public Object getMcq() {
        return mcq;
    }

    public Object getNote() {
        return note;
    }

    public ArrayList<AreaModel> getOptions() {
        return options;
    }

    public String getPId() {
        return pId;
    }

    public Object getParamId() {
        return paramId;
    }

    // The area's key is the text shown in the picker
    @Override
    public String getPickerViewText() {
        // Returns null when the JSON carried no key, and areas that share a key get the same
        // label.
        return key;
    }

    public Object getType() {
        return type;
    }

    public Object getUTime() {
        return uTime;
    }

    public Object getUTimeStr() {
        return uTimeStr;
    }

    public String getValue() {
        return value;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    public void setCTime(String cTime) {
        this.cTime = cTime;
    }

    public void setCTimeStr(String cTimeStr) {
        this.cTimeStr = cTimeStr;
    }

    public void setHasChildren(Boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsUpdate(Integer isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setMcq(Object mcq) {
        this.mcq = mcq;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    public void setOptions(ArrayList<AreaModel> options) {
        this.options = options;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public void setParamId(Object paramId) {
        this.paramId = paramId;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setUTime(Object uTime) {
        this.uTime = uTime;
    }

    public void setUTimeStr(Object uTimeStr) {
        this.uTimeStr = uTimeStr;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
