/*
 * Placeholder coupon row of view type 0, whose default coupon is built with PRE_LOAD status.
 */
package app.coupon.product

import app.coupon.model.CouponData

internal class PreLoadCouponItem(
        coupon: CouponData = CouponData.Builder().apply { status = CouponData.CouponStatus.PRE_LOAD }.build(),
        override val itemData: CouponData = coupon,
        override val viewType: Int = 0): TypedItem<CouponData>
