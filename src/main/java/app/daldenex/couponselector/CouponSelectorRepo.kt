/*
 * Turns the cart held by a ShoppingCartView into the rows of a coupon selector, and sends
 * promo-code requests to the backend. Every cart read goes through getShoppingCartData, which
 * reads the lateinit shoppingCartDataManager, so that field must be assigned before any method
 * except dispatchPromoCode runs. fetchCouponSelectorData maps the cyteRo, shipping and gift detail
 * lists into CouponListItem rows. It then calls getPromoCodeInfo, which makes a network request
 * through calculatePromoCode, and orders everything into titled sections. cancelPromoCode clears
 * the stored code and asks the ShoppingCartContract to fetch the cart again, reporting through the
 * given callbacks.
 */
package app.daldenex.couponselector

import android.content.Context
import app.api.client.TorlaNixApiClientCoroutines
import app.api.client.ShoppingCartApiClient
import app.cart.coupon.CouponListItem
import app.cart.coupon.CouponPresenter
import app.cart.coupon.status.CouponUsableChecker.CyteRoUsableStatus
import app.cart.coupon.status.CouponUsableChecker.GiftCouponUsableStatus
import app.cart.coupon.status.CouponUsableChecker.ShippingCouponUsableStatus
import app.cart.filter.StringRes2
import app.common.ui.feature.plugin.CouponType
import app.core.AppPreferences
import app.module.api.config.ShoppingCartView
import app.price.PriceFormatHelper
import app.settings.AppConfig
import app.shoppingcart.activityhelpers.ShoppingCartContract
import app.theme.UiHelper
import com.torlanix.data.model.cytero.DispatchCodeResponse
import com.torlanix.data.model.cytero.CyteRoCalculateTypeDef
import com.torlanix.data.model.cytero.ShippingCouponDiscountType
import com.torlanix.data.model.promotion.v3.PromotionEngineTypeEnum
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionRequestSalePage
import com.torlanix.data.model.shoppingcart.promotion.promocode.ShoppingCartPromoCodeCalculateRequest
import com.torlanix.data.model.shoppingcart.promotion.promocode.ShoppingCartPromoCodeCalculateResponse
import com.torlanix.data.model.shoppingcart.promotion.promocode.ShoppingCartPromoCodeCalculateResult
import com.torlanix.data.model.shoppingcart.promotion.promocode.TargetType
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import app.prefs.misc.PromoCodePrefs
import cytero.CyteRoUtils
import java.math.BigDecimal

/**
 * Holds the Android Context used for string lookups and promo-code prefs, and the contract used to
 * refetch the cart after a promo code is cleared.
 */
