package app.coupon.ui.ticket.type

import app.coupon.list.item.ListItem
import app.coupon.model.CouponData

/**
 * This class represents store ticket.
 */
class StoreTicketItem(
    @JvmField val coupon: CouponData
) : ListItem {
    /**
     * This shares type 7 with UsedTicketItem.
     */
    override fun getType(): Int = 7
}
