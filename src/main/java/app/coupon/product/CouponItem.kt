package app.coupon.product

import app.coupon.model.CouponData

/**
 * A loaded coupon row; view type 3 spans the full grid row.
 */
internal class CouponItem(
        coupon: CouponData,
        override val itemData: CouponData = coupon,
        override val viewType: Int = 3): TypedItem<CouponData>
