package com.torlanix.data.model.php;

import com.google.gson.annotations.SerializedName;

/**
 * PhpCouponList as the server sends it (Gson).
 */
public class PhpCouponList {
    @SerializedName("Feed")
    public String feed;

}
