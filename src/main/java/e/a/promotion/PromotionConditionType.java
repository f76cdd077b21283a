/*
 * Promotion condition types, each with an integer code. The codes are 0 and powers of two from 1
 * to 128. Integer codes map to constants through from(int) and the int constants below. Names map
 * through from(String). toInt gives the code back.
 */
package e.a.promotion;

public enum PromotionConditionType {

    Unknown(0),
    /**
     * The declaration order differs from the code order, so values() does not list the types by
     * code.
     */
    ReachQty(4), // 指定品項任選X項
    TotalQty(2), // 指定品項任選X件
    TotalQtyV2(16), // 指定品項任選X件無上限
    TotalPrice(1), // 指定品項任選NT$X
    TotalPriceV2(8), // 指定品項任選NT$X無上限
    CrmMemberTierTotalPrice(32), // 會員等級
    RewardReachPriceWithRatePoint(64), // 消費滿xxx元送紅利點數Ｘ%
    RewardReachPriceWithPoint(128); // 消費滿xxx元送你ＸＸＸ紅利點數

    /**
     * 未知
     */
    public static final int UNKNOWN = 0;

    /**
     * SKU總金額
     */
    public static final int TOTAL_PRICE = 1;

    /**
     * SKU總數量
     */
    public static final int TOTAL_QTY = 2;

    /**
     * 達到指定購買商品數
     */
    public static final int REACH_QTY = 4;

    /**
     * SKU 總金額達成之折扣
     * 支援重複多個數量
     */
    public static final int TOTAL_PRICE_V2 = 8;

    /**
     * SKU 總數量達成之折扣
     * 支援重複多個數量
     */
    public static final int TOTAL_QTY_V2 = 16;

    /**
     * 會員等級購買金額
     */
    public static final int CRM_MEMBERTIER_TOTAL_PRICE = 32;

    /**
     * 消費滿xxx元送紅利點數Ｘ%
     */
    public static final int REACH_PRICE_RATE_REWARD_POINT = 64;

    /**
     * 消費滿xxx元送你ＸＸＸ紅利點數
     */
    public static final int REACH_PRICE_REWARD_POINT = 128;

    /**
     * Set from each constant's constructor argument and returned by toInt.
     */
    public int mConditionType;

    PromotionConditionType(int conditionType) {
        mConditionType = conditionType;
    }

    /**
     * Only exact codes match. For example, 16 gives TotalQtyV2, while 0, 3 (a sum of two codes) or
     * any unlisted value gives Unknown. A new type needs both a constant and a case here.
     */
    public static PromotionConditionType from(int conditionType) {
        switch (conditionType) {
            case TOTAL_PRICE:
                return TotalPrice;

            case TOTAL_QTY:
                return TotalQty;

            case TOTAL_PRICE_V2:
                return TotalPriceV2;

            case TOTAL_QTY_V2:
                return TotalQtyV2;

            case CRM_MEMBERTIER_TOTAL_PRICE:
                return CrmMemberTierTotalPrice;

            case REACH_QTY:
                return ReachQty;

            case REACH_PRICE_RATE_REWARD_POINT:
                return RewardReachPriceWithRatePoint;

            case REACH_PRICE_REWARD_POINT:
                return RewardReachPriceWithPoint;

            default:
                return Unknown;
        }
    }

    /**
     * The constant with this name (as the GraphQL answer gives it); null or an unknown name gives
     * Unknown.
     */
    public static PromotionConditionType from(String name) {
        for (PromotionConditionType type : values()) {
            // The match uses the exact constant name and is case-sensitive, so "totalprice" gives
            // Unknown.
            if (type.name().equals(name)) {
                return type;
            }
        }
        return Unknown;
    }

    /**
     * For example, TotalQtyV2.toInt() returns 16, and from(16) maps it back.
     */
    public int toInt() {
        return mConditionType;
    }

}
