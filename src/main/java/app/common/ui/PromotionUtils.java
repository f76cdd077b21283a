/*
 * Turns a promotion's condition type and discount type strings into a localized tag label, and
 * replaces loyalty names that are too long with a default label. Each predicate compares the given
 * string with the toString of one condition constant and one discount constant. Because the
 * constant is the receiver of equals, a null or unknown string never matches and falls through to
 * the generic promotion label.
 */
package app.common.ui;

import android.content.Context;

import e.a.promotion.PromotionConditionType;
import e.a.promotion.PromotionDiscountType;
import app.resources.string.StringIds;

public final class PromotionUtils {

    /**
     * Branches are tried in order and the first predicate that matches chooses the label; for
     * example, TotalQtyV2 with DiscountRate passes the first two tests as false and gets the
     * total-quantity discount label.
     */
    public static String getPromotionTagText(Context context, String conditionType, String discountType) {
        if (isCrmMemberTierDiscountRate(conditionType, discountType)) {
            return context.getString(StringIds.banner_flipper_crm_promotion_tag);
        } else if (isTotalPriceDiscount(conditionType, discountType)) {
            return context.getString(StringIds.promotion_type_totalprice_discount);
        } else if (isTotalQtyDiscount(conditionType, discountType)) {
            return context.getString(StringIds.promotion_type_totalqty_discount);
        } else if (isReachQtyFixedPrice(conditionType, discountType)) {
            return context.getString(StringIds.promotion_type_reachqty);
        } else if (isTotalPriceFreeGift(conditionType, discountType)) {
            return context.getString(StringIds.promotion_type_totalprice_freegift);
        } else {
            return context.getString(StringIds.promotion_type_promotion);
        }
    }

    /**
     * Requires the CRM member-tier total-price condition, so a plain TotalPrice with DiscountRate
     * is not matched here and instead reaches isTotalPriceDiscount.
     */
    public static boolean isCrmMemberTierDiscountRate(String conditionType, String discountType) {
        return PromotionConditionType.CrmMemberTierTotalPrice.toString().equals(conditionType)
                && PromotionDiscountType.DiscountRate.toString().equals(discountType);
    }

    public static boolean isReachQtyFixedPrice(String conditionType, String discountType) {
        return PromotionConditionType.ReachQty.toString().equals(conditionType)
                && PromotionDiscountType.FixedPrice.toString().equals(discountType);
    }

    /**
     * True for any of four pairs: TotalPrice or TotalPriceV2 combined with DiscountPrice or
     * DiscountRate.
     */
    public static boolean isTotalPriceDiscount(String conditionType, String discountType) {
        return (isTotalPriceDiscountPrice(conditionType, discountType) || isTotalPriceDiscountRate(conditionType, discountType))
                || (isTotalPriceV2DiscountPrice(conditionType, discountType) || isTotalPriceV2DiscountRate(conditionType, discountType));
    }

    /**
     * Both strings must match exactly, including case, since equals is used.
     */
    public static boolean isTotalPriceDiscountPrice(String conditionType, String discountType) {
        return PromotionConditionType.TotalPrice.toString().equals(conditionType)
                && PromotionDiscountType.DiscountPrice.toString().equals(discountType);
    }

    public static boolean isTotalPriceDiscountRate(String conditionType, String discountType) {
        return PromotionConditionType.TotalPrice.toString().equals(conditionType)
                && PromotionDiscountType.DiscountRate.toString().equals(discountType);
    }

    /**
     * Only the TotalPrice condition counts here; TotalPriceV2 with FreeGift falls through to the
     * generic label.
     */
    public static boolean isTotalPriceFreeGift(String conditionType, String discountType) {
        return PromotionConditionType.TotalPrice.toString().equals(conditionType)
                && PromotionDiscountType.FreeGift.toString().equals(discountType);
    }

    public static boolean isTotalPriceV2DiscountPrice(String conditionType, String discountType) {
        return PromotionConditionType.TotalPriceV2.toString().equals(conditionType)
                && PromotionDiscountType.DiscountPrice.toString().equals(discountType);
    }

    public static boolean isTotalPriceV2DiscountRate(String conditionType, String discountType) {
        return PromotionConditionType.TotalPriceV2.toString().equals(conditionType)
                && PromotionDiscountType.DiscountRate.toString().equals(discountType);
    }

    /**
     * Mirrors isTotalPriceDiscount for quantity: TotalQty or TotalQtyV2 combined with
     * DiscountPrice or DiscountRate.
     */
    public static boolean isTotalQtyDiscount(String conditionType, String discountType) {
        return (isTotalQtyDiscountPrice(conditionType, discountType) || isTotalQtyDiscountRate(conditionType, discountType))
                || (isTotalQtyV2DiscountPrice(conditionType, discountType) || isTotalQtyV2DiscountRate(conditionType, discountType));
    }

    public static boolean isTotalQtyDiscountPrice(String conditionType, String discountType) {
        return PromotionConditionType.TotalQty.toString().equals(conditionType)
                && PromotionDiscountType.DiscountPrice.toString().equals(discountType);
    }

    public static boolean isTotalQtyDiscountRate(String conditionType, String discountType) {
        return PromotionConditionType.TotalQty.toString().equals(conditionType)
                && PromotionDiscountType.DiscountRate.toString().equals(discountType);
    }

    public static boolean isTotalQtyV2DiscountPrice(String conditionType, String discountType) {
        return PromotionConditionType.TotalQtyV2.toString().equals(conditionType)
                && PromotionDiscountType.DiscountPrice.toString().equals(discountType);
    }

    public static boolean isTotalQtyV2DiscountRate(String conditionType, String discountType) {
        return PromotionConditionType.TotalQtyV2.toString().equals(conditionType)
                && PromotionDiscountType.DiscountRate.toString().equals(discountType);
    }

    /**
     * A null loyaltyString throws NullPointerException at the regex match.
     */
    public static String getLoyaltyText(Context context, String loyaltyString) {

        // 英數字開頭超過 6 個字、其他超過 4 個字時，改顯示預設名稱
        if (loyaltyString.matches("^[a-zA-Z0-9]+.*")) {
            // The regex only checks the first character, so "Gold123" (7 characters, starting with
            // a letter) returns the default, while "Gold12" (6 characters) is kept.
            if (loyaltyString.length() > 6) {
                return context.getString(StringIds.loyalty);
            }
        } else {
            // Any string whose first character is not an ASCII letter or digit falls here, so a
            // 5-character name returns the default and a 4-character one is kept as it is.
            if (loyaltyString.length() > 4) {
                return context.getString(StringIds.loyalty);
            }
        }

        return loyaltyString;
    }
}
