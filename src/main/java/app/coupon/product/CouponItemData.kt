/*
 * Wraps a SalePage2 as a typed list item, with view type 2 by default.
 */
package app.coupon.product

import app.salepage.list2.SalePage2

class CouponItemData (data: SalePage2, itemData: SalePage2 = data, viewType: Int = 2) : TypedItem<SalePage2> {
    override val itemData: SalePage2 = itemData
    override val viewType: Int = viewType
}
