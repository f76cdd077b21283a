package com.torlanix.data.model.category;

import com.google.gson.annotations.SerializedName;

/**
 * ICategory as the server sends it (Gson).
 */
public interface ICategory {
    int getCategoryId();
    java.util.List<? extends ICategory> getChildList();
    int getCount();
    String getName();
    boolean isParent();
}
