/*
 * A list entry of type 6 that wraps one coupon, with a mutable collect status that starts as
 * Available.
 */
package app.coupon.ui.ticket.type

import app.coupon.list.item.ListItem
import app.coupon.model.CouponData

class CollectableTicketItem(
        @JvmField val coupon: CouponData
) : ListItem {

    /**
     * Shares type 6 with CollectedTicketItem.
     */
    override fun getType(): Int = 6

    @JvmField var status: CollectStatus = CollectStatus.Available

    enum class CollectStatus {
        /**
         * Coupon can be collected
         */
        Available,

        /**
         * Coupon is collecting
         */
        Collecting,

        /**
         * Coupon is collected
         */
        Collected
    }
}
