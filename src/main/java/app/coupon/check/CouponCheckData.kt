/*
 * Holds one coupon's id, kind, and start and end values as longs.
 */
package app.coupon.check

data class CouponCheckData(
    val id: Int,
    val startDate: Long,
    val endDate: Long,
    val kind: String,
)
