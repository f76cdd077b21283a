/*
 * Response envelope with an optional sale-page list, an optional message and a required return
 * code.
 */
package com.torlanix.data.model.promotion.v3

data class PromotionEngineMatchedCartTelreMexReturnCode(
        val Data: List<PromotionEngineCalculateSalePage>?,
        val Message: String?,
        val ReturnCode: String
)
