/*
 * Promotion discount types with integer codes 0, 1, 2, 4 and 8. from(int) and from(String) map
 * codes and exact constant names to a type, with Unknown as the fallback. toInt returns the code.
 */
package e.a.promotion;

public enum PromotionDiscountType {

    Unknown(0),
    DiscountPrice(1), // 折扣金額
    DiscountRate(2), // 折扣趴數
    FixedPrice(4), // 指定金額
    FreeGift(8); // 贈品

    /**
     * 未知
     */
    public static final int UNKNOWN = 0;

    /**
     * 折扣金額
     */
    public static final int DISCOUNT_PRICE = 1;

    /**
     * 折扣趴數
     */
    public static final int DISCOUNT_RATE = 2;

    /**
     * 指定金額
     */
    public static final int FIXED_PRICE = 4;

    /**
     * 贈品
     */
    public static final int FREE_GIFT = 8;

    public int mDef;

    PromotionDiscountType(int mDef) {
        this.mDef = mDef;
    }

    /**
     * Only exact codes match. For example, 4 gives FixedPrice, while 0, 3 or 16 gives Unknown.
     */
    public static PromotionDiscountType from(int discountType) {
        switch (discountType) {
            case DISCOUNT_PRICE:
                return DiscountPrice;

            case DISCOUNT_RATE:
                return DiscountRate;

            case FIXED_PRICE:
                return FixedPrice;

            case FREE_GIFT:
                return FreeGift;

            default:
                return Unknown;
        }
    }

    /**
     * The constant with this name (as the GraphQL answer gives it); null or an unknown name gives
     * Unknown.
     */
    public static PromotionDiscountType from(String name) {
        for (PromotionDiscountType type : values()) {
            // Names are compared exactly and case-sensitively, so "FreeGift" matches but
            // "FREE_GIFT" does not.
            if (type.name().equals(name)) {
                return type;
            }
        }
        return Unknown;
    }

    /**
     * For example, DiscountRate.toInt() returns 2, and from(2) maps it back.
     */
    public int toInt() {
        return mDef;
    }

}
