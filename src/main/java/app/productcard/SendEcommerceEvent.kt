/*
 * Event that carries the sale page wrapper for ecommerce tracking.
 */
package app.productcard

import com.torlanix.data.model.salepagev2info.SalePageWrapper

data class SendEcommerceEvent(val data: SalePageWrapper)
