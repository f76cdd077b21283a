package app.coupon.ui.ticket.type

import app.coupon.list.item.ListItem
import app.coupon.model.CouponData

/**
 * This class represents expired ticket.
 */
class ExpiredTicketItem(
    @JvmField val coupon: CouponData
) : ListItem {
    /**
     * Type 8 belongs to expired tickets alone.
     */
    override fun getType(): Int = 8
}
