package com.torlanix.data.model.category;

import com.google.gson.annotations.SerializedName;

/**
 * ICategory as the server sends it (Gson).
 */
public interface ICategory {
    java.util.List<Object> getChildList();
    int getCount();
    String getName();
}
