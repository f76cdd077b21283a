package com.torlanix.data.model.php;

import com.google.gson.annotations.SerializedName;

/**
 * PhpCouponUseStatus as the server sends it (Gson).
 */
public class PhpCouponUseStatus {
    @SerializedName("Coupon")
    public PhpCouponElement coupon;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Status")
    public String status;

}
