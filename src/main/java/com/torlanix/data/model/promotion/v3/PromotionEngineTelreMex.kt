/*
 * Response envelope whose data, message and return code are all non-null.
 */
package com.torlanix.data.model.promotion.v3

data class PromotionEngineTelreMex(
        val Data: PromotionEngineTelreMexData,
        val Message: String,
        val ReturnCode: String
)
