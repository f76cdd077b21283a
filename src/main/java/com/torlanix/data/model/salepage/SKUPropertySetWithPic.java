package com.torlanix.data.model.salepage;

import com.google.gson.annotations.SerializedName;

/**
 * SKUPropertySetWithPic as the server sends it (Gson).
 */
public class SKUPropertySetWithPic extends SKUPropertySet {
}
