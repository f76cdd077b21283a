/*
 * Holds one coupon usage line: its type, title and content text.
 */
package e.a.b.a.a.a.u.couponblock.usage

data class CouponUsageWrapper(
    val usageCouponType: UsageCouponType,
    val title: String,
    val content: String
)
