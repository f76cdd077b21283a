/*
 * Bundles a curatorable flag with an optional sale page order type, where orderBy may be null.
 */
package app.salepage.list.data

import app.salepage.SalePageOrderType

data class OrderByDataWrapper(
        val isCuratorable : Boolean,
        val orderBy : SalePageOrderType?
) {
    override fun toString(): String {
        return "OrderByDataWrapper(isCuratorable=$isCuratorable, orderBy=$orderBy)"
    }
}
