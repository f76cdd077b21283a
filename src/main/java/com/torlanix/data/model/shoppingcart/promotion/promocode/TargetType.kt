/*
 * Turns a target type string into an enum constant.
 */
package com.torlanix.data.model.shoppingcart.promotion.promocode

enum class TargetType(val value: String) {
    Shop("Shop"),
    SalePage("SalePage");

    companion object {
        /**
         * Scans the constants in order and matches text case-sensitively, so "Shop" gives Shop
         * while "shop", unknown text or null give null.
         */
        fun from(text: String?): TargetType? {
            TargetType.values().forEach {
                if (it.value == text) {
                    return it
                }
            }

            return null
        }
    }
}
