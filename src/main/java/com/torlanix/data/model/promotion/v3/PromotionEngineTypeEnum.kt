/*
 * Lists the promotion engine types, each paired with its wire string, and maps a raw string back
 * to a type through from.
 */
package com.torlanix.data.model.promotion.v3

/**
 * Enum for promotion engine type
 *
 */
enum class PromotionEngineTypeEnum(val value: String) {

    DiscountNthPieceWithRate("DiscountNthPieceWithRate"),
    DiscountNthPieceWithPrice("DiscountNthPieceWithPrice"),
    DiscountNthPieceWithAmount("DiscountNthPieceWithAmount"),
    DiscountReachPieceWithPrice("DiscountReachPieceWithPrice"),
    DiscountReachPieceWithRate("DiscountReachPieceWithRate"),
    DiscountReachPieceWithAmount("DiscountReachPieceWithAmount"),
    DiscountReachPriceWithRate("DiscountReachPriceWithRate"),
    DiscountReachPriceWithAmount("DiscountReachPriceWithAmount"),
    DiscountReachGroupsPiece("DiscountReachGroupsPiece"),
    RewardReachPriceWithPoint("RewardReachPriceWithPoint"),
    RewardReachPriceWithRatePoint("RewardReachPriceWithRatePoint"),
    PromoCodeKOLReachPriceAmount("PromoCodeKOLReachPriceAmount"),
    PromoCodeKOLReachPriceRate("PromoCodeKOLReachPriceRate"),
    PromoCodeKOLNoDiscount("PromoCodeKOLNoDiscount"),
    FreeGiftReachPriceWithAmount("FreeGiftReachPriceWithAmount"),
    PayTypeReachPriceWithAmount("PayTypeReachPriceWithAmount");

    companion object {

        /**
         * Get enum from string
         *
         * @param type enum string
         * @return enum
         */
        fun from(type: String?): PromotionEngineTypeEnum? {
            // Scans every constant and compares value, not name; each value here equals its
            // constant's name. A different case such as "discountnthpiecewithrate" matches
            // nothing.
            for (enum in values()) {
                if (enum.value == type) {
                    return enum
                }
            }
            // Null input or any unknown string yields null instead of throwing, unlike valueOf.
            return null
        }
    }
}
