package app.coupon.product

import app.coupon.model.CouponData

/**
 * The row under the coupon that tells where it can be used; view type 3 spans the full grid row.
 */
internal class CouponInfoItem(
        coupon: CouponData,
        override val itemData: CouponData = coupon,
        override val viewType: Int = 3): TypedItem<CouponData>
