/*
 * Response envelope holding a return code, a message and nullable pay and shipping display data.
 */
package com.torlanix.data.model.shoppingcart.v4

data class ShopPayShippingReturnCode(
    val ReturnCode: String,
    val Data: ShopPayShippingData?,
    val Message: String,
)
