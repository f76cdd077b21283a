/*
 * Models the rows of the coupon selection list as a sealed hierarchy with a section title, three
 * coupon kinds and a promo code row. Each coupon kind implements Selectable, carrying a slave id
 * and a selection flag.
 */
package app.cart.coupon

import app.common.ui.feature.plugin.CouponType

/**
 * Each subclass passes a fixed type number from 0 to 4, one per row kind.
 */
sealed class CouponListItem(val type: Int) {

    /**
     * Title and PromoCode are not Selectable, so the diff callback matches them only when they are
     * the same instance.
     */
    data class Title(val title: String) :
        CouponListItem(0)

    /**
     * Data class equality covers every field, so two coupons have the same contents only when all
     * values, selection included, match.
     */
    data class CyteRo(
        val id: Long,
        override val slaveId: Long,
        val title: String,
        val tag: String,
        val displayText: String,
        val rule: String,
        val expireTime: Long,
        val unusableText: String,
        override val isSelected: Boolean,
    ) : CouponListItem(1), Selectable

    data class ShippingCoupon(
        val id: Long,
        override val slaveId: Long,
        val title: String,
        val tag: String,
        val displayText: String,
        val rule: String,
        val expireTime: Long,
        val unusableText: String,
        override val isSelected: Boolean,
    ) : CouponListItem(2), Selectable

    /**
     * Unlike the other coupon kinds, this one also holds a nullable dispatch type.
     */
    data class GiftCoupon(
        val id: Long,
        override val slaveId: Long,
        val title: String,
        val tag: String,
        val displayText: String,
        val rule: String,
        val expireTime: Long,
        val dispatchType: CouponType?,
        val unusableText: String,
        override val isSelected: Boolean,
    ) : CouponListItem(3), Selectable

    data class PromoCode(
        val code: String,
        val rule: String,
    ) : CouponListItem(4)
}
