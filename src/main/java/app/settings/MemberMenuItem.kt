package app.settings

/**
 * NONE is declared first, so it has ordinal 0.
 */
enum class MemberMenuItem {
    NONE,
    LOYALTY_POINT,
    COUPON_POINT_EXCHANGE,
    PRESENT_OPEN_CARD,
    PRESENT_BIRTHDAY,
    REWARD_POINT,
    REGULAR_ORDER_MANAGEMENT,
    MEMBER_INFO,
    LEVEL_DESCRIPTION,
    CUSTOM_LINK,
    VIP_OTHER_INFO,
    QUESTION,
    SHOP_QA,
    LOCATION_BOOK,
    INVOICE,
    MEMBER_RIGHT,
    CREDIT_CARD_COMMON,
    CHANGE_PASSWORD,
    LOGOUT;

    companion object {
        /**
         * Matches a configured key to an item by name, ignoring case and underscores, so
         * "LOYALTY_POINT" and "LoyaltyPoint" both give LOYALTY_POINT; an unknown key gives NONE.
         */
        fun fromString(key: String?): MemberMenuItem =
            values().firstOrNull { it.name.replace("_", "").equals(key?.replace("_", ""), ignoreCase = true) } ?: NONE
    }
}
