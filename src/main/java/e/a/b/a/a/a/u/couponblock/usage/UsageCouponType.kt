package e.a.b.a.a.a.u.couponblock.usage

/**
 * Decides which icon a coupon usage row shows.
 */
enum class UsageCouponType {
    /** e-coupon */
    CyteRo,
    /** 標準品贈 */
    GiftCoupon,
    /** 免運 */
    ShippingCoupon,
    /** 優惠代碼 */
    PromoCode,
}
