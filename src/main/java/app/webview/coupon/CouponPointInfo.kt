/*
 * Gson-mapped coupon point data with value equality over all four fields.
 */
package app.webview.coupon

import com.google.gson.annotations.SerializedName

class CouponPointInfo {
    /**
     * JSON keys are capitalized, so they differ from the property names.
     */
    @SerializedName("CouponId")
    var couponId: Long = 0L

    @SerializedName("StoreId")
    var storeId: Int = 0

    /**
     * The point values are kept as strings, so "10" and "10.0" are not equal.
     */
    @SerializedName("CouponCostPoint")
    var couponCostPoint: String? = null

    @SerializedName("UserTotalPoint")
    var userTotalPoint: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CouponPointInfo) {
            return false
        }
        return couponId == other.couponId &&
                storeId == other.storeId &&
                couponCostPoint == other.couponCostPoint &&
                userTotalPoint == other.userTotalPoint
    }

    override fun hashCode(): Int {
        // For example, couponId 1 and storeId 2 with both strings null give 33, then 1023, then
        // 31713.
        var result = 31 * couponId.hashCode() + storeId
        result = 31 * result + (couponCostPoint?.hashCode() ?: 0)
        result = 31 * result + (userTotalPoint?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LocationData(couponId=$couponId, storeId=$storeId, couponCostPoint=$couponCostPoint, userTotalPoint=$userTotalPoint)"
    }
}
