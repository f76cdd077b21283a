package com.torlanix.data.model.category;

import com.google.gson.annotations.SerializedName;

/**
 * Category as the server sends it (Gson).
 */
public class Category {
    @SerializedName("CategoryId")
    private int categoryId;

    @SerializedName("ChildList")
    private java.util.List<Category> childList;

    @SerializedName("Name")
    private String name;

    @SerializedName("Parent")
    private boolean parent;

    public int getCategoryId() {
        return categoryId;
    }

    public java.util.List<Category> getChildList() {
        return childList;
    }

    public String getName() {
        return name;
    }

    public boolean isParent() {
        return parent;
    }

    public void setCategoryId(int value) {
        this.categoryId = value;
    }

    public void setChildList(java.util.List<Category> value) {
        this.childList = value;
    }

    private String count;

    public void setCount(String value) {
        this.count = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setParent(boolean value) {
        this.parent = value;
    }

    @SerializedName("Sort")
    private int sort;

    public int getSort() {
        return sort;
    }

    public void setSort(int value) {
        this.sort = value;
    }

}
