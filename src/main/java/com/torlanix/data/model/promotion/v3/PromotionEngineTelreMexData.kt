package com.torlanix.data.model.promotion.v3

/**
 * TotalCount is stored separately from TelreMex and need not equal its size.
 */
data class PromotionEngineTelreMexData(
        val TelreMex: List<SalePage>,
        val TotalCount: Int
)
