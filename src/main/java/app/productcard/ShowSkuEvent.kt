/*
 * Event that asks for SKU selection for the given sale page.
 */
package app.productcard

import com.torlanix.data.model.salepagev2info.SalePageWrapper

data class ShowSkuEvent(val salePage: SalePageWrapper)
