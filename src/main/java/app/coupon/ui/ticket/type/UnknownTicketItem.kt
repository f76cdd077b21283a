package app.coupon.ui.ticket.type

import app.coupon.list.item.ListItem

/**
 * This class represents unknown coupon ticket.
 */
class UnknownTicketItem : ListItem {
    /**
     * Type 9 is not used by any other item here, so unknown tickets get their own view type.
     */
    override fun getType(): Int = 9
}
