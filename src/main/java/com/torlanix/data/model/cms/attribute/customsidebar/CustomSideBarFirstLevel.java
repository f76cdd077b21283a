/*
 * One node of the custom sidebar link tree, filled by Gson from ChildList, LinkUrl and Text, with
 * setters so code can build or change nodes as well. ChildList holds this same type, so nesting
 * can go to any depth. A node whose JSON has no ChildList gets a null list, not an empty one.
 */
package com.torlanix.data.model.cms.attribute.customsidebar;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * CustomSideBarFirstLevel as the server sends it (Gson).
 */
public class CustomSideBarFirstLevel {
    @SerializedName("ChildList")
    private List<CustomSideBarFirstLevel> childList;

    @SerializedName("LinkUrl")
    private String linkUrl;

    @SerializedName("Text")
    private String text;

    public List<CustomSideBarFirstLevel> getChildList() {
        return childList;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getText() {
        return text;
    }

    public void setChildList(List<CustomSideBarFirstLevel> childList) {
        this.childList = childList;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

}