class CouponSelectorRepo(
    val context: Context,
    val shoppingCartApiDelegate: ShoppingCartContract,
) {

    /**
     * Source of all cart data read here. Reading it before assignment throws
     * UninitializedPropertyAccessException, so callers must set it before calling any method that
     * reads the cart.
     */
    lateinit var shoppingCartDataManager: ShoppingCartView

    /**
     * Builds a promo-code calculation request from the current cart and returns the response body,
     * or null when the body is absent. A missing cart does not stop the call: ids fall back to 0
     * and the pay-type list to empty.
     */
    suspend fun calculatePromoCode(promoCode: String): ShoppingCartPromoCodeCalculateResponse? {
        val promotionRequestSalePages =
            ShoppingCartPromotionRequestSalePage.from(getShoppingCartData())
        // With no cart the shop id sent is 0L rather than aborting the request.
        val shopId = getShoppingCartData()?.shopId?.toLong() ?: 0L
        // A cart with no selected shipping area sends area id 0L.
        val selectedShippingAreaId =
            getShoppingCartData()?.selectedShippingArea?.id ?: 0L
        val checkoutType = getShoppingCartData()?.checkoutType
        // The origin pay types come from the checkout type. They are empty when the cart or its
        // checkout type is null.
        val listOfString = checkoutType?.originPayTypeList ?: emptyList()
        // Arguments are positional, so their order must match the request constructor: shop, area,
        // sale pages, code, pay types.
        val requestBody = ShoppingCartPromoCodeCalculateRequest(
            shopId,
            selectedShippingAreaId,
            promotionRequestSalePages,
            promoCode,
            listOfString,
        )
        return ShoppingCartApiClient.getService().calculateShoppingCartPromoCode(requestBody).body()
    }

    /**
     * Sends a promo code to the dispatch endpoint without reading the cart, so it works even
     * before shoppingCartDataManager is set. It returns null when the client returns null or the
     * response has no body.
     */
    suspend fun dispatchPromoCode(promoCode: String): DispatchCodeResponse? {
        // shopId and promoCodeType come from AppConfig.shopId and AppConfig.maxPageCount.
        // The literal 4 is passed as the fourth argument as it stands.
        val shopId = AppConfig.shopId
        // The device GUID from preferences serves as the dispatch key. A new AppPreferences is
        // created on each call.
        val dispatchKey = AppPreferences().getGuid()
        val promoCodeType = AppConfig.maxPageCount
        return TorlaNixApiClientCoroutines.dispatchPromoCode(
            shopId,
            promoCode,
            dispatchKey,
            4,
            promoCodeType,
        )?.body()
    }

    /**
     * Returns the selector rows in a fixed order: the promo-code row (only when matched), then
     * shipping, cyteRo and gift sections. Each section gets a title row and is left out entirely
     * when it has no items. An empty list means no cart data and no matched promo code.
     */
    suspend fun fetchCouponSelectorData(presenter: CouponPresenter): List<CouponListItem> {
        // Computed once for the whole list. When true, a cyteRo coupon whose items miss the range
        // shows the promo-code-first hint instead of the range hint.
        val hasUnusableCyteRo = UiHelper.hasUnusableCyteRo(getShoppingCartData())

        // Selection is matched on the detail's Id (its slave id), not on CyteRoId.
        val cyteRoDetailList = getShoppingCartData()?.cyteRoCouponDetailList
        val selectedCyteRoSlaveId = getShoppingCartData()?.selectedCyteRoSlaveId
        // Only online coupons become rows. A null list ends up as an empty list through orEmpty
        // below.
        val cyteRoItems = cyteRoDetailList
            ?.filter { it.IsOnline }
            ?.map { cyteRoDetail ->
                CouponListItem.CyteRo(
                    id = cyteRoDetail.CyteRoId,
                    slaveId = cyteRoDetail.Id,
                    title = CyteRoUtils.getDiscountDescription(presenter.tagResolver.context, cyteRoDetail)
                        .plus(
                            if (cyteRoDetail.cyteRoMaxDiscountLimit > BigDecimal.ZERO) presenter.tagResolver.context.getString(
                                StringRes2.shoppingcart_coupon_selector_upper_bound_limit,
                                CyteRoUtils.getDiscountText(presenter.tagResolver.context, cyteRoDetail),
                            ) else ""
                        ),
                    tag = presenter.tagResolver.getTagText(isOffLine = cyteRoDetail.IsOffline == true),
                    displayText = cyteRoDetail.TicketDisplayText,
                    rule = cyteRoDetail.let {
                        // The rule text picks one of four strings: with or without a minimum-price
                        // threshold, crossed with whether the coupon applies to some products
                        // only. The threshold price is formatted without a currency symbol.
                        val rule = if (it.HasCyteRoUsingMinPrice) {
                            val priceFormater = PriceFormatHelper.create(it.CyteRoUsingMinPrice)
                            priceFormater.withoutSymbol = true
                            if (it.IsApplicableForSomeProducts) {
                                presenter.tagResolver.context.getString(
                                    StringRes2.shoppingcart_coupon_selector_rule_assigned_threshold,
                                    priceFormater.toString(),
                                )
                            } else {
                                presenter.tagResolver.context.getString(
                                    StringRes2.shoppingcart_coupon_selector_rule_unassigned_threshold,
                                    priceFormater.toString(),
                                )
                            }
                        } else {
                            if (it.IsApplicableForSomeProducts) {
                                presenter.tagResolver.context.getString(
                                    StringRes2.shoppingcart_coupon_selector_rule_assigned_no_threshold,
                                )
                            } else {
                                presenter.tagResolver.context.getString(
                                    StringRes2.shoppingcart_coupon_selector_rule_unassigned_no_threshold,
                                )
                            }
                        }
                        // Only coupons of the CyteRo calculate type get the self-choose suffix,
                        // wrapped in full-width parentheses.
                        if (it.calculateTypeDef == CyteRoCalculateTypeDef.CyteRo) {
                            // The suffix uses full-width parentheses. For example, the rule "X"
                            // becomes "X（self-choose text）".
                            rule
                                .plus("（")
                                .plus(
                                    presenter.tagResolver.context.getString(
                                        StringRes2.shoppingcart_coupon_selector_rule_self_choose,
                                    ),
                                )
                                .plus("）")
                        } else {
                            rule
                        }
                    },
                    expireTime = cyteRoDetail.UsingEndDateTime?.timeLong ?: 0L,
                    unusableText = run {
                        // The first matching condition wins, so only one hint is ever shown. A
                        // coupon that misses the range and is also below the minimum price gets
                        // NotMeetRange, or PromoCodeFirst when hasUnusableCyteRo is true. Because
                        // of the "== false" checks, a null IsShoppingCartItemsMeetRange or
                        // IsAchieveUsingMinPrice counts as satisfied.
                        val usableStatus =
                            if (hasUnusableCyteRo && cyteRoDetail.IsShoppingCartItemsMeetRange == false) {
                                CyteRoUsableStatus.PromoCodeFirst
                            } else if (cyteRoDetail.IsShoppingCartItemsMeetRange == false) {
                                CyteRoUsableStatus.NotMeetRange
                            } else if (cyteRoDetail.HasCyteRoUsingMinPrice && cyteRoDetail.IsAchieveUsingMinPrice == false) {
                                CyteRoUsableStatus.NotAchieveMinPrice
                            } else {
                                CyteRoUsableStatus.Usable
                            }

                        // Usable maps to an empty string. The section ordering at the end of this
                        // method treats an empty unusableText as usable, so every non-usable
                        // branch must return non-empty text.
                        when (usableStatus) {
                            CyteRoUsableStatus.NotAchieveMinPrice -> {
                                val priceFormater =
                                    PriceFormatHelper.create(cyteRoDetail.CyteRoMinPriceBalance ?: BigDecimal.ZERO)
                                priceFormater.withoutSymbol = true
                                presenter.tagResolver.context.getString(
                                    StringRes2.shoppingcart_coupon_selector_unusable_hint_threshold,
                                    priceFormater.toString(),
                                )
                            }

                            CyteRoUsableStatus.NotMeetRange -> presenter.tagResolver.context.getString(
                                StringRes2.shoppingcart_coupon_selector_unusable_hint_unmapping,
                            )

                            CyteRoUsableStatus.PromoCodeFirst -> presenter.tagResolver.context.getString(
                                StringRes2.shoppingcart_coupon_selector_unusable_hint_referral_code,
                            )

                            else -> ""
                        }
                    },
                    isSelected = selectedCyteRoSlaveId == cyteRoDetail.Id,
                )
            }
            .orEmpty()

        // Shipping selection is compared with each detail's slaveId. A null slaveId matches a null
        // selected id.
        val selectedShippingCyteRoSlaveId = getShoppingCartData()?.selectedShippingCyteRoSlaveId
        val shippingCouponDetailList = getShoppingCartData()?.shippingCouponDetailList
        // Every shipping coupon detail becomes a row; there is no online filter as for the other
        // two lists. Null ids fall back to 0.
        val shippingCouponItems = shippingCouponDetailList?.map { shippingCouponDetail ->
            CouponListItem.ShippingCoupon(
                id = shippingCouponDetail.id ?: 0,
                slaveId = shippingCouponDetail.slaveId ?: 0,
                title = when (ShippingCouponDiscountType.from(shippingCouponDetail.discountTypeDef)) {
                    // Fixed-amount shipping discount: the title shows discountPrice formatted
                    // without a symbol.
                    ShippingCouponDiscountType.FreeShippingByPrice -> {
                        val priceFormater =
                            PriceFormatHelper.create(shippingCouponDetail.discountPrice)
                        priceFormater.withoutSymbol = true
                        presenter.tagResolver.context.getString(
                            StringRes2.shoppingcart_used_shipping_coupon_amount,
                            priceFormater.toString(),
                        )
                    }

                    // Percentage shipping discount: the percent text gets an upper-bound suffix
                    // only when the cap is above zero. A null cap becomes 0, so no suffix is
                    // added.
                    ShippingCouponDiscountType.FreeShippingByPercent -> {
                        val upperBoundLimit = shippingCouponDetail.cyteRoMaxDiscountLimit ?: BigDecimal.ZERO
                        val upperBoundPriceFormater = if (upperBoundLimit > BigDecimal.ZERO) {
                            val priceFormater = PriceFormatHelper.create(upperBoundLimit)
                            priceFormater.withoutSymbol = true
                            presenter.tagResolver.context.getString(
                                StringRes2.shoppingcart_coupon_selector_upper_bound_limit,
                                priceFormater.toString(),
                            )
                        } else {
                            ""
                        }
                        presenter.tagResolver.context.getString(
                            StringRes2.shoppingcart_used_shipping_coupon_percent,
                            CyteRoUtils.getDiscountPercentText(
                                presenter.tagResolver.context,
                                (shippingCouponDetail.discountPercent ?: 0.0),
                            )
                        ) + upperBoundPriceFormater
                    }

                    // Full free shipping has a fixed title with no amount.
                    ShippingCouponDiscountType.FreeShipping -> {
                        presenter.tagResolver.context
                            .getString(StringRes2.shoppingcart_used_shipping_coupon_free_shipping)
                    }

                    // A discount type that ShippingCouponDiscountType.from cannot map gives an
                    // empty title.
                    null -> ""
                },
                tag = presenter.tagResolver.getTagText(isOffLine = shippingCouponDetail.isOffline ?: true),
                displayText = shippingCouponDetail.ticketDisplayText ?: "",
                rule = if ((shippingCouponDetail.hasCyteRoUsingMinPrice == true)) {
                    // A minimum-price threshold takes precedence over a piece threshold. When both
                    // are set, only the price rule is shown.
                    val priceFormater =
                        PriceFormatHelper.create(shippingCouponDetail.cyteRoUsingMinPrice ?: BigDecimal.ZERO)
                    priceFormater.withoutSymbol = true
                    if (shippingCouponDetail.isApplicableForSomeProducts == true) {
                        presenter.tagResolver.context.getString(
                            StringRes2.shoppingcart_coupon_selector_rule_assigned_threshold,
                            priceFormater.toString(),
                        )
                    } else {
                        presenter.tagResolver.context.getString(
                            StringRes2.shoppingcart_coupon_selector_rule_unassigned_threshold,
                            priceFormater.toString(),
                        )
                    }
                } else if ((shippingCouponDetail.pieceThreshold ?: 0) > 0) {
                    // Reached only when pieceThreshold is above zero. For example, a
                    // pieceThreshold of 3 passes "3" into the piece-threshold string.
                    val pieceThresholdText = shippingCouponDetail.pieceThreshold?.toString().orEmpty()
                    if (shippingCouponDetail.isApplicableForSomeProducts == true) {
                        presenter.tagResolver.context.getString(
                            StringRes2.shoppingcart_coupon_selector_rule_assigned_piece_threshold,
                            pieceThresholdText,
                        )
                    } else {
                        presenter.tagResolver.context.getString(
                            StringRes2.shoppingcart_coupon_selector_rule_unassigned_piece_threshold,
                            pieceThresholdText,
                        )
                    }
                } else {
                    // No price or piece threshold: the rule only says whether the coupon applies
                    // to some products.
                    if (shippingCouponDetail.isApplicableForSomeProducts == true) {
                        presenter.tagResolver.context.getString(StringRes2.shoppingcart_coupon_selector_rule_assigned_no_threshold)
                    } else {
                        presenter.tagResolver.context.getString(StringRes2.shoppingcart_coupon_selector_rule_unassigned_no_threshold)
                    }
                },
                expireTime = shippingCouponDetail.usingEndDateTime?.timeLong ?: 0L,
                unusableText = run {
                    // Checks run in order: shipping profile, range, minimum price, piece count.
                    // The first failure decides the hint. For example, a coupon that fails both
                    // the profile and the piece checks shows only the shipping-unacceptable text.
                    // Null flags count as passed.
                    val usableStatus = if (shippingCouponDetail.isMatchShoppingCartShopShippingProfile == false) {
                        ShippingCouponUsableStatus.NotMatchShippingProfile
                    } else if (shippingCouponDetail.isShoppingCartItemsMeetRange == false) {
                        ShippingCouponUsableStatus.NotMeetRange
                    } else if (shippingCouponDetail.hasCyteRoUsingMinPrice == true && shippingCouponDetail.isAchieveUsingMinPrice == false) {
                        ShippingCouponUsableStatus.NotAchieveMinPrice
                    } else if (shippingCouponDetail.isAchievePieceThreshold == false) {
                        ShippingCouponUsableStatus.NotAchieveMinPiece
                    } else {
                        ShippingCouponUsableStatus.Usable
                    }
                    // The when is exhaustive over the status values. Usable yields the empty
                    // string used later to sort the row among usable coupons.
                    when (usableStatus) {
                        ShippingCouponUsableStatus.Usable -> ""
                        ShippingCouponUsableStatus.NotMatchShippingProfile -> presenter.tagResolver.context.getString(
                            StringRes2.shoppingcart_coupon_selector_unusable_shipping_unacceptable,
                        )

                        ShippingCouponUsableStatus.NotMeetRange -> presenter.tagResolver.context.getString(
                            StringRes2.shoppingcart_coupon_selector_unusable_hint_unmapping,
                        )

                        ShippingCouponUsableStatus.NotAchieveMinPrice -> {
                            val priceFormater =
                                PriceFormatHelper.create(shippingCouponDetail.cyteRoMinPriceBalance ?: BigDecimal.ZERO)
                            priceFormater.withoutSymbol = true
                            presenter.tagResolver.context.getString(
                                StringRes2.shoppingcart_coupon_selector_unusable_hint_threshold,
                                priceFormater.toString(),
                            )
                        }

                        ShippingCouponUsableStatus.NotAchieveMinPiece -> {
                            // A null piece balance passes an empty string into the hint rather
                            // than a number.
                            val pieceThresholdText = shippingCouponDetail.pieceThresholdBalance?.toString().orEmpty()
                            presenter.tagResolver.context.getString(
                                StringRes2.shoppingcart_coupon_selector_unusable_hint_piece_threshold,
                                pieceThresholdText,
                            )
                        }
                    }
                },
                isSelected = selectedShippingCyteRoSlaveId == shippingCouponDetail.slaveId,
            )
        }.orEmpty()

        // Gift coupons need isOnline to be exactly true, so a null flag drops the coupon.
        val giftCyteRoCouponDetailList = getShoppingCartData()?.giftCyteRoCouponDetailList
        val giftCouponItems = giftCyteRoCouponDetailList
            ?.filter { it.isOnline == true }
            ?.map { giftCyteRoCouponDetail ->
                val cyteRoId = giftCyteRoCouponDetail.cyteRoId ?: 0
                // Null ids fall back to 0.
                val slaveId = giftCyteRoCouponDetail.id ?: 0
                val couponName =
                    presenter.context.getString(StringRes2.shoppingcart_coupon_selector_gift_coupon_card_title)
                // A null isOffline is passed as true.
                val tagText = presenter.tagResolver.getTagText(
                    isOffLine = giftCyteRoCouponDetail.isOffline ?: true,
                )
                val ticketDisplayText = giftCyteRoCouponDetail.ticketDisplayText ?: ""

                val hasCyteRoUsingMinPrice = giftCyteRoCouponDetail.hasCyteRoUsingMinPrice ?: false
                val cyteRoUsingMinPrice = giftCyteRoCouponDetail.cyteRoUsingMinPrice ?: BigDecimal.ZERO
                // Gift coupons show a rule only when they have a minimum price; otherwise the rule
                // is empty.
                val couponRule = if (hasCyteRoUsingMinPrice) {
                    val priceFormater =
                        PriceFormatHelper.create(cyteRoUsingMinPrice)
                    priceFormater.withoutSymbol = true
                    presenter.tagResolver.context.getString(
                        StringRes2.shoppingcart_coupon_selector_rule_gift_threshold,
                        priceFormater.toString(),
                    )
                } else {
                    ""
                }
                val expireTime = giftCyteRoCouponDetail.usingEndDateTime?.timeLong ?: 0L
                // Picks the first CouponType whose typeDef equals cyteRoTypeDef, ignoring case. It
                // is null when none matches or the type is null.
                val image = CouponType.values()
                    .firstOrNull {
                        it.typeDef.equals(giftCyteRoCouponDetail.cyteRoTypeDef, ignoreCase = true)
                    }

                // Stock is checked before minimum price, so an out-of-stock coupon always shows
                // the no-stock hint. A null hasStock counts as in stock.
                val receiveAbleStatus = if (giftCyteRoCouponDetail.hasStock == false) {
                    GiftCouponUsableStatus.NoStock
                } else if (giftCyteRoCouponDetail.hasCyteRoUsingMinPrice == true && giftCyteRoCouponDetail.isAchieveUsingMinPrice == false) {
                    GiftCouponUsableStatus.NotAchieveMinPrice
                } else {
                    GiftCouponUsableStatus.Usable
                }
                CouponListItem.GiftCoupon(
                    id = cyteRoId,
                    slaveId = slaveId,
                    title = couponName,
                    tag = tagText,
                    displayText = ticketDisplayText,
                    rule = couponRule,
                    expireTime = expireTime,
                    dispatchType = image,
                    unusableText = when (receiveAbleStatus) {
                        // Each non-usable status yields a non-empty hint, which places the coupon
                        // after the usable ones in its section.
                        GiftCouponUsableStatus.NoStock -> {
                            presenter.tagResolver.context.getString(
                                StringRes2.shoppingcart_coupon_selector_unusable_gift_hint_no_stock,
                            )
                        }

                        GiftCouponUsableStatus.NotAchieveMinPrice -> {
                            val priceFormater =
                                PriceFormatHelper.create(
                                    giftCyteRoCouponDetail.cyteRoMinPriceBalance ?: BigDecimal.ZERO,
                                )
                            priceFormater.withoutSymbol = true
                            presenter.tagResolver.context.getString(
                                StringRes2.shoppingcart_coupon_selector_unusable_hint_threshold,
                                priceFormater.toString(),
                            )
                        }

                        GiftCouponUsableStatus.Usable -> ""
                    },
                    isSelected = giftCyteRoCouponDetail.isSelected ?: false,
                )
            }
            .orEmpty()

        val resultList = mutableListOf<CouponListItem>()

        // This suspends on a network request made after all coupon rows are built. When the cart
        // has no promo code it returns null without any request.
        val promoCodeInfo = getPromoCodeInfo()
        val promoCodeItems = mutableListOf<CouponListItem>()
        // Only a code the backend reports as matched produces a row. A null result or a false or
        // null isMatched adds nothing.
        if (promoCodeInfo?.isMatched == true) {
            val promotionEngineType = PromotionEngineTypeEnum.from(promoCodeInfo.promotionEngineType)
            val targetType = TargetType.from(promoCodeInfo.targetType)
            val context = presenter.tagResolver.context
            // SalePage targets, or any target with isExcludeTargetType set, use the sale-page
            // strings. Shop targets use the all-products strings. Any other target, or an engine
            // type other than the two handled, leaves the rule empty.
            val description = if (targetType == TargetType.SalePage || promoCodeInfo.isExcludeTargetType) {
                when (promotionEngineType) {
                    PromotionEngineTypeEnum.PromoCodeKOLReachPriceAmount -> {
                        // Amount-based codes show ruleDiscount formatted as a price without
                        // symbol.
                        val priceFormater = PriceFormatHelper.create(promoCodeInfo.ruleDiscount)
                        priceFormater.withoutSymbol = true
                        context.getString(
                            StringRes2.shoppingcart_coupon_selector_referral_code_salepage_amount,
                            priceFormater.toString(),
                        )
                    }
                    PromotionEngineTypeEnum.PromoCodeKOLReachPriceRate -> {
                        // Rate-based codes turn ruleDiscount into a double for the percent text. A
                        // null discount is shown as 0.0.
                        context.getString(
                            StringRes2.shoppingcart_coupon_selector_referral_code_salepage_percent,
                            CyteRoUtils.getDiscountPercentText(
                                context,
                                (promoCodeInfo.ruleDiscount?.toDouble() ?: 0.0),
                            )
                        )
                    }
                    else -> ""
                }
            } else if (targetType == TargetType.Shop) {
                when (promotionEngineType) {
                    PromotionEngineTypeEnum.PromoCodeKOLReachPriceAmount -> {
                        val priceFormater = PriceFormatHelper.create(promoCodeInfo.ruleDiscount)
                        priceFormater.withoutSymbol = true
                        context.getString(
                            StringRes2.shoppingcart_coupon_selector_referral_code_all_amount,
                            priceFormater.toString(),
                        )
                    }
                    PromotionEngineTypeEnum.PromoCodeKOLReachPriceRate -> {
                        context.getString(
                            StringRes2.shoppingcart_coupon_selector_referral_code_all_percent,
                            CyteRoUtils.getDiscountPercentText(
                                context,
                                (promoCodeInfo.ruleDiscount?.toDouble() ?: 0.0),
                            )
                        )
                    }
                    else -> ""
                }
            } else {
                ""
            }
            // A null code in the result is shown as an empty string.
            promoCodeItems.add(
                CouponListItem.PromoCode(
                    code = promoCodeInfo.promoCode ?: "",
                    rule = description,
                )
            )
        }
        // The promo-code row, when present, is always first, ahead of every section title.
        resultList.addAll(promoCodeItems)

        // Each section lists the usable coupons first, then the unusable ones.
        if (shippingCouponItems?.isNotEmpty() == true) {
            // This uses the class's context field; the local context declared above exists only
            // inside the promo-code block.
            resultList.add(
                CouponListItem.Title(
                    context.getString(StringRes2.shoppingcart_coupon_selector_title_shipping_coupon),
                ),
            )
            // Two filter passes keep the original order within each group. For example, rows [A
            // unusable, B usable, C usable] become B, C, A under the title.
            resultList.addAll(shippingCouponItems.filter { it.unusableText.isEmpty() })
            resultList.addAll(shippingCouponItems.filter { it.unusableText.isNotEmpty() })
        }

        // The cyteRo section comes after shipping and is skipped when no online cyteRo coupons
        // exist.
        if (cyteRoItems.isNotEmpty()) {
            resultList.add(
                CouponListItem.Title(
                    context.getString(StringRes2.shoppingcart_coupon_selector_title_coupon),
                ),
            )
            resultList.addAll(cyteRoItems.filter { it.unusableText.isEmpty() })
            resultList.addAll(cyteRoItems.filter { it.unusableText.isNotEmpty() })
        }

        // The gift section is last, and each row's position depends only on whether its
        // unusableText is empty.
        if (giftCouponItems.isNotEmpty()) {
            resultList.add(
                CouponListItem.Title(
                    context.getString(StringRes2.shoppingcart_coupon_selector_title_gift_coupon),
                ),
            )
            resultList.addAll(giftCouponItems.filter { it.unusableText.isEmpty() })
            resultList.addAll(giftCouponItems.filter { it.unusableText.isNotEmpty() })
        }
        return resultList
    }

    /**
     * Returns null without a network call when the cart, its promo info or its code is missing, or
     * when the code is an empty string. Otherwise it returns the data of the calculation response,
     * which is null when the response or its data is absent.
     */
    suspend fun getPromoCodeInfo(): ShoppingCartPromoCodeCalculateResult? {
        val promoCode = getShoppingCartData()
            ?.promoCodeInfo
            ?.promoCode
            ?.takeIf { it.isNotEmpty() }
            ?: return null

        return calculatePromoCode(promoCode)?.data
    }

    /**
     * Clears the promo code from the prefs and the cart, then fetches the cart again.
     */
    fun cancelPromoCode(onSuccess: (ShoppingCartV4) -> Unit, onError: () -> Unit) {
        // The stored code is cleared first, so a later read of the prefs no longer finds it even
        // if the refetch fails.
        PromoCodePrefs(context).promoCode = ""
        // The code is also cleared on the cart manager, so the next getPromoCodeInfo call finds no
        // code and skips its request.
        shoppingCartDataManager.setCouponCode("")
        // The lambdas are wrapped in callback objects. The refetched cart reaches the caller
        // through onSuccess and failures through onError.
        shoppingCartApiDelegate.fetchCartData(CartDataCallback(onSuccess), CartErrorCallback(onError))
    }

    /**
     * Reads the manager on every call instead of caching, so each caller sees the latest cart. It
     * returns null when the manager holds no cart, and throws if the manager is not yet assigned.
     */
    fun getShoppingCartData(): ShoppingCartData? =
        shoppingCartDataManager.shoppingCart?.shoppingCartData

}
