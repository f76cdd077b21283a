package app.coupon.ui.ticket.type

import app.coupon.list.item.ListItem
import app.coupon.model.CouponData

/**
 * This class represents collected ticket.
 */
class CollectedTicketItem(
    @JvmField val coupon: CouponData
) : ListItem {
    /**
     * This shares type 6 with CollectableTicketItem.
     */
    override fun getType(): Int = 6
}
