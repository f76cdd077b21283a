/*
 * Describes one promotion: its TorlanixDate start and end, label, name, id, engine flag, and
 * string-typed condition and engine kinds; every field is non-null.
 */
package com.torlanix.data.model.shopapp.home

import com.torlanix.data.model.gson.TorlanixDate

data class Promotion(
    val EndDateTime: TorlanixDate,
    val IsPromotionEngine: Boolean,
    val Label: String,
    val Name: String,
    val PromotionConditionDiscountType: String,
    val PromotionConditionType: String,
    val PromotionEngineType: String,
    val PromotionId: Int,
    val StartDateTime: TorlanixDate
)
