package app.coupon.ui.ticket.type

import app.coupon.list.item.ListItem
import app.coupon.model.CouponData

/**
 * This class represents used ticket.
 */
class UsedTicketItem(
        @JvmField val coupon: CouponData
) : ListItem {
    /**
     * This shares type 7 with StoreTicketItem.
     */
    override fun getType(): Int = 7
}
