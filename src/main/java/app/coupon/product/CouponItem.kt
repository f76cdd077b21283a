package app.coupon.product

import app.coupon.model.CouponData

/**
 * A loaded coupon row; view type 0, the coupon block, spans the full grid row.
 */
internal class CouponItem(
        coupon: CouponData,
        override val itemData: CouponData = coupon,
        override val viewType: Int = 0): TypedItem<CouponData>
