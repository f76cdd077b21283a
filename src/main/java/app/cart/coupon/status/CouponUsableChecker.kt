/*
 * Maps coupon detail flags to a usability status for regular, gift and shipping coupons, with no
 * state of its own. Each method tests its conditions in a fixed order and returns the first
 * failure, so a coupon failing several checks reports only the earliest.
 */
package app.cart.coupon.status

import com.torlanix.data.model.cytero.CyteRoCouponDetail
import com.torlanix.data.model.cytero.GiftCyteRoDetail
import com.torlanix.data.model.cytero.ShippingCouponDetail

class CouponUsableChecker {
    enum class CyteRoUsableStatus {
        Usable,
        PromoCodeFirst,
        PromotionFirst,
        NotMeetRange,
        NotAchieveMinPrice
    }

    enum class GiftCouponUsableStatus {
        Usable,
        NoStock,
        NotAchieveMinPrice
    }

    fun getCyteRoUsableStatus(isPromoCodeFirst: Boolean, coupon: CyteRoCouponDetail): CyteRoUsableStatus {
        return when {
            // An out-of-range coupon reports PromoCodeFirst when isPromoCodeFirst is set and
            // NotMeetRange otherwise; e.g. out of range and under the minimum price with
            // isPromoCodeFirst false gives NotMeetRange.
            isPromoCodeFirst && !coupon.IsShoppingCartItemsMeetRange -> CyteRoUsableStatus.PromoCodeFirst
            !coupon.IsShoppingCartItemsMeetRange -> CyteRoUsableStatus.NotMeetRange
            // A minimum price is only enforced when the coupon declares one; without
            // HasCyteRoUsingMinPrice the achieve flag is ignored.
            coupon.HasCyteRoUsingMinPrice && !coupon.IsAchieveUsingMinPrice -> CyteRoUsableStatus.NotAchieveMinPrice
            else -> CyteRoUsableStatus.Usable
        }
    }

    fun getGiftCouponUsableStatus(coupon: GiftCyteRoDetail): GiftCouponUsableStatus {
        return when {
            // Flags are nullable and compared with == false or == true, so a null flag never fails
            // a check.
            coupon.hasStock == false -> GiftCouponUsableStatus.NoStock
            coupon.hasCyteRoUsingMinPrice == true && coupon.isAchieveUsingMinPrice == false -> GiftCouponUsableStatus.NotAchieveMinPrice
            else -> GiftCouponUsableStatus.Usable
        }
    }

    fun getShippingCouponUsableStatus(shippingCoupon: ShippingCouponDetail): ShippingCouponUsableStatus {
        return when {
            shippingCoupon.isMatchShoppingCartShopShippingProfile == false -> ShippingCouponUsableStatus.NotMatchShippingProfile
            shippingCoupon.isShoppingCartItemsMeetRange == false -> ShippingCouponUsableStatus.NotMeetRange
            shippingCoupon.hasCyteRoUsingMinPrice == true && shippingCoupon.isAchieveUsingMinPrice == false -> ShippingCouponUsableStatus.NotAchieveMinPrice
            // The piece threshold is tested last, after profile, range and minimum price.
            shippingCoupon.isAchievePieceThreshold == false -> ShippingCouponUsableStatus.NotAchieveMinPiece
            else -> ShippingCouponUsableStatus.Usable
        }
    }

    enum class ShippingCouponUsableStatus {
        Usable,
        NotMatchShippingProfile,
        NotMeetRange,
        NotAchieveMinPrice,
        NotAchieveMinPiece
    }

}
