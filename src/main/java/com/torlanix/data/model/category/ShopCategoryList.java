package com.torlanix.data.model.category;

import com.google.gson.annotations.SerializedName;

/**
 * ShopCategoryList as the server sends it (Gson).
 */
public class ShopCategoryList {
    @SerializedName("List")
    public java.util.ArrayList<Category> List;

}
